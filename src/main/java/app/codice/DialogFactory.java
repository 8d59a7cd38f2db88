/*
 * Checks that context is non-null, naming expression in the error, then creates and shows a Dialog
 * on context2 and returns it.
 */
package app.codice;

import android.app.Dialog;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class DialogFactory {
    public static Dialog createDialog(Context context, String expression, Context context2) {
        Intrinsics.checkNotNullExpressionValue(context, expression);
        Dialog d = new Dialog(context2);
        d.show();
        return d;
    }
}
