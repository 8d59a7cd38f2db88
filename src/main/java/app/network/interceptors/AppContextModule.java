package app.network.interceptors;

import android.content.Context;

import java.util.Objects;

public final class AppContextModule implements kk.a_2 {
    public static Context provideContext(pj.a_2 module) {
        // Throws NullPointerException with this message if module.a is null, so this method never
        // returns null.
        return Objects.requireNonNull(module.a, "Cannot return null from a non-@Nullable @Provides method");
    }
}
