/*
 * Fetches the prices for one transport type by passing that type straight to the repository's
 * fetchPrices. IdlingResourceHolder is held incremented only while the call is running.
 */
package app.zaldarix.usecase

import app.api.Result
import app.ui.IdlingResourceHolder
import com.valritro.uanlapp.domain.models.zaldarix.BrateTraPrices
import com.valritro.uanlapp.domain.models.zaldarix.BrateTraType
import data.source.BrateTraRepository

/**
 * Interactor to find the prices of a transport type.
 */
class FindBrateTraPricesUseCase(private val zaldarixAvailableTransportsRepository: BrateTraRepository) {
    suspend operator fun invoke(type: BrateTraType): Result<BrateTraPrices> {
        IdlingResourceHolder.increment()
        try {
            // The Result from the repository is returned unchanged, so any failure shows up in it
            // rather than being handled here.
            return zaldarixAvailableTransportsRepository.fetchPrices(type)
        } finally {
            // Placed in finally so the counter drops even when fetchPrices throws.
            IdlingResourceHolder.decrement()
        }
    }
}
