/*
 * Holds one shared int constant, zero, assigned once at class load.
 */
package zaldarix.api;

public final class DefaultValues {
    public static final int zero;

    static {
        zero = 0;
    }
}
