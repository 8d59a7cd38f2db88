package app.ui.dialog;

import app.ui.models.CustomNotifications;

/**
 * Hands the reminder picked in a custom-notification sheet to the screen that opened the sheet.
 */
public final class CustomNotificationDispatcher {
    /** The receiving screen's method, taking the picked reminder. */
    public interface Target {
        void accept(CustomNotifications notification);
    }

    public final Target target;

    public CustomNotificationDispatcher(Target target) {
        this.target = target;
    }

    /**
     * A sheet that the system recreated has no screen to report to, and the pick is dropped.
     */
    public void emit(CustomNotifications notification) {
        if (target != null) {
            target.accept(notification);
        }
    }
}
