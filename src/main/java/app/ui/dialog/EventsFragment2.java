package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.SnackbarHelper;
import app.ui.binding.ReminderPickerBinding;

/**
 * Sheet that picks a custom reminder (days, hours and minutes before) for Nexus tasks; the pick goes to the screen that opened it.
 */
public final class EventsFragment2 extends BindingHiltFragmentTwo<ReminderPickerBinding> {
    public static final int DEFAULT_VALUE = 0;

    public SnackbarHelper toastsHelper;

    /** Receives the picked reminder; see ViewClickHandler, which emits on the save button. */
    public final CustomNotificationDispatcher actionDispatcher;

    /** Implemented by the screen that opens this sheet. */
    public interface OnNotificationChangedListener {
        void onNotificationChanged(app.ui.models.CustomNotifications customNotification);
    }

    public EventsFragment2(OnNotificationChangedListener listener) {
        this.actionDispatcher = new CustomNotificationDispatcher(listener::onNotificationChanged);
    }

    /** Used when the system recreates the sheet; it then has no screen to report to. */
    public EventsFragment2() {
        this.actionDispatcher = new CustomNotificationDispatcher(null);
    }

    @Override
    public ReminderPickerBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ReminderPickerBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Days, hours and minutes before the due time.
        getBinding().firstPicker.setMinValue(0);
        getBinding().firstPicker.setMaxValue(30);
        getBinding().secondPicker.setMinValue(0);
        getBinding().secondPicker.setMaxValue(23);
        getBinding().thirdPicker.setMinValue(0);
        getBinding().thirdPicker.setMaxValue(59);
        getBinding().saveBtn.setOnClickListener(new ViewClickHandler(this));
    }

    /** Closes the sheet. */
    public final void v() {
        dismiss();
    }
}
