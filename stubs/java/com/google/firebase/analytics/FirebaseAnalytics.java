package com.google.firebase.analytics;

import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for Firebase Analytics, which is not served here: while collection is enabled it writes
 * each event to the log instead of sending it.
 */
public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    private boolean enabled = true;

    public static FirebaseAnalytics getInstance() {
        return INSTANCE;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void logEvent(String name, Bundle params) {
        if (enabled) {
            Log.i("FirebaseAnalytics", name + " " + params);
        }
    }
}
