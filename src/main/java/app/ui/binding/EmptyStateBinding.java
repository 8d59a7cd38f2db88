/*
 * Holds the views of an empty or placeholder state in one of three constructor shapes. Each shape
 * records a variant number (4, 3 or 6), and getRoot uses it to pick how the root is returned.
 * Fields typed Object receive different view classes per shape, so callers cast them for the
 * variant they built. bind builds the variant 4 shape from an inflated layout and stores the retry
 * button in shakingBell, which getBtnRetry returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valritro.uanlapp.R;

public final class EmptyStateBinding implements androidx.viewbinding.ViewBinding
{
  /**
   * Typed as Object because variant 6 stores any View here while variants 3 and 4 store a
   * ConstraintLayout. getContainerLayout casts it back.
   */
  public final   Object                          rootView;

  public final   Object                          shakingBell;
  public final   TextView                        messageText;
  public final   Object                          buttonOne;
  public final   Object                          buttonTwo;

  /**
   * Set once by the constructor: 4 for the two-ImageView shape, 3 for the TextView shape and 6 for
   * the ShakingBell shape.
   */
  public final   int          variant;

  @Override
  public android.view.View getRoot()
  {
    // Variants 0, 2, 3 and 4 return the root as a ConstraintLayout through getContainerLayout.
    // Variants 1 and 5 return buttonOne cast to LinearLayout. Any other value, including 6,
    // returns rootView as a plain View, so only those values avoid the ConstraintLayout cast.
    switch (this.variant)
    {
      case 0: return this.getContainerLayout();
      case 1: {
                switch (this.variant)
                {
                  case 1: return (android.widget.LinearLayout)this.buttonOne;
                  default:return (android.widget.LinearLayout)this.buttonOne;
                }
              }
      case 2: return this.getContainerLayout();
      case 3: return this.getContainerLayout();
      case 4: return this.getContainerLayout();
      case 5: {
                switch (this.variant)
                {
                  case 1: return (android.widget.LinearLayout)this.buttonOne;
                  default:return (android.widget.LinearLayout)this.buttonOne;
                }
              }
      default:return (android.view.View)this.rootView;
    }
  }


  /**
   * Casts rootView to ConstraintLayout for every variant. On variant 6 this throws
   * ClassCastException if the root is of another class.
   */
  public ConstraintLayout getContainerLayout()
  {
    switch (this.variant)
    {
      case 0: return (ConstraintLayout)this.rootView;
      case 2: return (ConstraintLayout)this.rootView;
      case 3: return (ConstraintLayout)this.rootView;
      default:return (ConstraintLayout)this.rootView;
    }
  }


  /**
   * Variant 4, the shape bind uses: the second ImageView goes to buttonOne and the second
   * ConstraintLayout to buttonTwo.
   */
  public EmptyStateBinding(final   ConstraintLayout                                          rootLayoutParam,
                           final   android.widget.ImageView                                  shakingBell,
                           final   android.widget.ImageView                                  buttonOne,
                           final   androidx.constraintlayout.widget.ConstraintLayout         layoutResId,
                           final   android.widget.TextView                                   messageText)
  {
    this.rootView     = rootLayoutParam;
    this.shakingBell  = shakingBell;
    this.messageText  = messageText;
    this.buttonOne    = buttonOne;
    this.buttonTwo    = layoutResId;
    this.variant      = 4;
  }


  /**
   * Variant 3 stores each TextView one slot along: extraMessage becomes messageText, messageText
   * becomes buttonOne and buttonOne becomes buttonTwo.
   */
  public EmptyStateBinding(final   ConstraintLayout                                          rootLayoutParam,
                           final   android.widget.ImageView                                  shakingBell,
                           final   android.widget.TextView                                   extraMessage,
                           final   android.widget.TextView                                   messageText,
                           final   android.widget.TextView                                   buttonOne)
  {
    this.rootView     = rootLayoutParam;
    this.shakingBell  = shakingBell;
    this.messageText  = extraMessage;
    this.buttonOne    = messageText;
    this.buttonTwo    = buttonOne;
    this.variant      = 3;
  }


  /**
   * Variant 6: shakingBell holds the ShakingBell, messageText holds the extraLabel TextView, and
   * both button fields hold ViewIconButton instances.
   */
  public EmptyStateBinding(final   View                                                      rootView,
                           final   com.valritro.uanlapp.ui.components.shakingbell.ShakingBell    imageButton,
                           final   android.widget.TextView                                   extraLabel,
                           final   com.valritro.uanlapp.ui.components.ViewIconButton             messageText,
                           final   com.valritro.uanlapp.ui.components.ViewIconButton             buttonTwo)
  {
    this.rootView     = rootView;
    this.shakingBell  = imageButton;
    this.messageText  = extraLabel;
    this.buttonOne    = messageText;
    this.buttonTwo    = buttonTwo;
    this.variant      = 6;
  }


  /**
   * The retry button of li_placeholder, which bind() stores in shakingBell.
   */
  public ImageView getBtnRetry()
  {
    // The cast throws ClassCastException unless the stored object is an ImageView, so this getter
    // suits bindings built by bind or by the variant 3 and 4 constructors.
    return (ImageView) this.shakingBell;
  }


  public static EmptyStateBinding bind(View view)
  {
    // id always holds the last id tried, so when a lookup fails the exception below names exactly
    // that id.
    int id = R.id.btn_retry;

    // Button
    ImageView btnRetry = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);

    if (btnRetry != null)
    {

      // Placeholder Image
      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);

      if (ivPlaceholder != null)
      {

        // The root is cast rather than looked up. It fills both rootView and buttonTwo.
        ConstraintLayout clButtonLayout = (ConstraintLayout) view;

        // Message
        id = R.id.tv_no_available_label;
        TextView tvNoAvailableLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);

        if (tvNoAvailableLabel != null)
        {
          // The argument order matches the variant 4 constructor: root, retry button (stored in
          // shakingBell), placeholder image (stored in buttonOne), root again, then the message
          // label.
          return new EmptyStateBinding(clButtonLayout, btnRetry, ivPlaceholder, clButtonLayout, tvNoAvailableLabel);
        }
      }
    }

    // Reached only after a lookup returns null. For example, if btn_retry is found but
    // iv_placeholder is not, id still holds iv_placeholder and the message names it.
    String resId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resId));
  }

}
