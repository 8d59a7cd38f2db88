/*
 * Single-argument function that returns null for any input. LockerListContent passes its shared
 * instance to the LockerIndexLookup constructor.
 */
package app.domain.lockers;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class NullKeyProvider extends Lambda implements Function1 {
    public static final NullKeyProvider INSTANCE = new NullKeyProvider();

    public NullKeyProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return null;
    }
}
