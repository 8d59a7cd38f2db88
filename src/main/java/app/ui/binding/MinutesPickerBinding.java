/*
 * Binds the class reminder sheet, which can only be created through inflate. inflate checks that
 * both required views exist before building the binding, and the constructor then finds them
 * again, so picker and saveBtn are set whenever inflate returns.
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
 * View binding of layout/fragment_custom_nofig_dialog.xml: the class reminder sheet with one
 * minutes picker and its save button.
 */
public final class MinutesPickerBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final NumberPicker picker;
    @NonNull public final TextView saveBtn;

    /**
     * Private, so a binding exists only after inflate's check has passed.
     */
    private MinutesPickerBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.picker = rootView.findViewById(R.id.picker);
        this.saveBtn = rootView.findViewById(R.id.save_btn);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MinutesPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_custom_nofig_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each id is checked in order. The first one not found throws a NullPointerException with
        // its full resource name, and no binding is returned.
        for (int id : new int[]{R.id.picker, R.id.save_btn}) {
            if (root.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
        }
        return new MinutesPickerBinding(root);
    }
}
