/*
 * Binds the task detail screen. inflate inflates fragment_task_detail, attaches it to parent if
 * asked, looks up each required view by id and passes the found views into the long constructor,
 * which keeps 48 of them in final fields. After construction, inflate fills a second set of
 * mutable fields with the views the task detail handlers read under their own names. Several of
 * those repeat a view already held by a final field. Every failed lookup throws a
 * NullPointerException that names the id, so inflate never returns a partly filled alias set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.Toolbar;

public final class HomeScreenBinding implements androidx.viewbinding.ViewBinding
{
  public final   ConstraintLayout                rootLayout;

  /**
   * After inflate this holds confirm_layout, the same view object as confirmLayout.
   */
  public final   ConstraintLayout                contentLayout;
  /**
   * A nested binding over the included header view, built by ToolbarLayoutBinding.bind inside
   * inflate.
   */
  public final   ToolbarLayoutBinding            header;
  public final   TextView                        titleText;
  /**
   * inflate passes null here and for infoRow, cardOne, linearRow, cardTwo, labelOne and valueOne,
   * so on an inflated instance all seven are null.
   */
  public final   ShimmerFrameLayout              shimmerLoader;
  public final   LinearLayout                    infoRow;
  public final   ConstraintLayout                cardOne;
  public final   LinearLayout                    linearRow;
  public final   ConstraintLayout                cardTwo;
  public final   TextView                        labelOne;
  public final   TextView                        valueOne;
  /**
   * inflate leaves this ToolbarLayoutBinding null, and footerBlock too; only header gets a nested
   * binding.
   */
  public final   ToolbarLayoutBinding            detailsBlock;
  /**
   * labelTwo, valueTwo and labelThree come from label_two, value_two and label_three.
   */
  public final   TextView                        labelTwo;
  public final   TextView                        valueTwo;
  public final   TextView                        labelThree;
  public final   ToolbarLayoutBinding            footerBlock;
  /**
   * textA through textM are filled from text_a through text_m with matching letters.
   */
  public final   TextView                        textA;
  public final   TextView                        textB;
  public final   TextView                        textC;
  public final   TextView                        textD;
  public final   TextView                        textE;
  /**
   * inflate fills sectionOne from main_layout, the view mainLayout also holds. sectionTwo to
   * sectionFive come from section_two to section_five.
   */
  public final   ConstraintLayout                sectionOne;
  public final   ConstraintLayout                sectionTwo;
  public final   ConstraintLayout                sectionThree;
  public final   ConstraintLayout                sectionFour;
  public final   ConstraintLayout                sectionFive;
  /**
   * Null after inflate, as are listOne, panelOne, panelTwo, shimmerFooter and panelThree.
   */
  public final   ShimmerFrameLayout              shimmerBody;
  public final   TextView                        textF;
  public final   TextView                        textG;
  public final   TextView                        textH;
  public final   TextView                        textI;
  /**
   * listOne is null after inflate. listTwo holds rv_task_deliveries and listThree holds
   * rv_task_resources, the same views as rvTaskDeliveries and rvTaskResources. listFour holds
   * list_four.
   */
  public final   RecyclerView                    listOne;
  public final   RecyclerView                    listTwo;
  public final   RecyclerView                    listThree;
  public final   RecyclerView                    listFour;
  /**
   * This is the app's own Toolbar component from com.valritro.uanlapp.ui.components, not the androidx
   * Toolbar.
   */
  public final   Toolbar                         toolbar;
  public final   ConstraintLayout                panelOne;
  public final   ConstraintLayout                panelTwo;
  public final   ShimmerFrameLayout              shimmerFooter;
  /**
   * title_label, icon_view and subtitle_text fill titleLabel, iconView and subtitleText.
   * panelThree, declared next to them, stays null after inflate.
   */
  public final   TextView                        titleLabel;
  public final   ImageView                       iconView;
  public final   TextView                        subtitleText;
  public final   ConstraintLayout                panelThree;
  /**
   * Filled from tab_layout.
   */
  public final   TabLayout                       tabLayout;
  public final   TextView                        textJ;
  public final   TextView                        textK;
  public final   TextView                        textL;
  public final   TextView                        textM;

  @Override
  public android.view.View getRoot()
  {
    // When built by inflate this is the inflated root itself, cast rather than looked up by id.
    return this.rootLayout;
  }


  /**
   * Each kept parameter goes into the field of the same name without its View, Layout or Image
   * suffix, for example valueOneView into valueOne and shimmerBodyLayout into shimmerBody. The
   * argument list in inflate must follow this order exactly. Many neighbouring slots share a type,
   * so a shift by one would still compile and would bind the wrong views.
   */
  public HomeScreenBinding(final   androidx.constraintlayout.widget.ConstraintLayout rootLayoutParam,
                           final   androidx.constraintlayout.widget.ConstraintLayout contentLayout,
                           final   ToolbarLayoutBinding                              header,
                           final   android.widget.TextView                           titleText,
                           final   com.facebook.shimmer.ShimmerFrameLayout           shimmerLoader,
                           final   android.widget.LinearLayout                       infoRow,
                           final   android.widget.TextView                           extraTextOne,
                           final   androidx.constraintlayout.widget.ConstraintLayout cardOne,
                           final   android.widget.LinearLayout                       linearRow,
                           final   android.widget.TextView                           extraTextTwo,
                           final   androidx.constraintlayout.widget.ConstraintLayout cardTwo,
                           final   android.widget.TextView                           labelOne,
                           final   android.widget.LinearLayout                       extraRow,
                           final   android.widget.TextView                           valueOneView,
                           final   android.widget.LinearLayout                       extraRowTwo,
                           final   androidx.constraintlayout.widget.Guideline        guidelineOne,
                           final   androidx.constraintlayout.widget.Guideline        guidelineTwo,
                           final   ToolbarLayoutBinding                              detailsBlock,
                           final   android.widget.TextView                           labelTwo,
                           final   android.widget.TextView                           extraTextThree,
                           final   android.widget.TextView                           valueTwo,
                           final   android.widget.TextView                           extraTextFour,
                           final   android.widget.TextView                           labelThree,
                           final   android.widget.TextView                           extraTextFive,
                           final   androidx.constraintlayout.widget.Guideline        guidelineThree,
                           final   androidx.constraintlayout.widget.Guideline        guidelineFour,
                           final   ToolbarLayoutBinding                              footerBlock,
                           final   androidx.constraintlayout.widget.Guideline        guidelineFive,
                           final   androidx.constraintlayout.widget.Guideline        guidelineSix,
                           final   android.widget.TextView                           textA,
                           final   android.widget.TextView                           textB,
                           final   android.widget.TextView                           textC,
                           final   android.widget.TextView                           extraTextSix,
                           final   androidx.constraintlayout.widget.Guideline        guidelineSeven,
                           final   androidx.constraintlayout.widget.Guideline        guidelineEight,
                           final   android.widget.TextView                           extraTextSeven,
                           final   android.widget.ImageView                          extraImage,
                           final   androidx.constraintlayout.widget.Guideline        guidelineNine,
                           final   androidx.constraintlayout.widget.Guideline        guidelineTen,
                           final   android.widget.TextView                           extraTextEight,
                           final   android.widget.TextView                           extraTextNine,
                           final   android.widget.TextView                           textD,
                           final   android.widget.TextView                           textE,
                           final   android.widget.LinearLayout                       extraRowThree,
                           final   androidx.constraintlayout.widget.ConstraintLayout sectionOne,
                           final   android.widget.TextView                           extraTextTen,
                           final   android.widget.TextView                           extraTextEleven,
                           final   android.widget.TextView                           extraTextTwelve,
                           final   android.widget.TextView                           extraTextThirteen,
                           final   androidx.constraintlayout.widget.ConstraintLayout sectionTwo,
                           final   androidx.constraintlayout.widget.ConstraintLayout sectionThree,
                           final   androidx.constraintlayout.widget.ConstraintLayout sectionFour,
                           final   androidx.constraintlayout.widget.ConstraintLayout sectionFive,
                           final   com.facebook.shimmer.ShimmerFrameLayout           shimmerBodyLayout,
                           final   android.widget.TextView                           textFView,
                           final   android.widget.TextView                           textGView,
                           final   android.widget.TextView                           textHView,
                           final   android.widget.TextView                           textIView,
                           final   androidx.recyclerview.widget.RecyclerView         listOneView,
                           final   androidx.recyclerview.widget.RecyclerView         listTwoView,
                           final   androidx.recyclerview.widget.RecyclerView         listThreeView,
                           final   androidx.recyclerview.widget.RecyclerView         listFourView,
                           final   Toolbar                                           toolbarView,
                           final   android.widget.TextView                           extraTextFourteen,
                           final   android.widget.TextView                           extraTextFifteen,
                           final   androidx.constraintlayout.widget.ConstraintLayout panelOneView,
                           final   androidx.constraintlayout.widget.ConstraintLayout panelTwoView,
                           final   com.facebook.shimmer.ShimmerFrameLayout           shimmerFooterLayout,
                           final   android.widget.TextView                           titleLabelView,
                           final   android.widget.ImageView                          iconViewImage,
                           final   android.widget.TextView                           subtitleTextView,
                           final   androidx.constraintlayout.widget.ConstraintLayout panelThreeView,
                           final   com.google.android.material.tabs.TabLayout        tabLayoutView,
                           final   android.widget.TextView                           textJView,
                           final   android.widget.ImageView                          extraImageTwo,
                           final   android.widget.TextView                           textKView,
                           final   android.widget.TextView                           textLView,
                           final   android.widget.TextView                           extraTextSixteen,
                           final   android.widget.TextView                           extraTextSeventeen,
                           final   android.widget.TextView                           textMView,
                           final   android.widget.TextView                           extraTextEighteen)
  {
    this.rootLayout     = rootLayoutParam;
    this.contentLayout  = contentLayout;
    this.header         = header;
    this.titleText      = titleText;
    this.shimmerLoader  = shimmerLoader;
    this.infoRow        = infoRow;
    this.cardOne        = cardOne;
    this.linearRow      = linearRow;
    this.cardTwo        = cardTwo;
    this.labelOne       = labelOne;
    this.valueOne       = valueOneView;
    this.detailsBlock   = detailsBlock;
    this.labelTwo       = labelTwo;
    this.valueTwo       = valueTwo;
    this.labelThree     = labelThree;
    this.footerBlock    = footerBlock;
    this.textA          = textA;
    this.textB          = textB;
    this.textC          = textC;
    this.textD          = textD;
    this.textE          = textE;
    this.sectionOne     = sectionOne;
    this.sectionTwo     = sectionTwo;
    this.sectionThree   = sectionThree;
    this.sectionFour    = sectionFour;
    this.sectionFive    = sectionFive;
    this.shimmerBody    = shimmerBodyLayout;
    this.textF          = textFView;
    this.textG          = textGView;
    this.textH          = textHView;
    this.textI          = textIView;
    this.listOne        = listOneView;
    this.listTwo        = listTwoView;
    this.listThree      = listThreeView;
    this.listFour       = listFourView;
    this.toolbar        = toolbarView;
    this.panelOne       = panelOneView;
    this.panelTwo       = panelTwoView;
    this.shimmerFooter  = shimmerFooterLayout;
    this.titleLabel     = titleLabelView;
    this.iconView       = iconViewImage;
    this.subtitleText   = subtitleTextView;
    this.panelThree     = panelThreeView;
    this.tabLayout      = tabLayoutView;
    this.textJ          = textJView;
    this.textK          = textKView;
    this.textL          = textLView;
    this.textM          = textMView;
  }


  /*
   * The task detail screen's own views, which its handlers in app.nexus read; inflate sets them.
   */
  public ConstraintLayout mainLayout;
  /**
   * These fields are not final. inflate fills each one exactly once, and callers can read them as
   * non-null after inflate returns.
   */
  public ShimmerFrameLayout taskDetailLoading;
  public TextView learningUnitText;
  public TextView pointsText;
  public TextView startDateText;
  public TextView dueDateText;
  public TextView teamLabel;
  public TextView team;
  public RecyclerView rvTeamStudents;
  public TextView deliverBtn;
  public ConstraintLayout confirmLayout;
  public ConstraintLayout deliveryModeLayout;
  public ConstraintLayout deliveryTypeLayout;
  public ConstraintLayout taskContentLayout;
  public RecyclerView rvTaskContent;
  public ConstraintLayout placeholderContent;
  public ConstraintLayout taskResourcesLayout;
  public RecyclerView rvTaskResources;
  public ShimmerFrameLayout resourcesLoading;
  public ConstraintLayout placeholderResources;
  public ConstraintLayout taskDeliveriesLayout;
  public RecyclerView rvTaskDeliveries;
  public ShimmerFrameLayout deliveriesLoading;
  public ConstraintLayout placeholderDeliveries;
  public ConstraintLayout placeholder;
  public TextView retryBtn;
  public TextView retryBtn1;
  public TextView retryBtn2;
  public TextView retryBtn3;

  /**
   * Inflates the task detail screen. Views of the constructor that the screen does not hold are
   * null.
   */
  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is passed as false here, so the inflater uses parent only to build layout
    // params. Attaching happens in the next step, through addView.
    View root = inflater.inflate(R.layout.fragment_task_detail, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException before any
    // view lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Java evaluates arguments left to right, so the first missing id aborts inflate. If
    // attachToParent was true, the root has already been added to parent at that point.
    // confirm_layout fills contentLayout and main_layout fills sectionOne. Nulls go to the slots
    // for shimmerLoader, infoRow, cardOne, linearRow, cardTwo, labelOne, valueOne, detailsBlock,
    // footerBlock, shimmerBody, listOne, panelOne, panelTwo, shimmerFooter and panelThree, and to
    // every guideline and extra slot.
    HomeScreenBinding binding = new HomeScreenBinding((ConstraintLayout) root, (ConstraintLayout) required(root, R.id.confirm_layout),
        ToolbarLayoutBinding.bind(required(root, R.id.header)),
        (TextView) required(root, R.id.title_text), null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, (TextView) required(root, R.id.label_two), null,
        (TextView) required(root, R.id.value_two), null,
        (TextView) required(root, R.id.label_three), null, null, null, null, null, null,
        (TextView) required(root, R.id.text_a), (TextView) required(root, R.id.text_b),
        (TextView) required(root, R.id.text_c), null, null, null, null, null, null, null, null,
        null, (TextView) required(root, R.id.text_d), (TextView) required(root, R.id.text_e), null,
        (ConstraintLayout) required(root, R.id.main_layout), null, null, null, null,
        (ConstraintLayout) required(root, R.id.section_two),
        (ConstraintLayout) required(root, R.id.section_three),
        (ConstraintLayout) required(root, R.id.section_four),
        (ConstraintLayout) required(root, R.id.section_five), null,
        (TextView) required(root, R.id.text_f), (TextView) required(root, R.id.text_g),
        (TextView) required(root, R.id.text_h), (TextView) required(root, R.id.text_i), null,
        (RecyclerView) required(root, R.id.rv_task_deliveries),
        (RecyclerView) required(root, R.id.rv_task_resources),
        (RecyclerView) required(root, R.id.list_four), (Toolbar) required(root, R.id.toolbar),
        null, null, null, null, null, (TextView) required(root, R.id.title_label),
        (ImageView) required(root, R.id.icon_view), (TextView) required(root, R.id.subtitle_text),
        null, (TabLayout) required(root, R.id.tab_layout), (TextView) required(root, R.id.text_j),
        null, (TextView) required(root, R.id.text_k), (TextView) required(root, R.id.text_l), null, null, (TextView) required(root, R.id.text_m), null);
    // main_layout is looked up a second time, and the lookup returns the view sectionOne already
    // holds.
    binding.mainLayout = (ConstraintLayout) required(root, R.id.main_layout);
    // Each lookup below runs after the constructor. A missing id still throws, so no caller
    // receives a binding with a null alias.
    binding.taskDetailLoading = (ShimmerFrameLayout) required(root, R.id.task_detail_loading);
    binding.learningUnitText = (TextView) required(root, R.id.learning_unit_text);
    binding.pointsText = (TextView) required(root, R.id.points_text);
    binding.startDateText = (TextView) required(root, R.id.start_date_text);
    binding.dueDateText = (TextView) required(root, R.id.due_date_text);
    binding.teamLabel = (TextView) required(root, R.id.team_label);
    binding.team = (TextView) required(root, R.id.team);
    binding.rvTeamStudents = (RecyclerView) required(root, R.id.rv_team_students);
    binding.deliverBtn = (TextView) required(root, R.id.deliver_btn);
    // The same view as contentLayout, looked up again.
    binding.confirmLayout = (ConstraintLayout) required(root, R.id.confirm_layout);
    binding.deliveryModeLayout = (ConstraintLayout) required(root, R.id.delivery_mode_layout);
    binding.deliveryTypeLayout = (ConstraintLayout) required(root, R.id.delivery_type_layout);
    binding.taskContentLayout = (ConstraintLayout) required(root, R.id.task_content_layout);
    binding.rvTaskContent = (RecyclerView) required(root, R.id.rv_task_content);
    binding.placeholderContent = (ConstraintLayout) required(root, R.id.placeholder_content);
    binding.taskResourcesLayout = (ConstraintLayout) required(root, R.id.task_resources_layout);
    // rv_task_resources here, and rv_task_deliveries below, are the views listThree and listTwo
    // already hold.
    binding.rvTaskResources = (RecyclerView) required(root, R.id.rv_task_resources);
    binding.resourcesLoading = (ShimmerFrameLayout) required(root, R.id.resources_loading);
    binding.placeholderResources = (ConstraintLayout) required(root, R.id.placeholder_resources);
    binding.taskDeliveriesLayout = (ConstraintLayout) required(root, R.id.task_deliveries_layout);
    binding.rvTaskDeliveries = (RecyclerView) required(root, R.id.rv_task_deliveries);
    binding.deliveriesLoading = (ShimmerFrameLayout) required(root, R.id.deliveries_loading);
    binding.placeholderDeliveries = (ConstraintLayout) required(root, R.id.placeholder_deliveries);
    // placeholder and the four retry buttons each come from their own id: retry_btn, then
    // retry_btn_1 to retry_btn_3.
    binding.placeholder = (ConstraintLayout) required(root, R.id.placeholder);
    binding.retryBtn = (TextView) required(root, R.id.retry_btn);
    binding.retryBtn1 = (TextView) required(root, R.id.retry_btn_1);
    binding.retryBtn2 = (TextView) required(root, R.id.retry_btn_2);
    binding.retryBtn3 = (TextView) required(root, R.id.retry_btn_3);
    return binding;
  }

  /**
   * Returns the child with the given id, or throws a NullPointerException whose message ends with
   * the id's full resource name. It never returns null. An id that is not a valid resource makes
   * getResourceName throw Resources.NotFoundException instead.
   */
  private static View required(View rootView, int id) {
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return view;
  }
}
