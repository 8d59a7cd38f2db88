/*
 * Gives one class for the views of eight layouts, one per constructor, each recording its number
 * in variant. Fields typed Object hold different view classes depending on variant, so readers
 * cast by variant; only toolbarCerrarText and toolbarTitleLabel are a TextView in every variant.
 * bind is the only factory here and builds variant 8 from a RelativeLayout, finding eleven
 * children by id. getRootView casts rootView by variant, and variant 7 also fills five non-final
 * aliases.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.SecondaryButton;
import com.valritro.uanlapp.ui.components.Toolbar;
import com.valritro.uanlapp.ui.components.ViewIconButton;
import com.valritro.uanlapp.ui.components.circleindicator.CircleIndicatorRecyclerView;
import com.valritro.uanlapp.ui.components.imagecarousel.ImageCarousel;
import com.valritro.uanlapp.ui.components.placeholder.Placeholder;
import com.valritro.uanlapp.ui.components.shakingbell.ShakingBell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of one of several layouts; the constructor used decides what each field holds.
 */
public final class ToolbarLayoutBinding implements ViewBinding {

  // Which constructor filled this binding (0 to 8); 7 has a CardView root, 8 a RelativeLayout.
  public final int variant;

  /**
   * A ConstraintLayout for variants 0 to 5, a CardView for 7 and a RelativeLayout for 8; getRoot
   * and getRootView do the casting.
   */
  @NonNull
  public final Object rootView;

  /**
   * A Toolbar in variants 0 to 5, a TextView in 7 and a ViewIconButton in 8, found by the id
   * toolbar_tigre_bus_routes in bind.
   */
  @NonNull
  public final Object busRoutesButton;

  @NonNull
  public final Object toolbarBack;

  /**
   * Widest spread of classes: for example an AutoCompleteTextView in variant 0, an ImageCarousel
   * in 3, a SecondaryButton in 5 and a ShakingBell in 8.
   */
  @NonNull
  public final Object toolbarBell;

  /**
   * A TextView in all eight variants, so unlike most fields it needs no cast.
   */
  @NonNull
  public final TextView toolbarCerrarText;

  @NonNull
  public final Object toolbarClose;

  /**
   * A Guideline in variants 0 to 4 and 7, a Placeholder in 5 and a ViewIconButton in 8.
   */
  @NonNull
  public final Object toolbarCloseRight;

  /**
   * In variant 5 this holds the NestedLayoutBinding argument; variants 0 to 4 and 7 store a
   * Guideline and variant 8 a ViewIconButton.
   */
  @NonNull
  public final Object toolbarMainMenu;

  /**
   * A Guideline in 7 and 2, a plain View in 4, an EditText in 0 and 5, a RecyclerView in 1, a
   * CircleIndicatorRecyclerView in 3 and a ViewIconButton in 8.
   */
  @NonNull
  public final Object toolbarMiCuenta;

  @NonNull
  public final Object toolbarProfile;

  /**
   * An ImageView in variants 8 and 4, a TextView in 7, 2, 1 and 5, a TextInputLayout in 0 and a
   * RecyclerView in 3.
   */
  @NonNull
  public final Object toolbarShare;

  @NonNull
  public final TextView toolbarTitleLabel;

  /**
   * Variant 8, the form bind produces: a RelativeLayout root whose buttons are ViewIconButtons
   * except the ShakingBell and the ImageView share button.
   */
  public ToolbarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewIconButton toolbarBack, @NonNull ShakingBell toolbarBell,
      @NonNull TextView toolbarCerrarText, @NonNull ViewIconButton toolbarClose,
      @NonNull ViewIconButton toolbarCloseRight, @NonNull ViewIconButton toolbarMainMenu,
      @NonNull ViewIconButton toolbarMiCuenta, @NonNull ViewIconButton toolbarProfile,
      @NonNull ImageView toolbarShare, @NonNull ViewIconButton busRoutesButton,
      @NonNull TextView toolbarTitleLabel) {
    this.variant = 8;
    this.rootView = rootView;
    this.toolbarBack = toolbarBack;
    this.toolbarBell = toolbarBell;
    this.toolbarCerrarText = toolbarCerrarText;
    this.toolbarClose = toolbarClose;
    this.toolbarCloseRight = toolbarCloseRight;
    this.toolbarMainMenu = toolbarMainMenu;
    this.toolbarMiCuenta = toolbarMiCuenta;
    this.toolbarProfile = toolbarProfile;
    this.toolbarShare = toolbarShare;
    this.busRoutesButton = busRoutesButton;
    this.toolbarTitleLabel = toolbarTitleLabel;
  }

  /**
   * Variants 0 to 6 go through getRoot; 7 returns rootView as a CardView and any other value, such
   * as 8, as a RelativeLayout, without touching getRoot.
   */
  @NonNull
  public View getRootView() {
    switch (variant) {
      case 0:
        return getRoot();
      case 1:
        return getRoot();
      case 2:
        return getRoot();
      case 3:
        return getRoot();
      case 4:
        return getRoot();
      case 5:
        return getRoot();
      case 6:
        return getRoot();
      case 7:
        return (CardView) rootView;
      default:
        return (RelativeLayout) rootView;
    }
  }

  /**
   * Every branch casts rootView to ConstraintLayout, which matches what the constructors for
   * variants 0 to 5 store; a CardView or RelativeLayout root would throw ClassCastException here,
   * so bindings of variant 7 or 8 are reached through getRootView.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return (ConstraintLayout) rootView;
      case 2:
        return (ConstraintLayout) rootView;
      case 3:
        return (ConstraintLayout) rootView;
      case 4:
        return (ConstraintLayout) rootView;
      case 5:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  /**
   * Variant 7: a CardView root with three ImageViews, four TextViews and four Guidelines; the only
   * constructor that sets the five aliases declared after it.
   */
  public ToolbarLayoutBinding(@NonNull CardView rootView, @NonNull Guideline toolbarCloseRight,
      @NonNull ImageView toolbarBack, @NonNull Guideline toolbarMainMenu,
      @NonNull ImageView toolbarBell, @NonNull ImageView toolbarClose,
      @NonNull TextView toolbarCerrarText, @NonNull Guideline toolbarMiCuenta,
      @NonNull Guideline toolbarProfile, @NonNull TextView toolbarTitleLabel,
      @NonNull TextView toolbarShare, @NonNull TextView busRoutesButton) {
    this.variant = 7;
    this.rootView = rootView;
    this.toolbarCloseRight = toolbarCloseRight;
    this.toolbarBack = toolbarBack;
    this.toolbarMainMenu = toolbarMainMenu;
    this.toolbarBell = toolbarBell;
    this.toolbarClose = toolbarClose;
    this.toolbarCerrarText = toolbarCerrarText;
    this.toolbarMiCuenta = toolbarMiCuenta;
    this.toolbarProfile = toolbarProfile;
    this.toolbarTitleLabel = toolbarTitleLabel;
    this.toolbarShare = toolbarShare;
    this.busRoutesButton = busRoutesButton;
    // Each alias is the same object as a field set above: titleLabel is toolbarCerrarText,
    // shareImage is toolbarShare, toolbarTitle is toolbarTitleLabel, closeButton is toolbarClose
    // and rootLayout is rootView.
    this.titleLabel = toolbarCerrarText;
    this.shareImage = toolbarShare;
    this.toolbarTitle = toolbarTitleLabel;
    this.closeButton = toolbarClose;
    this.rootLayout = rootView;
  }

  /**
   * The teacher's learning unit card's names for variant 7's views (TeacherCourseAdapter): the
   * unit's name, its groups, its availability, its image and the card; null in the other variants.
   */
  public TextView titleLabel;
  /**
   * These fields are not final, so any code may reassign them after construction; constructors
   * other than variant 7's leave them at Java's default of null.
   */
  public Object shareImage;
  public TextView toolbarTitle;
  public Object closeButton;
  public Object rootLayout;

  /**
   * Variant 4: plain View arguments for toolbarBell, toolbarClose and toolbarMiCuenta, a
   * ScrollView as toolbarProfile and a Toolbar as busRoutesButton.
   */
  public ToolbarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View toolbarBell,
      @NonNull View toolbarClose, @NonNull View toolbarMiCuenta,
      @NonNull Guideline toolbarCloseRight, @NonNull Guideline toolbarMainMenu,
      @NonNull ScrollView toolbarProfile, @NonNull TextView toolbarCerrarText,
      @NonNull ImageView toolbarShare, @NonNull TextView toolbarTitleLabel,
      @NonNull ConstraintLayout toolbarBack, @NonNull Toolbar busRoutesButton) {
    this.variant = 4;
    this.rootView = rootView;
    this.toolbarBell = toolbarBell;
    this.toolbarClose = toolbarClose;
    this.toolbarMiCuenta = toolbarMiCuenta;
    this.toolbarCloseRight = toolbarCloseRight;
    this.toolbarMainMenu = toolbarMainMenu;
    this.toolbarProfile = toolbarProfile;
    this.toolbarCerrarText = toolbarCerrarText;
    this.toolbarShare = toolbarShare;
    this.toolbarTitleLabel = toolbarTitleLabel;
    this.toolbarBack = toolbarBack;
    this.busRoutesButton = busRoutesButton;
  }

  /**
   * Variant 0 holds form controls: an AutoCompleteTextView, a SwitchCompat, an EditText and two
   * TextInputLayouts.
   */
  public ToolbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView toolbarBell, @NonNull TextView toolbarCerrarText,
      @NonNull SwitchCompat toolbarClose, @NonNull TextView toolbarTitleLabel,
      @NonNull Guideline toolbarCloseRight, @NonNull Guideline toolbarMainMenu,
      @NonNull EditText toolbarMiCuenta, @NonNull TextInputLayout toolbarProfile,
      @NonNull TextInputLayout toolbarShare, @NonNull ConstraintLayout toolbarBack,
      @NonNull Toolbar busRoutesButton) {
    this.variant = 0;
    this.rootView = rootView;
    this.toolbarBell = toolbarBell;
    this.toolbarCerrarText = toolbarCerrarText;
    this.toolbarClose = toolbarClose;
    this.toolbarTitleLabel = toolbarTitleLabel;
    this.toolbarCloseRight = toolbarCloseRight;
    this.toolbarMainMenu = toolbarMainMenu;
    this.toolbarMiCuenta = toolbarMiCuenta;
    this.toolbarProfile = toolbarProfile;
    this.toolbarShare = toolbarShare;
    this.toolbarBack = toolbarBack;
    this.busRoutesButton = busRoutesButton;
  }

  /**
   * Variant 2 passes Guidelines for six of its fields, including toolbarBack and toolbarBell.
   */
  public ToolbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView toolbarCerrarText, @NonNull TextView toolbarTitleLabel,
      @NonNull Guideline toolbarCloseRight, @NonNull Guideline toolbarMainMenu,
      @NonNull Guideline toolbarBack, @NonNull Guideline toolbarBell,
      @NonNull ImageView toolbarClose, @NonNull Toolbar busRoutesButton,
      @NonNull Guideline toolbarMiCuenta, @NonNull Guideline toolbarProfile,
      @NonNull TextView toolbarShare) {
    this.variant = 2;
    this.rootView = rootView;
    this.toolbarCerrarText = toolbarCerrarText;
    this.toolbarTitleLabel = toolbarTitleLabel;
    this.toolbarCloseRight = toolbarCloseRight;
    this.toolbarMainMenu = toolbarMainMenu;
    this.toolbarBack = toolbarBack;
    this.toolbarBell = toolbarBell;
    this.toolbarClose = toolbarClose;
    this.busRoutesButton = busRoutesButton;
    this.toolbarMiCuenta = toolbarMiCuenta;
    this.toolbarProfile = toolbarProfile;
    this.toolbarShare = toolbarShare;
  }

  /**
   * Variant 1 pairs a ShimmerFrameLayout in toolbarBell with a RecyclerView in toolbarMiCuenta and
   * TextViews in toolbarProfile and toolbarShare.
   */
  public ToolbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline toolbarCloseRight, @NonNull Guideline toolbarMainMenu,
      @NonNull ShimmerFrameLayout toolbarBell, @NonNull ConstraintLayout toolbarBack,
      @NonNull TextView toolbarCerrarText, @NonNull ConstraintLayout toolbarClose,
      @NonNull TextView toolbarTitleLabel, @NonNull RecyclerView toolbarMiCuenta,
      @NonNull Toolbar busRoutesButton, @NonNull TextView toolbarProfile,
      @NonNull TextView toolbarShare) {
    this.variant = 1;
    this.rootView = rootView;
    this.toolbarCloseRight = toolbarCloseRight;
    this.toolbarMainMenu = toolbarMainMenu;
    this.toolbarBell = toolbarBell;
    this.toolbarBack = toolbarBack;
    this.toolbarCerrarText = toolbarCerrarText;
    this.toolbarClose = toolbarClose;
    this.toolbarTitleLabel = toolbarTitleLabel;
    this.toolbarMiCuenta = toolbarMiCuenta;
    this.busRoutesButton = busRoutesButton;
    this.toolbarProfile = toolbarProfile;
    this.toolbarShare = toolbarShare;
  }

  /**
   * Variants 0 to 5 all take a ConstraintLayout and eleven other arguments, so the argument
   * classes alone decide which overload, and thus which variant number, a call gets; this one has
   * a SecondaryButton second.
   */
  public ToolbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondaryButton toolbarBell, @NonNull ConstraintLayout toolbarBack,
      @NonNull EditText toolbarMiCuenta, @NonNull LinearLayout toolbarClose,
      @NonNull Placeholder toolbarCloseRight, @NonNull NestedLayoutBinding toolbarMainMenu,
      @NonNull TextInputLayout toolbarProfile, @NonNull Toolbar busRoutesButton,
      @NonNull TextView toolbarCerrarText, @NonNull TextView toolbarTitleLabel,
      @NonNull TextView toolbarShare) {
    this.variant = 5;
    this.rootView = rootView;
    this.toolbarBell = toolbarBell;
    this.toolbarBack = toolbarBack;
    this.toolbarMiCuenta = toolbarMiCuenta;
    this.toolbarClose = toolbarClose;
    this.toolbarCloseRight = toolbarCloseRight;
    this.toolbarMainMenu = toolbarMainMenu;
    this.toolbarProfile = toolbarProfile;
    this.busRoutesButton = busRoutesButton;
    this.toolbarCerrarText = toolbarCerrarText;
    this.toolbarTitleLabel = toolbarTitleLabel;
    this.toolbarShare = toolbarShare;
  }

  /**
   * Variant 3 starts with an ImageCarousel and stores a CircleIndicatorRecyclerView in
   * toolbarMiCuenta and a RecyclerView in toolbarShare.
   */
  public ToolbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageCarousel toolbarBell, @NonNull ShimmerFrameLayout toolbarClose,
      @NonNull Guideline toolbarCloseRight, @NonNull CircleIndicatorRecyclerView toolbarMiCuenta,
      @NonNull Toolbar busRoutesButton, @NonNull Guideline toolbarMainMenu,
      @NonNull Guideline toolbarProfile, @NonNull TextView toolbarCerrarText,
      @NonNull ConstraintLayout toolbarBack, @NonNull TextView toolbarTitleLabel,
      @NonNull RecyclerView toolbarShare) {
    this.variant = 3;
    this.rootView = rootView;
    this.toolbarBell = toolbarBell;
    this.toolbarClose = toolbarClose;
    this.toolbarCloseRight = toolbarCloseRight;
    this.toolbarMiCuenta = toolbarMiCuenta;
    this.busRoutesButton = busRoutesButton;
    this.toolbarMainMenu = toolbarMainMenu;
    this.toolbarProfile = toolbarProfile;
    this.toolbarCerrarText = toolbarCerrarText;
    this.toolbarBack = toolbarBack;
    this.toolbarTitleLabel = toolbarTitleLabel;
    this.toolbarShare = toolbarShare;
  }

  /**
   * Builds only variant 8; the root must be a RelativeLayout and each child must have the cast
   * class, or a ClassCastException is thrown instead of the NullPointerException below.
   */
  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Every break leaves this block with id naming the view that was not found; success returns
    // from inside it, so the code after the block runs only on failure.
    missingId: {
      // id is updated before each search so that it always matches the lookup a break abandons.
      id = R.id.toolbar_back;
      ViewIconButton toolbarBack =
          (ViewIconButton) ViewBindings.findChildViewById(rootView, R.id.toolbar_back);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_bell;
      ShakingBell toolbarBell =
          (ShakingBell) ViewBindings.findChildViewById(rootView, R.id.toolbar_bell);
      if (toolbarBell == null) {
        break missingId;
      }

      id = R.id.toolbar_cerrar_text;
      TextView toolbarCerrarText =
          (TextView) ViewBindings.findChildViewById(rootView, R.id.toolbar_cerrar_text);
      if (toolbarCerrarText == null) {
        break missingId;
      }

      id = R.id.toolbar_close;
      ViewIconButton toolbarClose =
          (ViewIconButton) ViewBindings.findChildViewById(rootView, R.id.toolbar_close);
      if (toolbarClose == null) {
        break missingId;
      }

      id = R.id.toolbar_close_right;
      ViewIconButton toolbarCloseRight =
          (ViewIconButton) ViewBindings.findChildViewById(rootView, R.id.toolbar_close_right);
      if (toolbarCloseRight == null) {
        break missingId;
      }

      id = R.id.toolbar_main_menu;
      ViewIconButton toolbarMainMenu =
          (ViewIconButton) ViewBindings.findChildViewById(rootView, R.id.toolbar_main_menu);
      if (toolbarMainMenu == null) {
        break missingId;
      }

      id = R.id.toolbar_mi_cuenta;
      ViewIconButton toolbarMiCuenta =
          (ViewIconButton) ViewBindings.findChildViewById(rootView, R.id.toolbar_mi_cuenta);
      if (toolbarMiCuenta == null) {
        break missingId;
      }

      id = R.id.toolbar_profile;
      ViewIconButton toolbarProfile =
          (ViewIconButton) ViewBindings.findChildViewById(rootView, R.id.toolbar_profile);
      if (toolbarProfile == null) {
        break missingId;
      }

      id = R.id.toolbar_share;
      ImageView toolbarShare =
          (ImageView) ViewBindings.findChildViewById(rootView, R.id.toolbar_share);
      if (toolbarShare == null) {
        break missingId;
      }

      // The id toolbar_tigre_bus_routes feeds the busRoutesButton field.
      id = R.id.toolbar_tigre_bus_routes;
      ViewIconButton busRoutesButton =
          (ViewIconButton) ViewBindings.findChildViewById(rootView, R.id.toolbar_tigre_bus_routes);
      if (busRoutesButton == null) {
        break missingId;
      }

      id = R.id.toolbar_title_label;
      TextView toolbarTitleLabel =
          (TextView) ViewBindings.findChildViewById(rootView, R.id.toolbar_title_label);
      if (toolbarTitleLabel == null) {
        break missingId;
      }

      // Arguments follow the variant 8 constructor's order, which puts busRoutesButton between
      // toolbarShare and toolbarTitleLabel.
      return new ToolbarLayoutBinding((RelativeLayout) rootView, toolbarBack, toolbarBell,
          toolbarCerrarText, toolbarClose, toolbarCloseRight, toolbarMainMenu, toolbarMiCuenta,
          toolbarProfile, toolbarShare, busRoutesButton, toolbarTitleLabel);
    }
    // Example: if toolbar_share is absent, the eight earlier checks pass, id holds toolbar_share's
    // id at the break, and the message ends with its full resource name. The String local shares
    // the label's name, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
