package app.nexus;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * LiveData observer that forwards each value to a callback. The index tells
 * the observer sites apart; every site forwards the value the same way.
 */
public final class SwitchObserver implements Observer {
    public final int index;

    public final Function1 callback;

    /**
     * index is stored only. onChanged ignores it and passes every value, null included, to
     * callback.
     */
    public SwitchObserver(Function1 callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }
}
