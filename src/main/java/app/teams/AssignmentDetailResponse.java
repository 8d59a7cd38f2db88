/*
 * Holds one assignment as Gson decodes it from the response of TeamsApi.getAssignment. Gson fills
 * each private field from the JSON key named in its @SerializedName, including an optional error
 * object and the @odata.context key. The class declares no constructor or setters, so
 * deserialization alone sets its state. Four getters read single fields, and toString, hashCode
 * and equals treat every field as part of the value. equals and hashCode walk the fields in the
 * same declaration order, so a field added to one belongs in the other at the same position.
 */
package app.teams;

import model.assignment.AssignTo;
import model.assignment.CreatedBy;
import model.assignment.Grading;
import model.assignment.Instructions;
import model.assignment.LastModifiedBy;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class AssignmentDetailResponse {

    /**
     * Gson sets this only when the JSON has an "error" key and otherwise leaves it null. Because
     * it takes part in equals, two responses whose other fields match still differ if only one
     * carries an error.
     */
    @SerializedName("error")
    private TeamsError error;

    @SerializedName("@odata.context")
    private String odataContext;

    @SerializedName("addedStudentAction")
    private String addedStudentAction;

    /**
     * Primitive booleans stay false when their key is missing, so a missing key and an explicit
     * false cannot be told apart here or in equals.
     */
    @SerializedName("allowLateSubmissions")
    private boolean allowLateSubmissions;

    @SerializedName("allowStudentsToAddResourcesToSubmission")
    private boolean allowStudentsToAddResourcesToSubmission;

    /**
     * Declared as Object, so with default settings Gson picks the runtime type from the JSON
     * token: a string stays a String, a number becomes a Double, an object becomes a Map and JSON
     * null leaves the field null. closeDateTime and notificationChannelUrl behave the same way.
     */
    @SerializedName("assignDateTime")
    private Object assignDateTime;

    @SerializedName("assignTo")
    private AssignTo assignTo;

    /**
     * Timestamps are kept as the raw JSON text and nothing here parses them, so equality compares
     * them character by character.
     */
    @SerializedName("assignedDateTime")
    private String assignedDateTime;

    @SerializedName("classId")
    private String classId;

    @SerializedName("closeDateTime")
    private Object closeDateTime;

    @SerializedName("createdBy")
    private CreatedBy createdBy;

    @SerializedName("createdDateTime")
    private String createdDateTime;

    @SerializedName("displayName")
    private String displayName;

    @SerializedName("dueDateTime")
    private String dueDateTime;

    @SerializedName("grading")
    private Grading grading;

    @SerializedName("id")
    private String id;

    @SerializedName("instructions")
    private Instructions instructions;

    @SerializedName("lastModifiedBy")
    private LastModifiedBy lastModifiedBy;

    @SerializedName("lastModifiedDateTime")
    private String lastModifiedDateTime;

    @SerializedName("notificationChannelUrl")
    private Object notificationChannelUrl;

    @SerializedName("resourcesFolderUrl")
    private String resourcesFolderUrl;

    @SerializedName("status")
    private String status;

    @SerializedName("webUrl")
    private String webUrl;

    /**
     * Returns the decoded value as it is, or null when the key was absent. The four getters are
     * the only public way to read a single field.
     */
    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getDueDateTime() {
        return this.dueDateTime;
    }

    public final Grading getGrading() {
        return this.grading;
    }

    public final Instructions getInstructions() {
        return this.instructions;
    }

    @Override
    public String toString() {
        // Labels differ from the class and field names: the prefix reads IxlaLia and odataContext
        // prints as context.
        return "IxlaLiaAssignmentDetailResponse(error=" + this.error + ", context=" + this.odataContext + ", addedStudentAction=" + this.addedStudentAction + ", allowLateSubmissions=" + this.allowLateSubmissions + ", allowStudentsToAddResourcesToSubmission=" + this.allowStudentsToAddResourcesToSubmission + ", assignDateTime=" + this.assignDateTime + ", assignTo=" + this.assignTo + ", assignedDateTime=" + this.assignedDateTime + ", classId=" + this.classId + ", closeDateTime=" + this.closeDateTime + ", createdBy=" + this.createdBy + ", createdDateTime=" + this.createdDateTime + ", displayName=" + this.displayName + ", dueDateTime=" + this.dueDateTime + ", grading=" + this.grading + ", id=" + this.id + ", instructions=" + this.instructions + ", lastModifiedBy=" + this.lastModifiedBy + ", lastModifiedDateTime=" + this.lastModifiedDateTime + ", notificationChannelUrl=" + this.notificationChannelUrl + ", resourcesFolderUrl=" + this.resourcesFolderUrl + ", status=" + this.status + ", webUrl=" + this.webUrl + ')';
    }

    @Override
    public int hashCode() {
        // assignTo, createdBy, grading, instructions, lastModifiedBy and webUrl are
        // dereferenced directly, and the three Object fields go through HashCombiner, so each must
        // be non-null or hashCode throws NullPointerException. Fields are folded in declaration
        // order, each step adding to the running value and multiplying by 31, with int overflow
        // wrapping; reordering the steps changes every hash.
        int result = Objects.hashCode(this.error) * 31;
        result = (result + Objects.hashCode(this.odataContext)) * 31;
        result = (result + Objects.hashCode(this.addedStudentAction)) * 31;
        result = (result + (this.allowLateSubmissions ? 1 : 0)) * 31;
        result = (result + (this.allowStudentsToAddResourcesToSubmission ? 1 : 0)) * 31;
        // HashCombiner.combine adds the field's hash to the running value and multiplies by 31,
        // the same step the inline lines write out. The Object-typed fields therefore fold in
        // exactly like the others.
        result = HashCombiner.combine(this.assignDateTime, result, 31);
        result = (this.assignTo.hashCode() + result) * 31;
        result = (result + Objects.hashCode(this.assignedDateTime)) * 31;
        result = (result + Objects.hashCode(this.classId)) * 31;
        result = HashCombiner.combine(this.closeDateTime, result, 31);
        result = (this.createdBy.hashCode() + result) * 31;
        result = (result + Objects.hashCode(this.createdDateTime)) * 31;
        result = (result + Objects.hashCode(this.displayName)) * 31;
        result = (result + Objects.hashCode(this.dueDateTime)) * 31;
        result = (this.grading.hashCode() + result) * 31;
        result = (result + Objects.hashCode(this.id)) * 31;
        result = (this.instructions.hashCode() + result) * 31;
        result = (this.lastModifiedBy.hashCode() + result) * 31;
        result = (result + Objects.hashCode(this.lastModifiedDateTime)) * 31;
        result = HashCombiner.combine(this.notificationChannelUrl, result, 31);
        result = (result + Objects.hashCode(this.resourcesFolderUrl)) * 31;
        result = (result + Objects.hashCode(this.status)) * 31;
        // The last field is added without a trailing * 31. Example: if every field hashed to 0
        // except webUrl with hash 7, the result is 7.
        return this.webUrl.hashCode() + result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before any field is touched.
        if (!(other instanceof AssignmentDetailResponse)) {
            return false;
        }
        AssignmentDetailResponse that = (AssignmentDetailResponse) other;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on this side's
        // value. The method returns false at the first field that differs, so the order of checks
        // affects only how soon it stops, not the result.
        if (!Intrinsics.areEqual(this.error, that.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.odataContext, that.odataContext)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addedStudentAction, that.addedStudentAction)) {
            return false;
        }
        if (this.allowLateSubmissions != that.allowLateSubmissions) {
            return false;
        }
        if (this.allowStudentsToAddResourcesToSubmission != that.allowStudentsToAddResourcesToSubmission) {
            return false;
        }
        // For the Object-typed fields, equality follows the runtime types Gson chose, so a JSON
        // number decoded as Double never equals a String holding the same digits.
        if (!Intrinsics.areEqual(this.assignDateTime, that.assignDateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assignTo, that.assignTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assignedDateTime, that.assignedDateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.classId, that.classId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closeDateTime, that.closeDateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdBy, that.createdBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdDateTime, that.createdDateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, that.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dueDateTime, that.dueDateTime)) {
            return false;
        }
        // grading, instructions, assignTo, createdBy and lastModifiedBy are nested model objects,
        // and their own equals methods decide these comparisons.
        if (!Intrinsics.areEqual(this.grading, that.grading)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.instructions, that.instructions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastModifiedBy, that.lastModifiedBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastModifiedDateTime, that.lastModifiedDateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notificationChannelUrl, that.notificationChannelUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resourcesFolderUrl, that.resourcesFolderUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, that.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.webUrl, that.webUrl)) {
            return false;
        }
        return true;
    }
}
