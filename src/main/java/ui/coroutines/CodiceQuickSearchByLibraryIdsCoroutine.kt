/*
 * Runs a quick search by ids through the repository and stores the result in libraryIdsResult.
 * libraryIdsLoadingState is true while the search runs. Implementing Function2 lets it be handed
 * to launch. invoke(scope, completion) then starts the suspending invoke directly on the caller's
 * thread.
 */
package ui.coroutines

import app.codice.params.CodiceQuickSearchByIdsParams
import com.valritro.uanlapp.ui.viewmodel.CodiceViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class CodiceQuickSearchByLibraryIdsCoroutine(
    private val viewModel: CodiceViewModel,
    private val request: CodiceQuickSearchByIdsParams
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    // The launchable form that PaginationScrollListener hands to launch: the completion is not kept.
    constructor(viewModel: CodiceViewModel, request: CodiceQuickSearchByIdsParams, completion: Continuation<*>?) :
        this(viewModel, request)

    /**
     * scope is unused; the block runs without dispatcher interception and returns its result or
     * the suspended marker.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        val block: suspend () -> Unit = { invoke() }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    /**
     * Every call runs a new search with the same request, replacing any earlier result.
     */
    suspend operator fun invoke() {
        viewModel.libraryIdsLoadingState.value = true
        viewModel.libraryIdsResult.value = viewModel.codiceRepository.quickSearchByIds(request)
        viewModel.libraryIdsLoadingState.value = false
    }

}
