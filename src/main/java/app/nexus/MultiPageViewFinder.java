/*
 * Finds a view by id in the activity hosting the fragment. The name goes to Kotlin's null check,
 * which throws if no view has that id. requireActivity also throws when the fragment is not
 * attached.
 */
package app.nexus;

import android.view.View;

import com.valritro.uanlapp.ui.main.nexus.MultiPageFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MultiPageViewFinder {
    public static View findActivityView(MultiPageFragment multiPageFragment, int id, String fieldName) {
        View findViewById = multiPageFragment.requireActivity().findViewById(id);
        Intrinsics.checkNotNullExpressionValue(findViewById, fieldName);
        return findViewById;
    }
}
