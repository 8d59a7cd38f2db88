/*
 * Holds the views of a list screen with a loading shimmer, two ConstraintLayouts, a RecyclerView
 * and three TextViews. textOne, textTwo and textThree are filled from textOneView, textTwoView and
 * textThreeView, not from the parameters named textOne to textThree. The constructor stores
 * layoutTwo and textOneView a second time, as placeholder and retryBtn. getRoot returns the root
 * ConstraintLayout.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerListBinding implements androidx.viewbinding.ViewBinding
{
  public final   ConstraintLayout                rootLayout;

  public final   ShimmerFrameLayout              shimmerView;
  public final   ConstraintLayout                layoutOne;
  public final   ConstraintLayout                layoutTwo;
  public final   TextView                        textOne;
  public final   RecyclerView                    recyclerView;
  public final   TextView                        textTwo;
  public final   TextView                        textThree;
  // The placeholder and its retry button again, under the names the grades list reads.
  public final   ConstraintLayout                placeholder;
  public final   TextView                        retryBtn;

  @Override
  public android.view.View getRoot()
  {
    return this.rootLayout;
  }


  /**
   * The tenth parameter, layoutOne, fills layoutOne. The twelfth, layoutTwo, fills both layoutTwo
   * and placeholder, and textOneView fills both textOne and retryBtn, so each pair refers to one
   * view.
   */
  public ShimmerListBinding(final   androidx.constraintlayout.widget.ConstraintLayout                rootLayoutParam,
                            final   androidx.constraintlayout.widget.Guideline                       guidelineOne,
                            final   androidx.constraintlayout.widget.Guideline                       guidelineTwo,
                            final   androidx.constraintlayout.widget.Guideline                       guidelineThree,
                            final   com.facebook.shimmer.ShimmerFrameLayout                          shimmerView,
                            final   android.widget.TextView                                          textOne,
                            final   android.widget.TextView                                          textTwo,
                            final   android.widget.TextView                                          textThree,
                            final   androidx.constraintlayout.widget.ConstraintLayout                layout,
                            final   androidx.constraintlayout.widget.ConstraintLayout                layoutOne,
                            final   android.widget.TextView                                          textView,
                            final   androidx.constraintlayout.widget.ConstraintLayout                layoutTwo,
                            final   android.widget.TextView                                          textOneView,
                            final   androidx.recyclerview.widget.RecyclerView                        recyclerView,
                            final   android.widget.TextView                                          textTwoView,
                            final   android.widget.TextView                                          textThreeView,
                            final   android.widget.TextView                                          textFive)
  {
    this.rootLayout     = rootLayoutParam;
    this.shimmerView    = shimmerView;
    this.layoutOne      = layoutOne;
    this.layoutTwo      = layoutTwo;
    this.textOne        = textOneView;
    this.recyclerView   = recyclerView;
    this.textTwo        = textTwoView;
    this.textThree      = textThreeView;
    // These fields share view objects with the ones above, so changing placeholder's visibility
    // changes layoutTwo's as well.
    this.placeholder    = layoutTwo;
    this.retryBtn       = textOneView;
  }

}
