/*
 * Holds the pieces of a single homework upload: a file part plus seven text parts for delivery,
 * element type, element, team flag, state, document name and course. Its fields mirror, one for
 * one, the multipart parameters of CourseApi.updateDeliveryDocument, and each getter returns its
 * part as stored so it can go to the matching parameter. Equality, hashing and toString combine
 * all eight values.
 */
package app.remote;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class BodySubmitHomework {
    /**
     * The file is a ready-made MultipartBody.Part, which carries its own form name and content
     * headers, while the other fields are bare RequestBody values whose part names come from the
     * receiving API method.
     */
    @SerializedName("file")
    private final MultipartBody.Part file;

    @SerializedName("deliveryId")
    private final RequestBody deliveryId;

    @SerializedName("elementTypeId")
    private final RequestBody elementTypeId;

    @SerializedName("elementId")
    private final RequestBody elementId;

    @SerializedName("inTeam")
    private final RequestBody inTeam;

    @SerializedName("state")
    private final RequestBody state;

    @SerializedName("documentName")
    private final RequestBody documentName;

    @SerializedName("courseId")
    private final RequestBody courseId;

    public BodySubmitHomework(
            MultipartBody.Part file,
            RequestBody deliveryId,
            RequestBody elementTypeId,
            RequestBody elementId,
            RequestBody inTeam,
            RequestBody state,
            RequestBody documentName,
            RequestBody courseId
    ) {
        this.file = file;
        this.deliveryId = deliveryId;
        this.elementTypeId = elementTypeId;
        this.elementId = elementId;
        this.inTeam = inTeam;
        this.state = state;
        this.documentName = documentName;
        this.courseId = courseId;
    }

    public final RequestBody getCourseId() {
        return this.courseId;
    }

    public final RequestBody getDeliveryId() {
        return this.deliveryId;
    }

    public final RequestBody getDocumentName() {
        return this.documentName;
    }

    public final RequestBody getElementId() {
        return this.elementId;
    }

    public final RequestBody getElementTypeId() {
        return this.elementTypeId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BodySubmitHomework)) return false;
        BodySubmitHomework that = (BodySubmitHomework) other;
        // Compares the eight parts in declaration order with null-safe areEqual, stopping at the
        // first mismatch.
        return Intrinsics.areEqual(this.file, that.file) && Intrinsics.areEqual(this.deliveryId, that.deliveryId) && Intrinsics.areEqual(this.elementTypeId, that.elementTypeId) && Intrinsics.areEqual(this.elementId, that.elementId) && Intrinsics.areEqual(this.inTeam, that.inTeam) && Intrinsics.areEqual(this.state, that.state) && Intrinsics.areEqual(this.documentName, that.documentName) && Intrinsics.areEqual(this.courseId, that.courseId);
    }

    public final MultipartBody.Part getFile() {
        return this.file;
    }

    public final RequestBody getInTeam() {
        return this.inTeam;
    }

    public final RequestBody getState() {
        return this.state;
    }

    public int hashCode() {
        // Folds the eight parts as h = h*31 + next in declaration order; with only two parts
        // hashing to 1 and 2 the fold would give 1*31+2 = 33. Every part is dereferenced, so all
        // must be non-null here.
        int result = this.file.hashCode();
        return (((((((((((((result * 31) + this.deliveryId.hashCode()) * 31) + this.elementTypeId.hashCode()) * 31) + this.elementId.hashCode()) * 31) + this.inTeam.hashCode()) * 31) + this.state.hashCode()) * 31) + this.documentName.hashCode()) * 31) + this.courseId.hashCode();
    }

    public String toString() {
        return "BodySubmitHomework(file=" + this.file + ", deliveryId=" + this.deliveryId + ", elementTypeId=" + this.elementTypeId + ", elementId=" + this.elementId + ", inTeam=" + this.inTeam + ", state=" + this.state + ", documentName=" + this.documentName + ", courseId=" + this.courseId + ')';
    }
}
