package app.domain.lockers;

import com.valritro.uanlapp.domain.models.lockers.Locker;

/**
 * Binds one locker to the callback, so each card's click passes its own locker.
 */
public final class LockerClickAction extends yk.k_2 implements xk.a_2 {
    public final xk.l_2<Locker, lk.p_2> $onLockerClick;
    public final Locker $this_item;

    public LockerClickAction(xk.l_2<? super Locker, lk.p_2> function1, Locker locker) {
        super(0);
        this.$onLockerClick = (xk.l_2<Locker, lk.p_2>) function1;
        this.$this_item = locker;
    }

    @Override
    public Object D() {
        this.$onLockerClick.K(this.$this_item);
        return lk.p_2.a;
    }
}
