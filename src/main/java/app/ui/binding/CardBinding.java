/*
 * Holds references to the views of a card layout in one of two shapes, chosen by the constructor
 * that runs. The first constructor fills the fields with a card, two shaped images and TextViews
 * and sets variant 1. The second fills them with detail buttons, ImageViews, an androidx Toolbar
 * and an icon button and sets variant 0. Fields typed Object hold whichever view class the chosen
 * constructor passed, so callers must cast them to the type for the variant they built. getRoot
 * returns rootLayout through getRootLayout for either variant.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valritro.uanlapp.ui.components.simple_go_to_detail_button.SimpleGoToDetailButton;

public final class CardBinding implements androidx.viewbinding.ViewBinding
{
  public final   ConstraintLayout                rootLayout;

  public final   ConstraintLayout                headerLayout;
  /**
   * Typed as Object because the two constructors store different classes here: a CardView for
   * variant 1 and a SimpleGoToDetailButton for variant 0.
   */
  public final   Object                          cardView;
  public final   Object                          imageView;
  /**
   * In variant 1 this is the second ShapeableImageView. In variant 0 it holds a Guideline, so
   * casting it to an image type there throws ClassCastException.
   */
  public final   Object                          imageViewTwo;
  public final   TextView                        titleText;
  public final   TextView                        subtitleText;
  /**
   * Holds a TextView in variant 1 and an ImageView in variant 0, and imageOne splits the same way.
   * toolbar holds a TextView or an androidx Toolbar, and iconButton a TextView or a
   * ViewIconButton.
   */
  public final   Object                          buttonOne;
  public final   Object                          imageOne;
  public final   Object                          toolbar;
  public final   Object                          iconButton;

  /**
   * Set once by the constructor: 1 for the ShapeableImageView shape and 0 for the
   * SimpleGoToDetailButton shape.
   */
  public final   int          variant;

  @Override
  public android.view.View getRoot()
  {
    // Both branches call getRootLayout, so the root is rootLayout whatever the variant.
    switch (this.variant)
    {
      case 0: return this.getRootLayout();
      default:return this.getRootLayout();
    }
  }


  public ConstraintLayout getRootLayout()
  {
    // Every branch returns rootLayout. The cast is to the field's own declared type, so it cannot
    // fail.
    switch (this.variant)
    {
      case 0: return (ConstraintLayout)this.rootLayout;
      default:return (ConstraintLayout)this.rootLayout;
    }
  }


  /**
   * Builds variant 1. The parameter named image goes to imageViewTwo. buttonOneTextview,
   * imageOneView, toolbarTextview and iconButtonTextview fill buttonOne, imageOne, toolbar and
   * iconButton in that order, so all four hold TextViews in this variant.
   */
  public CardBinding(final   androidx.constraintlayout.widget.ConstraintLayout                rootLayoutParam,
                     final   androidx.constraintlayout.widget.Guideline                       guideline,
                     final   androidx.constraintlayout.widget.ConstraintLayout                headerLayout,
                     final   androidx.cardview.widget.CardView                                cardView,
                     final   androidx.constraintlayout.widget.Guideline                       imageViewGuideline,
                     final   com.google.android.material.imageview.ShapeableImageView         imageView,
                     final   com.google.android.material.imageview.ShapeableImageView         image,
                     final   androidx.constraintlayout.widget.Guideline                       guidelineOne,
                     final   androidx.constraintlayout.widget.Guideline                       guidelineTwo,
                     final   androidx.constraintlayout.widget.Guideline                       guidelineThree,
                     final   androidx.constraintlayout.widget.Guideline                       guidelineFour,
                     final   androidx.constraintlayout.widget.Guideline                       guidelineFive,
                     final   android.widget.TextView                                          titleText,
                     final   android.widget.TextView                                          subtitleText,
                     final   android.widget.TextView                                          extraLabel,
                     final   android.widget.TextView                                          buttonOneTextview,
                     final   android.widget.TextView                                          imageOneView,
                     final   android.widget.TextView                                          toolbarTextview,
                     final   android.widget.TextView                                          iconButtonTextview,
                     final   androidx.constraintlayout.widget.Guideline                       guidelineSix)
  {
    this.rootLayout     = rootLayoutParam;
    this.headerLayout   = headerLayout;
    this.cardView       = cardView;
    this.imageView      = imageView;
    this.imageViewTwo   = image;
    this.titleText      = titleText;
    this.subtitleText   = subtitleText;
    this.buttonOne      = buttonOneTextview;
    this.imageOne       = imageOneView;
    this.toolbar        = toolbarTextview;
    this.iconButton     = iconButtonTextview;
    this.variant        = 1;
  }


  /**
   * Builds variant 0. cardView and imageView both get SimpleGoToDetailButton instances, buttonOne
   * and imageOne get ImageViews, toolbar an androidx Toolbar and iconButton a ViewIconButton.
   * Casts written for variant 1 throw ClassCastException on these fields.
   */
  public CardBinding(final   androidx.constraintlayout.widget.ConstraintLayout              rootLayoutParam,
                     final   SimpleGoToDetailButton                                         cardView,
                     final   SimpleGoToDetailButton                                         imageView,
                     final   androidx.constraintlayout.widget.Guideline                     guidelineOne,
                     final   androidx.constraintlayout.widget.Guideline                     guidelineTwo,
                     final   androidx.constraintlayout.widget.Guideline                     guidelineThree,
                     final   androidx.constraintlayout.widget.Guideline                     guidelineFour,
                     final   android.widget.ImageView                                       buttonOneImage,
                     final   androidx.constraintlayout.widget.Guideline                     guidelineFive,
                     final   androidx.constraintlayout.widget.Guideline                     guidelineSix,
                     final   android.widget.ImageView                                       imageOneView,
                     final   androidx.appcompat.widget.Toolbar                              toolbar,
                     final   androidx.constraintlayout.widget.ConstraintLayout              headerLayout,
                     final   androidx.constraintlayout.widget.Guideline                     guidelineSeven,
                     final   com.valritro.uanlapp.ui.components.ViewIconButton                  iconButton,
                     final   android.widget.TextView                                        titleText,
                     final   android.widget.TextView                                        subtitleText,
                     final   androidx.constraintlayout.widget.Guideline                     guidelineEight,
                     final   androidx.constraintlayout.widget.Guideline                     imageViewTwoGuideline,
                     final   androidx.constraintlayout.widget.Guideline                     guidelineNine)
  {
    this.rootLayout     = rootLayoutParam;
    this.cardView       = cardView;
    this.imageView      = imageView;
    this.buttonOne      = buttonOneImage;
    this.imageOne       = imageOneView;
    this.toolbar        = toolbar;
    this.headerLayout   = headerLayout;
    this.iconButton     = iconButton;
    this.titleText      = titleText;
    this.subtitleText   = subtitleText;
    // Filled from the parameter imageViewTwoGuideline, so in this variant imageViewTwo is a
    // Guideline rather than an image.
    this.imageViewTwo   = imageViewTwoGuideline;
    this.variant        = 0;
  }

}
