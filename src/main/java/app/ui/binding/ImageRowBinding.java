/*
 * Binding for a row with an icon whose root is either a plain View or a LinearLayout. Each
 * constructor records which form it got in variant, and getRoot casts the stored root according to
 * that tag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageRowBinding implements ViewBinding {
    // 0: plain View root, 1: LinearLayout root
    public final int variant;

    public final Object rootView;

    public final ImageView iconView;

    public ImageRowBinding(View rootView, ImageView iconView) {
        this.variant = 0;
        this.rootView = rootView;
        this.iconView = iconView;
    }

    @Override
    public View getRoot() {
        // Both branches return the same stored object. The LinearLayout cast in the default branch
        // holds because only the LinearLayout constructor sets variant to 1.
        switch (variant) {
            case 0:
                return (View) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

    public ImageRowBinding(LinearLayout rootView, ImageView iconView) {
        this.variant = 1;
        this.rootView = rootView;
        this.iconView = iconView;
    }
}
