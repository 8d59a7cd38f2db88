/*
 * Holds the academic screens' state for the life of one view model. Remote callbacks deliver
 * enrollments, grades, kardex entries and the user session into LiveData fields, and loadSchedule
 * pulls the schedule through a coroutine from the same repository. Every callback first clears the
 * shared loading flag, then publishes either its error text to messageState or its non-null data
 * to its own state field. Schedule loads are cached: once a schedule or a message is held, later
 * loads return at once unless forceRefresh is true. Schedule failures are also sent once on
 * errorFlow.
 */
package com.valritro.uanlapp.ui.viewmodel

import academic.Grade
import academic.KardexEntry
import academic.ScheduleEntry
import academic.VirtualCredential
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.LockerDetailCallback
import app.api.LockerListCallback
import app.api.Result
import app.api.SectionsCallback
import app.api.SectionsRemoteSource
import app.api.UpdateCallback
import app.model.ScheduleParams
import app.ui.IdlingResourceHolder
import model2.UserSession
import com.valritro.uanlapp.utilities.ObritraUserType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ObritraViewModel(
    private val obritraRepo: SectionsRemoteSource
) : ViewModel(),
    SectionsCallback,
    LockerListCallback,
    LockerDetailCallback,
    UpdateCallback {

    /** The records repository, for the kardex and grades loads that the screens start. */
    val repository: SectionsRemoteSource
        get() = obritraRepo

    /**
     * Backs schedulesState and is filled only by loadSchedule; once it holds a value, later loads
     * without forceRefresh skip the repository.
     */
    private val schedules: MutableLiveData<List<ScheduleEntry>>
            by lazy {
                MutableLiveData<List<ScheduleEntry>>()
            }

    /**
     * Shared by all callbacks and by loadSchedule, so it holds the latest error from any source;
     * once it is set, it also stops loadSchedule from retrying unless forceRefresh is passed.
     */
    private val message: MutableLiveData<String>
            by lazy {
                MutableLiveData<String>()
            }

    private val loading: MutableLiveData<Boolean>
            by lazy {
                MutableLiveData<Boolean>()
            }

    /**
     * Created with no replay and no buffer, so an error emitted while nothing collects is lost,
     * and emit suspends the schedule coroutine until the current collectors receive it.
     */
    private val errorEvents = MutableSharedFlow<UiState>()
    val errorFlow: SharedFlow<UiState> = errorEvents.asSharedFlow()

//region para callbacks

    val profileState: MutableLiveData<UserSession> by lazy {
        MutableLiveData<UserSession>()
    }
    val subjectsState: MutableLiveData<List<KardexEntry>>
            by lazy {
                MutableLiveData<List<KardexEntry>>()
            }
    val gradesState: MutableLiveData<List<VirtualCredential>>
            by lazy {
                MutableLiveData<List<VirtualCredential>>()
            }
    val enrollmentsState: MutableLiveData<List<Grade>>
            by lazy {
                MutableLiveData<List<Grade>>()
            }

    val schedulesState: MutableLiveData<List<ScheduleEntry>>
        get() = schedules

    val messageState: MutableLiveData<String>
        get() = message

    val loadingState: MutableLiveData<Boolean>
        get() = loading

    /**
     * Posts rather than sets, so this callback may be invoked off the main thread. A non-empty
     * error wins over data; with an empty error and null data, only the loading flag changes.
     */
    override fun onLoaded(data: List<Grade>?, error: String) {
        loading.postValue(false)
        if (error.isNullOrEmpty() == false) {
            messageState.postValue(error.toString())
        } else {
            if (error.isNullOrEmpty() && data != null)
                enrollmentsState.postValue(data)
        }
    }

    /**
     * Assigns values directly, which LiveData allows only on the main thread, unlike the posting
     * callbacks such as onLoaded and onLoaded2.
     */
    override fun onUpdated(data: List<VirtualCredential>?, error: String) {
        loading.value = false
        if (error.isNullOrEmpty() == false) {
            messageState.value = error.toString()
        } else {
            if (error.isNullOrEmpty() && data != null)
                gradesState.value = data
        }
    }

    override fun onLoaded2(data: List<KardexEntry>?, error: String) {
        loading.postValue(false)
        if (error.isNullOrEmpty() == false) {
            messageState.postValue(error.toString())
        } else {
            if (error.isNullOrEmpty() && data != null)
                subjectsState.postValue(data)
        }
    }

    override fun onDetailLoaded(data: UserSession?, error: String) {
        loading.value = false
        if (error.isNullOrEmpty() == false) {
            messageState.value = error.toString()
        } else {
            if (error.isNullOrEmpty() && data != null)
                profileState.value = data
        }
    }

    /**
     * Messages that are empty or only whitespace are dropped, but the loading flag is cleared
     * either way; the other onError variants follow the same rule.
     */
    override fun onError2(message: String) {
        loading.postValue(false)
        if (message.trim().isNotEmpty())
            messageState.postValue(message)
    }

    override fun onError(message: String) {
        loading.value = false
        if (message.trim().isNotEmpty())
            messageState.value = message
    }

    override fun onError4(message: String) {
        loading.value = false
        if (message.trim().isNotEmpty())
            messageState.value = message
    }

    override fun onError3(message: String) {
        loading.postValue(false)
        if (message.trim().isNotEmpty())
            messageState.postValue(message)
    }

    //endregion

    fun loadSchedule(obritraScheduleParams: ScheduleParams, userType: ObritraUserType, forceRefresh : Boolean = false): Job =
        viewModelScope.launch {
            // Incremented before the cache check so that each exit below pairs it with exactly one
            // decrement, letting UI tests wait for this load.
            IdlingResourceHolder.increment()
            // Keep what is already loaded (schedule or error) unless a refresh is forced
            if ((schedules.value != null || message.value != null) && !forceRefresh) {
                loading.value = false
                IdlingResourceHolder.decrement()
                return@launch
            }
            loading.value = true
            try {
            // Students pass the whole parameter object; every other user type passes only
            // enrolment, career id and trim.
            when (val result = when (userType) {
                ObritraUserType.STUDENT -> obritraRepo.getScheduleWithParams(obritraScheduleParams)
                else -> obritraRepo.getSchedule(
                    obritraScheduleParams.enrolment,
                    obritraScheduleParams.careerId,
                    obritraScheduleParams.trim
                )
            }) {
                is Result.Success ->  {

                    schedules.value = result.value
                }
                is Result.Failure -> {
                    message.value = result.errorMessage
                    // A null error text still yields one event, with a fixed fallback message,
                    // while message keeps the null.
                    errorEvents.emit(UiState.Error(result.errorMessage ?: "Error desconocido"))
                }
            }

            } finally {
                // Runs on success, failure, exception or cancellation, so the loading flag and the
                // idling counter do not stay raised after the coroutine ends.
                loading.value = false
                IdlingResourceHolder.decrement()
            }

        }

    /**
     * Event type carried by errorFlow; Error is its only case.
     */
    sealed class UiState {
        data class Error(val message: String) : UiState()
    }


}
