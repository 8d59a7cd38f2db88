/*
 * Sets the hosting activity's window to full brightness while an observed lifecycle is started,
 * and drops that override on stop. The fragment field must be set before the first start or stop
 * event, because both cases read it through getFragment, which throws while it is still null.
 */
package com.valritro.uanlapp.utilities;

import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class FullBrightnessManager implements LifecycleEventObserver {
    public Fragment fragment;

    /**
     * Throws Kotlin's uninitialized-property exception instead of returning null, so the return
     * below is not reached.
     */
    public final Fragment getFragment() {
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragment");
            return null;
        }

        return fragment;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        Window window;
        WindowManager.LayoutParams brightnessAttr;
        float brightness;

        switch (event) {
            case ON_START:
                window = this.getFragment().requireActivity().getWindow();
                brightnessAttr = this.getFragment().requireActivity().getWindow().getAttributes();
                // 1 is the top of the 0 to 1 brightness range.
                brightness = 1;
            break;

            case ON_STOP:
                window = this.getFragment().requireActivity().getWindow();
                brightnessAttr = this.getFragment().requireActivity().getWindow().getAttributes();
                // -1 is the value of BRIGHTNESS_OVERRIDE_NONE, which hands brightness back to the
                // user's setting.
                brightness = -1;
            break;

            default: return;
        }

        // Changing the attributes object is not enough on its own; setAttributes applies the
        // change to the window.
        brightnessAttr.screenBrightness = brightness;
        window.setAttributes(brightnessAttr);
    }
}
