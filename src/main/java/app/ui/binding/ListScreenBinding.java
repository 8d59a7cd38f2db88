/*
 * Holds the views of a list screen with a title, a RecyclerView and a Toolbar. Two constructors
 * build it; they differ only in parameter order and in the variant they record, 0 or 1. Both store
 * secondLayout twice, as secondLayout and placeholder, and titleText twice, as titleText and
 * retryBtn, so each pair points at one view object. getRoot returns rootLayout whatever the
 * variant.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valritro.uanlapp.ui.components.Toolbar;

public final class ListScreenBinding implements androidx.viewbinding.ViewBinding
{
  public final   ConstraintLayout                rootLayout;

  public final   ConstraintLayout                secondLayout;
  public final   TextView                        titleText;
  // The same two views under the names the debts screen reads.
  public final   ConstraintLayout                placeholder;
  public final   TextView                        retryBtn;
  public final   RecyclerView                    recyclerView;
  public final   Toolbar                         toolbar;

  /**
   * 0 for the constructor that takes firstLayout second, 1 for the one that takes the two
   * guidelines first. No method here behaves differently between them.
   */
  public final   int          variant;

  @Override
  public android.view.View getRoot()
  {
    // Both branches call getRootLayout, which returns rootLayout for every variant.
    switch (this.variant)
    {
      case 0: return this.getRootLayout();
      default:return this.getRootLayout();
    }
  }


  public ConstraintLayout getRootLayout()
  {
    switch (this.variant)
    {
      case 0: return (ConstraintLayout)this.rootLayout;
      default:return (ConstraintLayout)this.rootLayout;
    }
  }


  /**
   * The sixth parameter, secondLayout, fills both secondLayout and placeholder, and titleText
   * fills retryBtn as well. Showing or hiding either name therefore affects the same view.
   */
  public ListScreenBinding(final   androidx.constraintlayout.widget.ConstraintLayout                rootLayoutParam,
                           final   androidx.constraintlayout.widget.ConstraintLayout                firstLayout,
                           final   androidx.constraintlayout.widget.Guideline                       guidelineOne,
                           final   androidx.constraintlayout.widget.Guideline                       guidelinetwo,
                           final   androidx.constraintlayout.widget.ConstraintLayout                second,
                           final   androidx.constraintlayout.widget.ConstraintLayout                secondLayout,
                           final   android.widget.TextView                                          titleText,
                           final   androidx.recyclerview.widget.RecyclerView                        recyclerView,
                           final   com.valritro.uanlapp.ui.components.Toolbar                           toolbar,
                           final   android.widget.TextView                                          toolbarTextview)
  {
    this.rootLayout     = rootLayoutParam;
    this.secondLayout   = secondLayout;
    this.titleText      = titleText;
    this.placeholder    = secondLayout;
    this.retryBtn       = titleText;
    this.recyclerView   = recyclerView;
    this.toolbar        = toolbar;
    this.variant        = 0;
  }


  /**
   * Makes the same assignments as the variant 0 constructor. Only the order of the leading
   * parameters differs: the two guidelines come before firstLayout.
   */
  public ListScreenBinding(final   androidx.constraintlayout.widget.ConstraintLayout                rootLayoutParam,
                           final   androidx.constraintlayout.widget.Guideline                       guidelineOne,
                           final   androidx.constraintlayout.widget.Guideline                       guidelinetwo,
                           final   androidx.constraintlayout.widget.ConstraintLayout                firstLayout,
                           final   androidx.constraintlayout.widget.ConstraintLayout                second,
                           final   androidx.constraintlayout.widget.ConstraintLayout                secondLayout,
                           final   android.widget.TextView                                          titleText,
                           final   androidx.recyclerview.widget.RecyclerView                        recyclerView,
                           final   com.valritro.uanlapp.ui.components.Toolbar                           toolbar,
                           final   android.widget.TextView                                          toolbarTextview)
  {
    this.rootLayout     = rootLayoutParam;
    this.secondLayout   = secondLayout;
    this.titleText      = titleText;
    this.placeholder    = secondLayout;
    this.retryBtn       = titleText;
    this.recyclerView   = recyclerView;
    this.toolbar        = toolbar;
    this.variant        = 1;
  }

}
