package messages;

import com.valritro.uanlapp.ui.MainAppActivity;

/**
 * Shows a message to the user on the activity's screen; posted with runOnUiThread.
 */
public final class ShowMessageRunnable implements Runnable {
    public final MainAppActivity activity;
    public final String message;

    public ShowMessageRunnable(MainAppActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        activity.snackbarHelper.showSnackbar(message, activity, null);
    }
}
