/*
 * Supplies the device identifier for the DeviceSettingsRepository contract. On each call it reads
 * the secure settings entry "android_id" through the context's content resolver.
 */
package app.remoteconfig;

import android.content.Context;
import android.provider.Settings;

import zaldarix.repository.DeviceSettingsRepository;

// Proporciona el ANDROID_ID mediante Settings.Secure.getString.
public final class AndroidIdProvider implements DeviceSettingsRepository {
    public final Context context;

    public AndroidIdProvider(Context context) {
        this.context = context;
    }

    @Override
    public String getDeviceId() {
        return Settings.Secure.getString(this.context.getContentResolver(), "android_id");
    }
}
