/*
 * Holds each view of the event detail screen in a final field that the constructor fills once and
 * nothing reassigns, so one binding object stays tied to one inflation of the layout. Views are
 * reached through the public fields, and getRoot() is the entry point the ViewBinding interface
 * asks for.
 */
package binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valritro.uanlapp.ui.components.Toolbar;

/**
 * The views of fragment_event_detail (EventDetailFragment): the event's title and dates, the
 * "more information" and tickets buttons, under a toolbar. a() returns the root.
 */
public final class EventDetailBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;
  @NonNull public final View divider1;
  @NonNull public final View divider2;
  /**
   * Guidelines only position other views inside the ConstraintLayout; they carry no content of
   * their own.
   */
  @NonNull public final Guideline elementsMarginGuidelineEnd;
  @NonNull public final Guideline elementsMarginGuidelineStart;
  @NonNull public final TextView eventEndDate;
  @NonNull public final TextView eventEndDateLabel;
  @NonNull public final TextView eventStartDate;
  @NonNull public final TextView eventStartDateLabel;
  @NonNull public final TextView eventTitle;
  @NonNull public final ScrollView mainLayout;
  @NonNull public final TextView moreInfoBtn;
  @NonNull public final Toolbar screenToolbar;
  @NonNull public final TextView ticketsBtn;

  public EventDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull Guideline elementsMarginGuidelineEnd,
      @NonNull Guideline elementsMarginGuidelineStart, @NonNull TextView eventEndDate,
      @NonNull TextView eventEndDateLabel, @NonNull TextView eventStartDate,
      @NonNull TextView eventStartDateLabel, @NonNull TextView eventTitle,
      @NonNull ScrollView mainLayout, @NonNull TextView moreInfoBtn, @NonNull Toolbar screenToolbar,
      @NonNull TextView ticketsBtn) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.elementsMarginGuidelineEnd = elementsMarginGuidelineEnd;
    this.elementsMarginGuidelineStart = elementsMarginGuidelineStart;
    this.eventEndDate = eventEndDate;
    this.eventEndDateLabel = eventEndDateLabel;
    this.eventStartDate = eventStartDate;
    this.eventStartDateLabel = eventStartDateLabel;
    this.eventTitle = eventTitle;
    this.mainLayout = mainLayout;
    this.moreInfoBtn = moreInfoBtn;
    this.screenToolbar = screenToolbar;
    this.ticketsBtn = ticketsBtn;
  }

  /**
   * Gives the root typed as ConstraintLayout, so callers needing layout-specific members avoid the
   * cast that getRoot()'s View type would require.
   */
  @NonNull
  public ConstraintLayout a() {
    return rootView;
  }

  /**
   * Reads the same rootView field as a(), so both always hand out the same object.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
