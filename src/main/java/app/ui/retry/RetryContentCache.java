package app.ui.retry;

import c1.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RetryContentCache {

    public static final RetryContentCache INSTANCE = null;

    /**
     * Built once when the class loads and shared, so every retry button reuses the same label
     * content.
     */
    public static Function2<h_2, Integer, Unit> cachedComposable = (Function2<h_2, Integer, Unit>) (Function2) g.b_2.A(416837739, false, RetryLabelContent.INSTANCE);
}
