/*
 * Loads the user profile from the service inside safeZaldarixApiCall. The request combines the
 * session token, a fixed numeric string, the secondary source user's id and the device id.
 */
package prefs

import app.api.BaseRepository
import app.api.Result
import app.remote2.ZaldarixService
import app.zaldarix.model.UserProfile
import data.source.SessionStore
import data.source.StatusRepository
import zaldarix.api.GetProfileDataRequest
import zaldarix.repository.DeviceSettingsRepository
import zaldarix.repository.DualSourceProvider

class DefaultZaldarixUserProfileRepository(
    private val dataSource: ZaldarixService,
    private val zaldarixAuthTokenRepository: SessionStore,
    private val deviceSettingsRepository: DeviceSettingsRepository,
    private val obritraUserRepository: DualSourceProvider,
) : BaseRepository(), StatusRepository {
    override suspend fun fetchStatus(): Result<UserProfile> =
        safeZaldarixApiCall {
            // The profile request uses the secondary source, whereas DefaultUserRepository reads
            // the primary one.
            val obritraUser = obritraUserRepository.secondarySource

            dataSource.submitProfileData(
                GetProfileDataRequest(
                    zaldarixAuthTokenRepository.token ?: "",
                    "0000000000",
                    obritraUser.id,
                    deviceSettingsRepository.deviceId,
                )
            )
        }
}
