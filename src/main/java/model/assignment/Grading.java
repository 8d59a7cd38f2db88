package model.assignment;

import com.google.gson.annotations.SerializedName;

/**
 * The JSON object under the key grading of AssignmentDetailResponse: the points the assignment is
 * worth (absent when it is not graded), shown by the assignment detail screen.
 */
public final class Grading {

    @SerializedName("maxPoints")
    private Double maxPoints;

    public final Double getMaxPoints() {
        return maxPoints;
    }
}
