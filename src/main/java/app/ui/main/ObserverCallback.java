/*
 * Adapter that lets one Kotlin Function1 serve both as a Play services task success listener and
 * as an androidx LiveData Observer. onSuccess goes through b and onChanged through e. Each branch
 * of both switches null-checks the wrapped function and invokes it with the value. The id only
 * decides whether MainAppActivity or MainMenuFragment is touched first.
 */
package app.ui.main;



import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import com.valritro.uanlapp.ui.MainAppActivity;
import com.valritro.uanlapp.ui.main.menu.MainMenuFragment;

// Forwards each value to the wrapped callback; id tells which call site created the instance
public final class ObserverCallback implements com.google.android.gms.tasks.OnSuccessListener, Observer {
    /**
     * Selects a branch in b or e; ids not listed in a switch take that switch's default branch.
     */
    public final int id;
    /**
     * The Kotlin function that receives every value.
     */
    public final Function1 callback;

    public ObserverCallback(Function1 function1, int i) {
        this.id = i;
        this.callback = function1;
    }

    /** The task listener's callback; b forwards it. */
    @Override
    public void onSuccess(Object obj) {
        b(obj);
    }

    /** The observer's callback; e forwards it. */
    @Override
    public void onChanged(Object obj) {
        e(obj);
    }

    /**
     * For ids 0 and 1, MainAppActivity is touched before the callback runs; any other id, such as
     * 2, goes straight to the callback.
     */
    public void b(Object obj) {
        switch (id) {
            case 0:
            case 1: {
                Function1 function1 = this.callback;
                // Static read makes sure the owning class is initialized
                int i = MainAppActivity.DEFAULT_FLAGS;
                // "$tmp0" is the parameter name reported if the callback is null, and the check
                // throws before invoke is reached.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            default: {
                Function1 function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
        }
    }

    /**
     * Id 2 touches MainAppActivity and ids 27 and 28 touch MainMenuFragment; every other id,
     * listed or not, only forwards the value.
     */
    public void e(Object obj) {
        switch (id) {
            case 2: {
                Function1 function1 = this.callback;
                // The same class-initializing read that b performs for ids 0 and 1.
                int i = MainAppActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 5:
            case 6:
            case 7:
            case 8:
            case 9: {
                Function1 function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 14:
            case 15: {
                Function1 function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 16:
            case 17: {
                Function1 function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 20:
            case 21: {
                Function1 function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 22:
            case 23:
            case 24: {
                Function1 function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 25:
            case 26: {
                Function1 function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 27:
            case 28: {
                Function1 function1 = this.callback;
                // The static read loads MainMenuFragment before the callback runs.
                int i = MainMenuFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            // Unlisted ids such as 3 or 10 end up here and behave like the plain listed cases.
            default: {
                Function1 function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
        }
    }
}
