/*
 * Forwards the optional BrateTraType to the repository's fetchSchedule and returns its Result as a
 * TransportAccessQRCode; the idling counter is raised first and lowered in finally.
 */
package app.session

import app.api.Result
import app.ui.IdlingResourceHolder
import app.zaldarix.model.TransportAccessQRCode
import com.valritro.uanlapp.domain.models.zaldarix.BrateTraType
import data.source.BrateTraRepository

class GenerateBrateTraAccessQRCodeUseCase(
    private val zaldarixTransportsRepository: BrateTraRepository
) {

    /**
     * A null type is passed on unchanged.
     */
    suspend operator fun invoke(type: BrateTraType?): Result<TransportAccessQRCode> {
        IdlingResourceHolder.increment()
        try {
            return zaldarixTransportsRepository.fetchSchedule(type)
        } finally {
            IdlingResourceHolder.decrement()
        }
    }

}
