/*
 * Tests the bus tile against the backend server. bus signs the student in through AppTest.home and
 * opens the tile. items and pick read and drive the route dropdown (1) and the schedule dropdown
 * (2). preferences and key read the tokens and lists the app stored in "secret_shared_prefs".
 * requested matches server.requests entries by method and path ending. Several tests call
 * server.expireBusSessions so the bus API rejects the stored session, then check which backend
 * calls follow and that the app lands back on sign-in.
 */
package com.valritro.uanlapp;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.ui.dialog.QrWelnoRelDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Bus tickets from home tile 5: the passenger's sign-in, buying a ticket, the wallet, the routes. */
public class BusTest extends BackendTest {

    /** Signs the student in and opens the bus tile: the passenger signs in to the bus API. */
    private static Activity bus() {
        // The bus tile is reached from home, so the full student sign-in and plan choice run
        // first.
        Activity activity = AppTest.home();
        // AppRun.tapText is given the view name with a #5 suffix, matching the class comment's
        // tile 5. The passenger login to the bus API happens during the settle that follows.
        AppRun.tapText(activity, "option_logo#5");
        AppRun.settle(3);
        assertEquals(R.id.welnoRelFragment, AppTest.destination(activity));
        return activity;
    }

    /** The items of a dropdown, as its popup lists them. */
    private static List<String> items(Activity activity, int id) {
        ListAdapter adapter = ((AutoCompleteTextView) activity.findViewById(id)).getAdapter();
        List<String> items = new ArrayList<>();
        // A dropdown with no adapter yields an empty list rather than an exception. Each item is
        // turned into text with String.valueOf.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            items.add(String.valueOf(adapter.getItem(i)));
        }
        return items;
    }

    /** Opens a dropdown (1 the route's, 2 the schedule's) by its arrow and taps a row of its popup. */
    private static void pick(Activity activity, int dropdown, int row) {
        // The dropdown is opened by its end icon, 1 for the route and 2 for the schedule. The row
        // is then passed to AppRun.pick as "#" plus its number.
        AppRun.tapText(activity, "text_input_end_icon#" + dropdown);
        AppRun.settle(1);
        AppRun.pick(activity, "#" + row);
        AppRun.settle(2);
    }

    private static SharedPreferences preferences(Activity activity) {
        // Reads the app's preferences file directly by its name; each value is looked up by its
        // storage key.
        return activity.getApplicationContext().getSharedPreferences("secret_shared_prefs", Context.MODE_PRIVATE);
    }

    private static String key(SharedEncryptedKeys key) {
        return SharedEncryptedKeys.Companion.getStorageKey(key);
    }

    private boolean requested(String method, String pathEnd) {
        // Because only the path ending is matched, "/tickets" counts both the purchase and the
        // wallet's list request, told apart by method.
        return server.requests.stream().anyMatch(r -> r.startsWith(method + " ") && r.endsWith(pathEnd));
    }

    @Test
    public void thePassengerSignsInAndReachesTheTicketsScreen() {
        Activity activity = bus();
        assertTrue(requested("POST", "authentication/passenger/login"));
        assertFalse(preferences(activity).getString(key(SharedEncryptedKeys.TOKENTIGREBUS), "").isEmpty());
        assertTrue(AppRun.shows(activity, "Comprar"));
        assertTrue(AppRun.shows(activity, "Cartera"));
        // The route dropdown is filled as soon as the tickets screen opens, before any tap.
        assertEquals(List.of("Ruta Centro", "Ruta Mederos"), items(activity, R.id.autoComplete_select_route));
    }

    @Test
    public void aTicketIsBoughtForTheChosenSchedule() {
        Activity activity = bus();
        pick(activity, 1, 1);
        // Route row 1 comes first, because the schedule list depends on the chosen route.
        pick(activity, 2, 1);
        AppRun.tapText(activity, "Comprar");
        AppRun.settle(1);
        assertTrue(requested("POST", "/tickets"));
        assertTrue(AppRun.shows(activity, "Boleto generado correctamente"));
        // After a successful purchase the route field is cleared for the next ticket.
        assertEquals("", ((AutoCompleteTextView) activity.findViewById(R.id.autoComplete_select_route)).getText().toString());
        AppRun.tapText(activity, "Cartera");
        AppRun.settle(3);
        android.widget.TextView newest = ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.rv_tickets))
                .getChildAt(0).findViewById(R.id.route);
        assertEquals("Ruta Centro", newest.getText().toString());
    }

    @Test
    public void theWalletListsThePassengersTicketsNewestFirstAndOpensAQr() {
        Activity activity = bus();
        AppRun.tapText(activity, "Cartera");
        AppRun.settle(3);
        assertTrue(requested("GET", "/tickets"));
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.rv_tickets);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(AppRun.shows(activity, "09/09/2026 14:00"));
        assertTrue(AppRun.shows(activity, "07/09/2026 06:30"));
        android.widget.TextView first = list.getChildAt(0).findViewById(R.id.datehour);
        // 09/09/2026 is later than 07/09/2026, so the top row being the former shows newest-first
        // order.
        assertEquals("09/09/2026 14:00", first.getText().toString());
        AppRun.tapText(activity, "Ver código QR");
        AppRun.settle(2);
        QrWelnoRelDialog dialog = (QrWelnoRelDialog) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag("qr_tigre_bus_dialog");
        assertNotNull(dialog);
        // The dialog keeps the ticket it was opened for, which is the top row's ticket.
        assertEquals("9b8a7c6d5e4f40312a1b2c3d4e5f6a7b", dialog.ticket.getId());
        assertNotNull(((android.widget.ImageView) dialog.requireView().findViewById(R.id.qr_img)).getDrawable());
    }

    @Test
    public void theRoutesInformationShowsARoutesSchedulesByDay() {
        Activity activity = bus();
        // On the bus screen the end icon opens the routes, not the profile as it does on home.
        AppRun.tapText(activity, "vibEndIcon");
        AppRun.settle(3);
        assertEquals(R.id.routesFragment, AppTest.destination(activity));
        assertTrue(AppRun.shows(activity, "Ruta Centro"));
        AppRun.tapText(activity, "Ruta Mederos");
        AppRun.settle(3);
        assertEquals(R.id.routeSchedulesDetailsFragment, AppTest.destination(activity));
        assertTrue(AppRun.shows(activity, "Lunes"));
        assertTrue(AppRun.shows(activity, "Miércoles"));
        assertTrue(AppRun.shows(activity, "06:30 hrs."));
        // Days without schedules for the route are not listed.
        assertFalse(AppRun.shows(activity, "Martes"));
    }

    @Test
    public void anExpiredBusSessionAtPurchaseSignsTheUserOut() {
        Activity activity = bus();
        pick(activity, 1, 1);
        pick(activity, 2, 1);
        // The session is expired after both choices are made, so the rejection hits the purchase
        // itself.
        server.expireBusSessions();
        AppRun.tapText(activity, "Comprar");
        AppRun.settle(4);
        assertTrue(requested("POST", "v1/logout"));
        assertEquals(R.id.loginFragment, AppTest.destination(activity));
        // Signing out also clears the stored bus token.
        assertTrue(preferences(activity).getString(key(SharedEncryptedKeys.TOKENTIGREBUS), "").isEmpty());
    }

    @Test
    public void onlyTodaysSchedulesStillToLeaveWithSeatsAreOfferedAndNoneChosenBuysNothing() {
        Activity activity = bus();
        // Tapping buy before any choice must not send a purchase either.
        AppRun.tapText(activity, "Comprar");
        AppRun.settle(1);
        pick(activity, 1, 1);
        // Ruta Centro today: one left an hour ago, one is full, two are still to leave (in time order).
        String stored = preferences(activity).getString(key(SharedEncryptedKeys.TBSCHEDULESOBJ), "");
        // The stored schedules must hold centro-hoy-2 before centro-hoy-4. If centro-hoy-4 were
        // missing, indexOf would give -1 and the comparison would fail, so both must be present.
        assertTrue(stored, stored.indexOf("centro-hoy-2") >= 0 && stored.indexOf("centro-hoy-2") < stored.indexOf("centro-hoy-4"));
        assertFalse(stored.contains("centro-hoy-1"));
        assertFalse(stored.contains("centro-hoy-3"));
        // Only the two schedules still to leave are offered in the dropdown.
        assertEquals(2, items(activity, R.id.autoComplete_select_schedule).size());
        AppRun.tapText(activity, "Comprar");
        AppRun.settle(1);
        assertFalse(requested("POST", "/tickets"));
    }

    @Test
    public void anExpiredStoredBusSessionWithAPushTokenRemovesItThenLogsOut() {
        Activity activity = bus();
        ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        // Back leaves the bus screen for home, where the tile is tapped again below.
        AppRun.settle(1);
        server.expireBusSessions();
        // As the push service's token handler stores it.
        preferences(activity).edit().putString(key(SharedEncryptedKeys.FCMTOKEN), "push-token").commit();
        AppRun.tapText(activity, "option_logo#5");
        AppRun.settle(4);
        // indexOf needs the exact request line, including the method and the full path.
        int removed = server.requests.indexOf("DELETE /middleware.api.university.example/app-middleware/v1/fcm-tokens");
        assertTrue(removed >= 0);
        // Searching only from the DELETE onward proves the logout came after the token was
        // removed.
        assertTrue(server.requests.subList(removed, server.requests.size()).stream().anyMatch(r -> r.endsWith("v1/logout")));
        assertEquals(R.id.loginFragment, AppTest.destination(activity));
    }

    @Test
    public void anExpiredBusSessionWithNoMiddlewareSessionReturnsToSignInAtOnce() {
        Activity activity = bus();
        server.expireBusSessions();
        // Without the middleware token there is no session to end on the server.
        preferences(activity).edit().remove(key(SharedEncryptedKeys.TOKENMIDDLE)).commit();
        AppRun.tapText(activity, "Cartera");
        AppRun.settle(3);
        // No logout is sent; the app returns straight to sign-in.
        assertFalse(requested("POST", "v1/logout"));
        assertEquals(R.id.loginFragment, AppTest.destination(activity));
    }
}
