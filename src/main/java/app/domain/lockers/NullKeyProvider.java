package app.domain.lockers;

/**
 * Returns null for every input. LockerIndexLookup accepts it but does not store it.
 */
public final class NullKeyProvider extends yk.k_2 implements xk.l_2 {
    public static final NullKeyProvider INSTANCE = new NullKeyProvider();

    public NullKeyProvider() {
        super(1);
    }

    @Override
    public Object K(Object obj) {
        return null;
    }
}
