/*
 * View binding for fragment_lockers. inflate builds the layout, adds it to a parent if asked, and
 * hands the root to bind. bind looks up the compose view and then the toolbar by id. It throws a
 * NullPointerException that names the first view it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.Toolbar;

/**
 * The layout fragment_lockers of the lockers list (LockersFragment): a toolbar over a ComposeView that holds the screen.
 */
public final class ComposeToolbarBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final Toolbar screenToolbar;

  private ComposeToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeView,
      @NonNull Toolbar screenToolbar) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.screenToolbar = screenToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false still uses the parent for layout params but returns the layout's own
    // root. Adding the view afterwards means bind receives that root, not the parent.
    View root = inflater.inflate(R.layout.fragment_lockers, parent, false);
    if (attachToParent) {
      // Passing attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeToolbarBinding bind(@NonNull View rootView) {
    // The root is cast to ConstraintLayout without a check, so a root of another type throws
    // ClassCastException. The compose view is looked up before the toolbar.
    return new ComposeToolbarBinding((ConstraintLayout) rootView, (ComposeView) required(rootView, R.id.compose_view),
        (Toolbar) required(rootView, R.id.screen_toolbar));
  }

  private static View required(View rootView, int id) {
    // findChildViewById searches the root's children and does not match the root itself.
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName gives the full package:type/entry name of the missing id, which goes into
      // the message.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return view;
  }
}
