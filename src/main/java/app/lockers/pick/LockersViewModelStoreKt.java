/*
 * Forces the lazily supplied ViewModelStoreOwner and returns its ViewModelStore.
 */
package app.lockers.pick;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class LockersViewModelStoreKt {
    public static ViewModelStore getViewModelStore(Lazy lazy, String errorMessage) {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
        // If the store is null, this throws with the caller's errorMessage instead of returning
        // null.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, errorMessage);
        return viewModelStore;
    }
}
