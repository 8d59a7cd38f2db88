package z3;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

/**
 * Thin class under the obfuscated name that the first commit's code calls (androidx ViewBindings
 * and LifecycleOwnerKt, merged): each member hands on to the real one.
 */
public final class b_2 {
    private b_2() {
    }

    public static <T extends View> T c(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static LifecycleCoroutineScope e(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
