/*
 * Exposes the transport endpoints of the service as Result-returning calls, each run inside
 * safeZaldarixApiCall. The price and QR-code requests both combine the session token, the chosen
 * transport type and the stored user key, so both stores should be filled before those calls. The
 * carousel and expiration-time queries need neither.
 */
package prefs

import app.api.BaseRepository
import app.api.Result
import app.remote2.ZaldarixService
import app.zaldarix.model.TransportAccessQRCode
import app.zaldarix.model.TransportAccessQRCodesExpirationTimes
import com.valritro.uanlapp.domain.models.zaldarix.ZaldarixAvailableTransport
import com.valritro.uanlapp.domain.models.zaldarix.BrateTraPrices
import com.valritro.uanlapp.domain.models.zaldarix.BrateTraType
import data.source.SessionStore
import data.source.SettingsStore
import data.source.BrateTraRepository
import zaldarix.api.GenerateTransportAccessQrCodeRequest
import zaldarix.api.GetTransportPricesRequest

class DefaultZaldarixAvailableTransportsRepository(
    private val dataSource: ZaldarixService,
    private val zaldarixObritraUserIdRepository: SettingsStore,
    private val zaldarixAuthTokenRepository: SessionStore,
) : BaseRepository(), BrateTraRepository {
    override suspend fun fetchTransports(): Result<List<ZaldarixAvailableTransport>> =
        safeZaldarixApiCall {
            dataSource.fetchCarousel()
        }

    /**
     * The service's price response for the given transport type is returned unchanged.
     */
    override suspend fun fetchPrices(transportType: BrateTraType): Result<BrateTraPrices> =
        safeZaldarixApiCall {
            dataSource.fetchTransportPrices(
                GetTransportPricesRequest(
                    zaldarixAuthTokenRepository.token ?: "",
                    transportType,
                    zaldarixObritraUserIdRepository.key ?: "",
                )
            )
        }

    /**
     * This builds a QR-code access request rather than a schedule query: the returned
     * TransportAccessQRCode comes from checkTransportAccess.
     */
    override suspend fun fetchSchedule(transportType: BrateTraType): Result<TransportAccessQRCode> =
        safeZaldarixApiCall {
            dataSource.checkTransportAccess(
                GenerateTransportAccessQrCodeRequest(
                    zaldarixAuthTokenRepository.token ?: "",
                    transportType,
                    zaldarixObritraUserIdRepository.key ?: "",
                )
            )
        }

    /**
     * Returns the QR-code expiration times from fetchExpConfig, sent without the token or the user
     * key.
     */
    override suspend fun fetchAlerts(): Result<TransportAccessQRCodesExpirationTimes> =
        safeZaldarixApiCall {
            dataSource.fetchExpConfig()
        }
}
