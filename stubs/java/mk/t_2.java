package mk;

import java.util.List;

/** Thin class under the obfuscated name that the first commit's code reads Kotlin's empty list (EmptyList.INSTANCE) from. */
public final class t_2 {
    public static final List d = kotlin.collections.EmptyList.INSTANCE;

    private t_2() {
    }
}
