package app.logbook;

/**
 * Thin class under the invented name that the first commit's code calls (kotlin ResultKt):
 * throwOnFailure rethrows the failure a coroutine was resumed with.
 */
public final class FailureKt {
    private FailureKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
