package com.microsoft.identity.client;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.microsoft.identity.client.exception.MsalException;

/**
 * Stand-in for MSAL, whose Microsoft sign-in (a broker or browser and Microsoft's servers) is not
 * served here. The client it creates has no account: interactive sign-in ends in an error, and
 * signing out succeeds. Callbacks arrive on the main thread, as MSAL's do.
 */
public final class PublicClientApplication implements ISingleAccountPublicClientApplication {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PublicClientApplication() {
    }

    public static void createSingleAccountPublicClientApplication(Context context, int configFileResourceId,
            ISingleAccountApplicationCreatedListener listener) {
        MAIN.post(() -> listener.onCreated(new PublicClientApplication()));
    }

    @Override
    public void getCurrentAccountAsync(CurrentAccountCallback callback) {
        MAIN.post(() -> callback.onAccountLoaded(null));
    }

    @Override
    public void signIn(Activity activity, String loginHint, String[] scopes, AuthenticationCallback callback) {
        MAIN.post(() -> callback.onError(new MsalException("unavailable", "Microsoft sign-in is not available here")));
    }

    @Override
    public void signOut(SignOutCallback callback) {
        MAIN.post(callback::onSignOut);
    }
}
