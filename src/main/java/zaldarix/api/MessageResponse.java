package zaldarix.api;

import serialization.FieldName;

/**
 * Response body carrying only the server's "message" field.
 */
public final class MessageResponse {
    @FieldName("message")
    private String message;

    public final String getMessage() {
        return message;
    }
}
