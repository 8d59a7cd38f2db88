/*
 * Covers the notifications inbox and the screens that open web addresses, mostly through the
 * running app. That means the bell's unread count, the inbox grouped by day and paged at the
 * list's end, a notification's detail marking it read, the events tile, and the web, banner and
 * privacy links. Helpers reach into the fragments for their adapter items and menu ids rather than
 * reading text alone, and opened() reads each outside address from the intent the activity
 * started. The last test drives NotificationsViewModel directly with Pages, a remote source
 * written here, to check paging on failure and at the total.
 */
package com.valritro.uanlapp;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valritro.uanlapp.domain.models.shared.Notification;
import com.valritro.uanlapp.ui.components.shakingbell.CircleView;
import com.valritro.uanlapp.ui.main.MainTempFragment;
import com.valritro.uanlapp.ui.main.notifications.NotificationsFragment;
import com.valritro.uanlapp.ui.main.notifications.NotificationsViewModel;
import com.valritro.uanlapp.utilities.MainMenuItem;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.api.AccountRemoteSource;
import app.api.Result;
import app.remote2.NotificationsResponse;
import app.ui.models.DatedNotifications;
import kotlin.coroutines.Continuation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The notifications inbox from the bell, the events tile, the web-page tiles, a banner's link and the privacy notice. */
public class InboxTest extends BackendTest {

    /** Home, then the bell: the inbox's first page. */
    private static FragmentActivity inbox() {
        FragmentActivity activity = (FragmentActivity) AppTest.home();
        activity.findViewById(R.id.toolbar_bell).performClick();
        AppRun.settle(2);
        assertEquals(R.id.notificationsFragment, AppTest.destination(activity));
        return activity;
    }

    private static NotificationsFragment inboxFragment(FragmentActivity activity) {
        // This is the same primary-navigation lookup as for the home fragment. The cast holds only
        // while the inbox is the screen shown.
        return (NotificationsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_app_nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The day groups the inbox shows: each day's notification titles. */
    private static List<List<String>> days(FragmentActivity activity) {
        // Each adapter item is one day group, and its notifications give the titles in shown
        // order.
        return inboxFragment(activity).adapter.getItems().stream()
                .map(day -> day.notifications.stream().map(Notification::getTitle).collect(Collectors.toList()))
                .collect(Collectors.toList());
    }

    /** Taps a home tile. */
    private static void tile(Activity activity, MainMenuItem item) {
        MainTempFragment home = (MainTempFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.main_app_nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        // The tile's position is its id's index in buildMenuItems, taken to match the grid's
        // order.
        int position = home.buildMenuItems().stream().map(app.ui.models.MainItem::getId).collect(Collectors.toList()).indexOf(MainMenuItem.toId(item));
        RecyclerView grid = activity.findViewById(R.id.rv_main_options);
        // Scrolling first and then settling lays the row out, since
        // findViewHolderForAdapterPosition returns null for a row that isn't laid out.
        grid.scrollToPosition(position);
        AppRun.settle(0);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static int bellCount(Activity activity) {
        // The bell's number is read off the CircleView rather than from any text.
        return ((CircleView) activity.findViewById(R.id.circleView)).getMessageNum();
    }

    private static String opened(Activity activity) {
        // Robolectric removes the intent it returns, so a later call cannot see the same start
        // again.
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void theBellShowsTheUnreadCountAndOpensTheInboxUnderItsDaysWithTheNextPageAtTheListsEnd() {
        FragmentActivity activity = (FragmentActivity) AppTest.home();
        // Five are unread before the inbox is opened.
        assertEquals(5, bellCount(activity));
        activity.findViewById(R.id.toolbar_bell).performClick();
        AppRun.settle(2);
        // Ten a page, newest first, under their days (14, 12 and 10 December).
        List<List<String>> days = days(activity);
        // 3 + 4 + 3 is the first page's ten.
        assertEquals(List.of(3, 4, 3), days.stream().map(List::size).collect(Collectors.toList()));
        assertEquals("Feria de empleo", days.get(0).get(0));
        // The newest notification starts unread, and the detail test below checks it turns read.
        assertFalse(inboxFragment(activity).adapter.getItems().get(0).notifications.get(0).getRead());
        RecyclerView list = activity.findViewById(R.id.rv_notifs);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppRun.settle(2);
        // The next page's first notification joins its day's group; the last day is new.
        days = days(activity);
        // The next page brings 3 more: one lifts the third day from 3 to 4, and two open a fourth
        // day, 13 in all.
        assertEquals(List.of(3, 4, 4, 2), days.stream().map(List::size).collect(Collectors.toList()));
        assertEquals("Bienvenida", days.get(3).get(1));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppRun.settle(2);
        // 17 is written as 13 + 4, the notifications and the day groups. The second scroll to the
        // end leaves it there, as all 13 are in.
        assertEquals(13 + 4, list.getAdapter().getItemCount());
    }

    @Test
    public void aNotificationOpenedBecomesReadAndItsImageEnlarges() {
        FragmentActivity activity = inbox();
        AppRun.tapText(activity, "Feria de empleo");
        AppRun.settle(3);
        assertEquals(R.id.notificationDetailFragment, AppTest.destination(activity));
        assertTrue(AppRun.shows(activity, "M\u00e1s de 80 empresas te esperan en el Centro de Convenciones. Consulta el mapa en la imagen."));
        // The server log shows the mark-as-read POST was sent on opening.
        assertTrue(server.requests.stream().anyMatch(r -> r.equals("POST /middleware.api.university.example/app-middleware/v1/notifications/mark-as-read")));
        ImageView image = activity.findViewById(R.id.notif_img);
        assertNotNull(image.getDrawable());
        image.performClick();
        AppRun.settle(3);
        assertEquals(R.id.notificationDetailEnlargedImageFragment, AppTest.destination(activity));
        assertNotNull(((ImageView) activity.findViewById(R.id.notif_img)).getDrawable());
        // Three backs unwind the enlarged image, the detail and the inbox, in that order.
        activity.onBackPressed();
        AppRun.settle(1);
        activity.onBackPressed();
        AppRun.settle(2);
        // Back in the inbox, the notification that was opened is now read in the adapter's data.
        assertTrue(inboxFragment(activity).adapter.getItems().get(0).notifications.get(0).getRead());
        activity.onBackPressed();
        AppRun.settle(3);
        assertEquals(R.id.mainTempFragment, AppTest.destination(activity));
        // The bell drops from 5 to 4 after the one read.
        assertEquals(4, bellCount(activity));
    }

    @Test
    public void theEventsTileListsTheEventsAndOneOpensWithItsLinks() {
        Activity activity = AppTest.home();
        tile(activity, MainMenuItem.EVENTOSUANL);
        AppRun.settle(2);
        assertEquals(R.id.eventsFragment, AppTest.destination(activity));
        assertTrue(AppRun.shows(activity, "Feria del Libro Universitaria") && AppRun.shows(activity, "Final de f\u00fatbol americano"));
        // No records_retry text means the events list loaded without failing.
        assertFalse(AppRun.shows(activity, activity.getString(R.string.records_retry)));
        AppRun.tapText(activity, "Concierto de la Orquesta Sinf\u00f3nica");
        AppRun.settle(2);
        assertEquals(R.id.eventDetailFragment, AppTest.destination(activity));
        // The detail shows the event's date and time in this written format.
        assertTrue(AppRun.shows(activity, "February 20, 2027 07:30 PM"));
        activity.findViewById(R.id.more_info_btn).performClick();
        // Each button starts an outside activity with its address, and opened() takes each intent
        // in turn.
        assertEquals("https://www.university.example/eventos/501", opened(activity));
        activity.findViewById(R.id.tickets_btn).performClick();
        assertEquals("https://www.university.example/boletos/501", opened(activity));
        activity.onBackPressed();
        AppRun.settle(2);
        // An event without a ticket address shows no tickets button.
        AppRun.tapText(activity, "Feria del Libro Universitaria");
        AppRun.settle(2);
        assertFalse(activity.findViewById(R.id.tickets_btn).isShown());
    }

    @Test
    public void theWebPageTilesOpenTheirAddresses() {
        Activity activity = AppTest.home();
        // ASISTESEGUROMI opens its address in another activity at once, read without a settle.
        // UNIONLINEMI and CDIE load theirs into the in-app WebView.
        tile(activity, MainMenuItem.ASISTESEGUROMI);
        assertEquals("https://safety.university.example/", opened(activity));
        tile(activity, MainMenuItem.UNIONLINEMI);
        AppRun.settle(2);
        assertEquals(R.id.unionlineFragment2, AppTest.destination(activity));
        assertEquals("https://help.university.example/", shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
        activity.onBackPressed();
        // Back returns to home so the next tile can be found on its grid.
        AppRun.settle(2);
        tile(activity, MainMenuItem.CDIE);
        AppRun.settle(2);
        assertEquals(R.id.cdie_fragment, AppTest.destination(activity));
        assertEquals("https://research.university.example/", shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void thePrivacyNoticeOnTheSignInFormOpensItsAddress() {
        // AppTest.start() stays on the sign-in form, where the privacy notice is tapped by its
        // text.
        Activity activity = AppTest.start();
        AppRun.tapText(activity, "Aviso de privacidad");
        // The address is compared with the privacy_link string resource, not a fixed text.
        assertEquals(activity.getString(R.string.privacy_link), opened(activity));
    }

    @Test
    public void aBannerAndTheProfilesPrivacyNoticeOpenTheirAddresses() {
        Activity activity = AppTest.home();
        // A banner tapped by its title opens its own link.
        AppRun.tapText(activity, "Becas de excelencia acad\u00e9mica");
        assertEquals("https://www.university.example/becas", opened(activity));
        // vibEndIcon from home opens the profile, which shows the same privacy text.
        activity.findViewById(R.id.vibEndIcon).performClick();
        AppRun.settle(2);
        AppRun.tapText(activity, "Aviso de privacidad");
        // The profile's notice opens the same privacy_link as the sign-in form's.
        assertEquals(activity.getString(R.string.privacy_link), opened(activity));
    }

    /** Pages of a list of 13 notifications, ten a page, that fails while told to. */
    private static final class Pages implements AccountRemoteSource {
        /**
         * Every page number asked for, in call order, so the test can check retries and the stop.
         */
        final List<String> asked = new ArrayList<>();
        /**
         * While true, notifications returns a Result.Failure instead of a page.
         */
        boolean failing;

        @Override
        public Object notifications(String page, String perPage, Continuation<? super Result<NotificationsResponse>> continuation) {
            asked.add(page);
            if (failing) {
                return new Result.Failure(true, null, null, "Sin red", false);
            }
            StringBuilder items = new StringBuilder();
            // Page "1" starts at 0 and page "2" at 10. The bound min(13, first + 10) gives items 0
            // to 9, then 10 to 12.
            int first = (Integer.parseInt(page) - 1) * 10;
            for (int i = first; i < Math.min(13, first + 10); i++) {
                // A comma goes before each item but the first, so the items form a valid JSON
                // array.
                items.append(i > first ? "," : "").append("{\"id\":\"n").append(i).append("\",\"title\":\"T").append(i)
                        .append("\",\"description\":\"D\",\"read\":false,\"created_at\":\"2026-12-14T09:00:00.000000Z\"}");
            }
            // Every page carries a total of 13, the count that finishedPages is checked against.
            return new Result.Success<>(new Gson().fromJson("{\"meta\":{\"total\":13},\"notifications\":[" + items + "]}", NotificationsResponse.class));
        }

        @Override
        public Object notificationsCount(String unread, String all, Continuation continuation) {
            // The remaining calls throw, so any use of them by the view model fails the test.
            throw new UnsupportedOperationException();
        }

        @Override
        public Object logout(String token, Continuation continuation) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Object removeToken(String token, app.remote2.FcmTokenBody body, Continuation continuation) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Object notificationsMark(app.remote2.NotificationsMarkBody body, Continuation continuation) {
            throw new UnsupportedOperationException();
        }
    }

    /** A page that fails keeps the list and is asked again; once all are in, no more is asked. */
    @Test
    public void aFailedPageKeepsTheListAndIsAskedAgainAndPagingStopsAtTheTotal() {
        Pages pages = new Pages();
        NotificationsViewModel model = new NotificationsViewModel(pages);
        // The first load asks for page "1" and gets 10 of 13, so paging is not finished.
        model.notifications();
        AppRun.settle(0);
        assertEquals(10, model.getState().getValue().getNotifications().size());
        assertFalse(model.getState().getValue().getFinishedPages());
        // Page 2 now fails: searchFailed is set and the 10 already shown stay.
        pages.failing = true;
        model.loadNextPage();
        AppRun.settle(0);
        assertEquals(Boolean.TRUE, model.getState().getValue().getSearchFailed());
        assertEquals(10, model.getState().getValue().getNotifications().size());
        pages.failing = false;
        // With failing off, the same page "2" is asked for again and brings the last 3.
        model.loadNextPage();
        AppRun.settle(0);
        assertEquals(13, model.getState().getValue().getNotifications().size());
        assertTrue(model.getState().getValue().getFinishedPages());
        // A further loadNextPage after the total asks for nothing, so the log holds only "1", "2",
        // "2".
        model.loadNextPage();
        AppRun.settle(0);
        assertEquals(List.of("1", "2", "2"), pages.asked);
    }
}
