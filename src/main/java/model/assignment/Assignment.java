package model.assignment;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;

/**
 * One assignment of the list under the JSON key value (AssignmentsResponse). The team photo is not
 * part of the JSON: the assignments screen loads it per class and sets it afterwards.
 */
public final class Assignment {

    @SerializedName("id")
    private String id;

    @SerializedName("classId")
    private String classId;

    @SerializedName("displayName")
    private String displayName;

    @SerializedName("dueDateTime")
    private String dueDateTime;

    private transient Bitmap teamPhoto;

    public final String getId() {
        return this.id;
    }

    public final String getClassId() {
        return this.classId;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getDueDateTime() {
        return this.dueDateTime;
    }

    public final Bitmap getTeamPhoto() {
        return this.teamPhoto;
    }

    public final void setTeamPhoto(Bitmap teamPhoto) {
        this.teamPhoto = teamPhoto;
    }
}
