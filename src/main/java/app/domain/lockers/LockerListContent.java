package app.domain.lockers;

import com.valritro.uanlapp.domain.models.lockers.Locker;

import java.util.List;

import t0.g0_2;

public final class LockerListContent extends yk.k_2 implements xk.l_2 {
    public final LockersState $state;
    public final xk.l_2<Locker, lk.p_2> $onLockerClick;
    public final int $$dirty;

    public LockerListContent(LockersState lockersState, xk.l_2<? super Locker, lk.p_2> function1, int i) {
        super(1);
        this.$state = lockersState;
        this.$onLockerClick = (xk.l_2<Locker, lk.p_2>) function1;
        this.$$dirty = i;
    }

    @Override
    public Object K(Object obj) {
        g0_2 LazyColumn = (g0_2) obj;
        yk.j_2.f(LazyColumn, "$this$LazyColumn");
        // Assumes $state is LockersState.Success; any other state throws ClassCastException. It is
        // only built from the Success branch in LockersStateContent.
        List<Locker> list = ((LockersState.Success) this.$state).lockers;
        xk.l_2<Locker, lk.p_2> onLockerClick = this.$onLockerClick;
        int i = this.$$dirty;
        NullKeyProvider nullKeyProvider = NullKeyProvider.INSTANCE;
        // One row per locker. Empty lists never reach here, because they show a placeholder
        // instead.
        LazyColumn.b(list.size(), null, new LockerIndexLookup(nullKeyProvider, list),
                (xk.r_2) g.b_2.A(-632812321, true, new LockerItemContent(list, onLockerClick, i)));
        return lk.p_2.a;
    }
}
