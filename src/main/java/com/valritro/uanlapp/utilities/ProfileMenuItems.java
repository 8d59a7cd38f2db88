/*
 * Gives each of four profile menu entries an integer id, 1 to 4 in declaration order, through the
 * Companion's toId; the static toId forwards there.
 */
package com.valritro.uanlapp.utilities;

import androidx.annotation.Keep;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public enum ProfileMenuItems {
    GENERALSTUDYPLAN,
    SIASENOTIFICATIONS,
    NEXUSNOTITIFCATIONS,
    MSTEAMSNOTITIFCATIONS;

    public static final Companion Companion = new Companion(null);

    /**
     * Static entry point for callers that do not go through the Companion.
     */
    public static int toId(ProfileMenuItems item) {
        return Companion.toId(item);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final int toId(ProfileMenuItems item) {
            switch (item) {
                case GENERALSTUDYPLAN: {
                    return 1;
                }
                case SIASENOTIFICATIONS: {
                    return 2;
                }
                case  NEXUSNOTITIFCATIONS: {
                    return 3;
                }
                case MSTEAMSNOTITIFCATIONS: {
                    return 4;
                }
            }

            // Reached only if a constant is added without a case; a null item fails earlier, at
            // the switch.
            throw new NoWhenBranchMatchedException();
        }
    }
}
