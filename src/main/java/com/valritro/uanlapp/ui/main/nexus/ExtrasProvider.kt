package com.valritro.uanlapp.ui.main.nexus

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the owner's default creation extras when it has them, otherwise empty extras
class ExtrasProvider(
    ownerProducer: () -> Any,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * This forces the lazy owner when called, so it must be ready then. The result is never null.
     */
    override fun invoke(): CreationExtras =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
