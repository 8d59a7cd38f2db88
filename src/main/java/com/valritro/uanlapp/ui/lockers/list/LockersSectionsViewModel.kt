/*
 * Loads locker sections for the primary user and exposes them as a read-only StateFlow. Loading
 * starts in init and can be repeated by calling loadSections. Each load resets the state to
 * Loading, then publishes either the sorted sections or a UiError.
 */
package com.valritro.uanlapp.ui.lockers.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callback.CallbackRegistry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.domain.lockers.SectionBlacklistComparator
import app.domain.lockers.SectionsState
import app.network.ApiService
import app.remoteconfig.UserRepository
import app.ui.UiError
import com.valritro.uanlapp.domain.models.lockers.Section

class LockersSectionsViewModel(
    private val lockersRepository: ApiService,
    private val activeUserProvider: UserRepository
) : ViewModel() {
    private val sectionsState = MutableStateFlow<SectionsState>(SectionsState.Loading)

    val sections: StateFlow<SectionsState> = sectionsState.asStateFlow()

    init {
        loadSections()
    }

    /**
     * Returns the launched Job, so a caller can join or cancel it, and overlapping calls each run
     * their own fetch.
     */
    fun loadSections() = viewModelScope.launch {
        // A null primary source throws here, and the state is not reset to Loading.
        val account = activeUserProvider.getPrimarySource()!!
        val studentId = account.id

        // Resetting to Loading lets a retry after a failure show loading again.
        sectionsState.update { SectionsState.Loading }

        lockersRepository.getSections(studentId).apply {
            this.onSuccess { sectionsList ->
                sectionsState.update {
                    SectionsState.Success(
                        sections = sectionsList.sections
                            .sortedWith(SectionBlacklistComparator<Section>()),
                    )
                }
            }

            this.onFailure { error ->
                if (error.isAuthenticationError) {
                    // Only authentication errors reach the callback. If none is registered the
                    // safe call skips it, and the Failure state is still published below.
                    CallbackRegistry.callback?.deliverResponse(error.errorDetail)
                }

                sectionsState.update {
                    SectionsState.Failure(
                        error = UiError(error.errorDetail, error.isAuthenticationError),
                    )
                }
            }
        }
    }
}
