/*
 * Takes the fragment's context, with requireContext failing if it is detached, and checks it under
 * the given expression name. It then passes the editor and context to
 * ObritraHtmlUtils.clearAuthTokens.
 */
package app.nexus;

import android.content.Context;
import android.content.SharedPreferences;

import com.valritro.uanlapp.ui.main.nexus.MultiPageFragment;

import app.ui.ObritraHtmlUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SessionPreferencesCleaner {
    public static void clearSessionPreferences(MultiPageFragment multiPageFragment, String contextExpression, SharedPreferences.Editor editor) {
        Context requireContext = multiPageFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, contextExpression);
        ObritraHtmlUtils.clearAuthTokens(editor, requireContext);
    }
}
