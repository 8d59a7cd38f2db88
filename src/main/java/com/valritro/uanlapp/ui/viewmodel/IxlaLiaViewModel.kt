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
import ui.coroutines.IxlaLiaAssignmentDetailCoroutine

/**
 * Each call brackets its request with its own loading flag: true before it, false once the result
 * is stored.
 */
class IxlaLiaViewModel(val ixlaLiaRepository: LockerRemoteSource) : ViewModel() {
    val assignmentsLoadingState = MutableLiveData<Boolean>()
    val classesLoadingState = MutableLiveData<Boolean>()
    val assignmentDetailLoadingState = MutableLiveData<Boolean>()
    val teamPhotoLoadingState = MutableLiveData<Boolean>()
    val sectionLoadingState = MutableLiveData<Boolean>()
    val membersLoadingState = MutableLiveData<Boolean>()
    val userPhotoLoadingState = MutableLiveData<Boolean>()

    val assignmentsList = MutableLiveData<Resource<AssignmentsResponse>>()
    val assignmentDetail = MutableLiveData<Resource<AssignmentDetailResponse>>()
    val profilePhoto = MutableLiveData<Resource<TeamPhoto>>()
    val images = MutableLiveData<Resource<TeamPhoto>>()
    val classResult = MutableLiveData<Resource<ClassResponse>>()
    val membersResult = MutableLiveData<Resource<Any>>()



    /**
     * A new call launches a separate coroutine and does not cancel an earlier one, so the last one
     * to finish sets assignmentsList.
     */
    fun assignments(token: String) = viewModelScope.launch {
        assignmentsLoadingState.value = true
        assignmentsList.value = ixlaLiaRepository.assignments(token)
        assignmentsLoadingState.value = false
    }

    fun teamPhoto(token: String, classId: String) = viewModelScope.launch {
        teamPhotoLoadingState.value = true
        // images and profilePhoto share the TeamPhoto type, but only images is written here.
        images.value = ixlaLiaRepository.teamPhoto(token, classId)
        teamPhotoLoadingState.value = false
    }

    /**
     * The signed-in user's own photo, as the raw response body.
     */
    fun fetchUserPhoto(token: String) = viewModelScope.launch {
        userPhotoLoadingState.value = true
        profilePhoto.value = ixlaLiaRepository.userPhoto(token)
        userPhotoLoadingState.value = false
    }

    // The assignment detail screen's names: its loading flag, the team photo, the class and the
    // assignment.
    val loadingState: MutableLiveData<Boolean> get() = assignmentDetailLoadingState
    val imageState: MutableLiveData<Resource<TeamPhoto>> get() = images
    val dataState: MutableLiveData<Resource<ClassResponse>> get() = classResult
    val detailState: MutableLiveData<Resource<AssignmentDetailResponse>> get() = assignmentDetail

    /**
     * The class of the assignment detail screen (dataState) and its team photo (imageState).
     */
    fun getAssignments(token: String, classId: String) = viewModelScope.launch {
        assignmentDetailLoadingState.value = true
        classResult.value = ixlaLiaRepository.classDetail(token, classId)
        images.value = ixlaLiaRepository.teamPhoto(token, classId)
        assignmentDetailLoadingState.value = false
    }

    /**
     * One assignment of a class (detailState).
     */
    fun loadAssignmentDetail(token: String, classId: String, assignmentId: String) = viewModelScope.launch {
        IxlaLiaAssignmentDetailCoroutine(this@IxlaLiaViewModel, token, classId, assignmentId)()
    }
}
