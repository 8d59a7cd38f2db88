/*
 * Maps six homework element kinds to the integer ids 1 to 6 through the Companion's toId, which
 * the enum's static toId forwards to.
 */
package com.valritro.uanlapp.utilities;

import androidx.annotation.Keep;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public enum NexusHomeworkElementType {
    EVIDENCE,
    PIA,
    ACTIVITY,
    EXAM,
    FORUM,
    GRADECONCEPT;

    public static final Companion Companion = new Companion(null);

    /** Kotlin callers call the companion's lookup statically. */
    public static int toId(NexusHomeworkElementType item) {
        return Companion.toId(item);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Ids follow declaration order: for example, EXAM is the fourth constant and gives 4.
         */
        public final int toId(NexusHomeworkElementType item) {
            switch (item) {
                case EVIDENCE: {
                    return 1;
                }
                case PIA: {
                    return 2;
                }
                case ACTIVITY: {
                    return 3;
                }
                case EXAM: {
                    return 4;
                }
                case FORUM: {
                    return 5;
                }
                case GRADECONCEPT: {
                    return 6;
                }
            }

            // Reached only if a constant is added without its own case.
            throw new NoWhenBranchMatchedException();
        }
    }
}
