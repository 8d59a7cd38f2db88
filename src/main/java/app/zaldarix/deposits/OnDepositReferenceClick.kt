package app.zaldarix.deposits

import app.zaldarix.model.ActiveDepositReference

/**
 * What a tap on an active deposit reference row does, under the member name
 * app.ui.adapters.DispatchingClickListener calls; the adapter calls it as a function.
 */
fun interface OnDepositReferenceClick {
    fun onItemClick(item: ActiveDepositReference)

    operator fun invoke(item: ActiveDepositReference) = onItemClick(item)
}
