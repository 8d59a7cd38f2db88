/*
 * Sends request to the repository's loadCourses and publishes the result in myAccount.
 * myAccountLoadingState is true only for the duration of the call.
 */
package ui.coroutines

import app.remote.MyAccountBody
import com.valritro.uanlapp.ui.viewmodel.CodiceViewModel

class CodiceMyAccountCoroutine(
    private val viewModel: CodiceViewModel,
    private val request: MyAccountBody
) {

    suspend operator fun invoke() {
        viewModel.myAccountLoadingState.value = true
        viewModel.myAccount.value = viewModel.codiceRepository.loadCourses(request)
        viewModel.myAccountLoadingState.value = false
    }

}
