/*
 * Turns a period type given as text into a localized label from string resources. The text is
 * matched against the six constant names with case and spaces ignored. Text that matches no
 * constant gives null, so callers must handle a missing label.
 */
package com.valritro.uanlapp.utilities;

import android.content.Context;

import androidx.annotation.Keep;

import com.valritro.uanlapp.R;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

@Keep
public enum PeriodTypeKardex {
    SEMESTRAL,
    TETRAMESTRAL,
    ESPECIALSEM,
    MENSUAL,
    ANUAL,
    CECPERIODO;

    public static final Companion Companion = new Companion(null);

    /** Kotlin callers call the companion's lookup statically. */
    public static String getLabel(String text, Context context) {
        return Companion.getLabel(text, context);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * text must not be null, because toLowerCase is called on it directly.
         */
        public final String getLabel(String text, Context context) {
            // Lowercases with Locale.ROOT, removes every space, then trims other whitespace at the
            // ends, so " Especial Sem " becomes "especialsem" and matches ESPECIALSEM.
            final String param = StringsKt.trim(StringsKt.replace(text.toLowerCase(Locale.ROOT), " ", "", false)).toString();
            final int resId;

            // Each constant name is lowercased and trimmed the same way before comparing; the
            // names contain no spaces, so only the case change matters.
            if (Intrinsics.areEqual(
                    param,
                    StringsKt.trim(SEMESTRAL.toString().toLowerCase(Locale.ROOT)).toString()
            )) {
                resId = R.string.semester_label;
            }

            else if (Intrinsics.areEqual(
                    param,
                    StringsKt.trim(TETRAMESTRAL.toString().toLowerCase(Locale.ROOT)).toString()
            )) {
                resId = R.string.tetramester_label;
            }

            else if (Intrinsics.areEqual(
                    param,
                    StringsKt.trim(ESPECIALSEM.toString().toLowerCase(Locale.ROOT)).toString()
            )) {
                resId = R.string.semester_esp_label;
            }

            else if (Intrinsics.areEqual(
                    param,
                    StringsKt.trim(MENSUAL.toString().toLowerCase(Locale.ROOT)).toString()
            )) {
                resId = R.string.month_label;
            }

            else if (Intrinsics.areEqual(
                    param,
                    StringsKt.trim(ANUAL.toString().toLowerCase(Locale.ROOT)).toString()
            )) {
                resId = R.string.year_label;
            }

            else if (Intrinsics.areEqual(
                    param,
                    StringsKt.trim(CECPERIODO.toString().toLowerCase(Locale.ROOT)).toString()
            )) {
                resId = R.string.cec_label;
            }

            else {
                // Unknown text gives no label, and context is not used on this path.
                return null;
            }

            // A single resource lookup happens, after the branch above has picked the id.
            return context.getString(resId);
        }
    }
}
