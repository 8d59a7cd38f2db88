package com.valritro.uanlapp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.LockerRemoteSource
import app.api.Result as Resource
import app.teams.AssignmentDetailResponse
import app.teams.AssignmentsResponse
import app.teams.ClassResponse
import okhttp3.ResponseBody as TeamPhoto
import kotlinx.coroutines.launch

/**
 * Each call brackets its request with its own loading flag: true before it, false once the result
 * is stored.
 */
class IxlaLiaViewModel(private val ixlaLiaRepo: LockerRemoteSource) : ViewModel() {
    val assignmentsLoadingState = MutableLiveData<Boolean>()
    val classesLoadingState = MutableLiveData<Boolean>()
    val detailLoadingState = MutableLiveData<Boolean>()
    val teamPhotoLoadingState = MutableLiveData<Boolean>()
    val sectionLoadingState = MutableLiveData<Boolean>()
    val membersLoadingState = MutableLiveData<Boolean>()

    val assignmentsResult = MutableLiveData<Resource<AssignmentsResponse>>()
    val assignmentDetailResult = MutableLiveData<Resource<AssignmentDetailResponse>>()
    val resourceResult = MutableLiveData<Resource<TeamPhoto>>()
    val teamPhotoResult = MutableLiveData<Resource<TeamPhoto>>()
    val classResult = MutableLiveData<Resource<ClassResponse>>()
    val membersResult = MutableLiveData<Resource<Any>>()



    /**
     * A new call launches a separate coroutine and does not cancel an earlier one, so the last one
     * to finish sets assignmentsResult.
     */
    fun assignments(token: String) = viewModelScope.launch {
        assignmentsLoadingState.value = true
        assignmentsResult.value = ixlaLiaRepo.assignments(token)
        assignmentsLoadingState.value = false
    }

    fun teamPhoto(token: String, classId: String) = viewModelScope.launch {
        teamPhotoLoadingState.value = true
        // teamPhotoResult and resourceResult share the TeamPhoto type, but only teamPhotoResult is
        // written here.
        teamPhotoResult.value = ixlaLiaRepo.teamPhoto(token, classId)
        teamPhotoLoadingState.value = false
    }
}
