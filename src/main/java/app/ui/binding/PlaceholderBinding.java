/*
 * Holds the views of a list-style screen in three shapes, chosen by the constructor and recorded
 * as variant 2, 0 or 1. Variant 1 carries a Placeholder, a RecyclerView, a ShimmerFrameLayout, a
 * SwipeRefreshLayout, the app's Toolbar component and eight TextViews. Variant 0 carries a
 * shimmer, a RecyclerView, several ConstraintLayouts and TextViews. Variant 2 is rooted at a
 * LinearLayout and holds a CardView header and TextViews. Fields typed Object receive different
 * classes per shape, so casts must follow the variant.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valritro.uanlapp.ui.components.Toolbar;
import com.valritro.uanlapp.ui.components.placeholder.Placeholder;

public final class PlaceholderBinding implements androidx.viewbinding.ViewBinding
{
  /**
   * Typed as Object because it holds a LinearLayout in variant 2, a ConstraintLayout in variant 0
   * and a Placeholder in variant 1. getRoot casts it to LinearLayout only outside variants 0 and
   * 1.
   */
  public final   Object                          container;

  public final   Object                          headerView;
  public final   ConstraintLayout                rootLayout;
  public final   Object                          cardHeader;
  /**
   * In variants 0 and 1 these six take the parameters of the same name. Variant 2 fills them one
   * parameter later.
   */
  public final   TextView                        textOne;
  public final   TextView                        textTwo;
  public final   TextView                        textThree;
  public final   TextView                        textFour;
  public final   TextView                        textFive;
  public final   TextView                        textSix;
  /**
   * extraView, footerView, shimmerView and listView hold a Guideline, a TextView, a
   * ShimmerFrameLayout and a RecyclerView in variant 0. In variant 1 they hold two TextViews, a
   * ShimmerFrameLayout and a RecyclerView, and in variant 2 any View.
   */
  public final   Object                          extraView;
  public final   Object                          footerView;
  public final   Object                          shimmerView;
  public final   Object                          listView;

  public final   int          variant;

  @Override
  public android.view.View getRoot()
  {
    // Variants 0 and 1 return rootLayout. Any other value, such as 2, casts container to
    // LinearLayout, which succeeds for variant 2 because its constructor only accepts a
    // LinearLayout there.
    switch (this.variant)
    {
      case 0: return this.getRootLayout();
      case 1: return this.getRootLayout();
      default:return (android.widget.LinearLayout)this.container;
    }
  }


  public ConstraintLayout getRootLayout()
  {
    // Returns rootLayout for every variant. In variant 2 that is the inner ConstraintLayout passed
    // third, not the LinearLayout that getRoot returns.
    switch (this.variant)
    {
      case 0: return (ConstraintLayout)this.rootLayout;
      default:return (ConstraintLayout)this.rootLayout;
    }
  }


  /**
   * Variant 2: textOne through textSix take the parameters textTwo through extraTextSeven.
   * headerView, cardHeader, extraView (from extraHeader), footerView, shimmerView and listView are
   * stored as passed.
   */
  public PlaceholderBinding(final   android.widget.LinearLayout                       container,
                            final   android.view.View                                 headerView,
                            final   androidx.constraintlayout.widget.ConstraintLayout rootLayoutParam,
                            final   androidx.cardview.widget.CardView                 cardHeader,
                            final   android.widget.ImageView                          textOne,
                            final   android.view.View                                 view,
                            final   android.widget.TextView                           textTwo,
                            final   android.widget.TextView                           textThree,
                            final   android.widget.TextView                           textFour,
                            final   android.widget.TextView                           textFive,
                            final   android.widget.TextView                           textSix,
                            final   android.widget.TextView                           extraTextSeven,
                            final   android.view.View                                 extraHeader,
                            final   android.view.View                                 footerView,
                            final   android.view.View                                 shimmerView,
                            final   android.view.View                                 listView)
  {
    this.container    = container;
    this.headerView   = headerView;
    this.rootLayout   = rootLayoutParam;
    this.cardHeader   = cardHeader;
    this.textOne      = textTwo;
    this.textTwo      = textThree;
    this.textThree    = textFour;
    this.textFour     = textFive;
    this.textFive     = textSix;
    this.textSix      = extraTextSeven;
    this.extraView    = extraHeader;
    this.footerView   = footerView;
    this.shimmerView  = shimmerView;
    this.listView     = listView;
    this.variant      = 2;
  }


  /**
   * Variant 0, where parameter names and field names differ: container gets the ConstraintLayout
   * named toolbar, headerView the ConstraintLayout named guideline, extraView the Guideline
   * guidelineThree and footerView the last TextView, textView.
   */
  public PlaceholderBinding(final   androidx.constraintlayout.widget.ConstraintLayout                     rootLayoutParam,
                            final   androidx.constraintlayout.widget.Guideline                          guidelineOne,
                            final   androidx.constraintlayout.widget.Guideline                          guidelineTwo,
                            final   androidx.constraintlayout.widget.Guideline                          guidelineThree,
                            final   android.widget.TextView                                             textOne,
                            final   android.widget.TextView                                             textTwo,
                            final   androidx.constraintlayout.widget.ConstraintLayout                   toolbar,
                            final   com.facebook.shimmer.ShimmerFrameLayout                             shimmerView,
                            final   androidx.constraintlayout.widget.ConstraintLayout                   guideline,
                            final   android.widget.TextView                                             textThree,
                            final   androidx.constraintlayout.widget.ConstraintLayout                   cardHeader,
                            final   android.widget.TextView                                             textFour,
                            final   androidx.recyclerview.widget.RecyclerView                           listView,
                            final   android.widget.TextView                                             textFive,
                            final   android.widget.TextView                                             textSix,
                            final   android.widget.TextView                                             textView)
  {
    this.rootLayout   = rootLayoutParam;
    this.extraView    = guidelineThree;
    this.textOne      = textOne;
    this.textTwo      = textTwo;
    this.container    = toolbar;
    this.shimmerView  = shimmerView;
    this.headerView   = guideline;
    this.textThree    = textThree;
    this.cardHeader   = cardHeader;
    this.textFour     = textFour;
    this.listView     = listView;
    this.textFive     = textFive;
    this.textSix      = textSix;
    this.footerView   = textView;
    this.variant      = 0;
  }


  /**
   * Variant 1 stores each parameter other than the guidelines under its own name: container is the
   * Placeholder, headerView the SwipeRefreshLayout and cardHeader the app's Toolbar component.
   */
  public PlaceholderBinding(final   androidx.constraintlayout.widget.ConstraintLayout                     rootLayoutParam,
                            final   androidx.constraintlayout.widget.Guideline                          guidelineOne,
                            final   androidx.constraintlayout.widget.Guideline                          guidelineTwo,
                            final   Placeholder                                                         container,
                            final   androidx.recyclerview.widget.RecyclerView                           listView,
                            final   com.facebook.shimmer.ShimmerFrameLayout                             shimmerView,
                            final   androidx.swiperefreshlayout.widget.SwipeRefreshLayout               headerView,
                            final   Toolbar                                                             cardHeader,
                            final   android.widget.TextView                                             textOne,
                            final   android.widget.TextView                                             textTwo,
                            final   android.widget.TextView                                             textThree,
                            final   android.widget.TextView                                             textFour,
                            final   android.widget.TextView                                             textFive,
                            final   android.widget.TextView                                             textSix,
                            final   android.widget.TextView                                             footerView,
                            final   android.widget.TextView                                             extraView)
  {
    this.rootLayout   = rootLayoutParam;
    this.container    = container;
    this.listView     = listView;
    this.shimmerView  = shimmerView;
    this.headerView   = headerView;
    this.cardHeader   = cardHeader;
    this.textOne      = textOne;
    this.textTwo      = textTwo;
    this.textThree    = textThree;
    this.textFour     = textFour;
    this.textFive     = textFive;
    this.textSix      = textSix;
    this.footerView   = footerView;
    this.extraView    = extraView;
    this.variant      = 1;
  }

}
