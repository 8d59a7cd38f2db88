package mk;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Thin class under the name that the first commit's code imports for kotlin.collections.CollectionsKt:
 * c0 hands on to first, k0 to joinToString (mask bits pick the defaults).
 */
public final class r_2 {
    private r_2() {
    }

    public static <T> T c0(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> String k0(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform,
            int mask) {
        // Each set bit of mask takes that parameter's default, as Kotlin's $default form does.
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 8) != 0) {
            limit = -1;
        }
        if ((mask & 16) != 0) {
            truncated = "...";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(items, separator, prefix, postfix, limit, truncated, transform);
    }
}
