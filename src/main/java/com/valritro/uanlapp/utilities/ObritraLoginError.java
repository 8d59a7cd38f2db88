package com.valritro.uanlapp.utilities;

import android.content.Context;

import androidx.annotation.Keep;

import com.valritro.uanlapp.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public enum ObritraLoginError {
    A1(R.string.obritra_error_user_not_found),
    A2(R.string.obritra_error_wrong_password);

    /** The app's own message for this error of the records system. */
    public final int messageId;

    ObritraLoginError(int messageId) {
        this.messageId = messageId;
    }

    public static String getErrorForString(Context context, String error) {
        return Companion.getErrorForString(context, error);
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * The records system's error text starts with the error's code: a known code gives the
         * app's message, any other text is shown as it came.
         */
        public final String getErrorForString(Context context, String error) {
            String text = error == null ? "" : error.trim();
            for (ObritraLoginError value : values()) {
                if (text.startsWith(value.name())) {
                    return context.getString(value.messageId);
                }
            }
            return text;
        }
    }
}
