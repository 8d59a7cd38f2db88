/*
 * Connects the Nexus screens to LockerApiService. Each public method launches one coroutine in
 * viewModelScope, sets a loading flag for its operation to true, stores the repository's Result in
 * a LiveData field, then clears the flag. viewModelScope runs on the main dispatcher, so the
 * LiveData values can be set directly, and every launched Job is cancelled when the ViewModel is
 * cleared. Callers get the Job back to join or cancel it, and they watch the paired LiveData
 * fields for progress and outcome. Only login and homeworks also report to IdlingResourceHolder,
 * which brackets their work with an increment and a decrement.
 */
package com.valritro.uanlapp.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.LockerApiService
import app.api.Result
import app.remote.BodyResources
import app.remote.BodyStructure
import app.remote.BodyStudentTeam
import app.remote.BodySubmitHomework
import app.remote.BodySubmitTeamHomework
import app.remote.DeliveriesBody
import app.remote.HomeworksBody
import app.remote.LearningUnitsBody
import app.remote.LinkDeliveryTeamHomeworkBody
import app.ui.IdlingResourceHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nexus.dto.NexusDeliveriesResponse
import nexus.dto.NexusEvidenceDetailResponse
import nexus.dto.NexusHomeworksResponse
import nexus.dto.NexusLearningUnitsResponse
import nexus.dto.NexusLinkDeliveryTeamResponse
import nexus.dto.NexusLoginResponse
import nexus.dto.NexusParams
import nexus.dto.NexusPiaDetailResponse
import nexus.dto.NexusResourcesResponse
import nexus.dto.NexusStructureResponse
import nexus.dto.NexusStudentTeamResponse
import nexus.dto.NexusSubmitDeleteHomeworkResponse
import nexus.dto.NexusSubmitTeamHomeworkResponse

class NexusViewModel(private val nexusRepo: LockerApiService) : ViewModel() {
    /** The repository, for the task detail's coroutine blocks in ui.coroutines. */
    val repository: LockerApiService get() = nexusRepo

    /**
     * There is one flag per operation, so overlapping calls of different methods never clear each
     * other's indicator. Observers see true from launch until the Result is stored.
     */
    val loginLoading = MutableLiveData<Boolean>()
    val homeworksLoading = MutableLiveData<Boolean>()
    val teamLoading = MutableLiveData<Boolean>()
    val learningUnitsLoading = MutableLiveData<Boolean>()
    val detailLoading = MutableLiveData<Boolean>()
    val piaDetailLoading = MutableLiveData<Boolean>()
    val submitHomeworkLoading = MutableLiveData<Boolean>()
    val studentTeamLoading = MutableLiveData<Boolean>()
    val submitTeamHomeworkLoading = MutableLiveData<Boolean>()
    val linkDeliveryTeamLoading = MutableLiveData<Boolean>()
    val evidenceLoading = MutableLiveData<Boolean>()
    val deliveriesLoading = MutableLiveData<Boolean>()
    val resourcesLoading = MutableLiveData<Boolean>()

    /**
     * This field is private and exposed through loginResults, so only login writes it. The other
     * result fields are public and mutable, so screens can also write them.
     */
    private val loginResult = MutableLiveData<Result<NexusLoginResponse>>()
    val loginResults: LiveData<Result<NexusLoginResponse>> = loginResult
    /**
     * Each field keeps the last stored Result, and LiveData replays it to observers that subscribe
     * later. A recreated screen therefore sees the previous outcome without a new request.
     */
    val homeworksResult = MutableLiveData<Result<NexusHomeworksResponse>>()
    val teamResult = MutableLiveData<Result<NexusLearningUnitsResponse>>()
    val studentTeamResult = MutableLiveData<Result<NexusStructureResponse>>()
    val submitHomeworkResult = MutableLiveData<Result<NexusPiaDetailResponse>>()
    val submitHomeworkStatus = MutableLiveData<Result<NexusEvidenceDetailResponse>>()
    val submitHomeworkData = MutableLiveData<Result<NexusSubmitDeleteHomeworkResponse>>()
    val studentTeamData = MutableLiveData<Result<NexusStudentTeamResponse>>()
    val submitTeamHomeworkResult = MutableLiveData<Result<NexusSubmitTeamHomeworkResponse>>()
    val linkDeliveryTeamResult = MutableLiveData<Result<NexusLinkDeliveryTeamResponse>>()
    val submitTeamHomeworkStatus =
        MutableLiveData<Result<NexusSubmitDeleteHomeworkResponse>>()
    val deliveriesResult = MutableLiveData<Result<NexusDeliveriesResponse>>()
    val resourcesResult = MutableLiveData<Result<NexusResourcesResponse>>()

    fun login(query: NexusParams): Job = viewModelScope.launch {
        // The increment comes before any state changes and the decrement after the flag is
        // cleared. This keeps the counter raised for the whole request, and the pair balances when
        // the call returns.
        IdlingResourceHolder.increment()
        loginLoading.value = true
        loginResult.value = nexusRepo.login(query)
        loginLoading.value = false
        IdlingResourceHolder.decrement()
    }

    /** The name the Nexus notifications switch calls [homeworks] by. */
    fun enqueueHomeworks(query: NexusParams, body: HomeworksBody): Job = homeworks(query, body)

    fun homeworks(query: NexusParams, body: HomeworksBody): Job = viewModelScope.launch {
        // This uses the same bracket as login. enqueueHomeworks also ends up here, so a call by
        // either name counts as one pending request in IdlingResourceHolder.
        IdlingResourceHolder.increment()
        homeworksLoading.value = true
        homeworksResult.value = nexusRepo.homeworks(query, body)
        homeworksLoading.value = false
        IdlingResourceHolder.decrement()
    }

    fun studentTeam(query: NexusParams, body: BodyStudentTeam): Job =
        viewModelScope.launch {
            studentTeamLoading.value = true
            // studentTeam writes studentTeamData, not studentTeamResult, which belongs to
            // structure.
            studentTeamData.value = nexusRepo.studentTeam(query, body)
            studentTeamLoading.value = false
        }

    fun submitHomework(query: NexusParams, body: BodySubmitHomework): Job =
        viewModelScope.launch {
            submitHomeworkLoading.value = true
            // The submit result goes to submitHomeworkData. submitHomeworkResult is a different
            // field and is not written here.
            submitHomeworkData.value = nexusRepo.submitHomework(query, body)
            submitHomeworkLoading.value = false
        }

    fun submitTeamHomework(query: NexusParams, body: BodySubmitTeamHomework): Job =
        viewModelScope.launch {
            submitTeamHomeworkLoading.value = true
            submitTeamHomeworkResult.value = nexusRepo.submitTeamHomework(query, body)
            submitTeamHomeworkLoading.value = false
        }

    fun linkDeliveryTeam(query: NexusParams, body: LinkDeliveryTeamHomeworkBody): Job =
        viewModelScope.launch {
            linkDeliveryTeamLoading.value = true
            linkDeliveryTeamResult.value = nexusRepo.linkDeliveryTeam(query, body)
            linkDeliveryTeamLoading.value = false
        }

    fun deliveries(query: NexusParams, body: DeliveriesBody): Job =
        viewModelScope.launch {
            deliveriesLoading.value = true
            deliveriesResult.value = nexusRepo.deliveries(query, body)
            deliveriesLoading.value = false
        }

    fun resources(params: NexusParams, body: BodyResources): Job = viewModelScope.launch {
        resourcesLoading.value = true
        resourcesResult.value = nexusRepo.resources(params, body)
        resourcesLoading.value = false
    }

    /**
     * The course folders of the learning units screen, published in teamResult.
     */
    fun learningUnits(query: NexusParams, body: LearningUnitsBody): Job = viewModelScope.launch {
        learningUnitsLoading.value = true
        // Learning units land in teamResult under learningUnitsLoading, so screens showing these
        // units must watch teamResult rather than a field named after them.
        teamResult.value = nexusRepo.learningUnits(query, body)
        learningUnitsLoading.value = false
    }

    /**
     * The course structure of the learning unit detail, published in studentTeamResult.
     */
    fun structure(query: NexusParams, body: BodyStructure): Job = viewModelScope.launch {
        // This uses detailLoading as its flag, and it writes studentTeamResult, so that field
        // holds structure data whatever its name suggests.
        detailLoading.value = true
        studentTeamResult.value = nexusRepo.structure(query, body)
        detailLoading.value = false
    }
}
