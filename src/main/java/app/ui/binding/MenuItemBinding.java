/*
 * Binds a row layout whose root ConstraintLayout holds two text views; bind looks up a guideline
 * and both texts by ID and builds variant 0, and getRoot returns the container for every variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valritro.uanlapp.R;

public final class MenuItemBinding implements ViewBinding {
  // Selects which of the layouts sharing this class the instance binds
  public final int variant;

  public final ConstraintLayout container;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Both switch branches store the same three views, so variant only records which layout was
   * bound; the guide argument is checked by bind but not kept.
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

  @Override
  public View getRoot() {
    switch (variant) {
        case 0 : return getContainer();
        default : return getContainer();
    }
  }

  /**
   * Binds a team student row (li_teacher_learning_unit_students_team_student).
   */
  public static MenuItemBinding bind(View rootView) {
    // id is updated before each lookup, so when a view is missing it holds that view's ID: with no
    // username view, the error names team_student_username.
    int id = R.id.team_student_guideline;
    Guideline guide = ViewBindings.findChildViewById(rootView, id);
    if (guide != null) {
      id = R.id.team_student_username;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText != null) {
        id = R.id.team_student_full_name;
        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText != null) {
          // The root itself is cast to ConstraintLayout, so bind expects a root of that type.
          return new MenuItemBinding((ConstraintLayout) rootView, guide, titleText, subtitleText, 0);
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
