/*
 * Returns the list of access history entries from the data source's fetchItems, unchanged inside
 * its Result. The fetch is counted in IdlingResourceHolder while it runs.
 */
package app.zaldarix.usecase

import app.api.Result
import app.ui.IdlingResourceHolder
import app.zaldarix.model.HistoryAccess
import data.source.NotificationsDataSource

/**
 * Interactor to search the access history.
 */
class SearchZaldarixAccessHistoryUseCase(private val zaldarixAccessHistoryRepository: NotificationsDataSource) {
    suspend operator fun invoke(): Result<List<HistoryAccess>> {
        IdlingResourceHolder.increment()
        try {
            return zaldarixAccessHistoryRepository.fetchItems()
        } finally {
            // Matches the increment above on every exit path.
            IdlingResourceHolder.decrement()
        }
    }
}
