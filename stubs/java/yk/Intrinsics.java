package yk;

/**
 * Thin class under the name that the first commit's code imports for Kotlin's
 * kotlin.jvm.internal.Intrinsics: each member, under its real or its obfuscated name, hands on to
 * the real one.
 */
public class Intrinsics {
    protected Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean a(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static void c(Object value) {
        checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String parameter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, parameter);
    }

    public static void f(Object value, String parameter) {
        checkNotNullParameter(value, parameter);
    }

    /** The obfuscated name of checkNotNullParameter that the compression strategies call. */
    public static void g(Object value, String parameter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, parameter);
    }

    public static void throwUninitializedPropertyAccessException(String property) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    public static void m(String property) {
        throwUninitializedPropertyAccessException(property);
    }

    public static String stringPlus(String first, Object second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }

    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }
}
