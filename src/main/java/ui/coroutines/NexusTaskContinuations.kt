package ui.coroutines

import app.remote.DeleteHomeworkBody
import app.remote.EvidenceDetailBody
import app.remote.PiaDetailBody
import com.valritro.uanlapp.ui.viewmodel.NexusViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nexus.dto.NexusParams

/*
 * The task detail's coroutine blocks, launched from Java in the view model's scope
 * (BuildersKt.launch(scope, context, start, new X(viewModel, params, body, null))). Each runs one
 * request of the Nexus repository and publishes its Result in the LiveData the task detail
 * observes.
 */

/** Removes a delivery; the result lands in submitTeamHomeworkStatus, whose observer reloads. */
class DeleteHomeworkContinuation(
    private val viewModel: NexusViewModel,
    private val params: NexusParams,
    private val body: DeleteHomeworkBody,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitTeamHomeworkStatus.value = viewModel.repository.deleteHomework(params, body)
    }
}

/** Loads the detail of an evidence or activity into submitHomeworkStatus. */
class EvidenceDetailContinuation(
    private val viewModel: NexusViewModel,
    private val params: NexusParams,
    private val body: EvidenceDetailBody,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.evidenceLoading.value = true
        viewModel.submitHomeworkStatus.value = viewModel.repository.evidenceDetail(params, body)
        viewModel.evidenceLoading.value = false
    }
}

/** Loads the detail of an integrating product (PIA) into submitHomeworkResult. */
class PiaDetailContinuation(
    private val viewModel: NexusViewModel,
    private val params: NexusParams,
    private val body: PiaDetailBody,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.piaDetailLoading.value = true
        viewModel.submitHomeworkResult.value = viewModel.repository.piaDetail(params, body)
        viewModel.piaDetailLoading.value = false
    }
}
