/*
 * Turns the service's cash deposit endpoints into Result-returning calls, each run inside
 * safeZaldarixApiCall. Every request carries the stored session token, and a null token still
 * yields a request. One call requests a deposit reference for a caller-supplied code, while the
 * other two read the recharge history and the active references.
 */
package prefs

import app.api.BaseRepository
import app.api.Result
import app.remote2.ZaldarixDepositReferenceRequest
import app.remote2.ZaldarixService
import app.zaldarix.model.ActiveDepositReference
import app.zaldarix.model.HistoryDeposit
import app.zaldarix.model.SimplifiedActiveDepositReference
import data.source.RemoteDataSource
import data.source.SessionStore
import zaldarix.api.GenericSearchRequest

class DefaultZaldarixDepositsRepository(
    private val dataSource: ZaldarixService,
    private val zaldarixAuthTokenRepository: SessionStore,
) : BaseRepository(), RemoteDataSource {
    override suspend fun fetchNotificationDetail(referenceCode: String): Result<SimplifiedActiveDepositReference> =
        safeZaldarixApiCall {
            dataSource.requestCashRecharge(
                ZaldarixDepositReferenceRequest(
                    zaldarixAuthTokenRepository.token ?: "",
                    referenceCode
                )
            )
        }

    override suspend fun fetchNotifications(): Result<List<HistoryDeposit>> =
        safeZaldarixApiCall {
            dataSource.fetchRechargeHistory(GenericSearchRequest(zaldarixAuthTokenRepository.token ?: ""))
        }

    override suspend fun fetchCategories(): Result<List<ActiveDepositReference>> =
        safeZaldarixApiCall {
            // Only the payments list of the submitCashPayment response is returned, as the active
            // deposit references.
            dataSource.submitCashPayment(GenericSearchRequest(zaldarixAuthTokenRepository.token ?: "")).payments
        }
}
