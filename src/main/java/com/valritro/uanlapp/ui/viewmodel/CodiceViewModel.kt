/*
 * Holds the loading flags and result LiveData for a catalogue search screen, and runs the search
 * through the remote source's acceptCommitment call. Each call is launched in viewModelScope, so
 * it is cancelled when the ViewModel is cleared, and it writes its flag and result on the main
 * thread.
 */
package com.valritro.uanlapp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import codice.BibliographicInformationResponse
import codice.MyAccountResponse
import codice.QuickSearchResponse
import codice.QuickSearchTypesList
import app.codice.params.CodiceQuickSearchParams
import app.commitments.data.CommitmentsRemoteSource
import app.api.Result as Resource
import kotlinx.coroutines.launch

class CodiceViewModel(val codiceRepository: CommitmentsRemoteSource) : ViewModel() {
    val loadingState = MutableLiveData<Boolean>()
    val typesLoadingState = MutableLiveData<Boolean>()
    val libraryIdsLoadingState = MutableLiveData<Boolean>()
    val searchLoadingState = MutableLiveData<Boolean>()
    val bibliographicLoadingState = MutableLiveData<Boolean>()
    val actionLoadingState = MutableLiveData<Boolean>()
    val exportLoadingState = MutableLiveData<Boolean>()
    val myAccountLoadingState = MutableLiveData<Boolean>()

    val quickSearchTypes = MutableLiveData<Resource<QuickSearchTypesList>>()
    val actionResult = MutableLiveData<Resource<Any>>()
    val exportResult = MutableLiveData<Resource<Any>>()
    val quickSearchResults = MutableLiveData<Resource<QuickSearchResponse>>()
    val libraryIdsResult = MutableLiveData<Resource<QuickSearchResponse>>()

    val bibliographicInfo = MutableLiveData<Resource<BibliographicInformationResponse>>()
    val myAccount = MutableLiveData<Resource<MyAccountResponse>>()

    /**
     * Sets searchLoadingState to true, waits for acceptCommitment with the possibly null params,
     * stores the Result in quickSearchResults, then clears the flag. Overlapping calls are not
     * cancelled, so the flag drops when the first one finishes and the result comes from whichever
     * finishes last.
     */
    fun quickSearch(params: CodiceQuickSearchParams?) = viewModelScope.launch {
        searchLoadingState.value = true
        quickSearchResults.value = codiceRepository.acceptCommitment(params)
        searchLoadingState.value = false
    }
}
