package ui.coroutines

import com.valritro.uanlapp.ui.viewmodel.WelnoRelViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the schedules of the route picked in the purchase page: scheduleLoadingState while the
 * request runs, the reply in positionResult (observed by SchedulesStateHandler).
 */
class GetSchedulesByRouteContinuation(
    private val viewModel: WelnoRelViewModel,
    private val token: String,
    private val routeId: String
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    constructor(viewModel: WelnoRelViewModel, token: String, routeId: String, completion: Continuation<*>?) :
        this(viewModel, token, routeId)

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        val block: suspend () -> Unit = { invoke() }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    suspend operator fun invoke() {
        viewModel.scheduleLoadingState.value = true
        viewModel.positionResult.value = viewModel.repository.fetchSchedules(token, routeId)
        viewModel.scheduleLoadingState.value = false
    }
}
