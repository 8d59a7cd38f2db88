/*
 * Names five request types of the records system, and each constant carries a numeric string code
 * that toString returns. The Companion's getCode returns the same strings from a switch, so the
 * codes live in two places that must be kept matching. The codes are not contiguous:
 * VIRTUALCREDENTIAL gives "24" both ways.
 */
package com.valritro.uanlapp.utilities;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public enum ObritraPetitionType {
    LOGIN("1"),
    KARDEX("2"),
    GRADES("3"),
    SCHEDULE("4"),
    VIRTUALCREDENTIAL("24");

    public static final Companion Companion = new Companion(null);

    /** Kotlin callers call the companion's lookup statically. */
    public static String getCode(ObritraPetitionType petitionType) {
        return Companion.getCode(petitionType);
    }
    private final String value;

    ObritraPetitionType(String value) {
        this.value = value;
    }

    /**
     * Returns the code, not the constant name, so string concatenation gives "3" for GRADES;
     * name() still gives "GRADES".
     */
    @NonNull
    @Override
    public String toString() {
        return value;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final String getCode(ObritraPetitionType petitionType) {
            switch (petitionType) {
                case LOGIN: {
                    return "1";
                }
                case KARDEX: {
                    return "2";
                }
                case GRADES: {
                    return "3";
                }
                case SCHEDULE: {
                    return "4";
                }
                case VIRTUALCREDENTIAL: {
                    return "24";
                }
            }

            // Reached only for a constant without a case here.
            throw new NoWhenBranchMatchedException();
        }
    }
}
