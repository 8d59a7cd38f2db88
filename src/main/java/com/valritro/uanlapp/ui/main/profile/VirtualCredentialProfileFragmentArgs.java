/*
 * Holds the one required string argument of its destination. fromBundle rejects a missing key or a
 * null value with IllegalArgumentException, so every instance it builds has a non-null
 * base64ProfilePhoto; the public constructor does no such check.
 */
package com.valritro.uanlapp.ui.main.profile;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the credential photo dialog: the photo as Base64 text. NavArgsLazy builds it
 * through fromBundle.
 */
public final class VirtualCredentialProfileFragmentArgs implements NavArgs {
    public final String base64ProfilePhoto;

    public VirtualCredentialProfileFragmentArgs(String base64ProfilePhoto) {
        this.base64ProfilePhoto = base64ProfilePhoto;
    }

    public static VirtualCredentialProfileFragmentArgs fromBundle(Bundle bundle) {
        // Sets the loader the Bundle uses when it unparcels its values, before any key is read.
        bundle.setClassLoader(VirtualCredentialProfileFragmentArgs.class.getClassLoader());
        // The key test and the null test are separate: a key that is present with a null value
        // passes this check and fails the next one.
        if (!bundle.containsKey("base64ProfilePhoto")) {
            throw new IllegalArgumentException("Required argument \"base64ProfilePhoto\" is missing and does not have an android:defaultValue");
        }
        String base64ProfilePhoto = bundle.getString("base64ProfilePhoto");
        if (base64ProfilePhoto == null) {
            throw new IllegalArgumentException("Argument \"base64ProfilePhoto\" is marked as non-null but was passed a null value.");
        }
        return new VirtualCredentialProfileFragmentArgs(base64ProfilePhoto);
    }

    public String getBase64ProfilePhoto() {
        return base64ProfilePhoto;
    }
}
