/*
 * Gets the fragment's context, checks it is non-null using the given expression text as the error
 * label, then passes the editor and that context to ObritraHtmlUtils.clearAuthTokens.
 */
package app.nexus;

import android.content.Context;
import android.content.SharedPreferences;

import app.ui.ObritraHtmlUtils;
import com.valritro.uanlapp.ui.main.nexus.TaskDetailFragment;
import kotlin.jvm.internal.Intrinsics;

public final class EditorUtils {
   public static void applyEditor(TaskDetailFragment fragment, String expression, SharedPreferences.Editor editor) {
      Context context = fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, expression);
      ObritraHtmlUtils.clearAuthTokens(editor, context);
   }
}
