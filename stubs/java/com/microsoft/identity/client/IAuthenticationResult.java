package com.microsoft.identity.client;

/** Stand-in for MSAL's sign-in result (MSAL sign-in is not served here): the account and its access token. */
public interface IAuthenticationResult {
    String getAccessToken();

    IAccount getAccount();
}
