/*
 * Binding for a row that is a single TextView; bind passes that view as both primary and secondary
 * text, so either field changes the same view, and getRoot returns the primary text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
  // Selects which of the layouts sharing this class the instance binds
  public final int variant;

  public final TextView primaryText;

  public final TextView secondaryText;

  /**
   * Both switch branches store the same pair; variant only records which layout was bound.
   */
  public TextPairBinding(TextView primaryText, TextView secondaryText, int variant) {
    this.variant = variant;
    switch (variant) {
        default : {
          this.primaryText = primaryText;
          this.secondaryText = secondaryText;
          break;
        }
        case 1 : {
          this.primaryText = primaryText;
          this.secondaryText = secondaryText;
        }
    }
  }

  public TextView getPrimaryText() {
    switch (variant) {
        case 0 : return primaryText;
        default : return primaryText;
    }
  }

  @Override
  public View getRoot() {
    switch (variant) {
        case 0 : return getPrimaryText();
        default : return getPrimaryText();
    }
  }

  /**
   * The row is a single TextView, which serves as both texts.
   */
  public static TextPairBinding bind(View rootView) {
    // The root must be a TextView, or the cast fails.
    return new TextPairBinding((TextView) rootView, (TextView) rootView, 0);
  }
}
