package com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount

import app.ui.UiError
import app.zaldarix.model.UserProfile

/**
 * Result of checking the amount typed on the enter-amount screen: Idle until Next is pressed,
 * then Success with the amount as typed (the screen moves on to the preview) or Error with the
 * rule it broke.
 */
sealed class ZaldarixEnterDepositAmountUiState {
    object Idle : ZaldarixEnterDepositAmountUiState()

    data class Success(val amount: String) : ZaldarixEnterDepositAmountUiState()

    data class Error(val error: UiError?) : ZaldarixEnterDepositAmountUiState()
}

/**
 * Loading of the user's profile, whose balance the screen shows and the per-account limit checks.
 */
sealed class ZaldarixEnterDepositAmountUserProfileUiState {
    object Loading : ZaldarixEnterDepositAmountUserProfileUiState()

    data class Success(val userProfile: UserProfile) : ZaldarixEnterDepositAmountUserProfileUiState() {
        /** The balance as the server sent it. */
        val balance: String get() = userProfile.balance
    }

    data class Error(val error: UiError?) : ZaldarixEnterDepositAmountUserProfileUiState()
}
