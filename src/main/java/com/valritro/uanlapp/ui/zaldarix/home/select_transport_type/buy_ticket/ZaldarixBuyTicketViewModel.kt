/*
 * Loads ticket prices and QR code expiration times for a transport type and merges them into one
 * PricesState. It also starts QR code generation, whose progress goes to expirationState. Each
 * state is a MutableStateFlow paired with a read-only StateFlow view for the screen to collect.
 * Prices are fetched first, and the expiration times are requested only after the prices succeed.
 */
package com.valritro.uanlapp.ui.zaldarix.home.select_transport_type.buy_ticket

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valritro.uanlapp.domain.models.zaldarix.BrateTraType
import app.api.Result as Resource
import app.session.GenerateBrateTraAccessQRCodeUseCase
import app.ui.UiError
import zaldarix.ticket.PricesState
import zaldarix.ticket.QrCodeState
import zaldarix.ticket.generateQrCodeCoroutine
import app.zaldarix.usecase.FindBrateTraPricesUseCase
import app.zaldarix.usecase.FindBrateTraAccessQRCodesExpirationTimesUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ZaldarixBuyTicketViewModel(
    private val pricesRepository: FindBrateTraPricesUseCase,
    private val expirationRepository: FindBrateTraAccessQRCodesExpirationTimesUseCase,
    val generateTransportAccessQRCodeUseCase: GenerateBrateTraAccessQRCodeUseCase
) : ViewModel() {

    /**
     * Starts as Loading so the screen shows progress before getPricesAndExpirationTimes has run.
     */
    val mutablePricesState = MutableStateFlow<PricesState>(PricesState.Loading)
    val pricesState = mutablePricesState.asStateFlow()

    val mutableExpirationState = MutableStateFlow<QrCodeState>(QrCodeState.Idle)
    val expirationState = mutableExpirationState.asStateFlow()

    fun getPricesAndExpirationTimes(type: BrateTraType) = viewModelScope.launch {
        mutablePricesState.update { PricesState.Loading }

        val pricesResult = pricesRepository(type)

        // A prices failure returns early, so the expiration times are never requested, and the
        // error carries the failure's detail and authentication flag.
        if (pricesResult is Resource.Failure) {
            mutablePricesState.update {
                PricesState.Error(
                    UiError(pricesResult.errorDetail, pricesResult.isAuthenticationError)
                )
            }
            return@launch
        }

        val expirationResult = expirationRepository()

        // Success needs both parts: the prices value from the first call together with the
        // expiration times.
        expirationResult.onSuccess { expirationTimes ->
            mutablePricesState.update {
                PricesState.Success((pricesResult as Resource.Success).value, expirationTimes)
            }
        }
        // If the expiration times fail, the prices that did load are dropped and the whole state
        // becomes Error.
        expirationResult.onFailure { error ->
            mutablePricesState.update {
                PricesState.Error(
                    UiError(error.errorDetail, error.isAuthenticationError)
                )
            }
        }
    }

    /**
     * Asks the server for the transport access QR code of the given type; expirationState goes
     * through Loading to Success or Error.
     */
    fun buyTicketWithQrCode(type: BrateTraType) = viewModelScope.launch {
        generateQrCodeCoroutine(this@ZaldarixBuyTicketViewModel, type)
    }
}
