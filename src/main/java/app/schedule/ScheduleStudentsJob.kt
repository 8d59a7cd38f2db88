package app.schedule

import academic.ScheduleEntry
import app.api.Result
import app.obritra.data.ObritraHubRepositories
import com.valritro.uanlapp.ui.main.obritra.ObritraTeacherHubViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * The class-list job the schedule item dialog launches for a teacher. It marks the groups as
 * loading, fetches the teacher's groups once per view model (kept in items), finds the group of
 * the tapped class by learning unit and group, and sets it as the group the hub navigates to with
 * TeacherHubToStudentsArgs. A failed fetch or a class with no matching group only clears the
 * loading flag. The continuation argument is the one R8's suspend-lambda constructor took.
 */
class ScheduleStudentsJob(
    private val viewModel: ObritraTeacherHubViewModel,
    private val entry: ScheduleEntry,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableState.update { ObritraTeacherHubUiState(it.targetGroup, true) }
        val repositories = viewModel.repository as ObritraHubRepositories
        val groups = viewModel.items ?: run {
            val user = repositories.userRepository.primarySource!!
            val result = repositories.groupsRepository.getGroups(user.id, repositories.keyCdProvider.keyCd, user.sessionId)
            (result as? Result.Success)?.value?.also { viewModel.items = it }
        }
        val target = groups?.firstOrNull {
            it.subject?.trim() == entry.learningUnitName?.trim() && it.group?.trim() == entry.group?.trim()
        }
        viewModel.mutableState.update { ObritraTeacherHubUiState(target ?: it.targetGroup, false) }
    }
}
