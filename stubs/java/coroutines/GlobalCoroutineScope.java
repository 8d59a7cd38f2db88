package coroutines;

import kotlinx.coroutines.GlobalScope;

/** Thin class under the invented name that the first commit's code reads kotlinx.coroutines GlobalScope from. */
public final class GlobalCoroutineScope {
    public static final GlobalScope INSTANCE = GlobalScope.INSTANCE;

    private GlobalCoroutineScope() {
    }
}
