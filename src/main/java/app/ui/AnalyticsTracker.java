/*
 * Logs analytics events to Firebase, with collection switched on when the tracker is built. track
 * turns a click or event type into an event named type_name with the given bundle, and a screen
 * type into a screen_view event carrying the name and screen class. Any other type is dropped.
 * trackWithDefaults lets callers omit the last two arguments through a mask.
 */
package app.ui;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTracker {

    public final FirebaseAnalytics analytics;

    public AnalyticsTracker() {
        FirebaseAnalytics firebaseAnalytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
        this.analytics = firebaseAnalytics;
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
    }

    public final void track(String type, String name, String screenClass, Bundle bundle) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(name, "name");
        // Branches on the string hash first, and each branch then checks equals, so only the exact
        // strings screen, click and event are logged.
        int hashCode = type.hashCode();
        if (hashCode != -907689876) {
            if (hashCode != 94750088) {
                if (hashCode == 96891546 && type.equals("event")) {
                    FirebaseAnalytics firebaseAnalytics = this.analytics;
                    firebaseAnalytics.logEvent(type + "_" + name, bundle);
                    return;
                }
                return;
            }
            if (!type.equals("click")) {
                return;
            }
            FirebaseAnalytics firebaseAnalytics2 = this.analytics;
            firebaseAnalytics2.logEvent(type + "_" + name, bundle);
            return;
        }
        // A screen without a class is not logged.
        if (type.equals("screen") && screenClass != null) {
            FirebaseAnalytics firebaseAnalytics3 = this.analytics;
            Bundle bundle2 = BundleKt.bundleOf(new Pair<>("screen_name", name), new Pair<>("screen_class", screenClass));
            firebaseAnalytics3.logEvent("screen_view", bundle2);
        }
    }

    /**
     * Bit 4 nulls screenClass and bit 8 nulls bundle; for example, mask 12 clears both.
     */
    public static void trackWithDefaults(AnalyticsTracker tracker, String type, String name, String screenClass, Bundle bundle, int mask) {
        if ((mask & 4) != 0) {
            screenClass = null;
        }
        if ((mask & 8) != 0) {
            bundle = null;
        }
        tracker.track(type, name, screenClass, bundle);
    }
}
