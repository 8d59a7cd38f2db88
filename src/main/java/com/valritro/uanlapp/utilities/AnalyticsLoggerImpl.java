/*
 * Logs a screen view through an AnalyticsTracker each time an observed lifecycle owner resumes,
 * using the screen name and class from the AnalyticsScreen given at construction. Nothing is
 * logged until registerLifecycle has added this observer to an owner.
 */
package com.valritro.uanlapp.utilities;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ui.AnalyticsTracker;

public final class AnalyticsLoggerImpl implements LifecycleEventObserver {
    public final AnalyticsTracker analyticsTracker;
    public final AnalyticsScreen screenInfo;

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME:
                // Log a screen view each time the owner resumes
                analyticsTracker.track("screen", screenInfo.screenName, screenInfo.screenClass, null);
                break;

            // Other events, such as pause or stop, log nothing.
            default:
                break;
        }
    }

    public AnalyticsLoggerImpl(AnalyticsScreen screen) {
        screenInfo = screen;
        // Each instance creates its own tracker.
        analyticsTracker = new AnalyticsTracker();
    }

    public void registerLifecycle(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }
}
