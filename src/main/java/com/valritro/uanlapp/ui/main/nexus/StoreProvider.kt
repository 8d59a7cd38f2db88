/*
 * Hands out the ViewModelStore of a lazily held owner, forcing that owner only when first invoked.
 */
package com.valritro.uanlapp.ui.main.nexus

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
