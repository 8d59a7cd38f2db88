/*
 * Keeps the root ConstraintLayout, a Toolbar, a FrameLayout for content and a
 * BottomNavigationView, tagged with a variant number from the caller that no method uses to change
 * its result.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valritro.uanlapp.ui.components.Toolbar;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a screen with a toolbar, a content frame and a bottom navigation bar.
 */
public final class NavigationLayoutBinding implements ViewBinding {

  // Which layout this binding was created for.
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final BottomNavigationView navigationBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Unlike the multi-constructor bindings, the variant arrives as an argument; any int is accepted
   * and stored as is.
   */
  public NavigationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView navigationBar, @NonNull Toolbar toolbar,
      @NonNull FrameLayout content, int variant) {
    this.variant = variant;
    // Both branches assign the four fields identically, so the value of variant has no effect on
    // what is stored.
    if (variant != 1) {
      this.rootView = rootView;
      this.navigationBar = navigationBar;
      this.toolbar = toolbar;
      this.content = content;
      return;
    }
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.toolbar = toolbar;
    this.content = content;
  }

  /**
   * Returns rootView whichever case matches.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  /**
   * Returns getRoot for any variant.
   */
  @NonNull
  public View getRootView() {
    switch (variant) {
      case 0:
        return getRoot();
      default:
        return getRoot();
    }
  }
}
