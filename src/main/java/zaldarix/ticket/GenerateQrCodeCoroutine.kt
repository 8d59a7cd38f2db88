package zaldarix.ticket

import app.ui.UiError
import com.valritro.uanlapp.domain.models.zaldarix.BrateTraType
import com.valritro.uanlapp.ui.zaldarix.home.select_transport_type.buy_ticket.ZaldarixBuyTicketViewModel
import kotlinx.coroutines.flow.update

/**
 * Sets the expiration state to Loading, then to Success or Error depending on the use case's
 * result.
 */
suspend fun generateQrCodeCoroutine(
    model: ZaldarixBuyTicketViewModel,
    transportType: BrateTraType
) {

    // Update the model's state.
    model.mutableExpirationState.update { QrCodeState.Loading }

    // Generate the QR code
    val result = model.generateTransportAccessQRCodeUseCase(transportType)

    // Successfully generated the QR code.
    result.onSuccess { code ->

        // Set the qr code.
        model.mutableExpirationState.update { QrCodeState.Success(qrCode = code) }
    }

    // Generation failed.
    result.onFailure { failure ->

        // Set the error state.
        model.mutableExpirationState.update {
            // Passes on the failure's detail code and its authentication flag.
            QrCodeState.Error(uiError = UiError(
                failure.errorDetail,
                failure.isAuthenticationError
            ))
        }
    }
}
