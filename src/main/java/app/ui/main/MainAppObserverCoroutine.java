package app.ui.main;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import coroutine.context.d_2;

import rk.i_2;

@rk.e_2(c = "com.valritro.uanlapp.ui.MainAppActivity$initObservables$2$1$1", f = "MainAppActivity.kt", l = {}, m = "invokeSuspend")
public final class MainAppObserverCoroutine extends i_2 implements Function2 {
    // This coroutine keeps no state, so every instance behaves the same.
    public MainAppObserverCoroutine(d_2<? super MainAppObserverCoroutine> continuation) {
        super(2, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        new MainAppObserverCoroutine((d_2) continuation);
        Unit unit = Unit.INSTANCE;
        th.h_2.I(unit);
        return unit;
    }

    @Override
    public final d_2<Unit> k(Object obj, d_2<?> continuation) {
        // Returns a fresh instance for each continuation; the obj argument is not kept.
        return (d_2<Unit>) (d_2) new MainAppObserverCoroutine((d_2) continuation);
    }

    @Override
    public final Object n(Object obj) {
        th.h_2.I(obj);
        // Completes at once with Unit.
        return lk.p_2.a;
    }
}
