/*
 * Holds the views of several home-screen layouts in one binding class. Each constructor sets
 * variant and stores its layout's views in generic Object fields, whose real type differs by
 * variant. Variants 0 and 1 also fill the typed fields the screens read, for learning units and
 * tickets respectively. getRoot chooses the root by variant: the container for 0, 1, 2 and 5,
 * rootView for 3 and shimmerLayout for 4.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class HomeBinding implements ViewBinding {
  // Selects which of the layouts sharing this class the instance binds
  public final int variant;

  /**
   * Typed as Object because each variant stores a different view here; for example guideline is a
   * Guideline in variant 0, an ImageView in variant 3 and a TextView in variant 4, so readers must
   * cast according to variant.
   */
  public final Object container;

  public final Object guideline;

  public final Object shimmerLayout;

  public final Object titleText;

  public final Object subtitleText;

  public final Object footerView;

  public final Object listView;

  public final Object rootView;

  // Typed views under the names the screens read; set only by the constructor of their layout.
  public ShimmerFrameLayout learningUnitsLoading;
  public TextView titleLearningUnitsNexus;
  public RecyclerView rvLearningUnits;
  public ShimmerFrameLayout ticketsLoading;
  public ConstraintLayout mainLayout;
  public TextView retryBtn;

  /**
   * Variant 0: aliases shimmerLayout, titleText and listView into the learning-units typed fields;
   * the first Guideline, guide, is accepted but not stored.
   */
  public HomeBinding(ConstraintLayout container, Guideline guide, Guideline guideline,
      ShimmerFrameLayout shimmerLayout, TextView titleText, ConstraintLayout rootView,
      TextView subtitleText, RecyclerView listView, TextView footerView) {
    variant = 0;
    this.container = container;
    this.guideline = guideline;
    this.shimmerLayout = shimmerLayout;
    this.titleText = titleText;
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.listView = listView;
    this.footerView = footerView;
    this.learningUnitsLoading = shimmerLayout;
    this.titleLearningUnitsNexus = titleText;
    this.rvLearningUnits = listView;
  }

  /**
   * Variant 1: rootView doubles as mainLayout and subtitleText as retryBtn, so the retry control
   * is a TextView; getRoot still returns container, not mainLayout.
   */
  public HomeBinding(ConstraintLayout container, Guideline guide, Guideline guideline,
      ConstraintLayout rootView, TextView titleText, ConstraintLayout footerView,
      TextView subtitleText, RecyclerView listView, ShimmerFrameLayout shimmerLayout) {
    variant = 1;
    this.container = container;
    this.guideline = guideline;
    this.rootView = rootView;
    this.titleText = titleText;
    this.footerView = footerView;
    this.subtitleText = subtitleText;
    this.listView = listView;
    this.shimmerLayout = shimmerLayout;
    this.ticketsLoading = shimmerLayout;
    this.mainLayout = rootView;
    this.retryBtn = subtitleText;
  }

  /**
   * Variant 5: every stored slot except container, rootView and listView holds a Guideline, and no
   * typed field is set, so those stay null.
   */
  public HomeBinding(ConstraintLayout container, Guideline guide, Guideline guideline,
      Guideline shimmerLayout, Guideline titleText, Guideline subtitleText, Guideline footerView,
      ConstraintLayout rootView, CardView listView) {
    variant = 5;
    this.container = container;
    this.guideline = guideline;
    this.shimmerLayout = shimmerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerView = footerView;
    this.rootView = rootView;
    this.listView = listView;
  }

  /**
   * Variant 4: the root is a ShimmerFrameLayout and container holds a TextView, so getContainer
   * must not be called on this variant; getRoot returns shimmerLayout instead, and extraView is
   * not stored.
   */
  public HomeBinding(ShimmerFrameLayout shimmerLayout, TextView titleText, TextView subtitleText,
      TextView footerView, TextView container, TextView rootView, TextView extraView,
      TextView guideline, TextView listView) {
    variant = 4;
    this.shimmerLayout = shimmerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerView = footerView;
    this.container = container;
    this.rootView = rootView;
    this.guideline = guideline;
    this.listView = listView;
  }

  /**
   * Variant 3: rootView is a plain View that getRoot returns, while container still holds a
   * ConstraintLayout.
   */
  public HomeBinding(View rootView, ConstraintLayout container, Guideline guide,
      ImageView guideline, ImageView shimmerLayout, TextView titleText, TextView subtitleText,
      View footerView, View listView) {
    variant = 3;
    this.rootView = rootView;
    this.container = container;
    this.guideline = guideline;
    this.shimmerLayout = shimmerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerView = footerView;
    this.listView = listView;
  }

  /**
   * Every branch performs the same cast, so the result is container as a ConstraintLayout whatever
   * the variant, and the cast throws ClassCastException for variant 4.
   */
  public ConstraintLayout getContainer() {
    switch (variant) {
        case 0 : return (ConstraintLayout) container;
        case 1 : return (ConstraintLayout) container;
        case 2 : return (ConstraintLayout) container;
        default : return (ConstraintLayout) container;
    }
  }

  @Override
  public View getRoot() {
    switch (variant) {
        case 0 : return getContainer();
        case 1 : return getContainer();
        case 2 : return getContainer();
        case 3 : return (View) rootView;
        case 4 : return (ShimmerFrameLayout) shimmerLayout;
        default : return getContainer();
    }
  }
}
