/*
 * Holds every view of the multi-page scan screen, each passed one by one to the public
 * constructor. Nothing here inflates or looks views up, so each field is exactly the object the
 * caller supplied. After storing them, the constructor sets a second group of fields as aliases of
 * some of the same objects, plus a Footer wrapping the confirmation toolbar's root, so code using
 * either name acts on one view. All fields are final, so the views are fixed once the binding is
 * built, and getRoot returns the coordinator root.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding of layout/fragment_multi_page.xml, the multi-page scan of a delivery: the pages
 * (slider and thumbnails), the name entry, the scan bar and the confirmation with its own toolbar.
 * MultiPageFragment looks the views up and builds it.
 */
public final class MultiPageFragmentBinding implements ViewBinding {
  /**
   * The screen's root, kept private and reached only through getRoot.
   */
  @NonNull private final CoordinatorLayout rootView;
  /**
   * The bottom app bar and the bottom navigation view are separate fields. The bottomNavigation
   * alias below refers only to the navigation view.
   */
  @NonNull public final BottomAppBar bottomBar;
  @NonNull public final BottomNavigationView bottomNavigationView;
  @NonNull public final ConstraintLayout confirmLayout;
  /**
   * A nested binding for the confirmation's toolbar rather than a view. The Footer alias reads its
   * root field.
   */
  @NonNull public final ToolbarLayoutBinding confirmToolbar;
  @NonNull public final ImageView deleteBtn;
  @NonNull public final TextView docDate;
  @NonNull public final TextView docDateLabel;
  @NonNull public final TextView docDeliveryMode;
  @NonNull public final TextView docDeliveryModeLabel;
  @NonNull public final TextView docName;
  @NonNull public final TextView docNameLabel;
  @NonNull public final TextView editNameBtn;
  @NonNull public final TextView endBtn;
  @NonNull public final TextView evidence;
  @NonNull public final FloatingActionButton fab;
  @NonNull public final ImageView icon;
  @NonNull public final Guideline icon1GuidelineEnd;
  @NonNull public final Guideline icon1GuidelineStart;
  @NonNull public final Guideline icon1LeftToolbarGuidelineEnd;
  @NonNull public final Guideline icon1RightToolbarGuidelineStart;
  @NonNull public final Guideline icon2GuidelineEnd;
  @NonNull public final Guideline icon2GuidelineStart;
  @NonNull public final EditText inputName;
  @NonNull public final ConstraintLayout inputNameLayout;
  @NonNull public final TextView learningUnit;
  @NonNull public final ConstraintLayout main;
  @NonNull public final Guideline marginGuidelineEnd;
  @NonNull public final Guideline marginGuidelineStart;
  @NonNull public final Guideline marginToolbarGuidelineEnd;
  @NonNull public final Guideline marginToolbarGuidelineStart;
  @NonNull public final TextView pagination;
  @NonNull public final ImageView rotateBtn;
  @NonNull public final RecyclerView rvImgs;
  @NonNull public final RecyclerView rvTeamStudents;
  @NonNull public final ConstraintLayout scanBar;
  @NonNull public final ConstraintLayout screenToolbar;
  /**
   * The page slider, a ViewPager. viewPager aliases it, so reading or changing the current page
   * through either field acts on the same pager.
   */
  @NonNull public final ViewPager slider;
  @NonNull public final TextView team;
  @NonNull public final TextView teamLabel;
  @NonNull public final TextView toolbarLeftIcon1;
  @NonNull public final TextView toolbarLeftIcon2;
  @NonNull public final TextView toolbarRightIcon1;
  @NonNull public final TextView toolbarRightIcon2;
  /**
   * The only toolbar icon typed as ImageButton; the other four toolbar icons are TextViews.
   */
  @NonNull public final ImageButton toolbarRightIcon3;
  @NonNull public final TextView toolbarTitle;
  @NonNull public final TextView tvTitle;

  // The same views under the names the scan's callbacks read.
  @NonNull public final TextView pageCounter;
  @NonNull public final EditText nameEditText;
  @NonNull public final BottomNavigationView bottomNavigation;
  @NonNull public final ViewPager viewPager;
  @NonNull public final TextView editButton;
  // What the confirmation's share hides while it is captured: the toolbar (footer), the end button
  // (loading), and the confirmation itself (container) that the capture draws.
  @NonNull public final Footer footer;
  @NonNull public final TextView loading;
  @NonNull public final ConstraintLayout container;

  /** The confirmation's toolbar, whose root is footerButton. */
  public static final class Footer {
    /**
     * Typed Object, so a caller must cast it to the view type it expects before using any view
     * methods on it.
     */
    @NonNull public final Object footerButton;

    /**
     * Package-private, so only classes in app.ui.binding can create a Footer.
     */
    Footer(@NonNull Object footerButton) {
      this.footerButton = footerButton;
    }
  }

  public MultiPageFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar bottomBar,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull ConstraintLayout confirmLayout,
      @NonNull ToolbarLayoutBinding confirmToolbar,
      @NonNull ImageView deleteBtn,
      @NonNull TextView docDate,
      @NonNull TextView docDateLabel,
      @NonNull TextView docDeliveryMode,
      @NonNull TextView docDeliveryModeLabel,
      @NonNull TextView docName,
      @NonNull TextView docNameLabel,
      @NonNull TextView editNameBtn,
      @NonNull TextView endBtn,
      @NonNull TextView evidence,
      @NonNull FloatingActionButton fab,
      @NonNull ImageView icon,
      @NonNull Guideline icon1GuidelineEnd,
      @NonNull Guideline icon1GuidelineStart,
      @NonNull Guideline icon1LeftToolbarGuidelineEnd,
      @NonNull Guideline icon1RightToolbarGuidelineStart,
      @NonNull Guideline icon2GuidelineEnd,
      @NonNull Guideline icon2GuidelineStart,
      @NonNull EditText inputName,
      @NonNull ConstraintLayout inputNameLayout,
      @NonNull TextView learningUnit,
      @NonNull ConstraintLayout main,
      @NonNull Guideline marginGuidelineEnd,
      @NonNull Guideline marginGuidelineStart,
      @NonNull Guideline marginToolbarGuidelineEnd,
      @NonNull Guideline marginToolbarGuidelineStart,
      @NonNull TextView pagination,
      @NonNull ImageView rotateBtn,
      @NonNull RecyclerView rvImgs,
      @NonNull RecyclerView rvTeamStudents,
      @NonNull ConstraintLayout scanBar,
      @NonNull ConstraintLayout screenToolbar,
      @NonNull ViewPager slider,
      @NonNull TextView team,
      @NonNull TextView teamLabel,
      @NonNull TextView toolbarLeftIcon1,
      @NonNull TextView toolbarLeftIcon2,
      @NonNull TextView toolbarRightIcon1,
      @NonNull TextView toolbarRightIcon2,
      @NonNull ImageButton toolbarRightIcon3,
      @NonNull TextView toolbarTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomNavigationView = bottomNavigationView;
    this.confirmLayout = confirmLayout;
    this.confirmToolbar = confirmToolbar;
    this.deleteBtn = deleteBtn;
    this.docDate = docDate;
    this.docDateLabel = docDateLabel;
    this.docDeliveryMode = docDeliveryMode;
    this.docDeliveryModeLabel = docDeliveryModeLabel;
    this.docName = docName;
    this.docNameLabel = docNameLabel;
    this.editNameBtn = editNameBtn;
    this.endBtn = endBtn;
    this.evidence = evidence;
    this.fab = fab;
    this.icon = icon;
    this.icon1GuidelineEnd = icon1GuidelineEnd;
    this.icon1GuidelineStart = icon1GuidelineStart;
    this.icon1LeftToolbarGuidelineEnd = icon1LeftToolbarGuidelineEnd;
    this.icon1RightToolbarGuidelineStart = icon1RightToolbarGuidelineStart;
    this.icon2GuidelineEnd = icon2GuidelineEnd;
    this.icon2GuidelineStart = icon2GuidelineStart;
    this.inputName = inputName;
    this.inputNameLayout = inputNameLayout;
    this.learningUnit = learningUnit;
    this.main = main;
    this.marginGuidelineEnd = marginGuidelineEnd;
    this.marginGuidelineStart = marginGuidelineStart;
    this.marginToolbarGuidelineEnd = marginToolbarGuidelineEnd;
    this.marginToolbarGuidelineStart = marginToolbarGuidelineStart;
    this.pagination = pagination;
    this.rotateBtn = rotateBtn;
    this.rvImgs = rvImgs;
    this.rvTeamStudents = rvTeamStudents;
    this.scanBar = scanBar;
    this.screenToolbar = screenToolbar;
    this.slider = slider;
    this.team = team;
    this.teamLabel = teamLabel;
    this.toolbarLeftIcon1 = toolbarLeftIcon1;
    this.toolbarLeftIcon2 = toolbarLeftIcon2;
    this.toolbarRightIcon1 = toolbarRightIcon1;
    this.toolbarRightIcon2 = toolbarRightIcon2;
    this.toolbarRightIcon3 = toolbarRightIcon3;
    this.toolbarTitle = toolbarTitle;
    this.tvTitle = tvTitle;
    // Each alias takes the same parameter as its original. For example, pageCounter == pagination
    // holds, and text set through one shows on the other.
    this.pageCounter = pagination;
    this.nameEditText = inputName;
    this.bottomNavigation = bottomNavigationView;
    this.viewPager = slider;
    this.editButton = editNameBtn;
    // Reads the toolbar binding's rootView field once, at construction, and the Footer keeps that
    // reference.
    this.footer = new Footer(confirmToolbar.rootView);
    // loading is the end button itself, so changing the visibility of loading changes endBtn.
    this.loading = endBtn;
    this.container = confirmLayout;
  }

  /**
   * Returns the CoordinatorLayout type rather than View, so callers get coordinator methods
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
