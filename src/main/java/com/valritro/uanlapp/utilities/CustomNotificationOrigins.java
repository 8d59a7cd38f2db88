/*
 * Maps each of three notification origins to a fixed integer code, 1 to 3 in declaration order,
 * through the Companion's toCode; the static toId forwards to it.
 */
package com.valritro.uanlapp.utilities;

import androidx.annotation.Keep;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public enum CustomNotificationOrigins {
    OBRITRA1,
    NEXUS1,
    IXLALIA1;

    public static final Companion Companion = new Companion(null);

    /** Kotlin callers call the companion's code lookup statically, under the name toId. */
    public static int toId(CustomNotificationOrigins item) {
        return Companion.toCode(item);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Each code is written out, so reordering the constants would not change it; a null item
         * throws NullPointerException at the switch.
         */
        public final int toCode(CustomNotificationOrigins item) {
            switch (item) {
                case OBRITRA1: {
                    return 1;
                }
                case NEXUS1: {
                    return 2;
                }
                case IXLALIA1: {
                    return 3;
                }
            }

            // Reached only if a constant is added without a case here.
            throw new NoWhenBranchMatchedException();
        }
    }


}
