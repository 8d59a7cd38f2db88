package zaldarix.ticket

import app.ui.UiError
import app.zaldarix.model.TransportAccessQRCode

/**
 * State of the access QR code bought on the buy-ticket screen. Idle until the purchase starts; the
 * error is shown once and then cleared to null.
 */
sealed class QrCodeState {
    object Idle : QrCodeState()

    object Loading : QrCodeState()

    data class Success(val qrCode: TransportAccessQRCode) : QrCodeState()

    data class Error(val uiError: UiError?) : QrCodeState()
}
