/*
 * Finds the transport access QR code expiration times through one repository call, fetchAlerts.
 * The call is bracketed by an IdlingResourceHolder increment and decrement.
 */
package app.zaldarix.usecase

import app.api.Result
import app.ui.IdlingResourceHolder
import app.zaldarix.model.TransportAccessQRCodesExpirationTimes
import data.source.BrateTraRepository

/**
 * Interactor to find the expiration times of the transport access QR codes.
 */
class FindBrateTraAccessQRCodesExpirationTimesUseCase(private val zaldarixAvailableTransportsRepository: BrateTraRepository) {
    suspend operator fun invoke(): Result<TransportAccessQRCodesExpirationTimes> {
        IdlingResourceHolder.increment()
        try {
            return zaldarixAvailableTransportsRepository.fetchAlerts()
        } finally {
            IdlingResourceHolder.decrement()
        }
    }
}
