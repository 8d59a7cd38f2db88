/*
 * Adapts a Kotlin one-argument function to an AndroidX LiveData Observer, so each value LiveData
 * delivers goes straight to the wrapped function. The constructor stores the function and a kind
 * number, and onChanged switches on that number. Every branch, the default included, runs the same
 * three steps, so the number changes nothing about what happens. MainMenuResultHandler attaches
 * one with kind 0 around a SessionSaveHandler, and the one-argument constructor gives kind -1,
 * which lands in the default branch.
 */
package mainmenu;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state beyond its two final fields, so one instance can be registered on a LiveData and
 * later removed by reference, as MainMenuResultHandler does with removeObserver.
 */
public final /* synthetic */ class LiveDataObserver implements Observer {

    /**
     * The handler that receives every delivered value; it is set once by the constructor and
     * checked for null each time a value arrives rather than at construction.
     */
    public final /* synthetic */ Function1 function;
    /**
     * Selects a branch in onChanged; any int is accepted, since values outside the listed cases
     * fall to the default branch.
     */
    public final /* synthetic */ int kind;

    @Override
    public final void onChanged(Object object) {
        // LiveData calls this on the main thread with its current value, which may be null if the
        // LiveData holds null; the value is passed on unchanged.
        switch (this.kind) {
            case 7: {
                Function1 function = this.function;
                // Throws if the stored function is null, so a null handler fails at the first
                // delivery, not when the observer is built.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The function's return value, Unit for the handlers in this package, is dropped
                // because onChanged returns nothing.
                function.invoke(object);
                return;
            }
            case 8: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Identical to the kind 7 branch: the null check runs again on every delivery, not
                // once.
                function.invoke(object);
                return;
            }
            case 9: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 10: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 11: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 12: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 13: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 14: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 15: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 16: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 17: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 18: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 19: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 20: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 21: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 22: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 23: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 24: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 25: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 26: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 27: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 28: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            // Cases 3 to 6 and 0 to 2 come after 28 only in source order; a switch picks by value,
            // so reordering them changes nothing.
            case 3: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 4: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 5: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 6: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            // Kind 0, used for the logout-result observer, runs the same forwarding steps as every
            // other case.
            case 0: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 1: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 2: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            // Reached by -1 from the one-argument constructor and by any kind outside 0 to 28,
            // with the same outcome.
            default: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
        }
    }

    public LiveDataObserver(Function1 function, int kind) {
        this.kind = kind;
        // The switch has only a default branch, so the function is stored for every kind.
        switch (kind) {
            default: {
                this.function = function;
                return;
            }
        }
    }

    /**
     * The form the Kotlin handlers of the bus purchase page use; every kind forwards alike.
     */
    public LiveDataObserver(Function1 function) {
        // Delegates with kind -1, which no case lists, so onChanged takes the default branch.
        this(function, -1);
    }

}
