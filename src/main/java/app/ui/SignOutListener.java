/*
 * Receives the result of an account sign-out and ignores it: a successful sign-out does nothing,
 * and an error is only checked for null.
 */
package app.ui;

import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

import kotlin.jvm.internal.Intrinsics;

public final class SignOutListener implements ISingleAccountPublicClientApplication.SignOutCallback {
    @Override
    public void onError(MsalException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
    }

    @Override
    public void onSignOut() {
    }
}
