package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valritro.uanlapp.ui.components.Toolbar;
import com.valritro.uanlapp.ui.components.placeholder.Placeholder;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a screen with a placeholder and a shimmer loading layout.
 */
public final class PlaceholderLayoutBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomView;

  @NonNull
  public final ImageView topView;

  @NonNull
  public final Placeholder placeholdeText;

  @NonNull
  public final Toolbar placeholdeToolbar;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ScrollView splashContainer;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView bodyTitle;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView bottomText;

  /**
   * There is no variant here, so the root is returned directly with no getRoot step.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The ten guidelines, layout, layout1, view and view1 are accepted but not stored. Seven
   * trailing parameters are all TextViews (bodyText through view1), so swapping two of them
   * compiles and binds the wrong view without any error.
   */
  public PlaceholderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull Guideline guideline6, @NonNull Guideline guideline7, @NonNull Guideline guideline8,
      @NonNull Guideline guideline9, @NonNull ImageView bottomView, @NonNull ImageView topView,
      @NonNull LinearLayout layout, @NonNull LinearLayout layout1,
      @NonNull Placeholder placeholdeText, @NonNull Toolbar placeholdeToolbar,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull ScrollView splashContainer,
      @NonNull TextView bodyText, @NonNull TextView bodyTitle, @NonNull TextView buttonText,
      @NonNull TextView rightText, @NonNull TextView view, @NonNull TextView bottomText,
      @NonNull TextView view1) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.topView = topView;
    this.placeholdeText = placeholdeText;
    this.placeholdeToolbar = placeholdeToolbar;
    this.shimmerLayout = shimmerLayout;
    this.splashContainer = splashContainer;
    this.bodyText = bodyText;
    this.bodyTitle = bodyTitle;
    this.buttonText = buttonText;
    this.rightText = rightText;
    this.bottomText = bottomText;
  }
}
