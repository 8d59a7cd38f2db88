/*
 * Holds a root ConstraintLayout, a second ConstraintLayout and a ShapeableImageView, along with a
 * variant number that the caller supplies. Both branches of the constructor store the same three
 * views, and getRoot returns rootLayout for any variant.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeCardBinding implements androidx.viewbinding.ViewBinding
{
  public final   ConstraintLayout                rootLayout;

  public final   ConstraintLayout                secondLayout;
  /**
   * Filled from the ShapeableImageView parameter named textOne; the parameter named imageView is a
   * CardView.
   */
  public final   ShapeableImageView              imageView;

  public final   int          variant;

  @Override
  public android.view.View getRoot()
  {
    switch (this.variant)
    {
      // Both branches call getRootLayout, which returns rootLayout whatever the variant.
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


  public ShapeCardBinding(final   androidx.constraintlayout.widget.ConstraintLayout              rootLayoutParam,
                          final   androidx.constraintlayout.widget.ConstraintLayout              secondLayout,
                          final   androidx.cardview.widget.CardView                              imageView,
                          final   androidx.constraintlayout.widget.Guideline                     guidelineOne,
                          final   androidx.constraintlayout.widget.Guideline                     guidelineTwo,
                          final   com.google.android.material.imageview.ShapeableImageView       textOne,
                          final   androidx.constraintlayout.widget.Guideline                     guidelineThree,
                          final   androidx.constraintlayout.widget.Guideline                     guidelineFour,
                          final   androidx.constraintlayout.widget.Guideline                     guidelineFive,
                          final   int                                                            variant)
  {
    // Any int the caller chooses is accepted as the variant.
    this.variant        = variant;
    // Each path assigns every final field exactly once, as Java requires before the constructor
    // returns.
    if (variant != 1)
    {
      this.rootLayout     = rootLayoutParam;
      this.secondLayout   = secondLayout;
      this.imageView      = textOne;
      return;
    }
    this.rootLayout     = rootLayoutParam;
    this.secondLayout   = secondLayout;
    this.imageView      = textOne;
  }

}
