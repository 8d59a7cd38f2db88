/*
 * Builds the LazyColumn content for a non-empty Success state. It creates one item per locker with
 * no keys, uses LockerIndexLookup as the content-type function, and uses LockerItemContent as each
 * item's composable body.
 */
package app.domain.lockers;

import com.valritro.uanlapp.domain.models.lockers.Locker;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LockerListContent extends Lambda implements Function1 {
    public final LockersState $state;
    public final Function1<Locker, Unit> $onLockerClick;
    public final int $$dirty;

    public LockerListContent(LockersState lockersState, Function1<? super Locker, Unit> function1, int i) {
        super(1);
        this.$state = lockersState;
        this.$onLockerClick = (Function1<Locker, Unit>) function1;
        this.$$dirty = i;
    }

    @Override
    public Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        // The cast holds only for a Success state. LockersStateContent creates this lambda only in
        // that branch, and a Loading or Failure state here would throw ClassCastException.
        List<Locker> list = ((LockersState.Success) this.$state).lockers;
        Function1<Locker, Unit> onLockerClick = this.$onLockerClick;
        int i = this.$$dirty;
        NullKeyProvider nullKeyProvider = NullKeyProvider.INSTANCE;
        // The item count comes from the same list that LockerItemContent indexes, so each index it
        // receives is in range. LockerIndexLookup returns null as the content type for every
        // index.
        LazyColumn.items(list.size(), null, new LockerIndexLookup(nullKeyProvider, list),
                (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new LockerItemContent(list, onLockerClick, i)));
        return kotlin.Unit.INSTANCE;
    }
}
