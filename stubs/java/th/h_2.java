package th;

/**
 * Thin class under the obfuscated name that the first commit's code calls (kotlin ResultKt):
 * I is throwOnFailure, which rethrows the failure a coroutine was resumed with.
 */
public final class h_2 {
    private h_2() {
    }

    public static void I(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
