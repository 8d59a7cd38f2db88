package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Every variant binds the same container and two texts, so the variant number is recorded but
 * changes no field.
 */
public final class MenuItemBinding implements ViewBinding {
  // Selects which of the layouts sharing this class the instance binds
  public final int variant;

  public final ConstraintLayout container;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * The caller picks the variant. Each branch assigns all final fields, so every path leaves the
   * object complete.
   */
  public MenuItemBinding(ConstraintLayout container, Guideline guide, TextView titleText,
      TextView subtitleText, int variant) {
    this.variant = variant;
    switch (variant) {
        default : {
          this.container = container;
          this.titleText = titleText;
          this.subtitleText = subtitleText;
          break;
        }
        case 1 : {
          this.container = container;
          this.titleText = titleText;
          this.subtitleText = subtitleText;
        }
    }
  }

  public ConstraintLayout getContainer() {
    switch (variant) {
        case 0 : return container;
        default : return container;
    }
  }

  /**
   * The root is the container for every variant.
   */
  @Override
  public View getRoot() {
    switch (variant) {
        case 0 : return getContainer();
        default : return getContainer();
    }
  }
}
