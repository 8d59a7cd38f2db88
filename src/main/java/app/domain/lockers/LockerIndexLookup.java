package app.domain.lockers;

import java.util.List;

public final class LockerIndexLookup extends yk.k_2 implements xk.l_2 {
    public final List $lockers;

    /**
     * function1 is ignored; only the list is kept.
     */
    public LockerIndexLookup(xk.l_2 function1, List list) {
        super(1);
        this.$lockers = list;
    }

    // Reads the item at the index (fails for an out-of-range index) and always yields null.
    @Override
    public Object K(Object obj) {
        int intValue = ((Number) obj).intValue();
        this.$lockers.get(intValue);
        return null;
    }
}
