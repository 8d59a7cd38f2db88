/*
 * Loads the user profile through the repository's fetchStatus, whose Result<UserProfile> is
 * returned as is. IdlingResourceHolder counts the call as busy until it ends.
 */
package app.zaldarix.usecase

import app.api.Result
import app.ui.IdlingResourceHolder
import app.zaldarix.model.UserProfile
import data.source.StatusRepository

/**
 * Interactor to find the user profile.
 */
class FindZaldarixUserProfileUseCase(private val zaldarixAccessHistoryRepository: StatusRepository) {
    suspend operator fun invoke(): Result<UserProfile> {
        IdlingResourceHolder.increment()
        try {
            return zaldarixAccessHistoryRepository.fetchStatus()
        } finally {
            // Runs in finally so an exception or cancellation cannot leave the count raised.
            IdlingResourceHolder.decrement()
        }
    }
}
