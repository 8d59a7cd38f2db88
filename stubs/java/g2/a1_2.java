package g2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Thin class under the obfuscated name that the first commit's code calls (R8-merged statics of
 * androidx.navigation and androidx.lifecycle): j is NavHostFragment.findNavController, l is
 * Lifecycle.coroutineScope.
 */
public final class a1_2 {
    private a1_2() {
    }

    public static NavController j(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static LifecycleCoroutineScope l(Lifecycle lifecycle) {
        return LifecycleKt.getCoroutineScope(lifecycle);
    }
}
