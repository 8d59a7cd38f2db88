package lk;

/** Thin class under the obfuscated name that the first commit's code reads Kotlin's Unit from. */
public final class p_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private p_2() {
    }
}
