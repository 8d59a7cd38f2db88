package v8;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import app.ui.widgets.ComposeCalls;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Thin class under the obfuscated name that the first commit's Compose code calls (R8-merged
 * statics of androidx.compose.runtime): s is Updater.set on the current node (through the
 * ComposeCalls bridge), m is mutableStateOf with its $default mask (bit 2: structural equality
 * policy), e is StateFlow.collectAsState.
 */
public final class a_2 {
    private a_2() {
    }

    public static <T> void s(Composer composer, T value, Function2 block) {
        ComposeCalls.updaterSet(composer, value, block);
    }

    public static <T> MutableState<T> m(T value, SnapshotMutationPolicy<T> policy, int mask, Object marker) {
        return SnapshotStateKt.mutableStateOf(value, (mask & 2) != 0 ? SnapshotStateKt.structuralEqualityPolicy() : policy);
    }

    public static <T> State<T> e(StateFlow<? extends T> flow, CoroutineContext context, Composer composer, int changed, int mask) {
        return SnapshotStateKt.collectAsState(flow, context, composer, changed, mask);
    }
}
