package app.lockers.pick;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LockersPickComposables {

    // Only holds the shared composable lambdas; no instance is ever created.
    public static final LockersPickComposables INSTANCE = null;

    /**
     * Created once at class load and shared, so every composition reuses the same reserve-button
     * label lambda rather than allocating a new one.
     */
    public static Function2<Composer, Integer, Unit> reserveButtonContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(371668661, false, ReserveButtonLambda.INSTANCE);
}
