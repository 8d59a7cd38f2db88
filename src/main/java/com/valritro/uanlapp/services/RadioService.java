/*
 * Plays a live network audio stream from an Android service that is both started and bound,
 * showing a media-style foreground notification with Stop, Pause and Continue buttons. onCreate
 * prepares the media session and one PendingIntent per button, each aimed back at this service
 * with an action name that onStartCommand matches against PlaybackAction. START runs
 * startPlayback, which posts the notification, prepares a MediaPlayer asynchronously and stores it
 * in player; onPrepared then starts it. The other handled actions act on that shared player and
 * update the play icon on mainFragment, which they dereference without a null check, so it must be
 * assigned before they arrive.
 */
package com.valritro.uanlapp.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.MediaMetadata;
import android.media.MediaPlayer;
import android.media.session.MediaSession;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.core.app.NotificationCompat;
import androidx.media.app.NotificationCompat.MediaStyle;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.menu.MainMenuFragment;

import java.io.IOException;

public final class RadioService extends Service implements MediaPlayer.OnPreparedListener {
    /**
     * Created in onCreate and released in onDestroy; its token links the notification's media
     * controls to this session.
     */
    public MediaSessionCompat mediaSession;

    /**
     * Each intent targets this service and carries a PlaybackAction name as its action, which is
     * what onStartCommand compares.
     */
    public Intent callStopMe;
    public Intent callPauseMe;
    public Intent callContinueMe;

    /**
     * Wrap the intents above for the three notification buttons added in startPlayback.
     */
    public PendingIntent intentStop;
    public PendingIntent intentPause;
    public PendingIntent intentConinue;

    public MainMenuFragment mainFragment;

    /**
     * The current player, or null before any START and after stopPlayback; startPlayback replaces
     * it and releases the previous one.
     */
    public MediaPlayer player;
    /**
     * One binder for the service's lifetime, returned to every client by onBind.
     */
    public RadioBinder binder = new RadioBinder();

    @Override
    public void onCreate() {
        super.onCreate();
        mediaSession = new MediaSessionCompat(this, "RadioPlayer");

        // Crea metadata requerida para la reproducción de audio
        MediaMetadata mediaMetadata = new MediaMetadata.Builder()
                .putLong(MediaMetadata.METADATA_KEY_DURATION, -1L)
                .build();
        // This platform session is separate from mediaSession, and it is released as soon as its
        // metadata is set.
        MediaSession platformSession = new MediaSession(this, "RadioPlayer");
        platformSession.setMetadata(mediaMetadata);
        platformSession.release();

        Context context = getApplicationContext();
        callStopMe = new Intent(this, RadioService.class);
        callStopMe.setAction(PlaybackAction.STOP.name());
        callPauseMe = new Intent(this, RadioService.class);
        callPauseMe.setAction(PlaybackAction.PAUSE.name());
        callContinueMe = new Intent(this, RadioService.class);
        callContinueMe.setAction(PlaybackAction.CONTINUE.name());

        // Request codes 0, 1 and 2 and the distinct actions keep the three PendingIntents
        // separate; FLAG_IMMUTABLE stops the notification host from altering the intent, and
        // recent Android versions require a mutability flag to be given.
        intentStop = PendingIntent.getService(
                context,
                0,
                callStopMe,
                PendingIntent.FLAG_IMMUTABLE
        );

        intentPause = PendingIntent.getService(
                context,
                1,
                callPauseMe,
                PendingIntent.FLAG_IMMUTABLE
        );

        intentConinue = PendingIntent.getService(
                context,
                2,
                callContinueMe,
                PendingIntent.FLAG_IMMUTABLE
        );
    }

    @Override
    public int onStartCommand(
            Intent intent,
            int flags,
            int startId
    ) {
        // A restarted service can receive a null intent; the action then stays null and matches no
        // branch, as do CHECK and unknown actions.
        String action = intent != null ? intent.getAction() : null;
        // Calling equals on the constant name keeps a null action from throwing.
        if (PlaybackAction.START.name().equals(action)) {
            startPlayback();
        } else if (PlaybackAction.STOP.name().equals(action)) {
            stopPlayback();
            mainFragment.updatePlayIcon(false);
        } else if (PlaybackAction.PAUSE.name().equals(action)) {
            // Pause or Continue before any START only changes the icon.
            if (player != null) {
                player.pause();
            }
            mainFragment.updatePlayIcon(false);
        } else if (PlaybackAction.CONTINUE.name().equals(action)) {
            if (player != null) {
                player.start();
            }
            mainFragment.updatePlayIcon(true);
        }
        // The default result asks the system to recreate the service after it is killed, which is
        // the case that delivers the null intent handled above.
        return super.onStartCommand(intent, flags, startId);
    }

    public final void startPlayback() {
        try {
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.radioimage);
            MediaMetadata mediaMetadata = new MediaMetadata.Builder()
                    .putBitmap(MediaMetadata.METADATA_KEY_ART, bmp)
                    .putLong(MediaMetadata.METADATA_KEY_DURATION, -1L)
                    .build();

            // Actualizar la información de la metadata multimedia en la sesión de medios
            if (mediaSession != null) {
                mediaSession.setMetadata(MediaMetadataCompat.fromMediaMetadata(mediaMetadata));
            }

            // Crear notificación de estado del servicio
            Notification notification = new NotificationCompat.Builder(this, "radio_channel")
                    .setOngoing(true)
                    .setSmallIcon(R.drawable.ic_launcher_foreground)
                    .setContentTitle("e-Example Campus Digital")
                    .setContentText("Radio Example")
                    .setShowWhen(false)
                    .addAction(R.drawable.ic_stop_24,
                            "Stop",
                            intentStop)
                    .addAction(R.drawable.ic_pause_24,
                            "Pause",
                            intentPause)
                    .addAction(R.drawable.ic_play_24,
                            "Continue",
                            intentConinue)
                    .setStyle(
                            new MediaStyle()
                                    .setShowActionsInCompactView(0, 1, 2)
                                    .setMediaSession(mediaSession != null ? mediaSession.getSessionToken() : null)
                    )
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setSilent(true)
                    .setProgress(0, 0, false)
                    .build();

            // Iniciar el servicio en primer plano
            notification.flags = Notification.FLAG_ONGOING_EVENT;
            // Posts the notification with id 1 and moves the service to the foreground before the
            // stream starts loading; on Android 8 and later the radio_channel id must match a
            // channel already registered.
            startForeground(1, notification);

            // Configurar y preparar el reproductor de medios
            MediaPlayer radioPlayer = new MediaPlayer();
            // The attributes mark the audio as music for media playback, so it follows the media
            // volume.
            radioPlayer.setAudioAttributes(
                    new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .build()
            );
            // setDataSource can throw IOException, which the catch below rethrows unchecked.
            radioPlayer.setDataSource("https://cast1.radio-host.example/proxy/station/stream");
            radioPlayer.setOnPreparedListener(this);
            // prepareAsync returns at once; onPrepared is called later on this thread's looper, by
            // which time player already holds radioPlayer, so the new stream is the one started.
            radioPlayer.prepareAsync();

            // A second START therefore swaps streams: the old player is released here, and only
            // the new one will play.
            if (player != null) {
                player.release();
            }
            player = radioPlayer;
        } catch (IOException e) {
            // Propaga la excepción sin declararla en la firma
            throw sneakyThrow(e);
        }
    }

    public final MainMenuFragment getMainFragment() {
        return mainFragment;
    }

    public final void stopPlayback() {
        // Does nothing when no player exists, so a STOP without a prior START leaves the service
        // running.
        if (player != null && !player.equals(null)) {
            player.release();
            player = null;
            // The argument 1 is the flag value STOP_FOREGROUND_REMOVE, not the notification id, so
            // the notification is removed as well.
            stopForeground(1);
            // Ends the started state; the service is destroyed only once no client is still bound.
            stopSelf();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // Releases the player even if stopPlayback never ran, then the session created in
        // onCreate.
        super.onDestroy();
        if (player != null) {
            player.release();
        }
        player = null;
        mediaSession.release();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Starts the player held in the field rather than mp; startPlayback assigns it before this
        // callback can run, so they are the same object.
        if (player != null) {
            player.start();
        }
    }

    /**
     * The cast to T is erased, so the checked exception is rethrown unchanged with no throws
     * clause needed by callers; the RuntimeException return type only lets callers write throw
     * sneakyThrow(e), as the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * onBind hands this same instance to every client, which reaches the service through it.
     */
    public final class RadioBinder extends Binder {
        /**
         * Returns the enclosing service instance, so a bound client calls its methods and fields
         * directly.
         */
        public RadioService getService() {
            return RadioService.this;
        }
    }

    /**
     * Constant names are used as the intent action strings; onStartCommand handles all but CHECK.
     */
    public enum PlaybackAction {
        START,
        PAUSE,
        CONTINUE,
        STOP,
        CHECK
    }
}
