package com.microsoft.identity.client;

import com.microsoft.identity.client.exception.MsalException;

/** Stand-in for MSAL's interactive sign-in callback (MSAL sign-in is not served here). */
public interface AuthenticationCallback {
    void onSuccess(IAuthenticationResult authenticationResult);

    void onError(MsalException exception);

    void onCancel();
}
