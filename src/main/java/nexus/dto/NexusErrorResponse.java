/*
 * Error reply that Gson fills from the keys Code, ExceptionType and Message. Only message has a
 * getter; code and exceptionType are read by isSessionExpired.
 */
package nexus.dto;

import com.google.gson.annotations.SerializedName;

public final class NexusErrorResponse {

    @SerializedName("Code")
    private int code;

    @SerializedName("ExceptionType")
    private int exceptionType;

    @SerializedName("Message")
    private String message;

    public final String getMessage() {
        return this.message;
    }

    public final boolean isSessionExpired() {
        // True only for exceptionType 2 with code 1001, 2011 or 2004; any other pair, including
        // the defaults of 0, gives false.
        if (this.exceptionType == 2) {
            int i = this.code;
            if (i == 1001 || i == 2011 || i == 2004) {
                return true;
            }
        }
        return false;
    }
}
