/*
 * Binds a section menu row: bind checks that a start guideline, a LinearLayout and the section
 * text exist under the root, then keeps only the root container and the text as variant 2. getRoot
 * and getContainer return the container for every variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valritro.uanlapp.R;

import androidx.viewbinding.ViewBindings;

public final class SectionMenuItemBinding implements ViewBinding {
  // Selects which of the layouts sharing this class the instance binds
  public final int variant;

  public final ConstraintLayout container;

  public final TextView sectionText;

  /**
   * guide and layout are accepted but not stored; all three switch branches assign the same
   * fields.
   */
  public SectionMenuItemBinding(ConstraintLayout container, Guideline guide, LinearLayout layout,
      TextView sectionText, int variant) {
    this.variant = variant;
    switch (variant) {
        default : {
          this.container = container;
          this.sectionText = sectionText;
          break;
        }
        case 1 : {
          this.container = container;
          this.sectionText = sectionText;
          break;
        }
        case 2 : {
          this.container = container;
          this.sectionText = sectionText;
        }
    }
  }

  public ConstraintLayout getContainer() {
    switch (variant) {
        case 0 : return container;
        case 1 : return container;
        default : return container;
    }
  }

  @Override
  public View getRoot() {
    switch (variant) {
        case 0 : return getContainer();
        case 1 : return getContainer();
        default : return getContainer();
    }
  }

  /**
   * Looks up the required child views of the given root view and returns a new instance.
   */
  public static  SectionMenuItemBinding bind( View view) {
    int id;
    // Each failed lookup breaks out of the labelled block with id still set to the missing view,
    // so the code after the block can name it; reaching the return skips that code.
    missingId: {
      id = R.id.icon_guideline_start;
      final Guideline guide = ViewBindings.findChildViewById(view, R.id.icon_guideline_start);
      if (guide == null) break missingId;

      id = R.id.ll_item;
      final LinearLayout layout = ViewBindings.findChildViewById(view, R.id.ll_item);
      if (layout == null) break missingId;

      id = R.id.section_menu_item;
      final TextView sectionText = ViewBindings.findChildViewById(view, R.id.section_menu_item);
      if (sectionText == null) break missingId;

      return new SectionMenuItemBinding((ConstraintLayout) view, guide, layout, sectionText, 2) ;
    }
    // Example: if ll_item is absent, id is R.id.ll_item and the NullPointerException message ends
    // with its resource name.
    final String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
