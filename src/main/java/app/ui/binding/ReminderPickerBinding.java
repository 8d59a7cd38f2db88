/*
 * Binds the custom reminder sheet through inflate alone. inflate inflates the layout, attaches it
 * if asked, and checks that the three pickers and the save button exist. Only then does it build
 * the binding, whose constructor repeats the lookups to fill the fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valritro.uanlapp.R;

/**
 * View binding of layout/fragment_custom_notif_picker.xml: the custom reminder sheet with a days
 * (first), hours (second) and minutes (third) picker and its save button.
 */
public final class ReminderPickerBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final NumberPicker firstPicker;
    @NonNull public final NumberPicker secondPicker;
    @NonNull public final NumberPicker thirdPicker;
    @NonNull public final TextView saveBtn;

    /**
     * Looks each view up again. inflate's check beforehand is what keeps these fields non-null.
     */
    private ReminderPickerBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.firstPicker = rootView.findViewById(R.id.first_picker);
        this.secondPicker = rootView.findViewById(R.id.second_picker);
        this.thirdPicker = rootView.findViewById(R.id.third_picker);
        this.saveBtn = rootView.findViewById(R.id.save_btn);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ReminderPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_custom_notif_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Checked in field order. For example, if second_picker is absent, first_picker passes,
        // second_picker throws, and third_picker and save_btn are never checked.
        for (int id : new int[]{R.id.first_picker, R.id.second_picker, R.id.third_picker, R.id.save_btn}) {
            if (root.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
        }
        return new ReminderPickerBinding(root);
    }
}
