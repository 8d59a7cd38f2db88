package com.valritro.uanlapp.ui.lockers.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callback.CallbackRegistry
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.network.ApiService
import app.remoteconfig.UserRepository
import model2.UserSession
import app.domain.lockers.LockersState
import app.ui.UiError
import javax.inject.Inject

@HiltViewModel
class LockersViewModel @Inject constructor(
    private val lockersRepository: ApiService,
    private val sessionProvider: UserRepository,
) : ViewModel() {

    /**
     * Starts in Loading, so collectors see a loading state before the first fetch finishes.
     */
    private val _lockersState = MutableStateFlow<LockersState>(LockersState.Loading)
    val lockersState: StateFlow<LockersState> = _lockersState.asStateFlow()
    // The writable state under the name LockersFragment uses to clear a shown error.
    val mutableLockersState: MutableStateFlow<LockersState> get() = _lockersState

    /** The toolbar title LockersFragment shows when one is set; none is by default. */
    var screenTitle: String? = null

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    fun startLoading() {
        _lockersState.value = LockersState.Loading
        _isLoading.value = true
    }

    /**
     * Throws inside the launched coroutine if there is no primary session; isLoading is set to
     * false only when the fetch succeeds.
     */
    fun loadLockers() = viewModelScope.launch {
        // Obtenemos la sesión para obtener el ID.
        val session: UserSession = sessionProvider.primarySource!!
        val userId = session.id

        // Inicia loading
        _lockersState.value = LockersState.Loading

        // Ejecuta el request para obtener los lockers del usuario
        val result = lockersRepository.getLockerRegistries(userId)

        // The state keeps only the registry list from the response.
        result.onSuccess { lockersList ->
            _lockersState.value = LockersState.Success(lockersList.lockerRegistries)
            _isLoading.value = false
        }

        // Authentication errors are also passed to the registered callback, if one is set, before
        // the Failure state is published.
        result.onFailure { error ->
            if (error.isAuthenticationError) {
                CallbackRegistry.callback?.deliverResponse(error.errorDetail)
            }

            _lockersState.value = LockersState.Failure(
                UiError(error.errorDetail, error.isAuthenticationError)
            )
        }
    }
}
