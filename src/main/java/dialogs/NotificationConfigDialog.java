package dialogs;

import app.ui.dialog.CustomNoFigDialog;

/**
 * The class reminder sheet (CustomNoFigDialog) under the name the class notifications screen opens
 * it by.
 */
public final class NotificationConfigDialog extends CustomNoFigDialog {
    public NotificationConfigDialog(CustomNotificationListener listener) {
        super(listener);
    }

    public NotificationConfigDialog() {
        super();
    }
}
