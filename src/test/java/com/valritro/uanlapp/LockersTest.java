/*
 * Robolectric tests of the lockers screens. Each test reaches them from the home grid, reads the
 * Compose texts as lines and taps them by their visible text. Each test starts at lockers(), which
 * clicks the home tile and checks the lockers destination. tap() pairs every click with a settle,
 * so screen() and shows() read the result of the click rather than the screen before it. screen()
 * reads the activity's window, then every window in front of it. count() tallies exact request
 * lines in server.requests, so the retry and reservation checks rest on how many identical calls
 * the app made. ComposeText.install() runs before each test, ahead of any screen being built.
 */
package com.valritro.uanlapp;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.valritro.uanlapp.ui.lockers.reserve.LockersReserveFragment;
import com.valritro.uanlapp.ui.lockers.reserve.LockersReserveViewModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The lockers area from its home tile (Compose screens, read and tapped through their semantics):
 * my lockers, the sections, reserving in a section, a locker's detail with its QR, and cancelling.
 * On the run command's screen size, where a list's rows all fit.
 */
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class LockersTest extends BackendTest {
    /**
     * The whole request line, method then path, as stored in server.requests; count() compares
     * entire strings, so another method or an added query would not be counted.
     */
    private static final String REGISTRIES = "GET /middleware.api.university.example/app-middleware/v1/lockers/registries";

    /**
     * Runs before every test so the ComposeText hook exists before AppTest.home() builds the first
     * screen.
     */
    @Before
    public void endlessComposeLoopsStop() {
        ComposeText.install();
    }

    /** Home, then the lockers tile: the user's lockers. */
    private static Activity lockers() {
        Activity activity = AppTest.home();
        RecyclerView grid = activity.findViewById(R.id.rv_main_options);
        // The tile at adapter position 10 is scrolled to first because
        // findViewHolderForAdapterPosition gives null for a row with no bound view, and the click
        // below would then throw.
        grid.scrollToPosition(10);
        // A settle of 0 lets the layout pass bind the scrolled-to row before its holder is looked
        // up.
        AppRun.settle(0);
        grid.findViewHolderForAdapterPosition(10).itemView.performClick();
        AppRun.settle(3);
        assertEquals(R.id.lockers, AppTest.destination(activity));
        return activity;
    }

    private static void tap(Activity activity, String text) {
        // Each click is followed by a settle of 2, so a read right after a tap sees the screen
        // after the resulting navigation or request.
        AppRun.tapText(activity, text);
        AppRun.settle(2);
    }

    /** The texts of the screen's Compose content, one a line, then those of each window in front. */
    private static String screen(Activity activity) {
        List<View> roots = new ArrayList<>();
        // The decor view goes first, so the main screen's texts come before those of dialogs or
        // sheets from AppRun.front; the indexOf ordering check in the sections test relies on
        // this.
        roots.add(activity.getWindow().getDecorView());
        roots.addAll(AppRun.front(activity));
        StringBuilder out = new StringBuilder();
        for (View root : roots) ComposeText.texts(root, out);
        return out.toString();
    }

    private static boolean shows(Activity activity, String... lines) {
        // Assumes ComposeText writes each text as a line indented by two spaces and ending in a
        // newline; joining the arguments that way makes shows(a, "1") match only a whole line "1",
        // never "#12", and makes "#12", "Biblioteca Central", "Activo" match only as three
        // consecutive lines.
        return screen(activity).contains("  " + String.join("\n  ", lines) + "\n");
    }

    private long count(String request) {
        // Every identical request counts again, so one list load gives 1 and a retry must raise it
        // to exactly 2.
        return server.requests.stream().filter(request::equals).count();
    }

    @Test
    public void myLockersShowEachLockerWithItsSectionAndStatus() {
        Activity activity = lockers();
        String screen = screen(activity);
        assertTrue(screen, shows(activity, "Reservar locker"));
        // A locker's all-digit name shows as #name; the status is the registry's as the server tells it.
        assertTrue(screen, shows(activity, "#12", "Biblioteca Central", "Activo"));
        assertTrue(screen, shows(activity, "L-1", "Laboratorio de cómputo", "Expirado"));
        assertTrue(screen, shows(activity, "#15", "Biblioteca Central", "Reservación expirada"));
    }

    @Test
    public void aUserWithNoLockersIsToldSo() throws java.io.IOException {
        // restartWith is handed a fragment of the served JSON and the text that replaces it; here
        // the user id 1900123 becomes 2045, an id that holds no lockers.
        restartWith("\"user_id\": \"1900123\"", "\"user_id\": \"2045\"");
        Activity activity = lockers();
        assertTrue(screen(activity), shows(activity, "No tienes lockers activos o apartados"));
    }

    @Test
    public void aFailedListOffersRetryWhichAsksAgain() throws java.io.IOException {
        // The registries become null, and the array's bracket moves to an unread key so the JSON
        // stays well formed; the screen then shows its no-information state.
        restartWith("\"registries\": [", "\"registries\": null, \"unread\": [");
        Activity activity = lockers();
        assertTrue(screen(activity), shows(activity, "No hay información disponible"));
        // The opening load sent one registries request, so the retry below must add exactly one.
        assertEquals(1, count(REGISTRIES));
        tap(activity, "Reintentar");
        assertEquals(2, count(REGISTRIES));
        // The server's error is told in a snackbar.
        assertTrue(snackbar(activity.getWindow().getDecorView()));
        assertTrue(screen(activity), shows(activity, "No hay información disponible"));
    }

    @Test
    public void theSectionsShowTheirFreeLockersAndABlacklistedOneStaysShut() {
        Activity activity = lockers();
        tap(activity, "Reservar locker");
        assertEquals(R.id.lockers_sections, AppTest.destination(activity));
        String screen = screen(activity);
        // Each section reads as name, free count, then visibility, one after another; the count's
        // wording changes with the number: 0 is "Sin lockers disponibles", 1 is "1 locker
        // disponible".
        assertTrue(screen, shows(activity, "Biblioteca Central", "3 Lockers disponibles", "Pública"));
        assertTrue(screen, shows(activity, "Laboratorio de cómputo", "Sin lockers disponibles", "Pública"));
        assertTrue(screen, shows(activity, "Gimnasio", "2 Lockers disponibles", "Privada"));
        // The section where the user is blacklisted comes last and opens nothing.
        assertTrue(screen, screen.indexOf("Gimnasio") > screen.indexOf("Laboratorio de cómputo"));
        tap(activity, "Gimnasio");
        // Tapping the blacklisted section leaves the destination on the sections list.
        assertEquals(R.id.lockers_sections, AppTest.destination(activity));
        tap(activity, "Biblioteca Central");
        assertEquals(R.id.lockers_pick, AppTest.destination(activity));
        // The pick screen's arguments must be writable to a parcel, or parcels() throws.
        parcels(activity);
    }

    @Test
    public void reservingNeedsTheRulesAcceptedAndListsTheNewLockers() {
        Activity activity = lockers();
        tap(activity, "Reservar locker");
        tap(activity, "Biblioteca Central");
        assertTrue(screen(activity), shows(activity, "Reglas", "1. El locker es personal e intransferible.\n"
                + "2. No se permite guardar alimentos ni objetos de valor.\n3. Al terminar el periodo, el locker debe quedar vacío."));
        // contains rather than shows, because this sentence is only part of a longer text line.
        assertTrue(screen(activity).contains("tendrás 2 horas para ir al centro"));
        String reserve = "POST /middleware.api.university.example/app-middleware/v1/lockers/sections/1/registries";
        // Until the rules are accepted, neither the count nor the button answers.
        tap(activity, "1");
        // No window in front means the count's dropdown did not open while the rules were
        // unaccepted.
        assertTrue(AppRun.front(activity).isEmpty());
        tap(activity, "Reservar");
        assertEquals(0, count(reserve));
        tap(activity, "Acepto las reglas");
        // The count goes from 1 to the section's maximum per user.
        tap(activity, "1");
        // The options run 1 to 3 and no 4 appears, so 3 is this section's per-user maximum.
        assertTrue(screen(activity), shows(activity, "1", "2", "3") && !shows(activity, "4"));
        tap(activity, "3");
        tap(activity, "Reservar");
        // The user already holds one locker there: the server's refusal is shown, the screen stays.
        assertEquals(1, count(reserve));
        assertTrue(AppRun.shows(activity, "Puedes tener hasta 3 lockers en esta sección y ya tienes 1"));
        assertEquals(R.id.lockers_pick, AppTest.destination(activity));
        // Tapping the shown value 3 reopens the list, then 2 fits the locker already held: 1 + 2 =
        // 3, the limit the refusal named.
        tap(activity, "3");
        tap(activity, "2");
        tap(activity, "Reservar");
        assertEquals(2, count(reserve));
        assertEquals(R.id.lockers, AppTest.destination(activity));
        // After returning to my lockers, the two new lockers #13 and #14 appear, so the list was
        // loaded again after the reservation.
        assertTrue(screen(activity), shows(activity, "#13", "Biblioteca Central", "Reservado"));
        assertTrue(screen(activity), shows(activity, "#14", "Biblioteca Central", "Reservado"));
        tap(activity, "Reservar locker");
        // The section's free lockers went from 3 to 1 after two were reserved.
        assertTrue(screen(activity), shows(activity, "Biblioteca Central", "1 locker disponible", "Pública"));
    }

    @Test
    public void aLockersDetailShowsItsQrAndCancellingAsksFirst() throws Exception {
        Activity activity = lockers();
        tap(activity, "#12");
        assertEquals(R.id.lockers_reserve, AppTest.destination(activity));
        // The detail screen's arguments must also survive being written to a parcel.
        parcels(activity);
        assertTrue(screen(activity), shows(activity, "Locker #12", "Biblioteca Central", activity.getString(R.string.lockers_active_info)));
        // Only the start of the expiry text is pinned, so contains is used instead of a whole-line
        // match.
        assertTrue(screen(activity), screen(activity).contains("Activo hasta el 30 de junio a las 08:00 p"));
        // An active locker offers no cancel button; only the expired reservation #15 opened below
        // does.
        assertFalse(shows(activity, "Cancelar reservación"));
        // The QR holds the signed-in user's id.
        Bitmap qr = ((LockersReserveViewModel) ((LockersReserveFragment) current(activity)).reserveViewModel.getValue()).qrBitmap.getValue();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // Reads ARGB pixels row by row with a stride equal to the width; HybridBinarizer turns
        // them to black and white for QRCodeReader.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        assertEquals("1900123", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
        // Back returns to my lockers so #15 can be opened from the list.
        activity.onBackPressed();
        AppRun.settle(2);
        tap(activity, "#15");
        assertTrue(screen(activity), shows(activity, activity.getString(R.string.lockers_expired_text)));
        // Keeping it closes the question; being sure cancels it and the list no longer has it.
        tap(activity, "Cancelar reservación");
        assertTrue(screen(activity), shows(activity, "¿Estás seguro de que quieres cancelar tu reservación?"));
        tap(activity, "Conservar");
        // No window in front: "Conservar" closed the question without leaving the detail screen.
        assertTrue(AppRun.front(activity).isEmpty());
        assertEquals(R.id.lockers_reserve, AppTest.destination(activity));
        tap(activity, "Cancelar reservación");
        tap(activity, "Estoy seguro");
        // Cancelling #15 sends this PUT for section 1, registry 3, and then returns to my lockers.
        assertTrue(server.requests.contains("PUT /middleware.api.university.example/app-middleware/v1/lockers/sections/1/registries/3/reset"));
        assertEquals(R.id.lockers, AppTest.destination(activity));
        assertTrue(screen(activity), shows(activity, "#12") && !shows(activity, "#15"));
    }

    /** A screen's arguments are written to a parcel, as when the app is put away with it open. */
    private static void parcels(Activity activity) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        // Throws if any argument cannot be parcelled; only the write is checked, so the parcel is
        // recycled right away.
        current(activity).requireArguments().writeToParcel(parcel, 0);
        parcel.recycle();
    }

    private static boolean snackbar(View view) {
        // Depth-first over the whole view tree; once any CustomSnackbarView is met, found stays
        // true, and for a view that is not a ViewGroup the loop runs zero times.
        boolean found = view instanceof com.valritro.uanlapp.ui.components.CustomSnackbarView;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            found |= snackbar(((android.view.ViewGroup) view).getChildAt(i));
        }
        return found;
    }

    private static Fragment current(Activity activity) {
        // The nav host's child fragment manager holds the shown destination as its primary
        // navigation fragment; a missing host makes findFragmentById return null, and this line
        // then throws.
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.main_app_nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
