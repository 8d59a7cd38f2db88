/*
 * Base continuation that stores its coroutine context, taken from the completion or passed in
 * explicitly. When released, it hands any intercepted wrapper back to the context's
 * ContinuationInterceptor.
 */
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Continuation that carries its own coroutine context.
 */
public abstract class ContinuationImpl extends BaseContinuationImpl {
    public final CoroutineContext context;

    @Override
    public void releaseIntercepted() {
        Continuation<Object> intercepted = this.intercepted;
        // There is nothing to release when no wrapper was made or interception returned this
        // continuation itself.
        if (intercepted != null && intercepted != this) {
            CoroutineContext.Element element = getContext().get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(intercepted);
        }
        // After release the field holds the CompletedContinuation marker rather than the old
        // wrapper.
        this.intercepted = CompletedContinuation.INSTANCE;
    }

    public transient Continuation<Object> intercepted;

    public ContinuationImpl(Continuation<Object> continuation) {
        super(continuation);
        // A null completion leaves context null, so a later getContext call fails in checkNotNull.
        if (continuation != null) {
            context = continuation.getContext();
        } else {
            context = null;
        }
    }

    public ContinuationImpl(Continuation<Object> completion, CoroutineContext _context) {
        super(completion);
        this.context = _context;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this.context;
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }
}
