package com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.UiError
import app.ui.UiText
import app.zaldarix.usecase.FindZaldarixUserProfileUseCase
import com.valritro.uanlapp.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.regex.Pattern

class ZaldarixEnterDepositAmountViewModel(
    private val findUserProfileUseCase: FindZaldarixUserProfileUseCase
): ViewModel() {
    val _userProfileState: MutableStateFlow<ZaldarixEnterDepositAmountUserProfileUiState> = MutableStateFlow(ZaldarixEnterDepositAmountUserProfileUiState.Loading)
    val userProfileState: StateFlow<ZaldarixEnterDepositAmountUserProfileUiState> = _userProfileState.asStateFlow()

    val _amountState: MutableStateFlow<ZaldarixEnterDepositAmountUiState> = MutableStateFlow(ZaldarixEnterDepositAmountUiState.Idle)
    val amountState: StateFlow<ZaldarixEnterDepositAmountUiState> = _amountState.asStateFlow()

    fun generateActiveDepositReference(unparsedAmount: String): Job {
        return viewModelScope.launch {
            // The pattern admits only plain digits, so signs, decimal points, spaces and empty
            // input all fail here; "1000" fails on length, while "020" passes and parses to 20.
            val numberPattern = Pattern.compile("^[0-9]{1,3}$") // One to three digits.
            var parsedAmount: BigDecimal? = null
            try { parsedAmount = BigDecimal(unparsedAmount) } catch (_: Exception) {}

            val isCorrectNumber = numberPattern.matcher(unparsedAmount).matches()
            // The pattern already demands digits, so a parse failure is effectively covered by the
            // pattern check; the null test also lets the later comparisons treat parsedAmount as
            // non-null.
            if (!isCorrectNumber || parsedAmount == null) {
                _amountState.value = ZaldarixEnterDepositAmountUiState.Error(UiError(
                    UiText.ResourceString(R.string.zaldarix_deposit_enter_valid_amount),
                    false
                ))

                return@launch
            }

            // The comparison is strict, so with minAmount at 20, "19" is rejected and "20" is
            // accepted.
            if (parsedAmount < minAmount) {
                _amountState.value = ZaldarixEnterDepositAmountUiState.Error(UiError(
                    UiText.ResourceString(R.string.zaldarix_deposit_amount_below_valid),
                    false
                ))

                return@launch
            }

            // Likewise, "300" is accepted and "301" is rejected here, even though the pattern
            // allows values up to 999.
            if (parsedAmount > maxAmount) {
                _amountState.value = ZaldarixEnterDepositAmountUiState.Error(UiError(
                    UiText.ResourceString(R.string.zaldarix_deposit_amount_above_valid),
                    false
                ))

                return@launch
            }

            // Check that the account balance after the deposit stays within the per-account maximum.
            val userProfileUiSuccessState = userProfileUiState() as? ZaldarixEnterDepositAmountUserProfileUiState.Success
            var userBalance: BigDecimal? = null
            try { userBalance = userProfileUiSuccessState?.userProfile?.balance?.let { BigDecimal(it) } } catch (_: Exception) {}
            // A balance that is not loaded or that BigDecimal cannot parse is reported as a decode
            // error rather than treated as zero.
            if (userBalance == null) {
                _amountState.value = ZaldarixEnterDepositAmountUiState.Error(UiError(
                    UiText.ResourceString(R.string.decode_error),
                    false
                ))

                return@launch
            }

            // Example: a balance of "290" plus an amount of "25" gives 315, which exceeds 300 and
            // shows the per-account error; "280" plus "20" gives exactly 300 and passes.
            val accountTotalAfterDeposit = userBalance.add(parsedAmount)
            if (accountTotalAfterDeposit > maxAmountPerAccount) {
                _amountState.value = ZaldarixEnterDepositAmountUiState.Error(UiError(
                    UiText.ResourceString(R.string.zaldarix_amount_valid_per_account),
                    false
                ))

                return@launch
            }

            // The success state carries the raw input string, so "020" is passed on as "020", not
            // normalized to 20.
            _amountState.value = ZaldarixEnterDepositAmountUiState.Success(unparsedAmount)
        }
    }

    fun userProfile(): Job {
        return viewModelScope.launch {
            _userProfileState.value = ZaldarixEnterDepositAmountUserProfileUiState.Loading
            val userProfileResult = findUserProfileUseCase()
            userProfileResult.onSuccess { userProfile ->
                _userProfileState.value = ZaldarixEnterDepositAmountUserProfileUiState.Success(userProfile)
            }

            userProfileResult.onFailure { error ->
                _userProfileState.value = ZaldarixEnterDepositAmountUserProfileUiState.Error(
                    UiError(error.errorDetail, error.isAuthenticationError))
            }
        }
    }

    /**
     * This reads the snapshot at call time without suspending, so a profile that is still loading
     * or failed to load counts as missing.
     */
    private fun userProfileUiState() = userProfileState.value

    /**
     * These limits are initialized at construction, before any launched check can read them; both
     * maximum values are 300.
     */
    val minAmount = BigDecimal(20)
    val maxAmount = BigDecimal(300)
    val maxAmountPerAccount = BigDecimal(300)
}
