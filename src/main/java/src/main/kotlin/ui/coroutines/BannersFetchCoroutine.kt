package ui.coroutines

import com.valritro.uanlapp.ui.viewmodel.BannersViewModel

class BannersFetchCoroutine(
    private val viewModel: BannersViewModel
) {

    suspend operator fun invoke() {
        // Fetches only once. A non-null value skips both the request and the loading flag.
        if (viewModel.banners.value == null) {
            viewModel.isLoading.value = true

            viewModel.banners.value = viewModel.bannersRepository.fetchBanners()

            viewModel.isLoading.value = false
        }
    }

}
