/*
 * Reloads the students of one teacher group into a view model. It asks the model's repository for
 * the students of the given period, subject, group and currency. On success it stores them in the
 * model state; on failure it emits an Error event built by ErrorMapper.
 */
package ui.teacher.groups

import app.api.Result as Resource
import com.valritro.uanlapp.ui.main.obritra.teacher.classes.detail.ObritraTeacherGroupStudentsViewModel
import errors.ErrorMapper
import app.ui.IdlingResourceHolder

class ObritraTeacherGroupStudentsRefreshJob(
    private val model: ObritraTeacherGroupStudentsViewModel,
    private val idPeriodo: String,
    private val idSubjectWithGroup: String,
    private val idGroup: String,
    private val idCurrency: String
) {

    suspend fun run() {
        IdlingResourceHolder.increment()

        try {
            when (val request = model.repository.fetchGroupStudents(
                periodId = idPeriodo,
                subjectId = idSubjectWithGroup,
                groupId = idGroup,
                currencyId = idCurrency
            )) {
                is Resource.Success -> {
                    // copy replaces only the students list and keeps every other field of the
                    // current state.
                    model.mutableState.value = model.mutableState.value.copy(
                        students = request.value
                    )
                }
                is Resource.Failure -> {
                    model.events.emit(ObritraTeacherGroupStudentsViewModel.UiEvent.Error(ErrorMapper.fromFailure(request)))
                }
            }

            // Sent after either outcome, so on failure it follows the Error event.
            model.events.emit(ObritraTeacherGroupStudentsViewModel.UiEvent.Loading)
        } finally {
            // The counter is lowered after the events above are emitted, or when the work ends early.
            IdlingResourceHolder.decrement()
        }
    }
}
