package ui.coroutines

import com.valritro.uanlapp.ui.viewmodel.WelnoRelViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the passenger's bus tickets for the wallet: busLoading while the request runs, the reply in
 * etaResult. WalletFragment launches it in the view model's scope with the "Bearer " token.
 */
class LoadTicketsCoroutine(
    private val viewModel: WelnoRelViewModel,
    private val token: String
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    constructor(viewModel: WelnoRelViewModel, token: String, completion: Continuation<*>?) : this(viewModel, token)

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        val block: suspend () -> Unit = { invoke() }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    suspend operator fun invoke() {
        viewModel.busLoading.value = true
        viewModel.etaResult.value = viewModel.repository.fetchTickets(token)
        viewModel.busLoading.value = false
    }
}
