package ui.coroutines

import com.valritro.uanlapp.ui.viewmodel.BannersViewModel

class BannersEventsCoroutine(
    private val viewModel: BannersViewModel
) {

    suspend operator fun invoke() {
        // Unlike banners, popups are refetched on every call, under isRefreshing.
        viewModel.isRefreshing.value = true
        viewModel.popups.value = viewModel.bannersRepository.fetchPopups()
        viewModel.isRefreshing.value = false
    }

}
