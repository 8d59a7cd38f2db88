package dm;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Thin class under the obfuscated name that the first commit's code calls (kotlinx.coroutines
 * BuildersKt): u is launch with its default arguments. The code passes the start as the ordinal
 * of CoroutineStart (0, DEFAULT); mask bit 1 means the default context.
 */
public final class p_2 {
    private p_2() {
    }

    public static Job u(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask, Object unused) {
        return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.values()[start], block);
    }
}
