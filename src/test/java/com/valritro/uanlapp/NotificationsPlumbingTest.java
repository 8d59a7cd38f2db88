/*
 * Robolectric tests of the app's notification plumbing, run with no sign-in or screens. They cover
 * the channels made at start, alarms set by NotificationScheduler and fired through
 * ShadowAlarmManager, and the boot broadcast re-arming class reminders from encrypted preferences.
 * A messaging intent is handed to whatever service the manifest registers for it. The application,
 * notification manager and alarm shadow live in fields shared by the tests. fire() must follow a
 * scheduling call, since it fires the next scheduled alarm and idles the main looper so posting
 * finishes before posted() looks the notification up by id.
 */
package com.valritro.uanlapp;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;
import java.util.stream.Collectors;

import app.ui.NotificationScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Channels, alarm reminders, their rescheduling after boot, and pushed messages. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class NotificationsPlumbingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    @Test
    public void theAppCreatesItsFourChannels() {
        List<String> ids = notifications.getNotificationChannels().stream().map(NotificationChannel::getId).collect(Collectors.toList());
        // containsAll, so any further channels do not fail the test; the four already exist
        // because the application is created before the test.
        assertTrue(ids.containsAll(List.of("channel1", "channel2", "channel3", "radio_channel")));
    }

    /** A fired alarm posts on the channel its id's first digit picks; only class reminders (1…) come back a week later. */
    @Test
    public void aFiredReminderPostsOnItsChannelAndClassRemindersRepeatWeekly() {
        // A minute ahead so the alarm lies in the future when set; fire() triggers it without
        // waiting.
        long soon = System.currentTimeMillis() + 60_000L;
        // Id 210001 begins with 2, so it posts on channel2; with false as the last argument
        // nothing is left scheduled after it fires.
        new NotificationScheduler().scheduleAlarm(app, 210001, "Tarea", "Entrega hoy", soon, false);
        fire();
        assertEquals("channel2", posted(210001).getChannelId());
        assertEquals(null, alarms.peekNextScheduledAlarm());

        // Id 110001 begins with 1, a class reminder: it posts on channel1 and arms another alarm
        // with the same request code.
        new NotificationScheduler().scheduleAlarm(app, 110001, "Clase", "Comienza pronto", soon, true);
        fire();
        Notification posted = posted(110001);
        assertEquals("channel1", posted.getChannelId());
        assertEquals("Comienza pronto", posted.extras.getString(Notification.EXTRA_TEXT));
        ShadowAlarmManager.ScheduledAlarm again = alarms.peekNextScheduledAlarm();
        assertEquals(110001, shadowOf(again.operation).getRequestCode());
        assertTrue(again.triggerAtTime > System.currentTimeMillis());
    }

    @Test
    public void afterBootTheStoredClassRemindersAreScheduledAgain() {
        android.content.SharedPreferences prefs = new app.ui.SecurityHelper().getEncryptedPreferences(app);
        // The signed-in user, one class on day 1 from 09:00 to 10:00, and notifications switched
        // on; commit() writes them before the broadcast is sent.
        prefs.edit()
                .putString(SharedEncryptedKeys.getStorageKey(SharedEncryptedKeys.USER), "{\"name\":\"ANA LOPEZ\"}")
                .putString(SharedEncryptedKeys.getStorageKey(SharedEncryptedKeys.SCHUOBJ),
                        "[{\"id\":1,\"learningUnitName\":\"Fisica\",\"learningUnitKey\":\"F1\",\"day\":1,\"startHour\":\"09:00\",\"endHour\":\"10:00\"}]")
                .putBoolean(SharedEncryptedKeys.getStorageKey(SharedEncryptedKeys.ACTNOTIFS), true)
                .commit();
        // setPackage limits the broadcast to this app's own receivers.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        // Idling the main looper runs the receiver before the alarm is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // No interval chosen: the fifteen-minute reminder (base 130000) is armed and kept as the choice.
        assertEquals(130001, shadowOf(alarms.peekNextScheduledAlarm().operation).getRequestCode());
        assertTrue(prefs.getBoolean(SharedEncryptedKeys.getStorageKey(SharedEncryptedKeys.ACTNOTIFS3), false));
    }

    /** Delivered as the messaging system does: to the service the manifest registers for its action. */
    @Test
    public void aPushedMessageIsShown() throws ClassNotFoundException {
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName())
                .putExtra("gcm.notification.title", "Aviso")
                .putExtra("gcm.notification.body", "Suspension de clases");
        // The service is found from the manifest rather than named; get(0) takes the first match
        // and throws if none is registered.
        String service = app.getPackageManager().queryIntentServices(push, 0).get(0).serviceInfo.name;
        // Created, then started with the push intent, flags 0 and start id 1, as a service is
        // started for a delivered message.
        Robolectric.buildService(Class.forName(service).asSubclass(android.app.Service.class), push).create().startCommand(0, 1);
        // The pushed message is looked up under notification id 2.
        Notification shown = posted(2);
        assertEquals("Aviso", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Suspension de clases", shown.extras.getString(Notification.EXTRA_TEXT));
    }

    private void fire() {
        // Throws if nothing is scheduled, so a scheduling call must come first.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Notification posted(int id) {
        return shadowOf(notifications).getNotification(id);
    }
}
