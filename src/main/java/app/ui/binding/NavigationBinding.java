/*
 * Holds a root ConstraintLayout and three further views whose classes depend on which of five
 * constructors built the binding, recorded as variant 0, 1, 2, 3 or 5. The three Object fields
 * carry, for example, a LottieAnimationView and two Guidelines in variant 0, or a
 * BottomNavigationView, the app's Toolbar component and a ViewPager2 in variant 1. Callers cast
 * them for the variant they built. inflate produces variant 5 from a notification list item, and
 * getRoot returns the root for every variant.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class NavigationBinding implements androidx.viewbinding.ViewBinding
{
  /**
   * Typed as Object, but each constructor here stores a ConstraintLayout, which the cast in
   * getRootLayout relies on.
   */
  public final   Object                          rootLayout;

  public final   Object                          contentView;
  public final   Object                          titleView;
  public final   Object                          toolbarView;

  public final   int          variant;

  @Override
  public android.view.View getRoot()
  {
    // Variants 0 to 7 go through getRootLayout and its ConstraintLayout cast. Any other value
    // returns rootLayout as a plain View, so both paths yield the same object.
    switch (this.variant)
    {
      case 0: return this.getRootLayout();
      case 1: return this.getRootLayout();
      case 2: return this.getRootLayout();
      case 3: return this.getRootLayout();
      case 4: return this.getRootLayout();
      case 5: return this.getRootLayout();
      case 6: return this.getRootLayout();
      case 7: return this.getRootLayout();
      case 8: return (android.view.View)this.rootLayout;
      default:return (android.view.View)this.rootLayout;
    }
  }


  public ConstraintLayout getRootLayout()
  {
    // Every case casts rootLayout to ConstraintLayout, the type each constructor here stores.
    switch (this.variant)
    {
      case 0: return (ConstraintLayout)this.rootLayout;
      case 1: return (ConstraintLayout)this.rootLayout;
      case 2: return (ConstraintLayout)this.rootLayout;
      case 3: return (ConstraintLayout)this.rootLayout;
      case 4: return (ConstraintLayout)this.rootLayout;
      case 5: return (ConstraintLayout)this.rootLayout;
      case 6: return (ConstraintLayout)this.rootLayout;
      default:return (ConstraintLayout)this.rootLayout;
    }
  }


  /**
   * Variant 0: titleView and toolbarView receive the two Guidelines, textOne and guidelineTwo, not
   * text or toolbar views.
   */
  public NavigationBinding(final   androidx.constraintlayout.widget.ConstraintLayout                                rootLayoutParam,
                           final   com.airbnb.lottie.LottieAnimationView                                            contentView,
                           final   androidx.constraintlayout.widget.Guideline                                       textOne,
                           final   androidx.constraintlayout.widget.Guideline                                       guidelineTwo)
  {
    this.rootLayout     = rootLayoutParam;
    this.contentView    = contentView;
    this.titleView      = textOne;
    this.toolbarView    = guidelineTwo;
    this.variant        = 0;
  }


  /**
   * Variant 1: contentView holds the BottomNavigationView, titleView the app's Toolbar component
   * and toolbarView a ViewPager2.
   */
  public NavigationBinding(final   androidx.constraintlayout.widget.ConstraintLayout              rootLayoutParam,
                           final   com.google.android.material.bottomnavigation.BottomNavigationView contentView,
                           final   com.valritro.uanlapp.ui.components.Toolbar                         titleView,
                           final   androidx.viewpager2.widget.ViewPager2                          toolbar)
  {
    this.rootLayout     = rootLayoutParam;
    this.contentView    = contentView;
    this.titleView      = titleView;
    this.toolbarView    = toolbar;
    this.variant        = 1;
  }


  /**
   * Variant 2 differs from variant 1 in holding a FragmentContainerView as titleView and the
   * Toolbar as toolbarView.
   */
  public NavigationBinding(final   androidx.constraintlayout.widget.ConstraintLayout                                           rootLayoutParam,
                           final   com.google.android.material.bottomnavigation.BottomNavigationView                            contentView,
                           final   androidx.fragment.app.FragmentContainerView                                                  titleView,
                           final   com.valritro.uanlapp.ui.components.Toolbar                                                      toolbar)
  {
    this.rootLayout     = rootLayoutParam;
    this.contentView    = contentView;
    this.titleView      = titleView;
    this.toolbarView    = toolbar;
    this.variant        = 2;
  }


  /**
   * Variant 3: the Toolbar is contentView, a TabLayout is titleView and a ViewPager2 is
   * toolbarView.
   */
  public NavigationBinding(final   androidx.constraintlayout.widget.ConstraintLayout                                           rootLayoutParam,
                           final   com.valritro.uanlapp.ui.components.Toolbar                                                      contentView,
                           final   com.google.android.material.tabs.TabLayout                                                  titleView,
                           final   androidx.viewpager2.widget.ViewPager2                                                        toolbar)
  {
    this.rootLayout     = rootLayoutParam;
    this.contentView    = contentView;
    this.titleView      = titleView;
    this.toolbarView    = toolbar;
    this.variant        = 3;
  }


  /**
   * Variant 5 holds a LinearLayout and two TextViews, each stored under the field of the same
   * name.
   */
  public NavigationBinding(final   androidx.constraintlayout.widget.ConstraintLayout    rootLayoutParam,
                           final   android.widget.LinearLayout                         contentView,
                           final   android.widget.TextView                             titleView,
                           final   android.widget.TextView                             toolbarView)
  {
    this.rootLayout     = rootLayoutParam;
    this.contentView    = contentView;
    this.titleView      = titleView;
    this.toolbarView    = toolbarView;
    this.variant        = 5;
  }

  /**
   * Variant 5 from li_notification_item: the notification card of the notifications list, with
   * the card's LinearLayout, its description (titleView) and its title (toolbarView).
   */
  public static NavigationBinding inflate(final   android.view.LayoutInflater   inflater,
                                          final   android.view.ViewGroup        parent,
                                          final   boolean                       attachToParent)
  {
    // Inflated without attaching, so parent only supplies layout params. Attaching, if asked,
    // happens next through addView, which needs a non-null parent.
    android.view.View root = inflater.inflate(com.valritro.uanlapp.R.layout.li_notification_item, parent, false);
    if (attachToParent) parent.addView(root);
    // These lookups use findViewById, so a missing id gives a null field rather than an exception.
    // The root cast throws ClassCastException if the item's root is not a ConstraintLayout.
    return new NavigationBinding((ConstraintLayout) root,
        (android.widget.LinearLayout) root.findViewById(com.valritro.uanlapp.R.id.notif_item_layout),
        (android.widget.TextView) root.findViewById(com.valritro.uanlapp.R.id.notif_item_description),
        (android.widget.TextView) root.findViewById(com.valritro.uanlapp.R.id.notif_item_title));
  }

}
