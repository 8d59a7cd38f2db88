package app.auth;

/**
 * Thin class under the name that the first commit's Hilt bases import for
 * dagger.hilt.internal.Preconditions: hands on to the real one.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessageTemplate, errorMessageArgs);
    }

    public static void checkArgument(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        dagger.hilt.internal.Preconditions.checkArgument(expression, errorMessageTemplate, errorMessageArgs);
    }
}
