/*
 * Tracks a locker pick's outcome and the number of lockers requested as state flows. pickLocker
 * resets the outcome, calls the API with the user's id and the current count, then publishes
 * Success or Error.
 */
package com.valritro.uanlapp.ui.lockers.pick

import androidx.lifecycle.ViewModel
import app.network.ApiService
import app.lockers.pick.PickResult
import app.ui.UiError
import app.remoteconfig.UserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LockersPickViewModel(private val lockersRepository: ApiService, private val userRepository: UserRepository) :
    ViewModel() {

    /**
     * pickResultFlow and pickResults expose this same flow read-only, and only pickLocker writes
     * it.
     */
    private val pickResultState = MutableStateFlow<PickResult>(PickResult.Idle.INSTANCE)
    val pickResultFlow: StateFlow<PickResult> = pickResultState.asStateFlow()
    val pickResults: StateFlow<PickResult> get() = pickResultFlow

    /**
     * Starts at 1. lockerCount and numberOfLockers share this one flow, so writes through
     * numberOfLockers show up in lockerCount.
     */
    private val lockerCountState = MutableStateFlow(1)
    val lockerCount: StateFlow<Int> = lockerCountState.asStateFlow()
    // The writable count under the name the count dropdown (SetLockersCountLambda) sets.
    @JvmField val numberOfLockers: MutableStateFlow<Int> = lockerCountState

    suspend fun pickLocker(lockerId: String) {
        // Clears any earlier Success or Error before the request starts.
        pickResultState.value = PickResult.Idle.INSTANCE

        // Throws if primarySource is null, before any request is made. The count is read once, at
        // call time.
        userRepository.primarySource!!.let { user ->
            lockersRepository.getLockerRegistriesForPeriod(lockerId, user.id, lockerCount.value)
                .onSuccess {
                    // The message is fixed, and the success value is ignored.
                    pickResultState.value = PickResult.Success("Locker picked successfully")
                }.onFailure { error ->
                    pickResultState.value =
                        PickResult.Error(UiError(error.errorDetail, error.isAuthenticationError))
                }
        }
    }
}
