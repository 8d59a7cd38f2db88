package zaldarix.ticket

import app.ui.UiError
import app.zaldarix.model.TransportAccessQRCodesExpirationTimes
import com.valritro.uanlapp.domain.models.zaldarix.BrateTraPrices

/**
 * State of the buy-ticket screen's price lookup: the prices and the QR expiration times arrive
 * together, or an error that the screen shows once and then clears to null.
 */
sealed class PricesState {
    object Loading : PricesState()

    data class Success(
        val prices: BrateTraPrices,
        val qrCodesExpirationTimes: TransportAccessQRCodesExpirationTimes
    ) : PricesState()

    data class Error(val uiError: UiError?) : PricesState()
}
