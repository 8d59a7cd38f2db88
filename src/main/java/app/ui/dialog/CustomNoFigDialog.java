package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.SnackbarHelper;
import app.ui.binding.MinutesPickerBinding;

/**
 * Sheet that picks a custom class reminder (minutes before the class); the pick goes to the screen that opened it.
 */
public class CustomNoFigDialog extends BindingHiltFragmentThree<MinutesPickerBinding> {
    public static final int DEFAULT_VALUE = 0;

    public SnackbarHelper toastsHelper;

    /** Receives the picked reminder; see ViewClickHandler, which emits on the save button. */
    public final CustomNotificationDispatcher actionDispatcher;

    /** Implemented by the screen that opens this sheet. */
    public interface CustomNotificationListener {
        void updateCustomNotif(app.ui.models.CustomNotifications customNotification);
    }

    public CustomNoFigDialog(CustomNotificationListener listener) {
        this.actionDispatcher = new CustomNotificationDispatcher(listener::updateCustomNotif);
    }

    /** Used when the system recreates the sheet; it then has no screen to report to. */
    public CustomNoFigDialog() {
        this.actionDispatcher = new CustomNotificationDispatcher(null);
    }

    @Override
    public MinutesPickerBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return MinutesPickerBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Minutes before the class starts.
        getBinding().picker.setMinValue(1);
        getBinding().picker.setMaxValue(60);
        getBinding().saveBtn.setOnClickListener(new ViewClickHandler(this));
    }

    /** Closes the sheet. */
    public final void v() {
        dismiss();
    }
}
