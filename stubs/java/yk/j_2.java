package yk;

/**
 * Thin class under the obfuscated name that the first commit's code calls (kotlin.jvm.internal
 * Intrinsics): each member hands on to the real one.
 */
public final class j_2 {
    private j_2() {
    }

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void e(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String parameter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, parameter);
    }

    public static void m(String property) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
