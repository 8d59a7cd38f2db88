package zaldarix.repository;

/**
 * Source of this device's id, which the transport sign-in and profile requests send as deviceId.
 */
public interface DeviceSettingsRepository {
    String getDeviceId();
}
