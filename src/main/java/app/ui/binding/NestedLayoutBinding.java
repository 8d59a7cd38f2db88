package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of a layout nested in a toolbar: ToolbarLayoutBinding's fifth variant holds one in
 * place of its main-menu view. It holds the nested layout's root.
 */
public final class NestedLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public NestedLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
