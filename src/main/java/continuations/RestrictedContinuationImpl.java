/*
 * Base for restricted-suspension coroutines, which always report EmptyCoroutineContext whatever
 * their completion is.
 */
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class RestrictedContinuationImpl extends BaseContinuationImpl {
    /**
     * The coroutine context associated with this coroutine.
     * Restricted suspension coroutines can only use empty coroutine context.
     */
    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    public RestrictedContinuationImpl(Continuation<Object> completion) {
        super(completion);
        // Any completion carrying a different context is rejected at construction; a null
        // completion is accepted.
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }
}
