/*
 * Coroutine body that sends a ticket purchase with the given authorization token and body through
 * the view model's repository, then stores the Result in stopResult.
 */
package ui.coroutines

import app.remote.BuyTicketBody
import com.valritro.uanlapp.ui.viewmodel.WelnoRelViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Buys a ticket for the selected schedule; the reply goes to stopResult (observed by
 * SessionResultLambda).
 */
class BuyTicketContinuation(
    private val viewModel: WelnoRelViewModel,
    private val token: String,
    private val body: BuyTicketBody
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    /**
     * The extra completion argument is accepted and ignored.
     */
    constructor(viewModel: WelnoRelViewModel, token: String, body: BuyTicketBody, completion: Continuation<*>?) :
        this(viewModel, token, body)

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        // Wrapping the suspend invoke in a lambda lets it run on the caller's continuation. The
        // call returns COROUTINE_SUSPENDED while the request is pending.
        val block: suspend () -> Unit = { invoke() }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    suspend operator fun invoke() {
        viewModel.stopResult.value = viewModel.repository.fetchStudentStatus(token, body)
    }
}
