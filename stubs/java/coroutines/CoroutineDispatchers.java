package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Thin class under the invented name that the first commit's code reads kotlinx.coroutines Dispatchers.IO from. */
public final class CoroutineDispatchers {
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private CoroutineDispatchers() {
    }
}
