package app.nexus;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class LiveDataForwarder implements Observer {
    /** Call site this observer was created for; every kind forwards the value unchanged. */
    public final int kind;
    public final Function1 function;

    @Override
    public final void onChanged(Object value) {
        // Only the value is passed on; a null function fails here, not at construction.
        function.invoke(value);
    }

    public LiveDataForwarder(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }
}
