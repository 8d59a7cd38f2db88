/*
 * Runs at each process start: on Android 8.0 and later it registers four high-importance
 * notification channels. It then sets a default compressed image format, loads a native library
 * and writes three image settings into one private preferences file. The ids channel1, channel2
 * and channel3 are the ones MyNotification picks from the first digit of a notification id. Every
 * launch overwrites the stored image settings, so values written elsewhere hold only until the
 * next start.
 */
package com.valritro.uanlapp

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import dagger.hilt.android.HiltAndroidApp
import app.di.HiltApplication
import imaging.ImageFiles
import imaging.toImageType

/*
NOTIFICATION CHANNELS CONFIGURATION
*/

@HiltAndroidApp
class MyApplication: HiltApplication() {

    override fun onCreate() {
        super.onCreate()

        // These ids must match the literal channel ids used when posting, because on Android 8.0
        // and later a notification sent to a channel that was never created is not shown.
        val obritra_app = "channel1"
        val nx_app = "channel2"
        val teams_app = "channel3"
        val radioUANL_app = "radio_channel"

        //Check Android Version
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            //Enable Obritra channel
            val obritraChannel = NotificationChannel(obritra_app, "OBRITRA", NotificationManager.IMPORTANCE_HIGH).apply {
                description = "OBRITRA Notifications"
                setShowBadge(true)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                // Channel sound is cleared so these channels stay silent; MyNotification plays its
                // own ringtone after posting to them.
                setSound(null, null)
            }

            //Enable NEXUS channel
            val nexusChannel = NotificationChannel(nx_app, "NEXUS", NotificationManager.IMPORTANCE_HIGH).apply {
                description = "NEXUS Notifications"
                setShowBadge(true)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                setSound(null, null)
            }

            //Enable MS Teams channel
            val teamsChannel = NotificationChannel(teams_app, "MS Teams", NotificationManager.IMPORTANCE_HIGH).apply {
                description = "MS Teams Notifications"
                setShowBadge(true)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                setSound(null, null)
            }

            //Enable UANL Radio Channel
            val radioUANLChannel = NotificationChannel(radioUANL_app, "Radio UANL", NotificationManager.IMPORTANCE_HIGH)

            // Creating a channel whose id already exists does not reset its importance or user
            // settings, so repeating this on every launch keeps user changes.
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(obritraChannel)
            notificationManager.createNotificationChannel(nexusChannel)
            notificationManager.createNotificationChannel(teamsChannel)
            notificationManager.createNotificationChannel(radioUANLChannel)
        }

        ImageFiles.setDefaultConfiguration(Bitmap.CompressFormat.JPEG)
        // Throws UnsatisfiedLinkError and aborts startup if the native library is not packaged for
        // the device's ABI.
        System.loadLibrary("opencv_java4")

        getSharedPreferences("ZDC_Shared_Preferences", Context.MODE_PRIVATE).edit().putInt(
            "IMAGE_QUALITY_KEY", 100
        ).apply()

        //The file must be less than 1MB
        getSharedPreferences("ZDC_Shared_Preferences", Context.MODE_PRIVATE).edit().putLong(
            "IMAGE_SIZE_KEY", 1000_000L
        ).apply()

        getSharedPreferences("ZDC_Shared_Preferences", Context.MODE_PRIVATE).edit().putString(
            "IMAGE_TYPE_KEY",
            Bitmap.CompressFormat.JPEG.toImageType()
        ).apply()

    }

}
