package app.domain.lockers;

import com.valritro.uanlapp.domain.models.lockers.Locker;

import java.util.List;

import s0.d1_2;

/**
 * Builds one row per index: a LockerCard for the locker at that index, followed by an 8-unit
 * spacer.
 */
public final class LockerItemContent extends yk.k_2 implements xk.r_2 {
    public final List $lockers;
    public final xk.l_2 $onLockerClick;

    public LockerItemContent(List list, xk.l_2 function1, int i) {
        super(4);
        this.$lockers = list;
        this.$onLockerClick = function1;
    }

    @Override
    public Object P(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        t0.f_2 $this$items = (t0.f_2) obj;
        int intValue = ((Number) obj2).intValue();
        c1.h_2 composer = (c1.h_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        yk.j_2.f($this$items, "$this$items");
        Object composerMarker = c1.q_2.a;
        // Bits under mask 14 mark the item scope as changed (4) or unchanged (2). Bits under mask
        // 112 do the same for the index (32 or 16). An unchanged scope and index give 2 | 16 = 18.
        if ((intValue2 & 14) == 0) {
            if (composer.O($this$items)) {
                i = 4;
            } else {
                i = 2;
            }
            i |= intValue2;
        } else {
            i = intValue2;
        }
        if ((intValue2 & 112) == 0) {
            i |= composer.i(intValue) ? 32 : 16;
        }
        // Skips the item when neither the scope nor the index changed.
        if ((i & 731) != 146 || !composer.u()) {
            // The index must be within $lockers, or get throws.
            Locker locker = (Locker) this.$lockers.get(intValue);
            // (i & 14) & 112 is always 0, so the locker's change bit below is always computed.
            int itemChanged = i & 14;
            if ((itemChanged & 112) == 0) {
                if (composer.O(locker)) {
                    itemChanged |= 32;
                } else {
                    itemChanged |= 16;
                }
            }
            if ((itemChanged & 721) != 144 || !composer.u()) {
                // getLocker() and getSection() must not return null here, or the row throws.
                String formattedName = locker.getLocker().getFormattedName();
                String name = locker.getLocker().getSection().getName();
                String status = locker.getStatus();
                composer.e(511388516);
                // Non-short-circuit |, so both comparisons always run. The handler is rebuilt only
                // when the callback or locker changes, or when nothing is stored.
                boolean changedInputs = composer.O(this.$onLockerClick) | composer.O(locker);
                Object remembered = composer.f();
                remember: {
                    if (!changedInputs) {
                        int companionMarker = c1.h_2.a_5;
                        if (remembered != c1.h_2.a_2.b) {
                            break remember;
                        }
                    }
                    remembered = new LockerClickAction(this.$onLockerClick, locker);
                    composer.G(remembered);
                }
                composer.K();
                LockerCardKt.LockerCard(formattedName, name, status, (xk.a_2) remembered, composer, 0);
                int modifierMarker = n1.i_2.t;
                androidx.activity.l_2.f(d1_2.g(n1.i_2.a_2.d, 8), composer, 6);
            } else {
                composer.A();
            }
        } else {
            composer.A();
        }
        return lk.p_2.a;
    }
}
