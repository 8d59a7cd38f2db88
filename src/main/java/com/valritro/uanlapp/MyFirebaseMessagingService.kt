/*
 * Turns each incoming Firebase message that carries a notification payload into a local
 * notification that opens MainAppActivity; data-only messages are ignored. It builds the
 * notification first and makes sure its channel exists on Android 8.0 and later. Then it posts the
 * notification and plays a bundled sound through RingtoneManager, because both the builder and the
 * channel have sound turned off.
 */
package com.valritro.uanlapp

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.valritro.uanlapp.ui.MainAppActivity
import androidx.core.app.NotificationCompat.BigTextStyle
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        if(message.notification != null){
            val title = message.notification!!.title
            val body = message.notification!!.body
            val intent = Intent(this, MainAppActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Android 12 and later require an explicit mutability flag. FLAG_ONE_SHOT lets the
            // intent fire only once, and the fixed request code 1 makes every message share one
            // PendingIntent.
            val pendingIntent = PendingIntent.getActivity(this, 1, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT else PendingIntent.FLAG_ONE_SHOT)
            val notificationSoundUri = Uri.parse("android.resource://" + applicationContext.packageName + "/" + R.raw.uanl)
            val notification = NotificationBuilder(applicationContext, "notification_channel")
            notification.setContentTitle(title)
            notification.setContentText(body)
            notification.setStyle(
                BigTextStyle().bigText(body)
            )
            notification.setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_uanl_foreground))
            notification.setSmallIcon(R.mipmap.ic_launcher_uanl_foreground)
            notification.setSound(null)
            notification.setAutoCancel(true)
            notification.setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
            notification.setColor(Color.WHITE)
            // Priority only matters before Android 8.0; newer versions take importance from the
            // channel.
            notification.priority = Notification.PRIORITY_MAX
            notification.setOnlyAlertOnce(true)
            notification.setContentIntent(pendingIntent)
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                // The channel must exist before notify runs on Android 8.0 and later, or the
                // notification is not shown; recreating it for each message leaves an existing
                // channel's settings unchanged.
                val notificationChannel = NotificationChannel("notification_channel", "web_app", NotificationManager.IMPORTANCE_HIGH)
                notificationChannel.setShowBadge(true)
                notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                notificationChannel.setSound(null, null)
                notificationManager.createNotificationChannel(notificationChannel)
            }
            // The fixed id 2 means each new message replaces the one still on screen.
            notificationManager.notify(2, notification.build())
            // Any failure to load or play the sound is caught and ignored, so the notification
            // stays posted without sound.
            try {
                val r = RingtoneManager.getRingtone(applicationContext, notificationSoundUri)
                r.play()
            } catch (e: Exception) {
            }
        }
    }

}
