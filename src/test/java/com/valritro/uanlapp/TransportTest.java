/*
 * Drives the transport feature through its screens, then tests its view models and parsers
 * directly. transportHome taps home tile 4, passes the pre-sign-in screen and signs in with
 * AppRun.webSignIn, asserting each destination; server.requests records request lines so tests can
 * check which endpoints were called. decode reads a barcode or QR back from an image view.
 * depositAmount and refusal run the deposit view model over a fixed profile, and countdown starts
 * the QR countdown coroutine, whose time advances with Robolectric's main looper.
 */
package com.valritro.uanlapp;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.valritro.uanlapp.domain.models.zaldarix.BrateTraType;
import com.valritro.uanlapp.domain.models.zaldarix.ZaldarixTransactionStatus;
import com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount.ZaldarixEnterDepositAmountUiState;
import com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount.ZaldarixEnterDepositAmountViewModel;
import com.valritro.uanlapp.ui.zaldarix.home.select_transport_type.buy_ticket.transport_access_qr_code.BrateTraAccessQRCodeViewModel;

import org.junit.Test;

import java.time.LocalDateTime;
import java.util.Base64;
import java.util.List;

import app.api.Result;
import app.ui.UiText;
import app.zaldarix.countdown.TransportQrCountdownContinuationKt;
import app.zaldarix.model.HistoryAccess;
import app.zaldarix.model.HistoryDeposit;
import app.zaldarix.model.UserProfile;
import app.zaldarix.usecase.FindZaldarixUserProfileUseCase;
import data.source.StatusRepository;
import deserializers.TransportTypeDeserializer;
import kotlin.coroutines.Continuation;
import serializers.LocalDateTimeAdapter;
import zaldarix.api.ZaldarixStatusDeserializer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * Transport (home tile 4): the entry gate, the web sign-in, the transport home, buying a ticket with
 * its QR and receipt, the trip history, deposits and their payment slips; then the rules they rest
 * on (deposit amounts, the QR countdown, the server's codes).
 */
public class TransportTest extends BackendTest {

    /** Home, then the transport tile: the pre-sign-in screen for a student with no transport token. */
    private static Activity tile(Activity activity) {
        AppRun.find(activity, "option_logo#4").performClick();
        AppRun.settle(3);
        return activity;
    }

    /** Signs the student in on the web page and reaches the transport home. */
    private static Activity transportHome() throws Exception {
        Activity activity = tile(AppTest.home());
        // Each destination is asserted, so a failure names the step that went elsewhere.
        assertEquals(R.id.zaldarix_pre_auth_fragment, AppTest.destination(activity));
        AppRun.tapText(activity, "Continuar");
        AppRun.settle(2);
        assertEquals(R.id.zaldarix_auth_fragment, AppTest.destination(activity));
        AppRun.webSignIn(activity);
        AppRun.settle(3);
        assertEquals(R.id.zaldarix_home_fragment, AppTest.destination(activity));
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void back(Activity activity) {
        ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        AppRun.settle(2);
    }

    /** What a barcode or QR image encodes, read back with ZXing's reader. */
    private static String decode(ImageView image) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The app draws its codes with no quiet zone: a white frame around them lets the reader find them.
        int margin = 40;
        // Each side grows by 40 white pixels: a code 200 pixels wide becomes 280, and its first
        // row starts at 40 × 280 + 40 = 11240 in the framed array; 0xFFFFFFFF is opaque white.
        int width = bitmap.getWidth() + 2 * margin;
        int height = bitmap.getHeight() + 2 * margin;
        int[] framed = new int[width * height];
        java.util.Arrays.fill(framed, 0xFFFFFFFF);
        for (int y = 0; y < bitmap.getHeight(); y++) {
            System.arraycopy(pixels, y * bitmap.getWidth(), framed, (y + margin) * width + margin, bitmap.getWidth());
        }
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, framed)));
        // MultiFormatReader tries every format it supports, so the same helper reads both the
        // deposit barcode and the ticket QR.
        return new com.google.zxing.MultiFormatReader().decode(binary).getText();
    }

    @Test
    public void anActiveStudentSignsInOnTheWebAndSeesTheBalanceTheLastTripAndTheTripHistory() throws Exception {
        Activity activity = transportHome();
        // The status request shows that the first entry fetched the student's transport status.
        assertTrue(server.requests.contains("GET /middleware.api.university.example/app-middleware/v1/me/status"));
        assertEquals("85.50", text(activity, R.id.tv_balance));
        assertTrue(AppRun.shows(activity, "Camión") && AppRun.shows(activity, "$6.00"));
        assertTrue(AppRun.shows(activity, "METRORREY") && AppRun.shows(activity, "$15.00 mxn"));
        AppRun.tapText(activity, "Ayuda");
        // Ayuda starts an activity for the help page, so the check reads the data of the next
        // started intent instead of a screen.
        assertEquals("https://ayuda.zaldarix.io/estudiantes", org.robolectric.Shadows.shadowOf(
                org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        AppRun.tapText(activity, "Historial de viajes");
        AppRun.settle(3);
        assertEquals(R.id.zaldarix_passes_history_fragment, AppTest.destination(activity));
        assertTrue(AppRun.shows(activity, "03/03/26 06:05 PM") && AppRun.shows(activity, "02/03/26 07:41 AM"));
        server.requests.clear();
        AppRun.refresh(AppRun.find(activity, "recycler_view"));
        AppRun.settle(2);
        // After the list is cleared, pull-to-refresh on the trip list must send the access-history
        // POST again.
        assertTrue(server.requests.contains("POST /middleware.api.university.example/app-middleware/v1/urbani/app/g/accessHistory"));

        // Back on the app's home, the tile goes straight to the transport home with the stored token.
        back(activity);
        back(activity);
        assertEquals(R.id.mainTempFragment, AppTest.destination(activity));
        server.requests.clear();
        tile(activity);
        assertEquals(R.id.zaldarix_home_fragment, AppTest.destination(activity));
        // With the token stored, the tile goes to the transport home without asking for the status
        // again.
        assertFalse(server.requests.contains("GET /middleware.api.university.example/app-middleware/v1/me/status"));
    }

    @Test
    public void aBoughtTicketShowsItsQrWithTheCountdownThenItsReceiptAndTheBalancePaysIt() throws Exception {
        Activity activity = transportHome();
        AppRun.tapText(activity, "METRORREY");
        AppRun.settle(2);
        assertEquals(R.id.zaldarix_select_transport_type, AppTest.destination(activity));
        AppRun.find(activity, "ttv_subway").performClick();
        AppRun.settle(3);
        assertEquals(R.id.zaldarix_buy_ticket_fragment, AppTest.destination(activity));
        // The fare is $9.90 and the amount charged is $4.95, half of it; paying it later takes the
        // balance from 85.50 to 80.55.
        assertTrue(AppRun.shows(activity, "Tarifa ordinaria $9.90 mxn") && AppRun.shows(activity, "$4.95 mxn"));

        AppRun.find(activity, "btn_buy").performClick();
        AppRun.settle(1);
        assertTrue(AppRun.shows(activity, "Tu código QR será válido por 5 minutos. ¿Deseas continuar?"));
        AppRun.tapText(activity, "Continuar");
        AppRun.settle(3);
        assertEquals(R.id.zaldarix_transport_access_qr_code_fragment, AppTest.destination(activity));
        String payload = decode(activity.findViewById(R.id.iv_qr_code));
        // The QR holds Base64 text whose UTF-8 decoding starts with the prefix, the student id
        // 1900123 and the METRO type, followed by the TRX- part.
        assertTrue(new String(Base64.getDecoder().decode(payload), "UTF-8").startsWith("ZX-1900123|METRO|TRX-"));
        // The code is valid for five minutes, so after the first settle the minutes read 04.
        assertEquals("04", text(activity, R.id.tv_minutes_first_digit) + text(activity, R.id.tv_minutes_second_digit));
        String seconds = text(activity, R.id.tv_seconds_first_digit) + text(activity, R.id.tv_seconds_second_digit);
        AppRun.settle(2);
        // Two seconds later the seconds digits must differ, showing the countdown ticks on screen.
        assertNotEquals(seconds, text(activity, R.id.tv_seconds_first_digit) + text(activity, R.id.tv_seconds_second_digit));
        // FLAG_SECURE keeps the window's content out of screenshots and non-secure displays while
        // the QR is shown.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        back(activity);
        // Back doesn't leave the QR screen.
        assertEquals(R.id.zaldarix_transport_access_qr_code_fragment, AppTest.destination(activity));

        AppRun.find(activity, "btn_buy_ticket").performClick();
        AppRun.settle(1);
        AppRun.tapText(activity, "Continuar");
        AppRun.settle(2);
        // Buying again from the QR screen and confirming opens the receipt.
        assertEquals(R.id.zaldarix_ticket, AppTest.destination(activity));
        assertTrue(AppRun.shows(activity, "Metro") && AppRun.shows(activity, "$9.90 mxn") && AppRun.shows(activity, "$4.95 mxn"));
        AppRun.find(activity, "vib_close").performClick();
        AppRun.settle(3);
        assertEquals(R.id.zaldarix_home_fragment, AppTest.destination(activity));
        // 85.50 − 4.95 = 80.55.
        assertEquals("80.55", text(activity, R.id.tv_balance));
        assertTrue(AppRun.shows(activity, "$4.95"));
    }

    @Test
    public void aDepositAmountIsCheckedThenItsReferenceIsGeneratedListedAndShownAsASlip() throws Exception {
        Activity activity = transportHome();
        AppRun.tapText(activity, "Recargas");
        AppRun.settle(3);
        assertEquals(R.id.zaldarix_deposits_fragment, AppTest.destination(activity));
        assertTrue(AppRun.shows(activity, "TRX-300051") && AppRun.shows(activity, "Aprobado"));
        // No references section appears until a reference has been generated.
        assertFalse(AppRun.shows(activity, "Referencias"));

        AppRun.tapText(activity, "Recargar saldo");
        AppRun.settle(3);
        assertEquals(R.id.zaldarix_enter_deposit_amount_fragment, AppTest.destination(activity));
        assertEquals("Saldo actual: $85.50 mxn", text(activity, R.id.tv_current_balance));
        ((TextView) activity.findViewById(R.id.et_amount)).setText("250");
        activity.findViewById(R.id.btn_next).performClick();
        AppRun.settle(2);
        // 85.50 + 250 = 335.50 exceeds the $300 cap, so the amount is refused and the screen
        // stays.
        assertTrue(AppRun.shows(activity, "El saldo de la cuenta no puede superar $300 mxn"));
        assertEquals(R.id.zaldarix_enter_deposit_amount_fragment, AppTest.destination(activity));
        ((TextView) activity.findViewById(R.id.et_amount)).setText("100");
        // An amount of 100 brings the balance to 185.50, under the cap, so the preview opens.
        activity.findViewById(R.id.btn_next).performClick();
        AppRun.settle(2);
        assertEquals(R.id.zaldarix_preview_deposit_reference_fragment, AppTest.destination(activity));
        assertTrue(AppRun.shows(activity, "$100 mxn"));

        AppRun.tapText(activity, "Generar referencia");
        AppRun.settle(3);
        assertEquals(R.id.zaldarix_active_deposit_reference_fragment, AppTest.destination(activity));
        String reference = text(activity, R.id.tv_reference);
        assertEquals(16, reference.length());
        // The reference has 16 characters, and the barcode encodes the same text.
        assertEquals(reference, decode(activity.findViewById(R.id.iv_bar_code)));
        assertEquals("100.00 mxn", text(activity, R.id.tv_amount));
        // Reached from the payment, back stays on the slip; its close button returns to the transport home.
        back(activity);
        assertEquals(R.id.zaldarix_active_deposit_reference_fragment, AppTest.destination(activity));
        activity.findViewById(R.id.vib_close).performClick();
        AppRun.settle(3);
        assertEquals(R.id.zaldarix_home_fragment, AppTest.destination(activity));

        AppRun.tapText(activity, "Recargas");
        AppRun.settle(3);
        assertTrue(AppRun.shows(activity, "Referencias") && AppRun.shows(activity, "Pendiente"));
        // The pending reference's price row opens the same slip, with the reference generated
        // before.
        AppRun.find(activity, "tv_price").performClick();
        AppRun.settle(3);
        assertEquals(R.id.zaldarix_active_deposit_reference_fragment, AppTest.destination(activity));
        assertEquals(reference, text(activity, R.id.tv_reference));
        back(activity);
        // Reached from the list, back returns to the deposits list.
        assertEquals(R.id.zaldarix_deposits_fragment, AppTest.destination(activity));
    }

    @Test
    public void aStudentWhoIsNotActiveIsStoppedAtTheGate() {
        // Student 1800456 is not active: the tile shows the gate message, stays on the app's home
        // and never asks for the transport id.
        Activity activity = AppTest.signIn(null, "1800456", "alumno456", "INGENIERO MECANICO ELECTRICISTA");
        AppRun.find(activity, "option_logo#4").performClick();
        AppRun.settle(1);
        assertEquals(R.id.mainTempFragment, AppTest.destination(activity));
        assertTrue(AppRun.shows(activity, "No eres un alumno activo"));
        assertFalse(server.requests.contains("GET /middleware.api.university.example/app-middleware/v1/me/zaldarix-obritra-id"));
    }

    /** The deposit view model over a profile with the given balance. */
    private static ZaldarixEnterDepositAmountViewModel depositAmount(String balance) {
        UserProfile profile = new Gson().fromJson("{\"balance\":\"" + balance + "\",\"last_names\":\"GARZA LOPEZ\"}", UserProfile.class);
        // fetchStatus is a Kotlin suspend function, seen from Java as taking a Continuation and
        // returning Object; returning the Success directly completes it without suspending.
        StatusRepository repository = new StatusRepository() {
            @Override
            public Object fetchStatus(Continuation<? super Result<UserProfile>> continuation) {
                return new Result.Success<>(profile);
            }
        };
        ZaldarixEnterDepositAmountViewModel model = new ZaldarixEnterDepositAmountViewModel(new FindZaldarixUserProfileUseCase(repository));
        // settle(0) runs the main looper's queued work, so the profile and its balance are loaded
        // before amounts are checked.
        model.userProfile();
        AppRun.settle(0);
        return model;
    }

    /** The message the amount is refused with, or null when it passes. */
    private static Integer refusal(ZaldarixEnterDepositAmountViewModel model, String amount) {
        model.generateActiveDepositReference(amount);
        AppRun.settle(0);
        // Anything other than Success must be an Error whose message is a ResourceString; any
        // other state type throws ClassCastException and fails the test.
        Object state = model.getAmountState().getValue();
        if (state instanceof ZaldarixEnterDepositAmountUiState.Success) {
            return null;
        }
        UiText text = ((ZaldarixEnterDepositAmountUiState.Error) state).getError().message;
        return ((UiText.ResourceString) text).id;
    }

    @Test
    public void aDepositIsOneToThreeDigitsFrom20To300AndKeepsTheBalanceAt300OrLess() {
        // With a balance of 250, "abc" and the four digits of "1000" fail the format, 19 is below
        // 20 and 301 above 300. 51 passes alone, but 250 + 51 = 301 exceeds the account cap, while
        // 250 + 50 = 300 passes.
        ZaldarixEnterDepositAmountViewModel model = depositAmount("250.00");
        assertEquals((Integer) R.string.zaldarix_deposit_enter_valid_amount, refusal(model, "abc"));
        assertEquals((Integer) R.string.zaldarix_deposit_enter_valid_amount, refusal(model, "1000"));
        assertEquals((Integer) R.string.zaldarix_deposit_amount_below_valid, refusal(model, "19"));
        assertEquals((Integer) R.string.zaldarix_deposit_amount_above_valid, refusal(model, "301"));
        assertEquals((Integer) R.string.zaldarix_amount_valid_per_account, refusal(model, "51"));
        assertEquals(null, refusal(model, "50"));
        // From a zero balance both ends, 20 and 300, pass, so the bounds are inclusive; a balance
        // that can't be parsed gives decode_error.
        assertEquals(null, refusal(depositAmount("0"), "20"));
        assertEquals(null, refusal(depositAmount("0"), "300"));
        assertEquals((Integer) R.string.decode_error, refusal(depositAmount("n/a"), "20"));
    }

    /** Starts the QR screen's countdown in the view model's scope, as the screen does. */
    private static void countdown(BrateTraAccessQRCodeViewModel model) {
        // launch is called through BuildersKt, the Java form of the launch extension, and the
        // lambda hands its continuation to the suspend countdown function.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> TransportQrCountdownContinuationKt.transportQrCountdown(model, continuation));
    }

    @Test
    public void theQrCountdownRunsFromTheServersExpiryToZeroAndResumesAfterAPause() {
        BrateTraAccessQRCodeViewModel model = new BrateTraAccessQRCodeViewModel();
        model.setSelectedIndex(300);
        // With 300 set and a target 45 seconds ago, the first value is 300 − 45 = 255 seconds,
        // shown as 04:15; 65 more seconds leave 190, shown as 03:10.
        model.setTargetTime(LocalDateTime.now().minusSeconds(45));
        countdown(model);
        AppRun.settle(0);
        assertEquals("04:15", model.getTimeFlow().getValue().timeLeft);
        // idleMainLooper advances Robolectric's clock and runs what falls due, which drives the
        // countdown's delays.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(65, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("03:10", model.getTimeFlow().getValue().timeLeft);
        // 400 more seconds run past zero, and the shown value stops at 00:00.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("00:00", model.getTimeFlow().getValue().timeLeft);

        BrateTraAccessQRCodeViewModel late = new BrateTraAccessQRCodeViewModel();
        late.setSelectedIndex(300);
        // A target 301 seconds ago is already past 300, so the very first value is 00:00.
        late.setTargetTime(LocalDateTime.now().minusSeconds(301));
        countdown(late);
        AppRun.settle(0);
        assertEquals("00:00", late.getTimeFlow().getValue().timeLeft);
    }

    @Test
    public void theServersStatusAndTransportCodesParseAndOthersAreUnknown() {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(BrateTraType.class, TransportTypeDeserializer.instance)
                .registerTypeAdapter(ZaldarixTransactionStatus.class, ZaldarixStatusDeserializer.instance)
                .registerTypeAdapter(LocalDateTime.class, LocalDateTimeAdapter.adapter)
                .create();
        // The status is filled in by String.format, and assertEquals uses each code as its failure
        // message.
        String deposit = "{\"transaction_id\":\"T\",\"amount\":\"1\",\"payment_method\":\"EFECTIVO\",\"transaction_date\":\"2026-03-01T10:00:00\",\"transaction_status\":\"%s\"}";
        String[] codes = {"PENDIENTE", "APROBADO", "CANCELADO", "EXPIRADO", "aprobado", "OTRO"};
        // Lowercase "aprobado" maps to Unknown, so the match is case-sensitive, and an unlisted
        // code also falls to Unknown.
        ZaldarixTransactionStatus[] statuses = {ZaldarixTransactionStatus.Pending, ZaldarixTransactionStatus.Approved,
                ZaldarixTransactionStatus.Cancelled, ZaldarixTransactionStatus.Expired, ZaldarixTransactionStatus.Unknown,
                ZaldarixTransactionStatus.Unknown};
        for (int i = 0; i < codes.length; i++) {
            assertEquals(codes[i], statuses[i], gson.fromJson(String.format(deposit, codes[i]), HistoryDeposit.class).getTransactionStatus());
        }
        List<HistoryAccess> trips = gson.fromJson("[" + String.join(",",
                        "{\"access_date\":\"2026-03-01T10:00:00\",\"amount\":\"1\",\"transaction_id\":\"T\",\"type\":\"METRO\"}",
                        "{\"access_date\":\"2026-03-01T10:00:00\",\"amount\":\"1\",\"transaction_id\":\"T\",\"type\":\"TRANSMETRO + METRO\"}",
                        "{\"access_date\":\"2026-03-01T10:00:00\",\"amount\":\"1\",\"transaction_id\":\"T\",\"type\":\"RUTA_EXPRESS\"}",
                        "{\"access_date\":\"2026-03-01T10:00:00\",\"amount\":\"1\",\"transaction_id\":\"T\",\"type\":\"BICI\"}") + "]",
                new TypeToken<List<HistoryAccess>>() { }.getType());
        // RUTA_EXPRESS parses to Truck, and BICI, an unlisted type, parses to Unknown.
        assertEquals(BrateTraType.Subway, trips.get(0).getType());
        assertEquals(BrateTraType.TransmeterAndSubway, trips.get(1).getType());
        assertEquals(BrateTraType.Truck, trips.get(2).getType());
        assertEquals(BrateTraType.Unknown, trips.get(3).getType());
    }
}
