/*
 * Gets the support URL by calling fetchToken on the injected TokenRepository.
 * DefaultZaldarixRemoteConfigRepository answers that call with the service's support URL.
 */
package app.zaldarix.usecase

import app.api.Result
import app.ui.IdlingResourceHolder
import zaldarix.repository.TokenRepository

/**
 * Interactor to find the Zaldarix support URL.
 */
class FindZaldarixSupportUrlUseCase(private val zaldarixAccessHistoryRepository: TokenRepository) {
    suspend operator fun invoke(): Result<String> {
        IdlingResourceHolder.increment()
        try {
            return zaldarixAccessHistoryRepository.fetchToken()
        } finally {
            // Always runs, keeping IdlingResourceHolder balanced on failure too.
            IdlingResourceHolder.decrement()
        }
    }
}
