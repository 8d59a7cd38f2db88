/*
 * Supplies the LazyColumn body that LockersStateContent uses while the state is Loading.
 */
package app.domain.lockers;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// List content for the loading state: three items of the same placeholder content.
public final class LockerListBuilder extends Lambda implements Function1 {
    /**
     * The class is stateless, so one shared instance is passed on every Loading composition and
     * the LazyColumn receives the same object each time.
     */
    public static final LockerListBuilder INSTANCE = new LockerListBuilder();

    public LockerListBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        LockersComposables composables = LockersComposables.INSTANCE;
        // Null keys leave the items keyed by position, and the content-type lambda returns null
        // for each index.
        LazyColumn.items(3, null, index -> null, LockersComposables.loadingItem);
        return kotlin.Unit.INSTANCE;
    }
}
