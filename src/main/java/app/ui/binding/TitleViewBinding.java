/*
 * Binding for a title row whose root is a TextView (variant 0) or a LinearLayout (variant 1).
 * inflate always produces the TextView form from li_zaldarix_deposits_title, and getRoot casts the
 * stored root by variant.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valritro.uanlapp.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class TitleViewBinding implements ViewBinding {
    // 0: TextView root, 1: LinearLayout root
    public final int variant;
    public final Object rootView;

    public TitleViewBinding(LinearLayout rootView) {
        this.variant = 1;
        this.rootView = rootView;
    }

    public static TitleViewBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then adding the view by hand makes the call return the inflated
        // root itself. Passing true to LayoutInflater would return parent instead.
        View root = inflater.inflate(R.layout.li_zaldarix_deposits_title, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        Objects.requireNonNull(root, "rootView");
        // The cast throws ClassCastException unless the layout's top element is a TextView.
        return new TitleViewBinding((TextView) root);
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                return (TextView) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

    public TitleViewBinding(TextView rootView) {
        this.variant = 0;
        this.rootView = rootView;
    }
}
