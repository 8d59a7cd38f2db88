/*
 * Adapts a Kotlin one-argument function to a LiveData Observer and tags it with an integer kind.
 * Every branch of onChanged, including the default, passes the emitted value to callback
 * unchanged, so kind never alters what the callback receives. Kinds 6 to 8 only read a static int
 * first. The constructor accepts any kind, because its switch has nothing but a default branch.
 */
package app.welnorel;

import androidx.lifecycle.Observer;
import com.valritro.uanlapp.ui.main.trigrebus.WelnoRelFragment;
import kotlin.jvm.functions.Function1;

public final class CallbackObserver implements Observer {
    /**
     * Fixed at construction; values outside 0 to 9 fall through to the default branch, which
     * behaves the same.
     */
    public final int kind;
    public final Function1 callback;

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                {
                    // The value is handed over uncast, so the callback must accept whatever type
                    // its LiveData emits.
                    callback.invoke(value);
                    return;
                }
            case 1:
                {
                    callback.invoke(value);
                    return;
                }
            case 2:
                {
                    callback.invoke(value);
                    return;
                }
            case 3:
                {
                    callback.invoke(value);
                    return;
                }
            case 4:
                {
                    callback.invoke(value);
                    return;
                }
            case 5:
                {
                    callback.invoke(value);
                    return;
                }
            case 6:
                {
                    int ignored = WelnoRelFragment.DEFAULT_VALUE;
                    callback.invoke(value);
                    return;
                }
            case 7:
                {
                    // WelnoRelFragment2.DEFAULT_VALUE is a static final int constant of 0, so this
                    // read has no effect on what follows.
                    int ignored = WelnoRelFragment2.DEFAULT_VALUE;
                    callback.invoke(value);
                    return;
                }
            case 8:
                {
                    int ignored = WelnoRelFragment2.DEFAULT_VALUE;
                    callback.invoke(value);
                    return;
                }
            case 9:
                {
                    callback.invoke(value);
                    return;
                }
            default:
                {
                    callback.invoke(value);
                    return;
                }
        }
    }

    public CallbackObserver(Function1 callback, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.callback = callback;
                return;
        }
    }
}
