/*
 * Adapts an untyped owner producer into a ViewModelStoreOwner supplier.
 */
package com.valritro.uanlapp.ui.main.nexus

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(
    private val owner: () -> Any,
) : () -> ViewModelStoreOwner {
    /**
     * Calls the producer anew each time; the cast throws ClassCastException for non-owners.
     */
    override fun invoke(): ViewModelStoreOwner = owner() as ViewModelStoreOwner
}
