/*
 * Exposes the remote source's account and notification calls as LiveData. Each method sets its
 * loading flag, awaits one repository call, stores the returned Result and then clears the flag.
 * The work runs in viewModelScope, so it stops when the ViewModel is cleared, and the LiveData
 * values are set on the main thread. Observers should watch the flag and result that a method
 * actually writes, which for notificationsMark are readLoadingState and readResult.
 */
package com.valritro.uanlapp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import retrofit2.Response as HttpResponse
import app.remote2.FcmTokenBody
import app.remote2.NotificationsCountResponse
import app.remote2.NotificationsMarkBody
import app.api.AccountRemoteSource
import app.api.Result as Resource
import kotlinx.coroutines.launch

class Middleware2ViewModel(private val repo: AccountRemoteSource) : ViewModel() {
    val logoutLoadingState = MutableLiveData<Boolean>()
    val removeTokenLoadingState = MutableLiveData<Boolean>()
    val syncLoadingState = MutableLiveData<Boolean>()
    val readLoadingState = MutableLiveData<Boolean>()
    val countLoadingState = MutableLiveData<Boolean>()

    /**
     * These results wrap the raw Retrofit response, so they carry the HTTP status and headers
     * along with the empty Unit body.
     */
    val logoutResult = MutableLiveData<Resource<HttpResponse<Unit>>>()
    val removeTokenResult = MutableLiveData<Resource<HttpResponse<Unit>>>()
    val notificationsCount = MutableLiveData<Resource<NotificationsCountResponse>>()
    val readResult = MutableLiveData<Resource<HttpResponse<Unit>>>()
    val updateResult = MutableLiveData<Resource<HttpResponse<Unit>>>()

    // The session-expiry handlers of the course platform's screens read the two results and call
    // logout under these names: tokenData is removeTokenResult, sessionData is logoutResult.
    @JvmField val tokenData = removeTokenResult
    @JvmField val sessionData = logoutResult



    /**
     * loadUpcoming and refreshToken below run this same call, so they also write logoutResult and
     * logoutLoadingState.
     */
    fun logout(token: String) = viewModelScope.launch {
        logoutLoadingState.value = true
        logoutResult.value = repo.logout(token)
        logoutLoadingState.value = false
    }

    fun loadUpcoming(token: String) = logout(token)

    fun refreshToken(token: String) = logout(token)

    /**
     * The nullable FCM body is passed to the repository unchanged.
     */
    fun removeToken(token: String, fcmTokenBody: FcmTokenBody?) = viewModelScope.launch {
        removeTokenLoadingState.value = true
        removeTokenResult.value = repo.removeToken(token, fcmTokenBody)
        removeTokenLoadingState.value = false
    }

    /**
     * Counts the notifications; null unread and all fall back to the repository's defaults.
     */
    fun fetchNotifications(unread: String?, all: String?) = viewModelScope.launch {
        countLoadingState.value = true
        notificationsCount.value = repo.notificationsCount(unread, all)
        countLoadingState.value = false
    }

    fun notificationsMark(body: NotificationsMarkBody) = viewModelScope.launch {
        readLoadingState.value = true
        readResult.value = repo.notificationsMark(body)
        readLoadingState.value = false
    }
}
