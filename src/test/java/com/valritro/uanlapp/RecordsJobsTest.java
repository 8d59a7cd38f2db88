/*
 * Drives the records screens under Robolectric against the backend that BackendTest provides. Each
 * test starts from a signed-in home through AppTest, moves by AppRun taps, and calls AppRun.settle
 * after each step so queued work finishes before the next assertion. The private helpers reach the
 * teacher hub, press the profile's credential button, read a QR image back to text, and list the
 * request codes of scheduled alarms. A reminder's code is its interval base times 10000 plus the
 * class id, so 110002 is the five-minute reminder of class 2. The last test calls
 * NotificationScheduler directly and checks each alarm's weekday and time.
 */
package com.valritro.uanlapp;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import academic.ScheduleEntry;
import app.ui.NotificationScheduler;
import app.ui.dialog.CustomNoFigDialog;
import app.ui.models.CustomNotifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rest of the records area: a class's dialog, the teacher hub with its groups and class lists,
 * the class reminders, the student's virtual credential, the employee's badge, and records errors.
 */
public class RecordsJobsTest extends BackendTest {

    /** The professor's records tile: the teacher hub. */
    private static Activity teacherHub() {
        Activity activity = AppTest.professorHome();
        AppRun.tapText(activity, "option_logo#1");
        AppRun.settle(3);
        // Checking the destination here makes a test that uses this helper fail at the hub step
        // itself, rather than later on a missing text.
        assertEquals(R.id.obritra_teacher_hub_fragment, AppTest.destination(activity));
        return activity;
    }

    /** The profile's credential button, labelled by role. */
    private static void credentialButton(Activity activity) {
        // The same end icon and button serve both roles; which screen opens depends on who is
        // signed in, as the student and professor credential tests check.
        activity.findViewById(R.id.vibEndIcon).performClick();
        AppRun.settle(2);
        activity.findViewById(R.id.virtual_credentiual_btn).performClick();
        AppRun.settle(3);
    }

    /** The text of the QR code an image view shows. */
    private static String qr(ImageView view) throws Exception {
        // Any drawable other than a BitmapDrawable throws ClassCastException here. getPixels
        // copies row by row with a stride equal to the width, which is the layout
        // RGBLuminanceSource expects. QRCodeReader throws when it finds no code, so an unreadable
        // image fails the test instead of returning text.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    /**
     * The codes are sorted ascending so tests can compare whole lists whatever order the app
     * scheduled in; each code comes from the alarm's PendingIntent, and a code armed twice would
     * appear twice.
     */
    private static List<Integer> alarmIds() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        return alarms.getScheduledAlarms().stream().map(a -> shadowOf(a.operation).getRequestCode()).sorted().collect(Collectors.toList());
    }

    @Test
    public void aClassOpensItsDialogAndAnotherDayShowsItsClasses() {
        // Nulling the static field before the schedule opens keeps observers left by earlier tests
        // out of the hasObservers check below.
        app.dispatch.ActionDispatcher.instance = null;
        FragmentActivity activity = (FragmentActivity) RecordsTest.hub();
        AppRun.tapText(activity, "Horario");
        AppRun.settle(3);
        // A schedule left behind no longer listens for tapped days.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRun.settle(2);
        // An empty bus after the back press shows the schedule screen dropped its day listener
        // when it was left; the grid's first tile then reopens the hub and its schedule tab.
        assertFalse(app.dispatch.ActionDispatcher.getInstance().bus.hasObservers());
        ((RecyclerView) activity.findViewById(R.id.rv_main_options)).findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRun.settle(3);
        AppRun.tapText(activity, "Horario");
        AppRun.settle(3);
        // The week shown first is today's, Monday first: its second day is a Tuesday.
        AppRun.tapText(activity, "view_day_day_label#2");
        AppRun.settle(1);
        // Salon 1208 being absent shows the list holds only the tapped day's classes, not the
        // whole week.
        assertTrue(AppRun.shows(activity, "REDES") && AppRun.shows(activity, "Salon 3105"));
        assertFalse(AppRun.shows(activity, "Salon 1208"));
        AppRun.tapText(activity, "REDES");
        AppRun.settle(1);
        // The dialog is found by its fragment tag, and the texts checked next are the times and
        // room of REDES as the dialog shows them.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("schedule_detail_dialog") instanceof app.ui.dialog.ScheduleItemDialog);
        assertTrue(AppRun.shows(activity, "09:30 - 10:20") && AppRun.shows(activity, "3105") && AppRun.shows(activity, "012"));
        // A student's button only closes the dialog.
        AppRun.tapText(activity, activity.getString(R.string.close_label));
        AppRun.settle(1);
        // An empty front list means no dialog window is left over the activity, so the close
        // button dismissed it without opening anything else.
        assertTrue(AppRun.front(activity).isEmpty());
    }

    @Test
    public void theTeacherHubSwapsItsScheduleAndGroupsAndAGroupOpensItsClassList() {
        Activity activity = teacherHub();
        // The first day label is Monday, since the shown week starts on Monday.
        AppRun.tapText(activity, "view_day_day_label#1");
        AppRun.settle(1);
        assertTrue(AppRun.shows(activity, "PROGRAMACION ESTRUCTURADA") && AppRun.shows(activity, "Salon 3201"));
        // Switching to groups replaces the schedule: the group names appear and the room of
        // Monday's class is gone.
        activity.findViewById(R.id.obritra_teacher_groups_fragment).performClick();
        AppRun.settle(2);
        assertTrue(AppRun.shows(activity, "PROGRAMACION ESTRUCTURADA") && AppRun.shows(activity, "BASES DE DATOS"));
        assertFalse(AppRun.shows(activity, "Salon 3201"));
        // Pulling the loaded list to refresh asks for the groups again and stops its spinner.
        long asked = server.requests.stream().filter(r -> r.endsWith("AppNat.p")).count();
        // Request lines ending in AppNat.p are counted before and after the refresh; exactly one
        // more proves it sent a single new request.
        AppRun.refresh(activity.findViewById(R.id.srl_classes));
        AppRun.settle(1);
        assertEquals(asked + 1, server.requests.stream().filter(r -> r.endsWith("AppNat.p")).count());
        // A spinner still refreshing after the reload would fail here, so the refresh has to be
        // cleared once the groups arrive.
        assertFalse(((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) activity.findViewById(R.id.srl_classes)).isRefreshing());
        // A class list of one student is a table of a single row.
        AppRun.tapText(activity, "BASES DE DATOS");
        AppRun.settle(2);
        // A single-student group shows that student's name and id together with the group label.
        assertEquals(R.id.obritra_teacher_group_students_fragment, AppTest.destination(activity));
        assertTrue(AppRun.shows(activity, "Hernandez Cantu Diego") && AppRun.shows(activity, "1900321"));
        assertTrue(AppRun.shows(activity, "Grupo 042"));
    }

    @Test
    public void theTeachersClassDialogOpensTheClassListOfItsGroup() {
        Activity activity = teacherHub();
        AppRun.tapText(activity, "view_day_day_label#1");
        AppRun.settle(1);
        AppRun.tapText(activity, "PROGRAMACION ESTRUCTURADA");
        AppRun.settle(1);
        // The dialog's students-list button leads to the same class-list fragment as tapping a
        // group, here for group 041 with its students' names.
        AppRun.tapText(activity, activity.getString(R.string.students_list));
        AppRun.settle(3);
        assertEquals(R.id.obritra_teacher_group_students_fragment, AppTest.destination(activity));
        assertTrue(AppRun.shows(activity, "Garza Lopez Ana Sofia") && AppRun.shows(activity, "Salazar Peña Lucia"));
        assertTrue(AppRun.shows(activity, "Grupo 041") && AppRun.shows(activity, "3"));
    }

    @Test
    public void classRemindersAreSetFromTheScheduleAndACustomOneIsAddedAndRemoved() {
        FragmentActivity activity = (FragmentActivity) AppTest.home();
        activity.findViewById(R.id.vibEndIcon).performClick();
        AppRun.settle(2);
        AppRun.tapText(activity, "Obritra");
        AppRun.settle(2);
        // The master switch loads the schedule before arming anything, hence the longer settle.
        activity.findViewById(R.id.notif).performClick();
        AppRun.settle(3);
        // The master switch loads the schedule (six classes); with no interval chosen, the fifteen-minute one is set.
        assertEquals(List.of(130001, 130002, 130003, 130004, 130005, 130006), alarmIds());
        // The ten-minute switch arms codes 120001 to 120006; checking only the first and last
        // class leaves the fifteen-minute codes free to stay.
        activity.findViewById(R.id.notif_10).performClick();
        AppRun.settle(1);
        assertTrue(alarmIds().containsAll(List.of(120001, 120006)));
        // Switched off again, the interval's reminders are cancelled.
        activity.findViewById(R.id.notif_10).performClick();
        AppRun.settle(1);
        // Integer division picks the base: 120003 / 10000 is 12 while 130003 / 10000 is 13, so the
        // ten-minute codes must be gone and the fifteen-minute ones may remain.
        assertTrue(alarmIds().stream().noneMatch(id -> id / 10000 == 12));

        // The add button opens the custom sheet, found by its tag; saving it with a picker value
        // of 20 arms codes 140001 to 140006.
        activity.findViewById(R.id.add_custon_notif_btn).performClick();
        AppRun.settle(1);
        CustomNoFigDialog sheet = (CustomNoFigDialog) activity.getSupportFragmentManager().findFragmentByTag("custom_nofig_dialog");
        sheet.getBinding().picker.setValue(20);
        sheet.getBinding().saveBtn.performClick();
        AppRun.settle(1);
        assertTrue(alarmIds().containsAll(List.of(140001, 140006)));
        // Both stored values are JSON strings read under keys derived by SharedEncryptedKeys; the
        // empty default makes a missing key fail the contains check instead of throwing.
        android.content.SharedPreferences prefs = new app.ui.SecurityHelper().getEncryptedPreferences(activity);
        assertTrue(prefs.getString(SharedEncryptedKeys.getStorageKey(SharedEncryptedKeys.SCHUSOOBJ), "").contains("\"minutes\":20"));
        assertTrue(prefs.getString(SharedEncryptedKeys.getStorageKey(SharedEncryptedKeys.SCHUOBJ), "").contains("TALLER DE INGLES"));

        RecyclerView custom = activity.findViewById(R.id.rv_custom_notif);
        // Swiping the only custom row away must cancel every code above 140000 and store the
        // custom list as the empty JSON array.
        AppRun.swipe(custom.getChildAt(0), false);
        AppRun.settle(1);
        assertTrue(alarmIds().stream().noneMatch(id -> id > 140000));
        assertEquals("[]", prefs.getString(SharedEncryptedKeys.getStorageKey(SharedEncryptedKeys.SCHUSOOBJ), ""));

        // The first alarm due fires into MyNotification, which shows the class's reminder.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        // The earliest alarm is taken so the notification it fires can be looked up by the same
        // request code.
        ShadowAlarmManager.ScheduledAlarm next = alarms.peekNextScheduledAlarm();
        alarms.fireAlarm(next);
        AppRun.settle(0);
        // The receiver must post its notification under the alarm's request code, and the text
        // must contain the messageExtra string the alarm's intent carried.
        Notification shown = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(shadowOf(next.operation).getRequestCode());
        assertTrue(shown.extras.getString(Notification.EXTRA_TEXT).contains(
                shadowOf(next.operation).getSavedIntent().getStringExtra("messageExtra")));
    }

    @Test
    public void theStudentsCredentialShowsTheirDataAndAQrOfTheirIdThatOpens() throws Exception {
        Activity activity = AppTest.home();
        credentialButton(activity);
        assertEquals(R.id.virtualCredentialFragment, AppTest.destination(activity));
        // The name shows as given names and the two surnames apart, next to the student id and the
        // period; the QR must decode to the id 1900123.
        assertTrue(AppRun.shows(activity, "ANA SOFIA") && AppRun.shows(activity, "GARZA") && AppRun.shows(activity, "LOPEZ"));
        assertTrue(AppRun.shows(activity, "1900123") && AppRun.shows(activity, "AGOSTO - DICIEMBRE 2026"));
        assertEquals("1900123", qr(activity.findViewById(R.id.iv_qr_code)));
        // The flip brings the back in front of the front face; a second flip turns it away again.
        activity.findViewById(R.id.btn_other_services).performClick();
        AppRun.settle(1);
        // A greater Z on the back face than on the front means the flip put the back on top.
        assertTrue(activity.findViewById(R.id.back).getZ() > activity.findViewById(R.id.front).getZ());
        activity.findViewById(R.id.btn_other_services).performClick();
        AppRun.settle(1);
        // After the second flip, tapping the QR navigates to its own fragment.
        activity.findViewById(R.id.iv_qr_code).performClick();
        AppRun.settle(2);
        assertEquals(R.id.virtual_credential_qr_code_fragment, AppTest.destination(activity));
        // The QR opens in a window in front, which back closes.
        android.view.View window = AppRun.front(activity).get(0);
        // The back key goes to the front window as a down and then an up event, a full key press;
        // afterwards the credential fragment must be current again.
        window.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        AppRun.settle(2);
        assertEquals(R.id.virtualCredentialFragment, AppTest.destination(activity));
        // The profile picture opens the credential's profile fragment.
        activity.findViewById(R.id.iv_profile).performClick();
        AppRun.settle(2);
        assertEquals(R.id.virtual_credential_profile_fragment, AppTest.destination(activity));
    }

    @Test
    public void theProfessorsSameButtonOpensTheBadgeWithAQrOfTheEmployeeNumber() throws Exception {
        Activity activity = AppTest.professorHome();
        credentialButton(activity);
        // For a professor the same button opens the badge, whose QR must decode to 2045, the
        // employee number it shows.
        assertEquals(R.id.obritra_employee_gafet, AppTest.destination(activity));
        assertTrue(AppRun.shows(activity, "TIEMPO COMPLETO") && AppRun.shows(activity, "2045"));
        assertTrue(AppRun.shows(activity, "Facultad De Ingenieria Mecanica Y Electrica"));
        assertEquals("2045", qr(activity.findViewById(R.id.iv_qr_code)));
        activity.findViewById(R.id.iv_qr_code).performClick();
        AppRun.settle(2);
        assertEquals(R.id.obritra_employee_gafet_qr_code, AppTest.destination(activity));
    }

    @Test
    public void anEndedRecordsSessionLeavesTheRetryPanelWhichReloadsAndTheCredentialSignsOut() {
        Activity activity = AppTest.home();
        // Expiring the backend's records sessions before the tile is tapped makes the hub's load
        // fail.
        server.expireRecordsSessions();
        RecyclerView grid = activity.findViewById(R.id.rv_main_options);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRun.settle(3);
        assertTrue(AppRun.shows(activity, activity.getString(R.string.records_retry)));
        long before = server.requests.stream().filter(r -> r.endsWith("AppNat.p")).count();
        AppRun.tapText(activity, activity.getString(R.string.records_retry));
        AppRun.settle(2);
        // Retry must send at least one more AppNat.p request; because the session is still
        // expired, the panel is shown again.
        assertTrue(server.requests.stream().filter(r -> r.endsWith("AppNat.p")).count() > before);
        assertTrue(AppRun.shows(activity, activity.getString(R.string.records_retry)));

        ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        AppRun.settle(2);
        // Back on home, the credential button with the ended session is expected to lead to
        // sign-in, which AppTest.untilSignIn waits for.
        credentialButton(activity);
        AppTest.untilSignIn(activity, 25);
    }

    /**
     * Each interval arms one alarm per class under its own id base (5, 10, 15 minutes, custom), at
     * the class's weekday and start less its minutes; an inactive custom reminder arms none, and
     * cancelling the custom ones leaves the others.
     */
    @Test
    public void eachIntervalArmsItsIdsAtTheClassStartLessItsMinutes() {
        Context app = RuntimeEnvironment.getApplication();
        // Class 1 is REDES on day 2 at 09:30 and class 2 is ALGEBRA on day 7 at 07:00; the table
        // below expects day 2 on a Tuesday and day 7 on a Sunday, so day 1 is Monday.
        List<ScheduleEntry> classes = new Gson().fromJson("[{\"id\":1,\"learningUnitName\":\"REDES\",\"learningUnitKey\":\"RED\",\"day\":2,"
                + "\"startHour\":\"09:30\",\"endHour\":\"10:20\"},{\"id\":2,\"learningUnitName\":\"ALGEBRA\",\"learningUnitKey\":\"ALG\",\"day\":7,"
                + "\"startHour\":\"07:00\",\"endHour\":\"07:50\"}]", new TypeToken<List<ScheduleEntry>>() { }.getType());
        NotificationScheduler scheduler = new NotificationScheduler();
        scheduler.scheduleClassFiveMinReminders(app, classes, "Ana");
        scheduler.scheduleClassTenMinReminders(app, classes, "Ana");
        scheduler.scheduleClassFifteenMinReminders(app, classes, "Ana");
        // Only the active custom reminder, the 20-minute one, arms codes; the inactive 30-minute
        // one adds none, so the 14 base appears once for each of the two classes.
        List<CustomNotifications> custom = new ArrayList<>(List.of(new CustomNotifications(false, 1, 30, 0, 0), new CustomNotifications(true, 1, 20, 0, 0)));
        scheduler.scheduleClassCustomReminders(app, classes, custom, "Ana");
        // Four intervals over two classes give eight codes, sorted by base and then by class id.
        assertEquals(List.of(110001, 110002, 120001, 120002, 130001, 130002, 140001, 140002), alarmIds());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Each row holds a code, weekday, hour and minute. 110001 is REDES at 09:30 less 5, so
        // 09:25; 120001 less 10 is 09:20; 140001 less the custom 20 is 09:10. 130002 is ALGEBRA at
        // 07:00 less 15, so 06:45 on Sunday.
        int[][] expected = {{110001, Calendar.TUESDAY, 9, 25}, {120001, Calendar.TUESDAY, 9, 20}, {130002, Calendar.SUNDAY, 6, 45}, {140001, Calendar.TUESDAY, 9, 10}};
        for (int[] e : expected) {
            ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().stream()
                    .filter(a -> shadowOf(a.operation).getRequestCode() == e[0]).findFirst().get();
            // Calendar.getInstance reads the trigger in the JVM's default time zone;
            // findFirst().get() above throws if the code was never armed.
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.triggerAtTime);
            assertEquals(e[0] + " weekday", e[1], at.get(Calendar.DAY_OF_WEEK));
            assertEquals(e[0] + " hour", e[2], at.get(Calendar.HOUR_OF_DAY));
            assertEquals(e[0] + " minute", e[3], at.get(Calendar.MINUTE));
            // Every trigger must lie after now, so a class time already past this week has to be
            // armed for a later week.
            assertTrue(alarm.triggerAtTime > System.currentTimeMillis());
        }

        // Cancelling with the same classes and custom list removes only the 14 codes and leaves
        // the three fixed intervals.
        scheduler.cancelClassCustomReminders(app, classes, custom);
        assertEquals(List.of(110001, 110002, 120001, 120002, 130001, 130002), alarmIds());
    }
}
