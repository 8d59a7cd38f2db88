/*
 * Holds the views of a settings layout: an add-button TextView, five Guidelines, a main
 * ConstraintLayout, four SwitchCompats with their four labels, a container, a RecyclerView, title
 * and description texts and a Toolbar. There is no inflate or bind method; the constructor is
 * public, so whoever builds the binding supplies every view. Four extra fields are second names
 * for the same four switch objects.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valritro.uanlapp.ui.components.Toolbar;

/**
 * View binding of layout/fragment_nexus_notifications.xml: the Nexus reminder switches (on/off,
 * 30 minutes, 1 hour, 1 day before) and the list of custom reminders.
 */
public final class NexusNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull public final TextView addCustonNotifBtn;
  @NonNull public final Guideline elementsMarginGuidelineEnd;
  @NonNull public final Guideline elementsMarginGuidelineStart;
  @NonNull public final Guideline guidelineBtnBottom;
  @NonNull public final Guideline guidelineBtnEnd;
  @NonNull public final Guideline guidelineBtnStart;
  @NonNull public final ConstraintLayout mainLayout;
  @NonNull public final SwitchCompat notif;
  @NonNull public final SwitchCompat notif1d;
  @NonNull public final TextView notif1dLabel;
  @NonNull public final SwitchCompat notif1h;
  @NonNull public final TextView notif1hLabel;
  @NonNull public final SwitchCompat notif30m;
  @NonNull public final TextView notif30mLabel;
  @NonNull public final TextView notifLabel;
  @NonNull public final ConstraintLayout notifs;
  @NonNull public final RecyclerView rvCustomNotif;
  @NonNull public final TextView screenDescLabel;
  @NonNull public final TextView screenTitleLabel;
  @NonNull public final Toolbar screenToolbar;
  /** The task observer's names for the switches: 30 minutes, 1 hour, 1 day, and the master switch that gates custom reminders. */
  @NonNull public final SwitchCompat thirtyMinCheckBox;
  @NonNull public final SwitchCompat oneHourCheckBox;
  @NonNull public final SwitchCompat oneDayCheckBox;
  @NonNull public final SwitchCompat customCheckBox;

  /** The fragment builds the binding itself; the trailing variant is always 1 and not kept. */
  public NexusNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addCustonNotifBtn,
      @NonNull Guideline elementsMarginGuidelineEnd,
      @NonNull Guideline elementsMarginGuidelineStart,
      @NonNull Guideline guidelineBtnBottom,
      @NonNull Guideline guidelineBtnEnd,
      @NonNull Guideline guidelineBtnStart,
      @NonNull ConstraintLayout mainLayout,
      @NonNull SwitchCompat notif,
      @NonNull SwitchCompat notif1d,
      @NonNull TextView notif1dLabel,
      @NonNull SwitchCompat notif1h,
      @NonNull TextView notif1hLabel,
      @NonNull SwitchCompat notif30m,
      @NonNull TextView notif30mLabel,
      @NonNull TextView notifLabel,
      @NonNull ConstraintLayout notifs,
      @NonNull RecyclerView rvCustomNotif,
      @NonNull TextView screenDescLabel,
      @NonNull TextView screenTitleLabel,
      @NonNull Toolbar screenToolbar, int variant) {
    // Nothing is validated here. The @NonNull annotations are not enforced at run time, so a null
    // argument is stored as is and fails only when that field is used.
    this.rootView = rootView;
    this.addCustonNotifBtn = addCustonNotifBtn;
    this.elementsMarginGuidelineEnd = elementsMarginGuidelineEnd;
    this.elementsMarginGuidelineStart = elementsMarginGuidelineStart;
    this.guidelineBtnBottom = guidelineBtnBottom;
    this.guidelineBtnEnd = guidelineBtnEnd;
    this.guidelineBtnStart = guidelineBtnStart;
    this.mainLayout = mainLayout;
    this.notif = notif;
    this.notif1d = notif1d;
    this.notif1dLabel = notif1dLabel;
    this.notif1h = notif1h;
    this.notif1hLabel = notif1hLabel;
    this.notif30m = notif30m;
    this.notif30mLabel = notif30mLabel;
    this.notifLabel = notifLabel;
    this.notifs = notifs;
    this.rvCustomNotif = rvCustomNotif;
    this.screenDescLabel = screenDescLabel;
    this.screenTitleLabel = screenTitleLabel;
    this.screenToolbar = screenToolbar;
    // These assignments copy references, not views: thirtyMinCheckBox and notif30m are the same
    // SwitchCompat. A listener or checked state set through one name is therefore seen through the
    // other.
    this.thirtyMinCheckBox = notif30m;
    this.oneHourCheckBox = notif1h;
    this.oneDayCheckBox = notif1d;
    this.customCheckBox = notif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
