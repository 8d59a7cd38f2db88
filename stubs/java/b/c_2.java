package b;

/**
 * Thin class under the name of the R8 outline that the first commit's code calls to start a
 * StringBuilder with a given text.
 */
public final class c_2 {
    private c_2() {
    }

    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
