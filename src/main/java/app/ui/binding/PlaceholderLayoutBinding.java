/*
 * Collects the views of one inflated screen: a Toolbar, a Placeholder, a ShimmerFrameLayout, a
 * ScrollView, two images and five text views under a ConstraintLayout root. inflate creates the
 * layout and hands its root to bind, which finds each needed child by id through required and
 * passes it to the constructor by position. A missing child stops binding with a
 * NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valritro.uanlapp.ui.components.Toolbar;
import com.valritro.uanlapp.ui.components.placeholder.Placeholder;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valritro.uanlapp.R;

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
   * Returns the ConstraintLayout that bind cast from the inflated root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Arguments are positional and many share a type, so a swapped pair of TextViews compiles but
   * binds the wrong views; bind is where the mapping from ids to slots is set.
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
  /**
   * Inflates the employee badge screen (fragment_obritra_employee_gafet).
   */
  @NonNull
  public static PlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which bind needs for its cast and lookups; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_obritra_employee_gafet, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderLayoutBinding bind(@NonNull View rootView) {
    // Slots map by position: iv_qr_code goes to bottomView, iv_gafet_photo to topView,
    // tv_employee_contract to bodyText, tv_employee_number to bodyTitle, tv_employee_name to
    // buttonText, tv_dependency_name to rightText and tv_expedition_date to bottomText; the ten
    // Guideline slots, the two LinearLayout slots and two TextView slots receive null.
    return new PlaceholderLayoutBinding((ConstraintLayout) rootView, null, null, null, null, null,
        null, null, null, null, null, (ImageView) required(rootView, R.id.iv_qr_code),
        (ImageView) required(rootView, R.id.iv_gafet_photo), null, null,
        (Placeholder) required(rootView, R.id.placeholder),
        (Toolbar) required(rootView, R.id.screen_toolbar),
        (ShimmerFrameLayout) required(rootView, R.id.shimmer),
        (ScrollView) required(rootView, R.id.sv_gafete_container),
        (TextView) required(rootView, R.id.tv_employee_contract),
        (TextView) required(rootView, R.id.tv_employee_number),
        (TextView) required(rootView, R.id.tv_employee_name),
        (TextView) required(rootView, R.id.tv_dependency_name), null,
        (TextView) required(rootView, R.id.tv_expedition_date), null);
  }

  /**
   * Arguments in bind are evaluated left to right, so this throws for the first absent id in that
   * order and later ids are never searched.
   */
  private static View required(View rootView, int id) {
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return view;
  }
}
