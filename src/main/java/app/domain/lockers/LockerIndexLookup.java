package app.domain.lockers;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class LockerIndexLookup extends Lambda implements Function1 {
    public final List $lockers;

    /**
     * function1 is ignored; only the list is kept.
     */
    public LockerIndexLookup(Function1 function1, List list) {
        super(1);
        this.$lockers = list;
    }

    // Reads the item at the index (fails for an out-of-range index) and always yields null.
    @Override
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        this.$lockers.get(intValue);
        return null;
    }
}
