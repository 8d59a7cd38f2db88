/*
 * Enumerates two request kinds; the Companion has no members beyond its constructor.
 */
package com.valritro.uanlapp.utilities;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public enum CodicePetitionType {
    SEARCHANDLIBRARIES,
    ALPHABETICALSEARCH;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
