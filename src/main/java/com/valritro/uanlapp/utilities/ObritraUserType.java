/*
 * Names the user types of the records system with two strings each: the value held by the
 * constant, which getValue and toString return, and the code from the Companion's getCode. The two
 * differ for STUDENT, whose value is "ALUMNO" and whose code is "01", while UNDEFINED uses "-1"
 * for both.
 */
package com.valritro.uanlapp.utilities;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public enum ObritraUserType {
    STUDENT("ALUMNO"),
    PROFESSOR("PROFESOR"),
    UNDEFINED("-1");

    public static final Companion Companion = new Companion(null);
    private final String value;

    /** Kotlin callers call the companion's lookup statically. */
    public static String getCode(ObritraUserType userType) {
        return Companion.getCode(userType);
    }

    ObritraUserType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    @NonNull
    @Override
    public String toString() {
        return value;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Returns a two-digit code for the known types and "-1" for UNDEFINED; a null type throws
         * NullPointerException at the switch.
         */
        public final String getCode(ObritraUserType userType) {
            switch (userType) {
                case STUDENT: {
                    return "01";
                }
                case PROFESSOR: {
                    return "02";
                }
                case UNDEFINED: {
                    return "-1";
                }
            }

            throw new NoWhenBranchMatchedException();
        }
    }
}
