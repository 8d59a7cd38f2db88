/*
 * Applies an events request result to the events screen. On success the event list is stored on
 * the fragment and then either shown in the RecyclerView or, when it is empty, replaced by the
 * placeholder. A failure shows the placeholder too. A result that is neither Success nor Failure
 * leaves the screen unchanged.
 */
package app.events.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valritro.uanlapp.ui.main.events.EventsFragment;

import app.api.Result;

import app.ui.binding.EventsBinding;

import app.remote.content.EventsResponse;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ObritraHtmlUtils;

public final class EventsStateObserver extends Lambda<Unit> implements Function1<Result, Unit> {
    public final EventsFragment fragment;

    public EventsStateObserver(EventsFragment eventsFragment) {
        super(1);
        this.fragment = eventsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Result result) {
        Result state = result;
        if (state instanceof Result.Success) {
            // The list is stored on the fragment before setupRecyclerView runs. A null list counts
            // as empty, so both null and zero events set hasEvents to false.
            this.fragment.events = ((EventsResponse) ((Result.Success) state).value).getEvents();
            Collection collection = this.fragment.events;
            boolean hasEvents = true;
            if (collection == null || collection.isEmpty()) {
                hasEvents = false;
            }
            if (hasEvents) {
                // This branch does not hide the placeholder; the retry click in
                // EventsClickListener hides it before reloading.
                this.fragment.setupRecyclerView();
            } else {
                EventsBinding eventsBinding = this.fragment.binding;
                if (eventsBinding != null) {
                    ConstraintLayout constraintLayout = eventsBinding.placeholder;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.placeholder");
                    ObritraHtmlUtils.setViewVisible(constraintLayout, true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else if (state instanceof Result.Failure) {
            // No detail of the failure is used here. The same placeholder as the empty case is
            // shown, and a null binding throws UninitializedPropertyAccessException.
            EventsBinding eventsBinding = this.fragment.binding;
            if (eventsBinding != null) {
                ConstraintLayout constraintLayout = eventsBinding.placeholder;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.placeholder");
                ObritraHtmlUtils.setViewVisible(constraintLayout, true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
