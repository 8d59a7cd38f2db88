package v8;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import app.ui.widgets.ComposeCalls;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Thin class under the name that the first commit's decompiled Compose code calls Updater.set,
 * collectAsState and mutableStateOf by (R8 merged them into one class); it hands on to the
 * Compose runtime (Updater.set through the bridge in app.ui.widgets.ComposeCalls). A set bit in
 * mask leaves that argument at its default, as in the real $default functions.
 */
public final class a_2 {

    private a_2() {
    }

    /** Updater.set(value, block) on the node that the composer is updating. */
    public static <T> void s(Composer composer, T value, Function2 block) {
        ComposeCalls.updaterSet(composer, value, block);
    }

    public static <T> State<T> e(StateFlow<? extends T> flow, CoroutineContext context, Composer composer, int changed, int mask) {
        return SnapshotStateKt.collectAsState(flow, context, composer, changed, mask);
    }

    /** mutableStateOf(value, policy), bit 2 of mask for the default structural equality policy. */
    public static <T> MutableState<T> m(T value, SnapshotMutationPolicy<T> policy, int mask, Object unused) {
        return SnapshotStateKt.mutableStateOf(value, (mask & 2) != 0 ? SnapshotStateKt.structuralEqualityPolicy() : policy);
    }
}
