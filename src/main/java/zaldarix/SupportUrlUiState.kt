package zaldarix

import app.ui.UiError

/**
 * State of the transport support URL lookup. Success holds the URL that the support button opens.
 */
sealed class SupportUrlUiState {
    object Loading : SupportUrlUiState()

    data class Success(@JvmField val url: String) : SupportUrlUiState()

    data class Error(val uiError: UiError) : SupportUrlUiState()
}
