/*
 * Supplies the owner's ViewModelStore, resolving the lazy owner on the first call.
 */
package com.valritro.uanlapp.ui.main.nexus

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
