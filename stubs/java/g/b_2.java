package g;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Thin class under the obfuscated name that the first commit's Compose code calls for
 * androidx.compose.runtime.internal.ComposableLambdaKt: z is composableLambda, A is
 * composableLambdaInstance.
 */
public final class b_2 {
    private b_2() {
    }

    public static ComposableLambda z(Composer composer, int key, boolean tracked, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, tracked, block);
    }

    public static ComposableLambda A(int key, boolean tracked, Object block) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }
}
