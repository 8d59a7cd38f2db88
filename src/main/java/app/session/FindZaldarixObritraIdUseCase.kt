/*
 * Returns the session token from QueryRepository, with the idling counter raised for the call and
 * lowered in finally even if the fetch throws.
 */
package app.session

import app.api.Result
import app.ui.IdlingResourceHolder
import zaldarix.repository.QueryRepository

class FindZaldarixObritraIdUseCase(private val userRepository: QueryRepository) {

    suspend operator fun invoke(): Result<String> {
        IdlingResourceHolder.increment()
        try {
            return userRepository.fetchSessionToken()
        } finally {
            IdlingResourceHolder.decrement()
        }
    }

}
