/*
 * Fetches one assignment's detail for the given team and channel into the view model, keeping
 * assignmentDetailLoadingState true while the repository call runs.
 */
package ui.coroutines

import com.valritro.uanlapp.ui.viewmodel.IxlaLiaViewModel

class IxlaLiaAssignmentDetailCoroutine(
    private val viewModel: IxlaLiaViewModel,
    private val teamId: String,
    private val assignmentId: String,
    private val channelId: String
) {

    suspend operator fun invoke() {
        viewModel.assignmentDetailLoadingState.value = true

        // Arguments go in the same order the constructor takes them: teamId, assignmentId,
        // channelId.
        viewModel.assignmentDetail.value = viewModel
            .ixlaLiaRepository
            .assignmentDetail(
                teamId, assignmentId, channelId
            )

        // Skipped when assignmentDetail throws, in which case the flag stays true.
        viewModel.assignmentDetailLoadingState.value = false
    }

}
