/*
 * Refreshes the view model's popups from the repository, with isRefreshing set to true while the
 * fetch runs. The class also implements Function2 so it can be passed to launch. invoke(scope,
 * completion) wraps the suspending invoke in a block and starts it on the caller's thread against
 * that completion.
 */
package ui.coroutines

import com.valritro.uanlapp.ui.viewmodel.BannersViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class BannersEventsCoroutine(
    private val viewModel: BannersViewModel
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    // The launchable form that EventsFragment.loadBanners hands to launch: the completion is not kept.
    constructor(viewModel: BannersViewModel, completion: Continuation<*>?) : this(viewModel)

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        val block: suspend () -> Unit = { invoke() }
        // Returns the block's result if it finishes without suspending, or the suspended marker,
        // in which case completion is resumed later.
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    suspend operator fun invoke() {
        viewModel.isRefreshing.value = true
        viewModel.popups.value = viewModel.bannersRepository.fetchPopups()
        // If fetchPopups throws, this line is never reached and isRefreshing stays true.
        viewModel.isRefreshing.value = false
    }

}
