/*
 * View binding for a card laid out in a ConstraintLayout with one image and two lines of text. The
 * constructor stores the image, title and subtitle views under shorter field names, and getRoot
 * hands back the root layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView imageView;

    public final TextView titleView;

    public final TextView subtitleView;

    public ImageCardBinding(ConstraintLayout rootView, ImageView imgCardTitle,
            TextView textCardTitle, TextView textCardSubtitle) {
        this.rootView = rootView;
        this.imageView = imgCardTitle;
        this.titleView = textCardTitle;
        this.subtitleView = textCardSubtitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
