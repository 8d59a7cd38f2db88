/*
 * Drives the bus screens. Each load method runs on viewModelScope, raises its own loading flag,
 * stores the repository's Result in a matching LiveData, then lowers the flag. Observers see the
 * new result before the flag goes false, because the result is assigned first. Several fields are
 * exposed both directly as JVM fields and through getter properties that return the same
 * instances.
 */
package com.valritro.uanlapp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.Result
import app.api.StudentRemoteSource
import app.remote.LoginPassengerBody
import app.welnorel.response.WelnoRelBuyTicketResponse
import app.welnorel.response.WelnoRelLoginPassengerResponse
import app.welnorel.response.WelnoRelRoutesResponse
import app.welnorel.response.WelnoRelSchedulesResponse
import app.welnorel.response.WelnoRelTicketsResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WelnoRelViewModel(
    private val welnoRelRepo: StudentRemoteSource
) :
    ViewModel() {

    private val loginLoading = MutableLiveData<Boolean>()
    private val routesLoading = MutableLiveData<Boolean>()
    private val scheduleLoading = MutableLiveData<Boolean>()
    /**
     * Exposed both as a JVM field and through positionLoadingState, which returns this same
     * object.
     */
    @JvmField val busLoading = MutableLiveData<Boolean>()
    private val profileLoading = MutableLiveData<Boolean>()

    private val loginResult = MutableLiveData<Result<WelnoRelLoginPassengerResponse>>()
    @JvmField val routesResult = MutableLiveData<Result<WelnoRelRoutesResponse>>()
    @JvmField val positionResult = MutableLiveData<Result<WelnoRelSchedulesResponse>>()
    @JvmField val stopResult = MutableLiveData<Result<WelnoRelBuyTicketResponse>>()
    @JvmField val etaResult = MutableLiveData<Result<WelnoRelTicketsResponse>>()

    val loginLoadingState: MutableLiveData<Boolean>
        get() = loginLoading

    val routesLoadingState: MutableLiveData<Boolean>
        get() = routesLoading

    val positionLoadingState: MutableLiveData<Boolean>
        get() = busLoading

    val scheduleLoadingState: MutableLiveData<Boolean>
        get() = scheduleLoading

    val profileLoadingState: MutableLiveData<Boolean>
        get() = profileLoading

    val loginResultState: MutableLiveData<Result<WelnoRelLoginPassengerResponse>>
        get() = loginResult

    val routesResultState: MutableLiveData<Result<WelnoRelRoutesResponse>>
        get() = routesResult

    val positionResultState: MutableLiveData<Result<WelnoRelSchedulesResponse>>
        get() = positionResult

    val stopResultState: MutableLiveData<Result<WelnoRelBuyTicketResponse>>
        get() = stopResult

    val etaResultState: MutableLiveData<Result<WelnoRelTicketsResponse>>
        get() = etaResult

    /**
     * The flag stays true for as long as the repository call is suspended, and whatever Result
     * comes back, success or failure, replaces the previous login result.
     */
    fun loginPassenger(loginPassengerBody: LoginPassengerBody): Job = viewModelScope.launch {
        loginLoading.value = true
        loginResult.value = welnoRelRepo.fetchStudentRecord(loginPassengerBody)
        loginLoading.value = false
    }

    /**
     * The token is passed through unchanged; each call overwrites routesResult, so observers see
     * only the latest routes or failure.
     */
    fun loadRoutes(token: String): Job = viewModelScope.launch {
        routesLoading.value = true
        routesResult.value = welnoRelRepo.fetchRoutes(token)
        routesLoading.value = false
    }

    // The bus repository, for the launchable blocks in ui.coroutines (schedules, purchase, tickets).
    val repository: StudentRemoteSource
        get() = welnoRelRepo


}
