package app.zaldarix.countdown;

import androidx.activity.OnBackPressedCallback;

/**
 * Overrides back navigation to disable it.
 */
public final class TransportBackCallback extends OnBackPressedCallback {
    /**
     * Enabled from construction, so back presses are swallowed as soon as it is registered.
     */
    public TransportBackCallback() {
        super(true);
    }

    @Override
    public void handleOnBackPressed() {
        // NOTE: Disables back button; does nothing on purpose
    }
}
