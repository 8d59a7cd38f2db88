package app.lockers.pick

import com.valritro.uanlapp.domain.models.lockers.Section
import com.valritro.uanlapp.ui.lockers.pick.LockersPickViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The pick coroutine that LaunchSectionLoadLambda launches in the view model's scope: asks for the
 * chosen number of lockers in the section and, once the request has succeeded, runs onComplete
 * (which refreshes the lockers list and goes back to it). A failure is left to the pick result,
 * which the fragment shows.
 */
class LockersPickLoad(
    private val viewModel: LockersPickViewModel,
    private val section: Section,
    private val onComplete: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        val block: suspend () -> Unit = {
            viewModel.pickLocker(section.id)
            if (viewModel.pickResultFlow.value is PickResult.Success) {
                onComplete()
            }
        }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
