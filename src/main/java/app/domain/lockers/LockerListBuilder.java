package app.domain.lockers;

import t0.g0_2;

// List content for the loading state: three items of the same placeholder content.
public final class LockerListBuilder extends yk.k_2 implements xk.l_2 {
    public static final LockerListBuilder INSTANCE = new LockerListBuilder();

    public LockerListBuilder() {
        super(1);
    }

    @Override
    public Object K(Object obj) {
        g0_2 LazyColumn = (g0_2) obj;
        yk.j_2.f(LazyColumn, "$this$LazyColumn");
        LockersComposables composables = LockersComposables.instance;
        // The count of 3 is fixed, so loading always shows three placeholder rows whatever the
        // final list size.
        g0_2.a(LazyColumn, 3, null, null, LockersComposables.sectionItemContent, 6, null);
        return lk.p_2.a;
    }
}
