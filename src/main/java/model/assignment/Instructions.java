package model.assignment;

import com.google.gson.annotations.SerializedName;

/**
 * The JSON object under the key instructions of AssignmentDetailResponse: the instructions' text
 * (HTML when contentType is "html"), shown by the assignment detail screen.
 */
public final class Instructions {

    @SerializedName("content")
    private String content;

    @SerializedName("contentType")
    private String contentType;

    public final String getContent() {
        return content;
    }

    public final String getContentType() {
        return contentType;
    }
}
