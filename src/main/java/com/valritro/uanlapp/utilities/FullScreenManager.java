/*
 * Lets the hosting activity's window lay out past the screen limits while an observed lifecycle is
 * started, and restores those limits on stop. The fragment field is read directly, so it must be
 * set before the first start or stop event or a NullPointerException follows.
 */
package com.valritro.uanlapp.utilities;

import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class FullScreenManager implements LifecycleEventObserver {
    public Fragment fragment;

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        Window wnd;

        switch (event) {
            case ON_START: {
                wnd = fragment.requireActivity().getWindow();
                wnd.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

                break;
            }

            case ON_STOP: {
                wnd = fragment.requireActivity().getWindow();
                wnd.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

                break;
            }

            default: return;
        }
    }
}
