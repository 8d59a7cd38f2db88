package app.ui;

import androidx.test.espresso.idling.CountingIdlingResource;

/**
 * Every increment should be paired with one decrement. Extra decrements while idle are ignored.
 */
public final class IdlingResourceHolder {
    public static final IdlingResourceHolder instance = null;

    public static final CountingIdlingResource idlingResource = new CountingIdlingResource("GLOBAL");

    public static final void decrement() {
        // Only decrement while busy so the counter never goes below zero.
        if (!idlingResource.isIdleNow()) {
            idlingResource.decrement();
        }
    }

    public static final void increment() {
        idlingResource.increment();
    }
}
