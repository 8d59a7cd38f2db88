package com.microsoft.identity.client.exception;

/** Stand-in for MSAL's error type (MSAL sign-in is not served here). */
public class MsalException extends Exception {
    private final String errorCode;

    public MsalException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
