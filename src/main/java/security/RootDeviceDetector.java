/*
 * Reports a rooted device in three checks, run in order, where the first hit returns true: the
 * build tags contain test-keys, any file in a fixed list of su locations exists, or any of several
 * superuser-manager packages is installed.
 */
package security;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;

/**
 * Tells whether the device is rooted: a build signed with test keys, an su binary in one of the
 * usual places, or an installed superuser manager.
 */
public final class RootDeviceDetector {

    private static final String[] SU_PATHS = {
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
    };

    private static final String[] SUPERUSER_PACKAGES = {
            "com.topjohnwu.magisk", "eu.chainfire.supersu", "com.noshufou.android.su",
            "com.koushikdutta.superuser"
    };

    private RootDeviceDetector() {
    }

    public static boolean isRootDevice(Context context) {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        // getPackageInfo throws NameNotFoundException for a package that is not installed.
        // Reaching return true therefore means the package was found; otherwise the loop goes on
        // to the next name.
        PackageManager packageManager = context.getPackageManager();
        for (String name : SUPERUSER_PACKAGES) {
            try {
                packageManager.getPackageInfo(name, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
                // not installed
            }
        }
        return false;
    }
}
