package w3;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;

/**
 * Thin class under the obfuscated name that the first commit's code calls (R8-merged statics of
 * androidx.lifecycle and androidx.core): n is ViewModel.viewModelScope, b is bundleOf.
 */
public final class c_2 {
    private c_2() {
    }

    public static CoroutineScope n(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static Bundle b(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
