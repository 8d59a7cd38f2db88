/*
 * Binding shared by four layouts, each a ConstraintLayout root holding a ComposeView and the app's
 * Toolbar; instances come from the constructor, and the root is always the container.
 */
package app.ui.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valritro.uanlapp.ui.components.Toolbar;

public final class ToolbarBinding implements ViewBinding {
  // Selects which of the layouts sharing this class the instance binds
  public final int variant;

  public final ConstraintLayout container;

  public final ComposeView composeView;

  public final Toolbar toolbar;

  /**
   * Variants 0 to 3 store the same three views in every branch, so variant does not change which
   * fields are set; values outside 0 to 3 take the default branch.
   */
  public ToolbarBinding(ConstraintLayout container, ComposeView composeView, Toolbar toolbar,
      int variant) {
    this.variant = variant;
    switch (variant) {
        default : {
          this.container = container;
          this.composeView = composeView;
          this.toolbar = toolbar;
          break;
        }
        case 1 : {
          this.container = container;
          this.composeView = composeView;
          this.toolbar = toolbar;
          break;
        }
        case 2 : {
          this.container = container;
          this.composeView = composeView;
          this.toolbar = toolbar;
          break;
        }
        case 3 : {
          this.container = container;
          this.composeView = composeView;
          this.toolbar = toolbar;
        }
    }
  }

  public ConstraintLayout getContainer() {
    switch (variant) {
        case 0 : return container;
        case 1 : return container;
        case 2 : return container;
        default : return container;
    }
  }

  @Override
  public View getRoot() {
    switch (variant) {
        case 0 : return getContainer();
        case 1 : return getContainer();
        case 2 : return getContainer();
        default : return getContainer();
    }
  }
}
