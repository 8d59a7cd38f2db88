/*
 * Suspend lambda that AppUpdateAction launches once the activity resumes. If the activity is
 * neither destroyed nor finishing, it hands VersionWarningDialogAction to runAfterSeconds with a
 * value of 1. invoke builds a new instance for the given continuation and runs its body directly,
 * while the coroutine machinery uses create.
 */
package app.ui.main;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.valritro.uanlapp.ui.MainAppActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ui.ObritraHtmlUtils;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.valritro.uanlapp.ui.MainAppActivity$initObservables$2$2$1", f = "MainAppActivity.kt", l = {}, m = "invokeSuspend")
public final class VersionWarningCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainAppActivity activity;

    public VersionWarningCoroutine(MainAppActivity mainAppActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainAppActivity;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        VersionWarningCoroutine coroutine = new VersionWarningCoroutine(this.activity, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new VersionWarningCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the exception if the coroutine is resumed with a failed Result.
        kotlin.ResultKt.throwOnFailure(obj);
        // Reading the static field makes sure MainAppActivity is initialized before its instance
        // is used.
        int i = MainAppActivity.DEFAULT_FLAGS;
        // Both checks run only here, at resume time; VersionWarningDialogAction does not repeat
        // them when it runs later.
        if (!this.activity.isDestroyed()) {
            MainAppActivity mainAppActivity = this.activity;
            if (!mainAppActivity.isFinishing()) {
                ObritraHtmlUtils.runAfterSeconds(1, new VersionWarningDialogAction(mainAppActivity));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
