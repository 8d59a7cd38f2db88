package kotlinsupport;

/**
 * Thin class under the name that the first commit's code imports for Kotlin's
 * kotlin.jvm.internal.Intrinsics: its members, under their real or obfuscated names, are those of
 * yk.Intrinsics, which hands each on to the real one.
 */
public final class Intrinsics extends yk.Intrinsics {
    private Intrinsics() {
    }
}
