/*
 * Updates SearchResultsFragment's loading UI from a Boolean. The shimmer in eventsLoading receives
 * the flag, and rvEvents is passed the opposite value.
 */
package app.codice;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ObritraHtmlUtils;
import app.ui.binding.EventsBinding;
import app.ui.maintemp.ShimmerLoadingBinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valritro.uanlapp.ui.main.codice.SearchResultsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultsLoadingObserver extends Lambda implements Function1 {
    public final SearchResultsFragment fragment;

    public ResultsLoadingObserver(SearchResultsFragment searchResultsFragment) {
        super(1);
        this.fragment = searchResultsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        // The value is unboxed by the negation below, so it is expected to be non-null.
        Boolean bool = (Boolean) o;
        EventsBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ShimmerFrameLayout shimmerFrameLayout = binding.eventsLoading;
        // The flag goes to the shimmer unchanged, while the list below gets its negation, so each
        // update moves the two views in opposite directions.
        ShimmerLoadingBinder.setShimmerLoading(shimmerFrameLayout, "binding.eventsLoading", bool, "it", shimmerFrameLayout);
        EventsBinding binding2 = this.fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding2.rvEvents;
        // For example, true marks the list not visible and false marks it visible.
        ObritraHtmlUtils.setViewVisible(recyclerView, !bool);
        return Unit.INSTANCE;
    }
}
