/*
 * Wraps two remote calls, fetching remote configs and registering a token body, and publishes a
 * loading flag around each awaited Result into LiveData that screens observe.
 */
package com.valritro.uanlapp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.CatalogRemoteSource
import app.api.Result
import model2.RemoteConfigs
import app.remote2.FcmTokenBody

class MiddlewareViewModel(private val repository: CatalogRemoteSource) : ViewModel() {
    val remoteConfigLoading = MutableLiveData<Boolean>()
    val addTokenLoading = MutableLiveData<Boolean>()
    val remoteConfigResult = MutableLiveData<Result<RemoteConfigs>>()
    val addTokenResult = MutableLiveData<Result<Any>>()

    /**
     * This runs in the caller's coroutine, and LiveData.value may only be set on the main thread,
     * so callers of both methods must resume on it.
     */
    suspend fun remoteConfig() {
        remoteConfigLoading.value = true
        remoteConfigResult.value = repository.remoteConfig()
        remoteConfigLoading.value = false
    }

    suspend fun addToken(token: String, body: FcmTokenBody) {
        addTokenLoading.value = true
        addTokenResult.value = repository.addToken(token, body)
        addTokenLoading.value = false
    }
}
