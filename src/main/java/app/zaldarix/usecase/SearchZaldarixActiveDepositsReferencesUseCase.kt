/*
 * Lists the active deposit references by calling fetchCategories on the remote data source and
 * returning its Result unchanged. IdlingResourceHolder is incremented before the call and
 * decremented after it.
 */
package app.zaldarix.usecase

import app.api.Result
import app.ui.IdlingResourceHolder
import app.zaldarix.model.ActiveDepositReference
import data.source.RemoteDataSource

/**
 * Interactor to search active deposits references
 */
class SearchZaldarixActiveDepositsReferencesUseCase(private val zaldarixDepositsHistoryRepository: RemoteDataSource) {
    suspend operator fun invoke(): Result<List<ActiveDepositReference>> {
        IdlingResourceHolder.increment()
        try {
            return zaldarixDepositsHistoryRepository.fetchCategories()
        } finally {
            // In finally, so the decrement still happens if fetchCategories throws.
            IdlingResourceHolder.decrement()
        }
    }
}
