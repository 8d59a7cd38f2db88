/*
 * Reacts to the events screen's loading flag by toggling the shimmer and the events RecyclerView
 * in opposite directions. It reads the fragment's binding on every call, so a value that arrives
 * while the binding is unset throws.
 */
package app.events.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valritro.uanlapp.ui.main.events.EventsFragment;

import app.ui.binding.EventsBinding;

import app.ui.maintemp.ShimmerLoadingBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ObritraHtmlUtils;

public final class EventsLoadingObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final EventsFragment fragment;

    public EventsLoadingObserver(EventsFragment eventsFragment) {
        super(1);
        this.fragment = eventsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Boolean bool) {
        Boolean isLoading = bool;
        EventsBinding eventsBinding = this.fragment.binding;
        if (eventsBinding != null) {
            ShimmerFrameLayout shimmerFrameLayout = eventsBinding.eventsLoading;
            // shows the shimmer while loading and hides the list
            ShimmerLoadingBinder.setShimmerLoading(shimmerFrameLayout, "binding.eventsLoading", isLoading, "it", shimmerFrameLayout);
            EventsBinding eventsBinding2 = this.fragment.binding;
            if (eventsBinding2 != null) {
                RecyclerView recyclerView = eventsBinding2.rvEvents;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvEvents");
                // Unboxing isLoading throws NullPointerException on a null value. For example,
                // false leaves rvEvents visible and true hides it.
                ObritraHtmlUtils.setViewVisible(recyclerView, !isLoading.booleanValue());
                return Unit.INSTANCE;
            }
            // Both binding reads throw UninitializedPropertyAccessException when the binding is
            // null.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
