/*
 * Lists the entries the app stores in shared preferences and maps each one to the string key it is
 * stored under. The Companion's getStorageKey holds that mapping; getStorageKey, getKey and
 * encryptedKey on the enum all return its result. readString and getEncryptedString read a stored
 * string through SharedPreferencesHelper, with a default value. Several stored keys differ from
 * the constant names, so looking a value up by name() would miss them.
 */
package com.valritro.uanlapp.utilities;

import androidx.annotation.Keep;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public enum SharedEncryptedKeys {
    AUTHTOKEN,
    USER_ID,
    USER,
    KEYCD,
    DESCCD,
    OBAPP1,
    OBNOVELTIES1,
    OBNEXUS1,
    STOBJ,
    LIBOBJ,
    PNDURI,
    SCHUOBJ,
    SCHUSOOBJ,
    ACTNOTIFS,
    ACTNOTIFS1,
    ACTNOTIFS2,
    ACTNOTIFS3,
    TOKENNEXUS,
    ROLNEXUS,
    AREANEXUS,
    NEXUSUAOBJ,
    NEXUSUASOOBJ,
    ACTNOTIFN,
    ACTNOTIFN1,
    ACTNOTIFN2,
    ACTNOTIFN3,
    ACTNOTIFM,
    ACTNOTIFM1,
    ACTNOTIFM2,
    ACTNOTIFM3,
    MSTEAMSAOBJ,
    MSTEAMSASOOBJ,
    TOKENMSTEAMS,
    TOKENTIGREBUS,
    TBROUTESOBJ,
    TBSCHEDULESOBJ,
    TOKENMIDDLE,
    FCMTOKEN,
    REMEMBERME,
    REMEBERED_USER_TYPE;

    public static final Companion Companion = new Companion(null);

    /** Kotlin callers call the companion's lookup statically. */
    public static String getStorageKey(SharedEncryptedKeys value) {
        return Companion.getStorageKey(value);
    }

    /** The sign-in's name for the same lookup. */
    public static String getKey(SharedEncryptedKeys value) {
        return Companion.getStorageKey(value);
    }

    /** Kotlin callers call SharedPreferencesHelper's lookup in this form. */
    public static String readString(SharedEncryptedKeys value, android.content.SharedPreferences preferences, String defaultValue) {
        // Passes the Companion instance along with the entry, the preferences and the default to
        // the helper, unchanged.
        return app.remoteconfig.SharedPreferencesHelper.readString(Companion, value, preferences, defaultValue);
    }

    /** The Teams assignments screen's names for the same lookup and read. */
    public static String encryptedKey(SharedEncryptedKeys value) {
        return Companion.getStorageKey(value);
    }

    public static String getEncryptedString(SharedEncryptedKeys value, android.content.SharedPreferences preferences, String defaultValue) {
        // Same read as readString, so both names give the same result for the same arguments.
        return readString(value, preferences, defaultValue);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * The cases are not in declaration order (SCHUOBJ comes after AREANEXUS here), so find a
         * case by its constant, not by its position; a null value throws NullPointerException at
         * the switch.
         */
        public final String getStorageKey(SharedEncryptedKeys value) {
            switch (value) {
                case AUTHTOKEN: {
                    // The auth token is stored under "TOKEN", not under its constant name.
                    return "TOKEN";
                }

                case USER_ID: {
                    // USER_ID is stored as "USER" and the USER constant as "USOBJ"; these two keys
                    // must stay distinct, or the two values would overwrite each other.
                    return "USER";
                }

                case USER: {
                    return "USOBJ";
                }

                case KEYCD: {
                    return "KEYCD";
                }

                case DESCCD: {
                    return "DESCCD";
                }

                case OBAPP1: {
                    return "OBAPP1";
                }

                case OBNOVELTIES1: {
                    return "OBNOVELTIES1";
                }

                case OBNEXUS1: {
                    return "OBNEXUS1";
                }

                case STOBJ: {
                    return "STOBJ";
                }

                case LIBOBJ: {
                    return "LIBOBJ";
                }

                case PNDURI: {
                    return "PNDURI";
                }

                case ACTNOTIFS: {
                    return "ACTNOTIFS";
                }

                case ACTNOTIFS1: {
                    return "ACTNOTIFS1";
                }

                case ACTNOTIFS2: {
                    return "ACTNOTIFS2";
                }

                case ACTNOTIFS3: {
                    return "ACTNOTIFS3";
                }

                case TOKENNEXUS: {
                    return "TOKENNEXUS";
                }

                case ROLNEXUS: {
                    return "ROLNEXUS";
                }

                case AREANEXUS: {
                    return "AREANEXUS";
                }

                case SCHUOBJ: {
                    return "SCHUOBJ";
                }

                case SCHUSOOBJ: {
                    // The stored key is "SCHSOOBJ", one letter shorter than the constant name;
                    // changing it would leave values already saved under this key unread.
                    return "SCHSOOBJ";
                }

                case NEXUSUAOBJ: {
                    return "NEXUSUAOBJ";
                }

                case NEXUSUASOOBJ: {
                    return "NEXUSUASOOBJ";
                }

                case ACTNOTIFN: {
                    return "ACTNOTIFN";
                }

                case ACTNOTIFN1: {
                    return "ACTNOTIFN1";
                }
                case ACTNOTIFN2: {
                    return "ACTNOTIFN2";
                }

                case ACTNOTIFN3: {
                    return "ACTNOTIFN3";
                }

                case ACTNOTIFM: {
                    return "ACTNOTIFM";
                }

                case ACTNOTIFM1: {
                    return "ACTNOTIFM1";
                }
                case ACTNOTIFM2: {
                    return "ACTNOTIFM2";
                }

                case ACTNOTIFM3: {
                    return "ACTNOTIFM3";
                }

                case MSTEAMSAOBJ: {
                    // MSTEAMSAOBJ and MSTEAMSASOOBJ are stored as "MSTEAMSSOBJ" and
                    // "MSTEAMSSSOOBJ", not under their constant names.
                    return "MSTEAMSSOBJ";
                }

                case MSTEAMSASOOBJ: {
                    return "MSTEAMSSSOOBJ";
                }

                case TOKENTIGREBUS: {
                    return "TOKENTIGREBUS";
                }

                case TBROUTESOBJ: {
                    return "TBROUTESOBJ";
                }

                case TBSCHEDULESOBJ: {
                    return "TBSCHEDULESOBJ";
                }

                case TOKENMSTEAMS: {
                    return "TOKENMSTEAMS";
                }

                case TOKENMIDDLE: {
                    return "TOKENMIDDLE";
                }

                case FCMTOKEN: {
                    return "FCMTOKEN";
                }

                case REMEMBERME: {
                    return "REMEMBERME";
                }

                case REMEBERED_USER_TYPE: {
                    // The stored key is spelled exactly like the constant, so renaming either one
                    // needs the other kept in step with it.
                    return "REMEBERED_USER_TYPE";
                }
            }

            // Reached only if a constant is added without a case here, so each new entry needs a
            // case before it is read or written.
            throw new NoWhenBranchMatchedException();
        }
    }
}
