/*
 * Binding shared by three layouts. Variant 2 has a CardView root and a grid of image and text
 * views. Variant 0 has an AgendaCalendarView with detail panels. Variant 1 has an included home
 * binding, a card row and a toolbar. Each constructor fixes variant, assigns its layout's views to
 * common field names (often one view to several fields), and sets to null the fields its layout
 * lacks. Most fields are typed Object because the widget behind a name changes with the variant,
 * so callers must check variant before casting. getRoot picks the root's type by variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valritro.uanlapp.ui.components.Toolbar;
import com.valritro.uanlapp.ui.components.agendacalendarview.AgendaCalendarView;

import androidx.viewbinding.ViewBinding;

public final class MultiLayoutBinding implements ViewBinding {
    // 0 and 1: ConstraintLayout root, 2: CardView root
    public final int variant;

    /**
     * Holds a ConstraintLayout in variants 0 and 1 and a CardView in variant 2, so read it through
     * getRoot rather than casting it directly.
     */
    public final Object rootView;

    public final Object actionLayout;

    public final Object bodyLayout;

    public final Object agendaView;

    public final Object footerView;

    /**
     * actionText, bodyText and titleView are TextViews in every variant. In variant 2, actionText
     * and titleView are the same view, and so are bodyText and subtitleView.
     */
    public final TextView actionText;

    public final TextView bodyText;

    public final TextView titleView;

    public final Object subtitleView;

    public final Object shimmerLayout;

    public final Object toggleButton;

    /**
     * The schedule screen's names for variant 0's views (null in the other variants): placeholder
     * and contentLayout are bodyLayout, retryBtn is bodyText, scheduleLoading is shimmerLayout and
     * mainLayout is actionLayout.
     */
    public final Object placeholder;

    public final Object contentLayout;

    public final TextView retryBtn;

    public final Object scheduleLoading;

    public final Object mainLayout;

    /**
     * Variant 2 (the learning unit card): dateView holds the professor line and actionView the
     * image; in variant 0 (the schedule) dateView is the student's name, footerView the study plan
     * and subtitleView the retry button; null in variant 1.
     */
    public final TextView dateView;

    public final Object actionView;

    /**
     * Card layout (variant 2): the images and the four project texts are spread across the shared
     * fields. guidelineBegin and guidelineEnd are not stored, and none of the schedule fields are
     * set.
     */
    public MultiLayoutBinding(CardView rootView, Guideline guidelineBegin,
            ImageView imageDeposit, Guideline guidelineEnd,
            ImageView groupDetailLayout, ImageView groupDetailSubtitle,
            ImageView groupDetailTitle,
            TextView groupDetailProjectApprovedTitle,
            TextView groupDetailProjectApprovedSubtitle,
            TextView groupDetailProjectCommitteeTitle,
            TextView groupDetailProjectCommitteeSubtitle,
            Guideline guidelineTop, Guideline guidelineBottom) {
        this.variant = 2;
        this.rootView = rootView;

        this.actionLayout = imageDeposit;
        this.bodyLayout = groupDetailLayout;
        this.agendaView = groupDetailSubtitle;
        this.footerView = groupDetailProjectCommitteeSubtitle;
        this.actionText = groupDetailProjectApprovedTitle;
        this.bodyText = groupDetailProjectApprovedSubtitle;
        this.titleView = groupDetailProjectApprovedTitle;
        this.subtitleView = groupDetailProjectApprovedSubtitle;
        this.dateView = groupDetailProjectCommitteeTitle;
        this.actionView = groupDetailTitle;
        // In this variant shimmerLayout and toggleButton hold the top and bottom Guideline
        // objects, so casts on these fields must follow variant.
        this.shimmerLayout = guidelineTop;
        this.toggleButton = guidelineBottom;
        this.placeholder = null;
        this.contentLayout = null;
        this.retryBtn = null;
        this.scheduleLoading = null;
        this.mainLayout = null;
    }

    /**
     * Only variants 0 and 1 have a ConstraintLayout root. getRoot routes variant 2 past this
     * method to the CardView cast.
     */
    public ConstraintLayout getRootLayout() {
        switch (variant) {
            case 0: return ((ConstraintLayout) rootView);
        }
        return ((ConstraintLayout) rootView);
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0: return getRootLayout();
            case 1: return getRootLayout();
        }
        // Reached only for variant 2 and any other value, whose root here is the CardView.
        return ((CardView) rootView);
    }

    /**
     * Agenda layout (variant 0): this is the only constructor that fills the schedule fields. The
     * guidelines and detailDrawText are not stored, and actionView stays null.
     */
    public MultiLayoutBinding(ConstraintLayout rootView,
            AgendaCalendarView agendaCalendarView,
            Guideline guidelineStart, Guideline guidelineEnd,
            ConstraintLayout agendaDetailAction,
            TextView agendaDetailActionText, ConstraintLayout agendaDetailBody,
            TextView agendaDetailBodyText, ShimmerFrameLayout agendaDetailIcon,
            TextView agendaDetailTitle, TextView agendaDetailTitle2,
            ToggleButton detailDrawButton, TextView detailDrawText) {
        this.variant = 0;
        this.rootView = rootView;

        this.agendaView = agendaCalendarView;
        this.actionLayout = agendaDetailAction;
        this.actionText = agendaDetailActionText;
        this.bodyLayout = agendaDetailBody;
        this.bodyText = agendaDetailBodyText;
        this.shimmerLayout = agendaDetailIcon;
        this.titleView = agendaDetailTitle;
        this.subtitleView = agendaDetailBodyText;
        this.toggleButton = detailDrawButton;
        this.footerView = agendaDetailTitle2;
        this.placeholder = agendaDetailBody;
        this.contentLayout = agendaDetailBody;
        this.retryBtn = agendaDetailBodyText;
        this.scheduleLoading = agendaDetailIcon;
        this.mainLayout = agendaDetailAction;
        this.dateView = agendaDetailTitle;
        this.actionView = null;
    }

    /**
     * Home layout (variant 1): agendaView holds the included HomeBinding and subtitleView the
     * included CardBinding, so these two are bindings, not Views. footerView is the toolbar and
     * toggleButton the top guideline. The schedule fields, dateView and actionView are null.
     */
    public MultiLayoutBinding(ConstraintLayout rootView, HomeBinding includedBody,
            TextView actionText, ConstraintLayout actionLayout, Guideline guidelineStart,
            Guideline guidelineEnd, CardBinding includedRow, TextView bodyText,
            ConstraintLayout bodyLayout, TextView titleView, Toolbar toolbar,
            Guideline guidelineTop, ShimmerFrameLayout shimmerLayout) {
        this.variant = 1;
        this.rootView = rootView;

        this.agendaView = includedBody;
        this.actionText = actionText;
        this.actionLayout = actionLayout;
        this.subtitleView = includedRow;
        this.bodyText = bodyText;
        this.bodyLayout = bodyLayout;
        this.titleView = titleView;
        this.footerView = toolbar;
        this.toggleButton = guidelineTop;
        this.shimmerLayout = shimmerLayout;
        this.placeholder = null;
        this.contentLayout = null;
        this.retryBtn = null;
        this.scheduleLoading = null;
        this.mainLayout = null;
        this.dateView = null;
        this.actionView = null;
    }
}
