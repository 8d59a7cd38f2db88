/*
 * Wraps a ConstraintLayout root and its one ImageView; inflate is the only factory here, looking
 * the image up by id and passing 1 as the variant, and getRoot and getRootView return the root
 * whatever that number is.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valritro.uanlapp.R;

/**
 * Holds the views of a layout with a single image.
 */
public final class ImageLayoutBinding implements ViewBinding {

  // Which layout this binding was created for.
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  /**
   * Both branches store the same two views, so variant only tags the binding; it does not change
   * what is kept.
   */
  public ImageLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      int variant) {
    this.variant = variant;
    if (variant != 1) {
      this.rootView = rootView;
      this.iconImage = iconView;
      return;
    }
    this.rootView = rootView;
    this.iconImage = iconView;
  }

  /**
   * Returns rootView for variant 0 and for every other value alike.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  @NonNull
  public View getRootView() {
    switch (variant) {
      case 0:
        return getRoot();
      default:
        return getRoot();
    }
  }

  /**
   * Inflates a slider page (variant 1), not attached to any parent.
   */
  @NonNull
  public static ImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root, which the cast below
    // relies on; the caller attaches it to a container.
    View root = inflater.inflate(R.layout.li_image_slider_page, null, false);
    ImageView image = ViewBindings.findChildViewById(root, R.id.iv_slider_image);
    if (image == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.iv_slider_image)));
    }
    // Casts the root to ConstraintLayout, so the layout's top element must be one or a
    // ClassCastException follows.
    return new ImageLayoutBinding((ConstraintLayout) root, image, 1);
  }
}
