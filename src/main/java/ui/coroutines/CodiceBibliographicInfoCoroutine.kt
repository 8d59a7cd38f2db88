/*
 * Submits request through the repository's submitForm and stores the result in bibliographicInfo.
 * bibliographicLoadingState is true while waiting.
 */
package ui.coroutines

import app.codice.params.CodiceBibliographicInformationParams
import com.valritro.uanlapp.ui.viewmodel.CodiceViewModel

class CodiceBibliographicInfoCoroutine(
    private val viewModel: CodiceViewModel,
    private val request: CodiceBibliographicInformationParams
) {

    suspend operator fun invoke() {
        viewModel.bibliographicLoadingState.value = true
        // If submitForm throws, the loading state is not reset to false.
        viewModel.bibliographicInfo.value = viewModel.codiceRepository.submitForm(request)
        viewModel.bibliographicLoadingState.value = false
    }

}
