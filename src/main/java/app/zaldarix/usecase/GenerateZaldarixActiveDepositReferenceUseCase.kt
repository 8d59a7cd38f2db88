/*
 * Produces a simplified active deposit reference for one id by calling fetchNotificationDetail on
 * the remote data source. IdlingResourceHolder is raised only for that call.
 */
package app.zaldarix.usecase

import app.api.Result
import app.ui.IdlingResourceHolder
import app.zaldarix.model.SimplifiedActiveDepositReference
import data.source.RemoteDataSource

/**
 * Interactor to generate an active deposit reference.
 */
class GenerateZaldarixActiveDepositReferenceUseCase(private val zaldarixDepositsHistoryRepository: RemoteDataSource) {
    suspend operator fun invoke(id: String): Result<SimplifiedActiveDepositReference> {
        IdlingResourceHolder.increment()
        try {
            // The id is passed on unchecked, so an empty or unknown id is left to the data source
            // to handle.
            return zaldarixDepositsHistoryRepository.fetchNotificationDetail(id)
        } finally {
            IdlingResourceHolder.decrement()
        }
    }
}
