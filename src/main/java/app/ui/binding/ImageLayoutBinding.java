package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a layout with a single image.
 */
public final class ImageLayoutBinding implements ViewBinding {

  // Which layout this binding was created for.
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  /**
   * variant is recorded as given and accepts any int. The two branches below store the same two
   * views, so variant never changes what is kept.
   */
  public ImageLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      int variant) {
    this.variant = variant;
    if (variant != 1) {
      this.rootView = rootView;
      this.iconView = iconView;
      return;
    }
    this.rootView = rootView;
    this.iconView = iconView;
  }

  /**
   * This returns rootView whatever variant is.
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
}
