/*
 * Change handler that flips the shared accepted MutableState each time it fires.
 */
package app.lockers.pick;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleStateLambda extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final MutableState<Boolean> $state;

    @Override
    public Unit invoke(Boolean bool) {
        invoke(bool.booleanValue());
        return Unit.INSTANCE;
    }

    /**
     * The new value is the negation of the current state read through isAccepted, not taken from
     * checked. It matches checked only while the state and the control agree.
     */
    public final void invoke(boolean checked) {
        MutableState<Boolean> mutableState = this.$state;
        mutableState.setValue(Boolean.valueOf(!LockersPickScreenKt.isAccepted(mutableState)));
    }

    public ToggleStateLambda(MutableState<Boolean> state) {
        super(1);
        $state = state;
    }
}
