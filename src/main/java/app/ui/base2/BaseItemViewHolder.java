/*
 * Declares the shared contract for recycler item holders: one abstract bind method per item model,
 * each receiving the item and its adapter position. A concrete holder extends this class with its
 * item view and must implement all thirty bind methods. Any code holding a reference of this type
 * can then call the bind method that matches its data.
 */
package app.ui.base2;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valritro.uanlapp.domain.models.nexus.Tarea;

import academic.Grade;
import academic.KardexEntry;
import academic.ScheduleEntry;
import academic.SemesterKardex;
import academic.StudyPlan;

import academy.model.EvidenceItem;
import academy.model.ProductContent;
import academy.model.Stage;
import academy.model.Student2;
import academy.model.Submission;

import app.remote.content.Event;
import app.ui.models.CustomNotifications;
import app.ui.models.MainItem;
import app.ui.models.ProfileMenuSection;
import app.ui.models.ProfileMenuSectionItem;

import model2.ResourceItem;

import library.catalog.CopyItem;
import library.catalog.ItemCode;
import library.catalog.LibraryCopies;
import library.catalog.LibraryFine;
import library.catalog.Loan;

import model.assignment.Assignment;

import transit.Route;
import transit.RouteByDay;
import transit.RouteSchedule;
import transit.TicketX;

public abstract class BaseItemViewHolder<T> extends RecyclerView.ViewHolder {
    /** Read by the click switch (DispatchingClickListener) through the subclasses' names. */
    public static final int initialValue = 0;

    /**
     * RecyclerView.ViewHolder keeps the view passed in as itemView, which subclasses use to find
     * their child views.
     */
    public BaseItemViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Each bind method is abstract rather than an empty default, so adding a new one here breaks
     * every subclass until it implements that method as well.
     */
    public abstract void bindCardItem(CopyItem item, int position);

    public abstract void bindDetailItem(LibraryCopies item, int position);

    public abstract void bindSummaryItem(ItemCode item, int position);

    public abstract void bindStatusItem(LibraryFine item, int position);

    public abstract void bindListItem(Loan item, int position);

    public abstract void bindMediaItem(Assignment item, int position);

    public abstract void bindPageItem(ProductContent item, int position);

    public abstract void bindFormItem(Submission item, int position);

    public abstract void bindAlertItem(Student2 item, int position);

    public abstract void bindNoteItem(Stage item, int position);

    public abstract void bindBannerItem(EvidenceItem item, int position);

    public abstract void bindDataItem(Event item, int position);

    public abstract void bindHeaderItem(CustomNotifications item, int position);
    /**
     * MainItem has two bind methods, this one and bindSelectorItem, so which one runs depends on
     * the name the caller uses, not on overload resolution by argument type.
     */
    public abstract void bindFooterItem(MainItem item, int position);

    public abstract void bindTagItem(ProfileMenuSection item, int position);
    /**
     * ProfileMenuSectionItem likewise has two entry points, this one and bindToggleItem further
     * down.
     */
    public abstract void bindLinkItem(ProfileMenuSectionItem item, int position);


    public abstract void bindChipItem(Grade item, int position);
    public abstract void bindKardexItem(KardexEntry item, int position);
    public abstract void bindGridItem(ScheduleEntry item, int position);
    public abstract void bindTileItem(SemesterKardex item, int position);
    public abstract void bindSectionItem(StudyPlan item, int position);
    public abstract void bindCommentItem(Route item, int position);

    public abstract void bindImageItem(RouteByDay item, int position);
    public abstract void bindVideoItem(RouteSchedule item, int position);
    public abstract void bindAvatarItem(TicketX item, int position);

    public abstract void bindSelectorItem(MainItem item, int position);

    public abstract void bindToggleItem(ProfileMenuSectionItem item, int position);

    /**
     * Unlike the other bind methods, this one takes a platform Bitmap rather than an app model.
     */
    public abstract void bindBitmap(Bitmap item, int position);

    public abstract void bindTarea(Tarea item, int position);
    public abstract void bindHeaderBlock(ResourceItem item, int position);
}
