/*
 * Empty zero-argument callback whose invoke only returns Unit.
 */
package app.lockers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitActionThree extends Lambda implements Function0 {

    /**
     * One shared instance is enough because the callback holds no fields and has no effect.
     */
    public static final UnitActionThree INSTANCE = new UnitActionThree();

    public UnitActionThree() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
