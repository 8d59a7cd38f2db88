package app.zaldarix

import app.ui.UiError

/**
 * State of the Zaldarix support URL lookup shared by the pre-auth and home screens: Loading until
 * the URL arrives, then Success with the URL to open, or Error.
 */
sealed class SupportUrlUiState {
    object Loading : SupportUrlUiState()

    data class Success(@JvmField val url: String) : SupportUrlUiState()

    data class Error(@JvmField val uiError: UiError) : SupportUrlUiState()
}
