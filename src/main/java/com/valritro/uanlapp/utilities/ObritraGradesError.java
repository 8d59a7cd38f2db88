package com.valritro.uanlapp.utilities;

import android.content.Context;

import androidx.annotation.Keep;

import com.valritro.uanlapp.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public enum ObritraGradesError {
    E1(R.string.obritra_error_no_data),
    E4(R.string.obritra_error_no_period);

    /** The app's own message for this error of the records system. */
    public final int messageId;

    ObritraGradesError(int messageId) {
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
            for (ObritraGradesError value : values()) {
                if (text.startsWith(value.name())) {
                    return context.getString(value.messageId);
                }
            }
            return text;
        }
    }
}
