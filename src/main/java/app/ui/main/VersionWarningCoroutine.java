package app.ui.main;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.valritro.uanlapp.ui.MainAppActivity;

import coroutine.context.d_2;

import rk.i_2;

import app.ui.ObritraHtmlUtils;

@rk.e_2(c = "com.valritro.uanlapp.ui.MainAppActivity$initObservables$2$2$1", f = "MainAppActivity.kt", l = {}, m = "invokeSuspend")
public final class VersionWarningCoroutine extends i_2 implements Function2 {
    public final MainAppActivity activity;

    public VersionWarningCoroutine(MainAppActivity mainAppActivity, d_2<? super VersionWarningCoroutine> continuation) {
        super(2, continuation);
        this.activity = mainAppActivity;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // Builds a fresh instance and runs its body directly, with Unit as the input.
        VersionWarningCoroutine coroutine = new VersionWarningCoroutine(this.activity, (d_2) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.n(unit);
        return unit;
    }

    @Override
    public final d_2<Unit> k(Object obj, d_2<?> continuation) {
        return (d_2<Unit>) (d_2) new VersionWarningCoroutine(this.activity, (d_2) continuation);
    }

    @Override
    public final Object n(Object obj) {
        th.h_2.I(obj);
        int i = MainAppActivity.DEFAULT_FLAGS;
        // A destroyed or finishing activity gets no warning.
        if (!this.activity.isDestroyed()) {
            MainAppActivity mainAppActivity = this.activity;
            if (!mainAppActivity.isFinishing()) {
                // The dialog action runs one second later.
                ObritraHtmlUtils.runAfterSeconds(1, new VersionWarningDialogAction(mainAppActivity));
            }
        }
        return lk.p_2.a;
    }
}
