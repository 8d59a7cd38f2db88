package z3;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

/**
 * Thin class under the name that the first commit's code imports for two library statics:
 * c hands on to androidx ViewBindings.findChildViewById, e to LifecycleOwnerKt.getLifecycleScope.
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
