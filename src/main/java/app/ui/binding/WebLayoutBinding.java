/*
 * Keeps a screen's ConstraintLayout root, its Toolbar and a WebView, plus a variant number
 * supplied by the caller that neither root accessor uses to pick a different view.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valritro.uanlapp.ui.components.Toolbar;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a screen that shows a web page under a toolbar.
 */
public final class WebLayoutBinding implements ViewBinding {

  // Which layout this binding was created for.
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbarView;

  @NonNull
  public final WebView webContent;

  /**
   * Any int is stored in variant; both branches then assign the same three views, so the number is
   * only a tag.
   */
  public WebLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbarView,
      @NonNull WebView webContent, int variant) {
    this.variant = variant;
    if (variant != 1) {
      this.rootView = rootView;
      this.toolbarView = toolbarView;
      this.webContent = webContent;
      return;
    }
    this.rootView = rootView;
    this.toolbarView = toolbarView;
    this.webContent = webContent;
  }

  /**
   * Both cases return rootView unchanged.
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
   * Returns getRoot typed as View whatever variant holds.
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
