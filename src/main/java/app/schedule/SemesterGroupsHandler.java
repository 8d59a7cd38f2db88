/*
 * One-argument function object that turns a list of kardex entries into per-semester groups and
 * shows them in the listener's RecyclerView. Entries are sorted by semester to collect the
 * distinct semester numbers in ascending order. For each semester, the matching entries are
 * gathered and sorted by learning unit, and every group carries the period of the first entry. An
 * empty list instead shows the cardHeader view and hides textFour, and a null list changes
 * nothing.
 */
package app.schedule;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valritro.uanlapp.R;

import academic.KardexEntry;
import academic.SemesterKardex;
import app.ui.adapters.MultiTypeAdapter;
import app.ui.binding.PlaceholderBinding;
import app.ui.ObritraHtmlUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class SemesterGroupsHandler extends Lambda implements Function1 {
    public final ScheduleListener fragment;

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        if (list != null) {
            ScheduleListener scheduleListener = this.fragment;
            if (!list.isEmpty()) {
                int defaultValue = ScheduleListener.PREFS_MODE;
                // Fails with NullPointerException before any work if the handler was built with a
                // null listener.
                Objects.requireNonNull(scheduleListener);
                ArrayList semesterGroups = new ArrayList();
                // LinkedHashSet drops repeated semesters but keeps first-seen order, which is the
                // sorted order: semesters 3,1,3,2 become 1,2,3.
                Set semesters = new LinkedHashSet();
                // The period comes from the first entry of the original, unsorted list and is
                // shared by every group; a null first element yields an empty period.
                KardexEntry kardexEntry = (KardexEntry) CollectionsKt.firstOrNull(list);
                String period = kardexEntry != null ? kardexEntry.getPeriod() : "";
                // sortedWith returns a new list, so the caller's list keeps its original order.
                Iterator sortedIterator = CollectionsKt.sortedWith(list, new GroupIdComparator()).iterator();
                while (sortedIterator.hasNext()) {
                    semesters.add(Integer.valueOf(((KardexEntry) sortedIterator.next()).getSemester()));
                }
                // One group per semester, each sorted by learning unit
                Iterator semesterIterator = semesters.iterator();
                while (semesterIterator.hasNext()) {
                    int intValue = ((Number) semesterIterator.next()).intValue();
                    ArrayList semesterEntries = new ArrayList();
                    // Scans the whole list once per semester, so cost grows with semesters times
                    // entries; order within a group comes from the sort below.
                    Iterator entryIterator = list.iterator();
                    while (entryIterator.hasNext()) {
                        Object next = entryIterator.next();
                        if (((KardexEntry) next).getSemester() == intValue) {
                            semesterEntries.add(next);
                        }
                    }
                    // Kotlin's sortedWith is stable, so entries with equal learning units keep
                    // their original relative order.
                    List sortedEntries = CollectionsKt.sortedWith(semesterEntries, new SubjectNameComparator());
                    // getPeriod may return null, and this turns it into an empty string so
                    // SemesterKardex always receives a string.
                    if (period == null) {
                        period = "";
                    }
                    // Groups are appended in ascending semester order because they follow the
                    // set's iteration order.
                    semesterGroups.add(new SemesterKardex(intValue, period, sortedEntries));
                }
                PlaceholderBinding listBinding = scheduleListener.binding;
                if (listBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView listView = (RecyclerView) listBinding.listView;
                // Orientation 1 is LinearLayoutManager.VERTICAL, and false means items are not
                // laid out in reverse.
                listView.setLayoutManager(new LinearLayoutManager(scheduleListener.requireContext(), 1, false));
                PlaceholderBinding adapterBinding = scheduleListener.binding;
                if (adapterBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = (RecyclerView) adapterBinding.listView;
                Context context = scheduleListener.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // A new layout manager and adapter are installed on every non-empty call,
                // replacing whatever list was shown before.
                recyclerView.setAdapter(new MultiTypeAdapter(context, R.layout.li_kardex_semester_item, semesterGroups, null, null));
            } else {
                PlaceholderBinding placeholderBinding = scheduleListener.binding;
                if (placeholderBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Empty-list case: the view held in cardHeader is shown, despite the label text in
                // the check below.
                ConstraintLayout constraintLayout = (ConstraintLayout) placeholderBinding.cardHeader;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.placeholder");
                ObritraHtmlUtils.setViewVisible(constraintLayout, true);
                PlaceholderBinding retryBinding = scheduleListener.binding;
                if (retryBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = retryBinding.textFour;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding.retryBtn");
                // textFour is hidden for an empty list, so no retry action is offered.
                ObritraHtmlUtils.setViewVisible(textView, false);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public SemesterGroupsHandler(ScheduleListener scheduleListener) {
        // Arity 1 matches Function1, which receives the entry list.
        super(1);
        this.fragment = scheduleListener;
    }
}
