/*
 * Fetches the quick search types through the repository's fetchProfile into quickSearchTypes.
 * loadingState is true while waiting.
 */
package ui.coroutines

import com.valritro.uanlapp.ui.viewmodel.CodiceViewModel

class CodiceQuickSearchTypesCoroutine(
    private val viewModel: CodiceViewModel
) {

    suspend operator fun invoke() {
        viewModel.loadingState.value = true
        viewModel.quickSearchTypes.value = viewModel.codiceRepository.fetchProfile()
        viewModel.loadingState.value = false
    }

}
