/*
 * Gives one class for the views of three different layouts; each constructor stores its layout's
 * views in the shared fields and records which one ran in variant. Most fields are typed Object
 * because the same name holds a different view class per variant, so code reading them must check
 * variant before casting. Only variant 2 fills the typed sign-in aliases; variants 0 and 1 leave
 * them null. getRoot and getRootView return the same ConstraintLayout for every variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.shaun.htmlviewsunny.htmlview;
import com.valritro.uanlapp.ui.components.CircleImageView;
import com.valritro.uanlapp.ui.components.SecondaryButton;
import com.valritro.uanlapp.ui.components.Toolbar;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one of three layouts; the constructor used decides what each field holds.
 */
public final class FormLayoutBinding implements ViewBinding {

  // Which constructor filled this binding (0, 1 or 2).
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds an AutoCompleteTextView in variant 2 and a ConstraintLayout in variants 1 and 0; for
   * example, casting it to AutoCompleteTextView in a variant 0 binding throws ClassCastException.
   */
  @NonNull
  public final Object bellButton;

  /**
   * A TextView in all three variants, so it keeps a concrete type, as do recoveryLabel and
   * signupLabel.
   */
  @NonNull
  public final TextView busRoutesButton;

  @NonNull
  public final Object emailEditText;

  @NonNull
  public final Object emailTextField;

  /**
   * An EditText in variant 2, a Guideline in variant 1 and an htmlview in variant 0.
   */
  @NonNull
  public final Object fieldEditText;

  @NonNull
  public final Object fieldTextField;

  @NonNull
  public final Object formsContainer;

  @NonNull
  public final Object loginButton;

  /**
   * An ImageView in variants 2 and 1 but a TextView in variant 0.
   */
  @NonNull
  public final Object logoImageView;

  @NonNull
  public final Object logoMarginEnd;

  @NonNull
  public final Object logoMarginStart;

  @NonNull
  public final TextView recoveryLabel;

  /**
   * A SwitchCompat in variant 2 and a CircleImageView in variants 1 and 0.
   */
  @NonNull
  public final Object rememberMeSwitch;

  @NonNull
  public final TextView signupLabel;

  @NonNull
  public final Object titleTextField;

  /**
   * The sign-in form's views under the names its screen reads: the user field (formInput and
   * userInput), the password field and the remember-me switch. Null in the other variants.
   */
  public final EditText formInput;

  /**
   * Points at the same EditText as formInput and fieldEditText, so text set through any of the
   * three names shows in one view.
   */
  public final EditText userInput;

  /**
   * Same object as emailEditText when variant is 2.
   */
  public final EditText emailInput;

  /**
   * Same object as rememberMeSwitch when variant is 2, typed so that no cast is needed.
   */
  public final SwitchCompat switchControl;

  /**
   * Variant 2's parameters are the only ones whose classes match the typed aliases, which is why
   * this is the one constructor that sets them.
   */
  public FormLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView bellButton, @NonNull TextView busRoutesButton,
      @NonNull Guideline contentEnd, @NonNull Guideline contentStart,
      @NonNull EditText emailEditText, @NonNull TextInputLayout emailTextField,
      @NonNull EditText fieldEditText, @NonNull TextInputLayout fieldTextField,
      @NonNull LinearLayout formsContainer, @NonNull SecondaryButton loginButton,
      @NonNull ImageView logoImageView, @NonNull Guideline logoMarginEnd,
      @NonNull Guideline logoMarginStart, @NonNull TextView recoveryLabel,
      @NonNull SwitchCompat rememberMeSwitch, @NonNull TextView signupLabel,
      @NonNull TextInputLayout titleTextField) {
    // The final aliases are assigned on this path and set to null in the other constructors,
    // because Java requires every final field to be assigned exactly once per constructor.
    this.variant = 2;
    this.formInput = fieldEditText;
    this.userInput = fieldEditText;
    this.emailInput = emailEditText;
    this.switchControl = rememberMeSwitch;
    this.rootView = rootView;
    this.bellButton = bellButton;
    this.busRoutesButton = busRoutesButton;
    this.emailEditText = emailEditText;
    this.emailTextField = emailTextField;
    this.fieldEditText = fieldEditText;
    this.fieldTextField = fieldTextField;
    this.formsContainer = formsContainer;
    this.loginButton = loginButton;
    this.logoImageView = logoImageView;
    this.logoMarginEnd = logoMarginEnd;
    this.logoMarginStart = logoMarginStart;
    this.recoveryLabel = recoveryLabel;
    this.rememberMeSwitch = rememberMeSwitch;
    this.signupLabel = signupLabel;
    this.titleTextField = titleTextField;
  }

  /**
   * All three branches return rootView, so the result does not depend on variant; the
   * ConstraintLayout return type spares callers a cast.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    switch (variant) {
      case 0:
        return rootView;
      case 1:
        return rootView;
      default:
        return rootView;
    }
  }

  /**
   * Delegates to getRoot for each variant, giving the same object as a plain View.
   */
  @NonNull
  public View getRootView() {
    switch (variant) {
      case 0:
        return getRoot();
      case 1:
        return getRoot();
      default:
        return getRoot();
    }
  }

  /**
   * Variant 1 takes the ConstraintLayout root first and a ShimmerFrameLayout second, like variant
   * 0; Java tells the two apart by the third argument, a TextView here and an htmlview there.
   */
  public FormLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout emailTextField, @NonNull TextView busRoutesButton,
      @NonNull Guideline guideline, @NonNull Guideline guideline1,
      @NonNull ConstraintLayout bellButton, @NonNull CircleImageView rememberMeSwitch,
      @NonNull Guideline fieldEditText, @NonNull Guideline formsContainer,
      @NonNull ConstraintLayout emailEditText, @NonNull TextView recoveryLabel,
      @NonNull ConstraintLayout loginButton, @NonNull ImageView logoImageView,
      @NonNull TextView signupLabel, @NonNull RecyclerView logoMarginEnd,
      @NonNull Toolbar titleTextField, @NonNull TextView fieldTextField,
      @NonNull ToggleButton logoMarginStart) {
    this.variant = 1;
    // Null aliases mean code that reads formInput, userInput, emailInput or switchControl must
    // first check that variant is 2.
    this.formInput = null;
    this.userInput = null;
    this.emailInput = null;
    this.switchControl = null;
    this.rootView = rootView;
    this.emailTextField = emailTextField;
    this.busRoutesButton = busRoutesButton;
    this.bellButton = bellButton;
    this.rememberMeSwitch = rememberMeSwitch;
    this.fieldEditText = fieldEditText;
    this.formsContainer = formsContainer;
    this.emailEditText = emailEditText;
    this.recoveryLabel = recoveryLabel;
    this.loginButton = loginButton;
    this.logoImageView = logoImageView;
    this.signupLabel = signupLabel;
    this.logoMarginEnd = logoMarginEnd;
    this.titleTextField = titleTextField;
    this.fieldTextField = fieldTextField;
    this.logoMarginStart = logoMarginStart;
  }

  /**
   * Variant 0 stores mostly TextViews, even in fields such as loginButton and logoMarginEnd.
   */
  public FormLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout emailTextField, @NonNull htmlview fieldEditText,
      @NonNull TextView busRoutesButton, @NonNull TextView recoveryLabel,
      @NonNull TextView signupLabel, @NonNull TextView fieldTextField,
      @NonNull TextView formsContainer, @NonNull Guideline guideline,
      @NonNull Guideline guideline1, @NonNull TextView loginButton,
      @NonNull TextView logoImageView, @NonNull CircleImageView rememberMeSwitch,
      @NonNull ConstraintLayout bellButton, @NonNull TextView logoMarginEnd,
      @NonNull ConstraintLayout emailEditText, @NonNull TextView logoMarginStart,
      @NonNull Toolbar titleTextField) {
    this.variant = 0;
    this.formInput = null;
    this.userInput = null;
    this.emailInput = null;
    this.switchControl = null;
    this.rootView = rootView;
    this.emailTextField = emailTextField;
    this.fieldEditText = fieldEditText;
    this.busRoutesButton = busRoutesButton;
    this.recoveryLabel = recoveryLabel;
    this.signupLabel = signupLabel;
    this.fieldTextField = fieldTextField;
    this.formsContainer = formsContainer;
    this.loginButton = loginButton;
    this.logoImageView = logoImageView;
    this.rememberMeSwitch = rememberMeSwitch;
    this.bellButton = bellButton;
    this.logoMarginEnd = logoMarginEnd;
    this.emailEditText = emailEditText;
    this.logoMarginStart = logoMarginStart;
    this.titleTextField = titleTextField;
  }
}
