/*
 * Gives the learning unit detail screen typed access to its views. bind looks up each view by id
 * in an already inflated layout and passes what it finds into the long constructor. If an id is
 * missing, bind throws a NullPointerException that names it. After construction, bind copies
 * several final fields into the mutable alias fields that the screen reads under its own names,
 * then looks up welcomeBtn separately. getRoot returns the ConstraintLayout passed as the first
 * constructor argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valritro.uanlapp.R;
import com.shaun.htmlviewsunny.htmlview;
import com.valritro.uanlapp.ui.components.ViewIconButton;

public final class DetailBinding implements androidx.viewbinding.ViewBinding
{
  public final   ConstraintLayout                rootLayout;

  /**
   * After bind, titleText holds learning_unit_dates, textOne learning_unit_title, textTwo
   * learning_unit_professor and bodyText retry_btn, so these field names do not match the ids they
   * hold.
   */
  public final   TextView                        titleText;
  public final   ImageView                       iconImage;
  public final   TextView                        textOne;
  public final   TextView                        textTwo;
  public final   ConstraintLayout                cardOne;
  public final   ConstraintLayout                cardTwo;
  public final   ConstraintLayout                cardThree;
  public final   TextView                        bodyText;
  public final   RecyclerView                    listView;
  public final   ShimmerFrameLayout              shimmerView;
  public final   ViewIconButton                  iconButton;
  public final   ImageButton                     closeButton;
  /**
   * bind passes null for imageTwo, so it is null on a bound instance. imageThree holds
   * close_popup_btn.
   */
  public final   ImageView                       imageTwo;
  public final   ImageView                       imageThree;
  public final   htmlview                        htmlBody;

  /**
   * The learning unit detail (fragment_learning_unit_detail) reads some views under their own
   * names; bind() sets them. placeholder is cardTwo, popupWelcome is cardThree, mainLayout is
   * cardOne, structureLoading is shimmerView and welcomeMsg is htmlBody.
   */
  public ConstraintLayout placeholder;
  public ConstraintLayout popupWelcome;
  public ConstraintLayout mainLayout;
  public ShimmerFrameLayout structureLoading;
  public htmlview welcomeMsg;
  /**
   * Typed as a plain View and looked up on its own in bind, because no constructor field receives
   * welcome_btn.
   */
  public View welcomeBtn;

  /** Binds an inflated fragment_learning_unit_detail; a view missing from it fails here. */
  public static DetailBinding bind(View view)
  {
    // Java evaluates arguments left to right, so the first missing id throws and no binding is
    // created. The root is cast rather than looked up, so a root that is not a ConstraintLayout
    // throws ClassCastException. Nulls fill the slots this layout is not asked for, including
    // imageTwo. The argument order must match the constructor exactly, because many neighbouring
    // slots share a type.
    DetailBinding binding = new DetailBinding((ConstraintLayout) view, null, null, null, null, null, null, null, null,
        (TextView) required(view, R.id.learning_unit_dates), null, (ImageView) required(view, R.id.iv_learning_unit),
        (TextView) required(view, R.id.learning_unit_title), (TextView) required(view, R.id.learning_unit_professor),
        (ConstraintLayout) required(view, R.id.main_layout), null, null, (ConstraintLayout) required(view, R.id.placeholder),
        (ConstraintLayout) required(view, R.id.popup_welcome), (TextView) required(view, R.id.retry_btn),
        (RecyclerView) required(view, R.id.rv_structure), (ShimmerFrameLayout) required(view, R.id.structure_loading),
        (ViewIconButton) required(view, R.id.back_btn), (ImageButton) required(view, R.id.close_btn), null, null,
        (ImageView) required(view, R.id.close_popup_btn), null, null, null, (htmlview) required(view, R.id.welcome_msg));
    // Each alias refers to the same view object as its final field. Reassigning an alias later
    // does not change the final field.
    binding.placeholder = binding.cardTwo;
    binding.popupWelcome = binding.cardThree;
    binding.mainLayout = binding.cardOne;
    binding.structureLoading = binding.shimmerView;
    binding.welcomeMsg = binding.htmlBody;
    // This lookup runs after the constructor, so a missing welcome_btn throws only after every
    // other lookup has succeeded.
    binding.welcomeBtn = required(view, R.id.welcome_btn);
    return binding;
  }

  /**
   * Returns the child view with the given id, or throws a NullPointerException whose message ends
   * with the id's full resource name from getResourceName. It never returns null, so each field
   * bind fills from it is non-null.
   */
  private static View required(View view, int id)
  {
    // findChildViewById searches the children of view and their descendants, so the id must sit
    // inside the bound layout.
    View found = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
    if (found == null)
    {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    return found;
  }

  @Override
  public android.view.View getRoot()
  {
    return this.rootLayout;
  }


  /**
   * Keeps sixteen of its thirty-one parameters in the final fields. The alias fields and
   * welcomeBtn stay null until bind fills them, so an instance built directly has null aliases.
   */
  public DetailBinding(final   androidx.constraintlayout.widget.ConstraintLayout                  rootLayoutParam,
                       final   androidx.constraintlayout.widget.Guideline                         guideline,
                       final   androidx.constraintlayout.widget.Guideline                         guidelineTwo,
                       final   androidx.constraintlayout.widget.Guideline                         guidelineThree,
                       final   androidx.constraintlayout.widget.Guideline                         guidelineFour,
                       final   android.widget.ImageView                                           imageView,
                       final   androidx.constraintlayout.widget.Guideline                         guidelineFive,
                       final   android.widget.ImageView                                           extraImage,
                       final   androidx.constraintlayout.widget.Guideline                         guidelineSix,
                       final   android.widget.TextView                                            titleText,
                       final   Toolbar                                                            toolbar,
                       final   android.widget.ImageView                                           iconImage,
                       final   android.widget.TextView                                            textOne,
                       final   android.widget.TextView                                            textTwo,
                       final   androidx.constraintlayout.widget.ConstraintLayout                  cardOne,
                       final   androidx.constraintlayout.widget.Guideline                         guidelineSeven,
                       final   android.widget.TextView                                            extraText,
                       final   androidx.constraintlayout.widget.ConstraintLayout                  cardTwo,
                       final   androidx.constraintlayout.widget.ConstraintLayout                  cardThree,
                       final   android.widget.TextView                                            bodyText,
                       final   androidx.recyclerview.widget.RecyclerView                          listView,
                       final   com.facebook.shimmer.ShimmerFrameLayout                            shimmerView,
                       final   com.valritro.uanlapp.ui.components.ViewIconButton                      iconButton,
                       final   android.widget.ImageButton                                         closeButton,
                       final   android.widget.TextView                                            extraTextTwo,
                       final   android.widget.ImageView                                           imageTwo,
                       final   android.widget.ImageView                                           imageThree,
                       final   androidx.constraintlayout.widget.Guideline                         guidelineEight,
                       final   androidx.constraintlayout.widget.Guideline                         guidelineNine,
                       final   androidx.constraintlayout.widget.Guideline                         guidelineTen,
                       final   com.shaun.htmlviewsunny.htmlview                                   htmlBodyParam)
  {
    this.rootLayout     = rootLayoutParam;
    this.titleText      = titleText;
    this.iconImage      = iconImage;
    this.textOne        = textOne;
    this.textTwo        = textTwo;
    this.cardOne        = cardOne;
    this.cardTwo        = cardTwo;
    this.cardThree      = cardThree;
    this.bodyText       = bodyText;
    this.listView       = listView;
    this.shimmerView    = shimmerView;
    this.iconButton     = iconButton;
    this.closeButton    = closeButton;
    this.imageTwo       = imageTwo;
    this.imageThree     = imageThree;
    this.htmlBody       = htmlBodyParam;
  }

}
