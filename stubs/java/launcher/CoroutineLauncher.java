package launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Thin class under the invented name that the first commit's code calls for kotlinx.coroutines
 * launch with its default arguments; it hands on to the same call as dm.p_2.u.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask, Object unused) {
        return dm.p_2.u(scope, context, start, block, mask, unused);
    }
}
