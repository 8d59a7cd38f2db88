package com.microsoft.identity.client;

/** Stand-in for MSAL's signed-in account (MSAL sign-in is not served here). */
public interface IAccount {
    String getId();

    String getUsername();
}
