/*
 * Click handler that flips the accepted flag held in a Compose MutableState, reading the current
 * value through LockersPickScreenKt.isAccepted.
 */
package app.lockers.pick;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleLambda extends Lambda<Unit> implements Function0<Unit> {
    public final MutableState<Boolean> $state;

    @Override
    public Unit invoke() {
        MutableState<Boolean> mutableState = this.$state;
        // Writing the state makes every composable that reads the flag recompose with the new
        // value.
        mutableState.setValue(Boolean.valueOf(!LockersPickScreenKt.isAccepted(mutableState)));
        return Unit.INSTANCE;
    }

    public ToggleLambda(MutableState<Boolean> state) {
        super(0);
        $state = state;
    }
}
