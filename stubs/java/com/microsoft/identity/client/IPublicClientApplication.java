package com.microsoft.identity.client;

import com.microsoft.identity.client.exception.MsalException;

/** Stand-in for MSAL's client interface (MSAL sign-in is not served here). */
public interface IPublicClientApplication {

    interface ISingleAccountApplicationCreatedListener {
        void onCreated(ISingleAccountPublicClientApplication application);

        void onError(MsalException exception);
    }
}
