/*
 * Checks that a Context is non-null, using the given text as the failure message, then returns a
 * new empty StringBuilder.
 */
package app.ui.maintemp;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class StringBuilders {
    public static StringBuilder newStringBuilder(Context context, String str) {
        Intrinsics.checkNotNullExpressionValue(context, str);
        return new StringBuilder();
    }
}
