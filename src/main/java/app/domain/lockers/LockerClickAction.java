/*
 * Click callback for one locker card. LockerItemContent creates and remembers one per locker.
 * Invoking it passes the captured locker to onLockerClick and returns Unit, so the card itself
 * needs no reference to the locker.
 */
package app.domain.lockers;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.valritro.uanlapp.domain.models.lockers.Locker;

public final class LockerClickAction extends Lambda implements Function0 {
    /**
     * Receives the same function that LockerItemContent holds, so every card in a list reports
     * through one shared callback.
     */
    public final Function1<Locker, Unit> $onLockerClick;
    public final Locker $this_item;

    public LockerClickAction(Function1<? super Locker, Unit> function1, Locker locker) {
        super(0);
        this.$onLockerClick = (Function1<Locker, Unit>) function1;
        this.$this_item = locker;
    }

    @Override
    public Object invoke() {
        this.$onLockerClick.invoke(this.$this_item);
        return kotlin.Unit.INSTANCE;
    }
}
