package app.teams;

/**
 * Stateless helper for folding one more object into a running hash.
 */
public final class HashCombiner {

    // Adds the object's hash to the running hash and scales the sum by the multiplier.
    public static int combine(Object o, int hash, int multiplier) {
        // o must be non-null; a null argument throws NullPointerException.
        return (o.hashCode() + hash) * multiplier;
    }
}
