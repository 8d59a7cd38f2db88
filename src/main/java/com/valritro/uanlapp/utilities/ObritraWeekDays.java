/*
 * Numbers the days of the week from MONDAY as 1 to SUNDAY as 7 through the Companion's toNumber,
 * which the enum's static toNumber forwards to.
 */
package com.valritro.uanlapp.utilities;

import androidx.annotation.Keep;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public enum ObritraWeekDays {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY;

    public static final Companion Companion = new Companion(null);

    /** Kotlin callers call the companion's lookup statically. */
    public static int toNumber(ObritraWeekDays item) {
        return Companion.toNumber(item);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * The week starts on Monday, so SUNDAY is 7; java.util.Calendar numbers differently, with
         * Sunday as 1 and Monday as 2, so its values cannot be compared with these directly.
         */
        public final int toNumber(ObritraWeekDays item) {
            switch (item) {
                case MONDAY: {
                    return 1;
                }

                case TUESDAY: {
                    return 2;
                }

                case WEDNESDAY: {
                    return 3;
                }

                case THURSDAY: {
                    return 4;
                }

                case FRIDAY: {
                    return 5;
                }

                case SATURDAY: {
                    return 6;
                }

                case SUNDAY: {
                    return 7;
                }
            }

            // Reached only if a constant is added without a case.
            throw new NoWhenBranchMatchedException();
        }
    }
}
