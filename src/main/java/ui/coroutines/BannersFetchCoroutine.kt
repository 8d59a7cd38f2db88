/*
 * Loads banners once into the view model, with isLoading set to true around the repository call.
 * As a Function2 it can be passed to launch. invoke(scope, completion) starts the suspending
 * invoke directly on the caller's thread, ignoring scope.
 */
package ui.coroutines

import com.valritro.uanlapp.ui.viewmodel.BannersViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class BannersFetchCoroutine(
    private val viewModel: BannersViewModel
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    // The launchable form that BannersViewModel.fetchBanners hands to launch: the completion is not kept.
    constructor(viewModel: BannersViewModel, completion: Continuation<*>?) : this(viewModel)

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        val block: suspend () -> Unit = { invoke() }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    suspend operator fun invoke() {
        // Once banners holds a non-null value, later calls skip both the fetch and the loading
        // flag, so repeated launches do not refetch.
        if (viewModel.banners.value == null) {
            viewModel.isLoading.value = true

            viewModel.banners.value = viewModel.bannersRepository.fetchBanners()

            // An exception from fetchBanners skips this reset and leaves isLoading true.
            viewModel.isLoading.value = false
        }
    }

}
