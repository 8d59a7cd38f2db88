/*
 * Holds one composable lambda, created when the class loads, that wraps
 * RetryLabelContent.INSTANCE; PlaceholderImageView passes this same instance as every retry
 * button's content.
 */
package app.ui.retry;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RetryContentCache {

    public static final RetryContentCache INSTANCE = null;

    public static Function2<Composer, Integer, Unit> cachedComposable = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(416837739, false, RetryLabelContent.INSTANCE);
}
