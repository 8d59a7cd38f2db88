/*
 * Receives scheduled broadcasts, posts a notification built from their extras and, for weekly
 * reminders, books the next alarm seven days later. The first digit of the notification id picks
 * one of the three channels registered in MyApplication. Only channel1 alarms with a real time
 * extra are rescheduled through NotificationScheduler. This happens before the notification is
 * posted and a bundled ringtone plays in place of channel sound.
 */
package com.valritro.uanlapp

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import app.ui.NotificationScheduler
import com.valritro.uanlapp.ui.MainAppActivity
import androidx.core.app.NotificationCompat.BigTextStyle
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder
import java.util.Calendar

class MyNotification : BroadcastReceiver() {

    @SuppressLint("UnspecifiedImmutableFlag", "ObsoleteSdkInt")
    override fun onReceive(context: Context, intent: Intent) {

        val notificationId = intent.getIntExtra("notifIdExtra", 1)
        val titleData = intent.getStringExtra("titleExtra") ?: ""
        val messageData = intent.getStringExtra("messageExtra") ?: ""
        // A missing time extra gives -1, which later skips rescheduling; the week is still added,
        // but nextAlarm then goes unused.
        val alarmTime = intent.getLongExtra("timeExtra", -1L)
        val choosedCal = Calendar.getInstance()
        choosedCal.timeInMillis = alarmTime
        // Adding to DAY_OF_YEAR keeps the wall-clock time and rolls over month and year ends, so
        // Monday 08:00 becomes the following Monday 08:00.
        choosedCal.add(Calendar.DAY_OF_YEAR, 7) // Repeat in one week
        val nextAlarm = choosedCal.timeInMillis

        // Ids 105 and 1 go to channel1 and 207 to channel2; any other first character, including
        // the minus sign of a negative id, goes to channel3.
        val channel: String = if(notificationId.toString()[0] == '1'){
            "channel1"
        }else if(notificationId.toString()[0] == '2'){
            "channel2"
        }else{
            "channel3"
        }

        val intentIn = Intent(context, MainAppActivity::class.java)
        intentIn.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP

        // Request code 0 with the same target intent makes all of these notifications share one
        // PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intentIn,
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0
        )

        val notificationSoundUri= Uri.parse("android.resource://" + context.packageName + "/" + R.raw.uanl)
        val notification = run tl@ {
            val notification = NotificationBuilder(context, channel)
            notification.setStyle(BigTextStyle().bigText(messageData))
            notification.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher_uanl_foreground))
            notification.setSmallIcon(R.mipmap.ic_launcher_uanl_foreground)
            notification.setContentTitle(titleData)
            notification.setContentText(messageData)
            notification.setSound(null)
            notification.setContentIntent(pendingIntent)
            notification.setColor(Color.WHITE)
            notification.priority = Notification.PRIORITY_MAX
            notification.setAutoCancel(true)
            notification.setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
            return@tl notification
        }

        if(alarmTime > -1L) {
            // The rescheduled alarm keeps the same id, so it lands on channel1 again, but it uses
            // the notificationTitle string instead of the title it received.
            if(channel == "channel1") {
                // Reschedule the alarm
                NotificationScheduler().scheduleAlarm(
                    context, notificationId, context.getString(R.string.notificationTitle), messageData, nextAlarm, true
                )
            }
        }

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(notificationId, notification.build())
        try {
            val r = RingtoneManager.getRingtone(context, notificationSoundUri)
            r.play()
        } catch (e: Exception) {
        }
    }

}
