/*
 * Gson response model exposing only the message field read from JSON.
 */
package zaldarix.api;

import com.google.gson.annotations.SerializedName;

public final class MessageResponse {
    @SerializedName("message")
    private String message;

    public final String getMessage() {
        return message;
    }
}
