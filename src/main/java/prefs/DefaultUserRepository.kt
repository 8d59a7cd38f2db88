/*
 * Wraps the service's user calls as Result values for the status, session token and credential
 * queries. Each one runs inside safeMiddlewareCall. fetchPrices first reads the primary source
 * user, then maps the service response into a VirtualCredential and parses its generation
 * timestamp.
 */
package prefs

import academic.UserStatus
import academic.VirtualCredential
import app.api.BaseRepository
import app.api.Result
import app.remote2.ZaldarixService
import data.source.SessionStore
import data.source.SettingsStore
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import zaldarix.repository.DualSourceProvider
import zaldarix.repository.QueryRepository

class DefaultUserRepository(
    private val dataSource: ZaldarixService,
    private val zaldarixAuthTokenRepository: SessionStore,
    private val zaldarixObritraUserIdRepository: SettingsStore,
    private val obritraUserRepository: DualSourceProvider,
) : BaseRepository(), QueryRepository {
    /**
     * These calls use safeMiddlewareCall and send no Zaldarix token, unlike the Zaldarix repositories.
     */
    override suspend fun fetchProfile(): Result<UserStatus> =
        safeMiddlewareCall {
            dataSource.fetchStatus()
        }

    override suspend fun fetchSessionToken(): Result<String> =
        safeMiddlewareCall {
            // Only the zaldarixObritraId field of the response is returned as the token string.
            dataSource.fetchZaldarixObritraId().zaldarixObritraId
        }

    override suspend fun fetchPrices(): Result<VirtualCredential> =
        safeMiddlewareCall {
            // primarySource must already be set, because the !! throws when it is null before any
            // request is sent.
            val obritraUser = obritraUserRepository.primarySource!!

            dataSource.fetchVirtualCredential(
                obritraUser.sessionId,
                obritraUser.obritraUser
            ).let {
                // The generation date must include milliseconds and a zone offset such as +02:00.
                // The offset is parsed, but LocalDateTime keeps the written wall-clock time
                // without converting it.
                VirtualCredential(
                    it.name,
                    it.firstLastName,
                    it.secondLastName,
                    it.base64Photo,
                    it.period,
                    LocalDateTime.parse(
                        it.generationDate,
                        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
                    )
                )
            }
        }
}
