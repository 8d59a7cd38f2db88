/*
 * Holds the views of seven layouts in one binding class, told apart by variant 0 to 6. Each
 * constructor stores its layout's views in generic Object fields whose type depends on the
 * variant; only titleText is a TextView in every layout. getRoot returns container as a
 * ConstraintLayout for variants 0 to 5 and as a ShimmerFrameLayout for variant 6.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.valritro.uanlapp.ui.components.Toolbar;

public final class LoginBinding implements ViewBinding {
  // Selects which of the layouts sharing this class the instance binds
  public final int variant;

  /**
   * Object fields because one name holds different view types per variant: passwordInput is an
   * ImageButton in variant 0, a TextInputLayout in 2, a ToggleButton in 3 and a TextView in 4, so
   * callers cast according to variant.
   */
  public final Object container;

  public final Object studentInput;

  public final Object teacherInput;

  public final Object startGuideline;

  public final Object endGuideline;

  public final Object emailInput;

  public final Object passwordInput;

  public final Object logoImage;

  public final Object bottomGuideline;

  public final Object footerGuideline;

  public final TextView titleText;

  /**
   * Variant 0: a CardView and four ImageButtons, one of them stored under bottomGuideline;
   * footerGuideline here is a TextView.
   */
  public LoginBinding(ConstraintLayout container, CardView studentInput,
      ImageButton teacherInput, ImageButton emailInput, ImageView logoImage, Guideline startGuideline,
      Guideline endGuideline, ImageButton passwordInput, ImageButton bottomGuideline,
      TextView titleText, TextView footerGuideline) {
    variant = 0;
    this.container = container;
    this.studentInput = studentInput;
    this.teacherInput = teacherInput;
    this.emailInput = emailInput;
    this.logoImage = logoImage;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.passwordInput = passwordInput;
    this.bottomGuideline = bottomGuideline;
    this.titleText = titleText;
    this.footerGuideline = footerGuideline;
  }

  /**
   * Variant 1: a RecyclerView is stored as bottomGuideline and the app's Toolbar as logoImage,
   * with three TextViews beside the title.
   */
  public LoginBinding(ConstraintLayout container, ConstraintLayout studentInput,
      Guideline startGuideline, Guideline endGuideline, TextView titleText,
      ConstraintLayout teacherInput, TextView footerGuideline, TextView emailInput,
      TextView passwordInput, RecyclerView bottomGuideline, Toolbar logoImage) {
    variant = 1;
    this.container = container;
    this.studentInput = studentInput;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.titleText = titleText;
    this.teacherInput = teacherInput;
    this.footerGuideline = footerGuideline;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.bottomGuideline = bottomGuideline;
    this.logoImage = logoImage;
  }

  /**
   * Variant 2: two AutoCompleteTextViews, two TextInputLayouts, an ImageView logo and four
   * Guidelines, the only constructor where every guideline field really holds a Guideline.
   */
  public LoginBinding(ConstraintLayout container, AutoCompleteTextView studentInput,
      AutoCompleteTextView teacherInput, TextView titleText, Guideline startGuideline,
      Guideline endGuideline, TextInputLayout emailInput, TextInputLayout passwordInput,
      ImageView logoImage, Guideline bottomGuideline, Guideline footerGuideline) {
    variant = 2;
    this.container = container;
    this.studentInput = studentInput;
    this.teacherInput = teacherInput;
    this.titleText = titleText;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.logoImage = logoImage;
    this.bottomGuideline = bottomGuideline;
    this.footerGuideline = footerGuideline;
  }

  /**
   * Variant 3: adds a RecyclerView, a ToggleButton and a ShimmerFrameLayout stored as logoImage,
   * with the two guidelines placed right after the container.
   */
  public LoginBinding(ConstraintLayout container, Guideline startGuideline, Guideline endGuideline,
      ConstraintLayout studentInput, TextView titleText, ConstraintLayout teacherInput,
      TextView footerGuideline, RecyclerView emailInput, ToggleButton passwordInput,
      TextView bottomGuideline, ShimmerFrameLayout logoImage) {
    variant = 3;
    this.container = container;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.studentInput = studentInput;
    this.titleText = titleText;
    this.teacherInput = teacherInput;
    this.footerGuideline = footerGuideline;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.bottomGuideline = bottomGuideline;
    this.logoImage = logoImage;
  }

  /**
   * Variant 4: four ImageViews followed by six TextViews, so startGuideline and endGuideline hold
   * TextViews here.
   */
  public LoginBinding(ConstraintLayout container, ImageView logoImage, ImageView studentInput,
      ImageView teacherInput, ImageView emailInput, TextView titleText, TextView footerGuideline,
      TextView passwordInput, TextView bottomGuideline, TextView startGuideline,
      TextView endGuideline) {
    variant = 4;
    this.container = container;
    this.logoImage = logoImage;
    this.studentInput = studentInput;
    this.teacherInput = teacherInput;
    this.emailInput = emailInput;
    this.titleText = titleText;
    this.footerGuideline = footerGuideline;
    this.passwordInput = passwordInput;
    this.bottomGuideline = bottomGuideline;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
  }

  /**
   * Variant 5: a LinearLayout stored as studentInput and nine TextViews filling every remaining
   * field.
   */
  public LoginBinding(ConstraintLayout container, LinearLayout studentInput, TextView titleText,
      TextView footerGuideline, TextView teacherInput, TextView emailInput, TextView passwordInput,
      TextView bottomGuideline, TextView logoImage, TextView startGuideline, TextView endGuideline) {
    variant = 5;
    this.container = container;
    this.studentInput = studentInput;
    this.titleText = titleText;
    this.footerGuideline = footerGuideline;
    this.teacherInput = teacherInput;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.bottomGuideline = bottomGuideline;
    this.logoImage = logoImage;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
  }

  /**
   * Variant 6: the only layout whose root is a ShimmerFrameLayout, so getContainer must not be
   * used with it; getRoot casts container to ShimmerFrameLayout instead.
   */
  public LoginBinding(ShimmerFrameLayout container, View studentInput, View teacherInput,
      TextView titleText, TextView footerGuideline, TextView emailInput, TextView passwordInput,
      View bottomGuideline, View logoImage, View startGuideline, View endGuideline) {
    variant = 6;
    this.container = container;
    this.studentInput = studentInput;
    this.teacherInput = teacherInput;
    this.titleText = titleText;
    this.footerGuideline = footerGuideline;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.bottomGuideline = bottomGuideline;
    this.logoImage = logoImage;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
  }

  /**
   * All branches cast container the same way; valid for variants 0 to 5, where container is a
   * ConstraintLayout, and a ClassCastException for variant 6.
   */
  public ConstraintLayout getContainer() {
    switch (variant) {
        case 0 : return (ConstraintLayout) container;
        case 1 : return (ConstraintLayout) container;
        case 2 : return (ConstraintLayout) container;
        case 3 : return (ConstraintLayout) container;
        case 4 : return (ConstraintLayout) container;
        default : return (ConstraintLayout) container;
    }
  }

  @Override
  public View getRoot() {
    switch (variant) {
        case 0 : return getContainer();
        case 1 : return getContainer();
        case 2 : return getContainer();
        case 3 : return getContainer();
        case 4 : return getContainer();
        case 5 : return getContainer();
        default : return (ShimmerFrameLayout) container;
    }
  }
}
