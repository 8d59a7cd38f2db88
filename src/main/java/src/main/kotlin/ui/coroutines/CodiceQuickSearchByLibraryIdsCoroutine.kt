package ui.coroutines

import app.codice.params.CodiceQuickSearchByIdsParams
import com.valritro.uanlapp.ui.viewmodel.CodiceViewModel

class CodiceQuickSearchByLibraryIdsCoroutine(
    private val viewModel: CodiceViewModel,
    private val request: CodiceQuickSearchByIdsParams
) {

    suspend operator fun invoke() {
        // Uses its own libraryIdsLoadingState, so other Codice loads leave this flag alone.
        viewModel.libraryIdsLoadingState.value = true
        viewModel.libraryIdsResult.value = viewModel.codiceRepository.quickSearchByIds(request)
        viewModel.libraryIdsLoadingState.value = false
    }

}
