/*
 * Restricted suspend lambda that records its parameter count for FunctionBase. When no completion
 * is set, it renders itself through Reflection.renderLambdaToString.
 */
package continuations;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class RestrictedSuspendLambda extends RestrictedContinuationImpl implements FunctionBase<Object> {
    /**
     * Set once in the constructor and reported by getArity.
     */
    public final int arity;

    @Override
    public int getArity() {
        return arity;
    }

    public RestrictedSuspendLambda(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public String toString() {
        // Without a completion the lambda itself is rendered.
        if (getCompletion() == null) {
            String renderLambdaToString = Reflection.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(this)");
            return renderLambdaToString;
        }
        return super.toString();
    }
}
