package app.network.interceptors;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class AppContextModule {
    public static Context provideContext(ApplicationContextModule module) {
        // Throws NullPointerException with "Cannot return null from a non-@Nullable @Provides
        // method" if the module's context is null, so this method never returns null.
        return ApplicationContextModule_ProvideContextFactory.provideContext(module);
    }
}
