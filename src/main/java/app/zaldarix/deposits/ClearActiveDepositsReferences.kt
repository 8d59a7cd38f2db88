package app.zaldarix.deposits

import com.valritro.uanlapp.ui.zaldarix.deposits_history.ZaldarixDepositsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Pull-to-refresh of the active deposit references when they never loaded: there is no list to keep, so the state
 * goes back to Loading and they are loaded anew.
 */
class ClearActiveDepositsReferences(
    private val viewModel: ZaldarixDepositsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.activeDepositsReferences()
    }
}
