/*
 * Gives each of twelve main menu entries a fixed integer id, 1 through 12 in declaration order,
 * through the Companion's toId; the enum's static toId forwards there.
 */
package com.valritro.uanlapp.utilities;

import androidx.annotation.Keep;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public enum MainMenuItem {
    SIASEMI,
    NEXUSMI,
    CODICEMI,
    TEAMSMI,
    ASISTESEGUROMI,
    TIGREBUSMI,
    BOLETOSMI,
    UNIONLINEMI,
    EVENTOSUANL,
    CDIE,
    ZALDARIX,
    LOCKERS;

    public static final Companion Companion = new Companion(null);

    /** Kotlin callers call the companion's lookup statically. */
    public static int toId(MainMenuItem item) {
        return Companion.toId(item);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * The ids equal ordinal() plus 1 today, but each is written out. Adding a constant in the
         * middle would therefore leave existing ids unchanged, so LOCKERS stays 12, while the new
         * constant would need its own case.
         */
        public final int toId(MainMenuItem item) {
            switch (item) {
                case SIASEMI: {
                    return 1;
                }

                case NEXUSMI: {
                    return 2;
                }

                case CODICEMI: {
                    return 3;
                }

                case TEAMSMI: {
                    return 4;
                }

                case ASISTESEGUROMI: {
                    return 5;
                }

                case TIGREBUSMI: {
                    return 6;
                }

                case BOLETOSMI: {
                    return 7;
                }

                case UNIONLINEMI: {
                    return 8;
                }

                case EVENTOSUANL: {
                    return 9;
                }

                case CDIE: {
                    return 10;
                }

                case ZALDARIX: {
                    return 11;
                }

                case LOCKERS: {
                    return 12;
                }
            }

            // Reached only for a constant with no case above; a null item fails earlier, with a
            // NullPointerException at the switch.
            throw new NoWhenBranchMatchedException();
        }
    }
}
