/*
 * Returns the QueryRepository profile fetch as a Result<UserStatus?>, with the idling counter
 * raised for the call and lowered in finally even on a throw or cancellation.
 */
package app.session

import academic.UserStatus
import app.api.Result
import app.ui.IdlingResourceHolder
import zaldarix.repository.QueryRepository

class FindUserStatusUseCase(private val userRepository: QueryRepository) {
    suspend operator fun invoke(): Result<UserStatus?> {
        IdlingResourceHolder.increment()
        try {
            return userRepository.fetchProfile()
        } finally {
            IdlingResourceHolder.decrement()
        }
    }
}
