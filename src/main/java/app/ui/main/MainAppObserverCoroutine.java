/*
 * Kotlin suspend lambda with an empty body. RequiredUpdateAction launches it when the activity
 * resumes, and it completes with Unit.
 */
package app.ui.main;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.valritro.uanlapp.ui.MainAppActivity$initObservables$2$1$1", f = "MainAppActivity.kt", l = {}, m = "invokeSuspend")
public final class MainAppObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public MainAppObserverCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        new MainAppObserverCoroutine((Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        kotlin.ResultKt.throwOnFailure(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The coroutine machinery calls create to obtain a running instance bound to its own
        // continuation, which is why callers construct it with null.
        return (Continuation<Unit>) (Continuation) new MainAppObserverCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the exception when the coroutine is resumed with a failed Result.
        kotlin.ResultKt.throwOnFailure(obj);
        return kotlin.Unit.INSTANCE;
    }
}
