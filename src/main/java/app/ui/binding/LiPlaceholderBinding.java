/*
 * Holds the placeholder row's root and its three child views. Each view is found by id once, in
 * bind. inflate builds the row and passes its root to bind, and bind can also wrap a row that
 * already exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valritro.uanlapp.R;

/**
 * Binding of li_placeholder as the deposits history footer uses it: btnRetry is the retry
 * button, buttonTwo the placeholder image.
 */
public final class LiPlaceholderBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView btnRetry;
    public final ImageView buttonTwo;
    public final TextView tvNoAvailableLabel;

    private LiPlaceholderBinding(ConstraintLayout rootView, ImageView btnRetry, ImageView buttonTwo,
            TextView tvNoAvailableLabel) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.buttonTwo = buttonTwo;
        this.tvNoAvailableLabel = tvNoAvailableLabel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind needs, while
        // the parent still supplies layout params. With attachToParent true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.li_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiPlaceholderBinding bind(View view) {
        // The root must be a ConstraintLayout or the cast throws. Ids are not checked, so a view
        // that is not found leaves its field null.
        return new LiPlaceholderBinding((ConstraintLayout) view,
                view.findViewById(R.id.btn_retry),
                view.findViewById(R.id.iv_placeholder),
                view.findViewById(R.id.tv_no_available_label));
    }
}
