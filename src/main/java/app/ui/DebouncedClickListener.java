/*
 * Wraps a click handler so it runs at most once per 300 ms window, measured against the last
 * accepted click of any instance.
 */
package app.ui;

import android.view.View;

import app.ui.upcoming.ClickDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener {
    // Shared by all instances, so clicks are debounced across the whole app.
    public static long lastClickTime;

    public final View.OnClickListener listener;

    public DebouncedClickListener(Function1<? super View, Unit> onClick) {
        this.listener = new ClickDispatcher(onClick);
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        long currentTimeMillis = System.currentTimeMillis();
        // Ignored clicks leave the timestamp unchanged: after a click at 1000 ms, one at 1200 is
        // dropped and one at 1300 runs.
        if (currentTimeMillis < lastClickTime + 300) {
            return;
        }
        lastClickTime = currentTimeMillis;
        this.listener.onClick(v);
    }
}
