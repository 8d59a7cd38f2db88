/*
 * Fetches the deposit history by delegating to fetchNotifications on the remote data source,
 * keeping the idling counter raised until the call returns or throws.
 */
package app.zaldarix.usecase

import app.api.Result as Resource
import data.source.RemoteDataSource
import app.ui.IdlingResourceHolder
import app.zaldarix.model.HistoryDeposit

class SearchZaldarixDepositsHistoryUseCase(
    private val zaldarixDepositsHistoryRepository: RemoteDataSource
) {

    suspend operator fun invoke(): Resource<List<HistoryDeposit>> {
        IdlingResourceHolder.increment()
        try {
            return zaldarixDepositsHistoryRepository.fetchNotifications()
        } finally {
            IdlingResourceHolder.decrement()
        }
    }
}
