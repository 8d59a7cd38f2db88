package nexus.dto;

import json.FieldName;

public final class NexusErrorResponse {

    @FieldName("Code")
    private int code;

    @FieldName("ExceptionType")
    private int exceptionType;

    @FieldName("Message")
    private String message;

    public final String getMessage() {
        return this.message;
    }

    /**
     * True only when exceptionType is 2 and code is 1001, 2011 or 2004; any other combination
     * returns false.
     */
    public final boolean isSessionExpired() {
        if (this.exceptionType == 2) {
            int i = this.code;
            if (i == 1001 || i == 2011 || i == 2004) {
                return true;
            }
        }
        return false;
    }
}
