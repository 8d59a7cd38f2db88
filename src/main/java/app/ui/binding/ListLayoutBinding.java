/*
 * Stores a list screen's root, RecyclerView, Toolbar and title TextView; the two constructors take
 * these in different orders and record 1 or 0 in variant, but fill the same fields, so readers
 * need not check variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.valritro.uanlapp.ui.components.Toolbar;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a list screen; two constructors fill it from two layouts.
 */
public final class ListLayoutBinding implements ViewBinding {

  // Which constructor filled this binding (0 or 1).
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbarView;

  /**
   * Java picks this overload when the second argument is a Guideline; a TextView there selects the
   * variant 0 constructor instead.
   */
  public ListLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline contentEnd,
      @NonNull Guideline contentStart, @NonNull ConstraintLayout rootContainer,
      @NonNull RecyclerView itemList, @NonNull Toolbar toolbarView, @NonNull TextView titleText) {
    this.variant = 1;
    this.rootView = rootView;
    this.itemList = itemList;
    this.toolbarView = toolbarView;
    this.titleText = titleText;
  }

  /**
   * Both cases return rootView, so variant does not affect the result.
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
   * Returns getRoot's ConstraintLayout typed as View.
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

  /**
   * Fills the same fields as the variant 1 constructor, with the title taken second rather than
   * last.
   */
  public ListLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull Guideline contentEnd, @NonNull Guideline contentStart,
      @NonNull ConstraintLayout rootContainer, @NonNull RecyclerView itemList,
      @NonNull Toolbar toolbarView) {
    this.variant = 0;
    this.rootView = rootView;
    this.titleText = titleText;
    this.itemList = itemList;
    this.toolbarView = toolbarView;
  }
}
