/*
 * Tests the sixth home tile end to end: the Microsoft sign-in, the assignments list and detail,
 * and the reminders armed for them. tile, assignments and back navigate the activity, and prefs
 * and key read what the app stored through SecurityHelper. armed reads Robolectric's AlarmManager
 * shadow, and millis and graph turn local times into epoch millis and into the UTC text the
 * backend serves. Together these let tests rewrite a due date with restartWith and compare armed
 * times exactly. The last three tests call ObritraHtmlUtils and NotificationScheduler directly,
 * without the UI.
 */
package com.valritro.uanlapp;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shaun.htmlviewsunny.htmlview;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import app.ui.NotificationScheduler;
import app.ui.ObritraHtmlUtils;
import app.ui.SecurityHelper;
import app.ui.models.CustomNotifications;
import model.assignment.Assignment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** External assignments from home tile 6: the Microsoft account's sign-in, the list, an assignment and their reminders. */
public class AssignmentsTest extends BackendTest {
    /**
     * Only shown back on the list screen, to prove the signed-in account is the one entered.
     */
    private static final String ACCOUNT = "ana.garza@university.example";
    /**
     * The pattern has a literal Z and whole seconds with no fraction; one test adds a fraction to
     * the text by hand.
     */
    private static final DateTimeFormatter GRAPH_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");

    /** What the user types on the sign-in stand-in's Microsoft page. */
    @Before
    public void microsoftAccount() {
        // Set before every test, so each sign-in in this class uses these values unless the test
        // overrides them.
        System.setProperty("msal.username", ACCOUNT);
        System.setProperty("msal.password", "alumno123");
    }

    @After
    public void noMicrosoftAccount() {
        // Cleared after every test, including msal.cancel, so a test that fails midway does not
        // leak a cancel or wrong password into the next one.
        System.clearProperty("msal.username");
        System.clearProperty("msal.password");
        System.clearProperty("msal.cancel");
    }

    private static Activity tile(Activity activity) {
        RecyclerView grid = activity.findViewById(R.id.rv_main_options);
        // Position 5 is zero-based, so this is the sixth tile of the home grid.
        grid.findViewHolderForAdapterPosition(5).itemView.performClick();
        AppRun.settle(2);
        return activity;
    }

    /** Home, tile 6 with no account, and the sign-in screen's button: the assignments. */
    private static Activity assignments() {
        Activity activity = tile(AppTest.home());
        // With no stored Microsoft token the tile opens the sign-in screen first.
        assertEquals(R.id.singleAccountModeFragment, AppTest.destination(activity));
        activity.findViewById(R.id.btn_sign_in).performClick();
        AppRun.settle(3);
        assertEquals(R.id.assignmentsFragment, AppTest.destination(activity));
        return activity;
    }

    private static void back(Activity activity) {
        ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        AppRun.settle(2);
    }

    private static SharedPreferences prefs() {
        // A new SecurityHelper is made on each call, but it reads the same preferences the app
        // wrote.
        return new SecurityHelper().getEncryptedPreferences(RuntimeEnvironment.getApplication());
    }

    private static String key(SharedEncryptedKeys key) {
        return SharedEncryptedKeys.getStorageKey(key);
    }

    /** The armed reminders: request code (the reminder's id) to trigger time. */
    private static Map<Integer, Long> armed() {
        AlarmManager alarmManager = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        Map<Integer, Long> armed = new HashMap<>();
        // One map entry per scheduled alarm, keyed by its PendingIntent's request code. Two alarms
        // sharing a code would keep only the later one in the map.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            armed.put(shadowOf(alarm.operation).getRequestCode(), alarm.triggerAtTime);
        }
        return armed;
    }

    private static long millis(LocalDateTime time) {
        // The local time is read in the default zone at the moment of the call, so under the
        // time-zone test it follows America/Monterrey.
        return time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** A local time as the graph API gives it: in UTC. */
    private static String graph(LocalDateTime time) {
        // For example, with the default zone at America/Monterrey, six hours behind in December,
        // 2030-12-12T06:00 local becomes "2030-12-12T12:00:00Z".
        return time.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC).format(GRAPH_DATE);
    }

    /** The networks practice, first in due order, falls due tomorrow; its reminders then come this year. */
    private LocalDateTime firstDueTomorrow() throws IOException {
        // Thirty hours ahead puts the one-day reminder about six hours from now, so it is still in
        // the future. Truncating to minutes drops the seconds and nanos, so the formatted text
        // parses back to exactly the instant that millis(due) gives.
        LocalDateTime due = LocalDateTime.now().plusHours(30).truncatedTo(ChronoUnit.MINUTES);
        // restartWith replaces every occurrence of that date text in the data file with the new
        // UTC due time.
        restartWith("2030-12-05T18:00:00Z", graph(due));
        return due;
    }

    @Test
    public void tileSixSignsInOnTheSignInScreenAndThenOpensTheAssignmentsDirectly() {
        Activity activity = assignments();
        assertTrue(AppRun.shows(activity, ACCOUNT));
        // A non-empty token proves the sign-in result was persisted and did not just lead to a
        // navigation.
        assertFalse(prefs().getString(key(SharedEncryptedKeys.TOKENMSTEAMS), "").isEmpty());
        back(activity);
        assertEquals(R.id.mainTempFragment, AppTest.destination(activity));
        // With the token stored, the second tap skips the sign-in screen.
        tile(activity);
        assertEquals(R.id.assignmentsFragment, AppTest.destination(activity));
    }

    @Test
    public void aCancelledOrRefusedSignInStaysOnTheSignInScreen() {
        Activity activity = tile(AppTest.home());
        // The first attempt is cancelled; the second, below, uses a wrong password. Neither may
        // leave the sign-in screen or store a token.
        System.setProperty("msal.cancel", "true");
        activity.findViewById(R.id.btn_sign_in).performClick();
        AppRun.settle(2);
        assertEquals(R.id.singleAccountModeFragment, AppTest.destination(activity));
        System.clearProperty("msal.cancel");
        System.setProperty("msal.password", "otra");
        activity.findViewById(R.id.btn_sign_in).performClick();
        AppRun.settle(2);
        assertEquals(R.id.singleAccountModeFragment, AppTest.destination(activity));
        assertTrue(AppRun.shows(activity, activity.getString(R.string.ms_teams_signed_out)));
        assertEquals("", prefs().getString(key(SharedEncryptedKeys.TOKENMSTEAMS), ""));
    }

    @Test
    public void theListShowsTheUpcomingAssignmentsByDueDateWithTheirClassPhotosAndSigningOutReturnsHome() {
        Activity activity = assignments();
        RecyclerView list = activity.findViewById(R.id.rv_assignments);
        List<String> names = new ArrayList<>();
        // Each row's description is read in adapter order, which is the due order asserted below.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.desc_assignment)).getText().toString());
        }
        // Past ones and other classes' are left out.
        assertEquals(server.requests.toString(), Arrays.asList("Practica de subredes", "Consultas SQL", "Modelo entidad-relacion"), names);
        assertEquals(Color.parseColor("#2E7D32"), pixel(list, 0));
        assertEquals(Color.parseColor("#1565C0"), pixel(list, 1));
        activity.findViewById(R.id.btn_sign_out).performClick();
        AppRun.settle(2);
        assertEquals(R.id.mainTempFragment, AppTest.destination(activity));
        // Signing out must clear the stored token, and the next tap on the tile then lands on the
        // sign-in screen again.
        assertEquals("", prefs().getString(key(SharedEncryptedKeys.TOKENMSTEAMS), ""));
        tile(activity);
        assertEquals(R.id.singleAccountModeFragment, AppTest.destination(activity));
    }

    private static int pixel(RecyclerView list, int position) {
        ImageView photo = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.team_photo);
        // Reads the pixel at (24, 24) of the row's photo. The drawable must be a BitmapDrawable
        // for the cast to succeed.
        return ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(24, 24);
    }

    @Test
    public void anAssignmentShowsItsTitleInstructionsDueDateAndClass() {
        Activity activity = assignments();
        AppRun.tapText(activity, "Consultas SQL");
        AppRun.settle(3);
        assertEquals(R.id.assignmentDetailFragment, AppTest.destination(activity));
        // Each text is its own failure message, naming whichever one is missing.
        for (String text : new String[] {"Consultas SQL", "Bases de Datos 031", "12/12/2030 12:00", "15"}) {
            assertTrue(text, AppRun.shows(activity, text));
        }
        assertEquals("Resuelve las diez consultas del anexo.",
                ((TextView) activity.findViewById(R.id.assignment_instructions)).getText().toString().trim());
        back(activity);
        assertEquals(R.id.assignmentsFragment, AppTest.destination(activity));
    }

    @Test
    public void theListsRemindersSwitchStoresTheAssignmentsUnderTheirOwnKeyAndArmsThem() throws IOException {
        LocalDateTime due = firstDueTomorrow();
        Activity activity = assignments();
        ((CompoundButton) activity.findViewById(R.id.sw_notif)).setChecked(true);
        AppRun.settle(1);
        // No interval chosen yet: the one-day reminders, kept as the choice.
        assertTrue(prefs().getBoolean(key(SharedEncryptedKeys.ACTNOTIFM), false));
        assertTrue(prefs().getBoolean(key(SharedEncryptedKeys.ACTNOTIFM3), false));
        // 330001 is the one-day block 330000 plus the first assignment in due order, armed one day
        // before its due time.
        assertEquals(Long.valueOf(millis(due.minusDays(1))), armed().get(330001));
        // Opened again, the list re-arms them from the stored list and shows the switch on.
        back(activity);
        tile(activity);
        // The switch state is restored from the stored flag when the list opens again.
        assertTrue(((CompoundButton) activity.findViewById(R.id.sw_notif)).isChecked());
        List<Assignment> stored = new Gson().fromJson(prefs().getString(key(SharedEncryptedKeys.MSTEAMSAOBJ), ""),
                new TypeToken<List<Assignment>>() {}.getType());
        assertEquals("asg-subnets", stored.get(0).getId());
        // The same three assignments the list shows are stored, with the first due one first.
        assertEquals(3, stored.size());
        // The list must not be written under the Nexus key.
        assertEquals("", prefs().getString(key(SharedEncryptedKeys.NEXUSUAOBJ), ""));
        ((CompoundButton) activity.findViewById(R.id.sw_notif)).setChecked(false);
        // A default of true makes a false result prove the flag was written false, rather than
        // simply absent.
        assertFalse(prefs().getBoolean(key(SharedEncryptedKeys.ACTNOTIFM), true));
    }

    @Test
    public void theProfilesTeamsRemindersFetchTheAssignmentsAndArmTheChosenOnes() throws IOException {
        LocalDateTime due = firstDueTomorrow();
        Activity activity = assignments();
        back(activity);
        activity.findViewById(R.id.vibEndIcon).performClick();
        AppRun.settle(2);
        AppRun.tapText(activity, "Teams");
        AppRun.settle(2);
        assertEquals(R.id.IxlaLiaNotificationsFragment, AppTest.destination(activity));
        ((CompoundButton) activity.findViewById(R.id.notif)).setChecked(true);
        AppRun.settle(3);
        // With no interval chosen before, the one-day option is switched on by default.
        assertTrue(((CompoundButton) activity.findViewById(R.id.notif_1d)).isChecked());
        assertEquals(Long.valueOf(millis(due.minusDays(1))), armed().get(330001));
        ((CompoundButton) activity.findViewById(R.id.notif_30m)).setChecked(true);
        assertTrue(prefs().getBoolean(key(SharedEncryptedKeys.ACTNOTIFM1), false));
        // 310001 is the 30-minute block plus the first assignment, armed 30 minutes before it
        // falls due.
        assertEquals(Long.valueOf(millis(due.minusMinutes(30))), armed().get(310001));
        assertTrue(prefs().getString(key(SharedEncryptedKeys.MSTEAMSAOBJ), "").contains("asg-subnets"));
        // Switched off again, the interval's reminders are cancelled.
        ((CompoundButton) activity.findViewById(R.id.notif_30m)).setChecked(false);
        assertFalse(armed().containsKey(310001));
        // A custom reminder two hours ahead, picked on the sheet, is listed, stored and armed.
        activity.findViewById(R.id.add_custon_notif_btn).performClick();
        AppRun.settle(1);
        app.ui.dialog.CourseFragment sheet = (app.ui.dialog.CourseFragment) ((androidx.fragment.app.FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentByTag("custom_nofig_dialog");
        // The sheet's second picker set to 2 is the two-hour offset, which the list then shows as
        // "2 horas ".
        sheet.getBinding().secondPicker.setValue(2);
        sheet.getBinding().saveBtn.performClick();
        AppRun.settle(1);
        assertTrue(AppRun.shows(activity, "2 horas "));
        // The custom reminders are kept as JSON under their own key, with the chosen hours.
        assertTrue(prefs().getString(key(SharedEncryptedKeys.MSTEAMSASOOBJ), "").contains("\"hours\":2"));
        assertEquals(Long.valueOf(millis(due.minusHours(2))), armed().get(340001));
    }

    @Test
    public void anExpiredGraphTokenEndsTheSessionAndTheTileAsksToSignInAgain() {
        Activity activity = assignments();
        back(activity);
        // The tokens are expired while on home, so the app meets the failure only on the next call
        // it makes.
        server.expireGraphTokens();
        tile(activity);
        // The extra settle lets the rejected call end the session and return the app to home.
        AppRun.settle(2);
        assertEquals(R.id.mainTempFragment, AppTest.destination(activity));
        tile(activity);
        // Once the session has ended, the tile asks for the sign-in again.
        assertEquals(R.id.singleAccountModeFragment, AppTest.destination(activity));
    }

    /** Instructions with two embedded videos on one line link to each, with the text between them. */
    @Test
    public void instructionsWithTwoEmbeddedVideosLinkToEachAndKeepTheTextBetween() {
        Context context = RuntimeEnvironment.getApplication();
        htmlview view = new htmlview(context);
        ObritraHtmlUtils.loadHtmlText(view, context, "<p>Mira <iframe width=\"560\" src=\"https://video.example/a\" frameborder=\"0\"></iframe>"
                + " y luego <iframe src=\"https://video.example/b\" frameborder=\"0\"></iframe></p>");
        Spanned text = (Spanned) view.getText();
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        // One link per iframe. The text between the iframes survives, even though both sit inside
        // a single paragraph.
        assertEquals(2, links.length);
        assertEquals("https://video.example/b", links[1].getURL());
        assertTrue(text.toString().contains("y luego"));
    }

    /** Each kind of reminder has its id block (one-day 330000, one-hour 320000, 30 minutes 310000, custom 340000). */
    @Test
    public void eachAssignmentsRemindersAreArmedAheadOfItsDueTimeUnderItsOwnIdsAndCancelled() {
        Context context = RuntimeEnvironment.getApplication();
        // first is 30 hours ahead, second 10 hours after it, and third one year after first.
        LocalDateTime first = LocalDateTime.now().plusHours(30).truncatedTo(ChronoUnit.MINUTES);
        LocalDateTime second = first.plusHours(10);
        // Due next year, in the form with fractions of a second.
        LocalDateTime third = first.plusYears(1);
        Gson gson = new Gson();
        List<Assignment> assignments = gson.fromJson("[{\"id\":\"a\",\"displayName\":\"A\",\"dueDateTime\":\"" + graph(first)
                + "\"},{\"id\":\"b\",\"displayName\":\"B\",\"dueDateTime\":\"" + graph(second)
                + "\"},{\"id\":\"c\",\"displayName\":\"C\",\"dueDateTime\":\"" + graph(third).replace("Z", ".0000000Z") + "\"}]",
                new TypeToken<List<Assignment>>() {}.getType());
        // Only the active two-hour entry is armed; the inactive five-hour one is skipped.
        List<CustomNotifications> custom = gson.fromJson("[{\"active\":true,\"hours\":2},{\"active\":false,\"hours\":5}]",
                new TypeToken<List<CustomNotifications>>() {}.getType());
        NotificationScheduler scheduler = new NotificationScheduler();
        scheduler.scheduleMstOneDayReminders(context, assignments);
        scheduler.scheduleMstOneHourReminders(context, assignments);
        scheduler.scheduleMstThirtyMinReminders(context, assignments);
        scheduler.scheduleMstCustomReminders(context, assignments, custom);
        Map<Integer, Long> armed = armed();
        assertEquals(Long.valueOf(millis(first.minusDays(1))), armed.get(330001));
        assertEquals(Long.valueOf(millis(second.minusDays(1))), armed.get(330002));
        assertEquals(Long.valueOf(millis(first.minusHours(1))), armed.get(320001));
        assertEquals(Long.valueOf(millis(second.minusMinutes(30))), armed.get(310002));
        assertEquals(Long.valueOf(millis(second.minusHours(2))), armed.get(340002));
        assertEquals(Long.valueOf(millis(third.minusDays(1))), armed.get(330003));
        assertEquals(Long.valueOf(millis(third.minusHours(2))), armed.get(340003));
        // Twelve alarms is three assignments times four kinds: one day, one hour, 30 minutes, and
        // the one active custom reminder. Each code is its kind's block plus the assignment's
        // position counting from one.
        assertEquals(12, armed.size());
        scheduler.cancelMstOneDayReminders(context, assignments);
        scheduler.cancelMstOneHourReminders(context, assignments);
        scheduler.cancelMstThirtyMinReminders(context, assignments);
        scheduler.cancelMstCustomReminders(context, assignments, custom);
        // Cancelling with the same lists must remove every alarm that the four schedule calls
        // armed.
        assertTrue(armed().isEmpty());
    }

    /** Due times come in UTC: on a device six hours behind, each is shown, kept and armed at its own instant. */
    @Test
    public void aDueTimeInUtcIsShownKeptAndArmedAtItsInstantInTheDevicesZone() throws IOException {
        TimeZone zone = TimeZone.getDefault();
        // The zone is changed before the backend restarts, so graph and millis both work in
        // Monterrey time.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Monterrey"));
        try {
            // Past due two hours ago here, though its UTC clock time is still ahead.
            restartWith("2030-12-05T18:00:00Z", graph(LocalDateTime.now().minusHours(2)));
            Activity activity = assignments();
            assertFalse(AppRun.shows(activity, "Practica de subredes"));
            AppRun.tapText(activity, "Consultas SQL");
            AppRun.settle(3);
            // The same due time shown as 12:00 in the earlier detail test appears as 06:00 in this
            // zone.
            assertTrue(AppRun.shows(activity, "12/12/2030 06:00"));
            LocalDateTime due = LocalDateTime.now().plusHours(30).truncatedTo(ChronoUnit.MINUTES);
            List<Assignment> assignments = new Gson().fromJson("[{\"id\":\"a\",\"displayName\":\"A\",\"dueDateTime\":\"" + graph(due) + "\"}]",
                    new TypeToken<List<Assignment>>() {}.getType());
            NotificationScheduler scheduler = new NotificationScheduler();
            // The activity serves as the context. The alarms must land at the local instants one
            // hour and two hours before the due time.
            scheduler.scheduleMstOneHourReminders(activity, assignments);
            scheduler.scheduleMstCustomReminders(activity, assignments, new Gson().fromJson("[{\"active\":true,\"hours\":2}]",
                    new TypeToken<List<CustomNotifications>>() {}.getType()));
            assertEquals(Long.valueOf(millis(due.minusHours(1))), armed().get(320001));
            assertEquals(Long.valueOf(millis(due.minusHours(2))), armed().get(340001));
        } finally {
            // Restores the zone, so tests that run later in the same process are not in Monterrey
            // time.
            TimeZone.setDefault(zone);
        }
    }
}
