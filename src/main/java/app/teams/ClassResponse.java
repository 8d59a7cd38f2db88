/*
 * Holds one class as Gson decodes it from the response of TeamsApi.fetchClass, with each private
 * field filled from the JSON key in its @SerializedName, including an optional error object and
 * the @odata.type key. Only deserialization sets the fields. getDisplayName is the only public
 * getter, and the other fields show up only through toString, equals and hashCode. equals and
 * hashCode visit the same fields in declaration order, so a field added to one belongs in the
 * other at the matching place, which keeps equal objects hashing alike.
 */
package app.teams;

import model.assignment.CreatedBy;
import model.assignment.Term;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class ClassResponse {
    /**
     * Gson leaves this null unless the JSON has an "error" key. Since equals includes it, a
     * response with an error never equals one without, even when every class field matches.
     */
    @SerializedName("error")
    private TeamsError error;
    @SerializedName("@odata.type")
    private String odataType;

    @SerializedName("classCode")
    private String classCode;

    /**
     * createdBy and term are nested model objects, and their own equals and hashCode decide how
     * this class compares and hashes.
     */
    @SerializedName("createdBy")
    private CreatedBy createdBy;

    @SerializedName("description")
    private String description;

    @SerializedName("displayName")
    private String displayName;

    @SerializedName("externalId")
    private String externalId;

    @SerializedName("externalName")
    private String externalName;

    @SerializedName("externalSource")
    private String externalSource;

    @SerializedName("externalSourceDetail")
    private String externalSourceDetail;

    /**
     * Every other field is kept as the raw JSON string, or null when its key is missing.
     */
    @SerializedName("grade")
    private String grade;

    @SerializedName("id")
    private String id;

    @SerializedName("mailNickname")
    private String mailNickname;

    @SerializedName("term")
    private Term term;

    /**
     * Returns the decoded name as it is, or null when the key was absent from the JSON.
     */
    public final String getDisplayName() {
        return this.displayName;
    }

    @Override
    public String toString() {
        // odataType prints as type and the prefix reads IxlaLia, unlike the class and field names.
        return "IxlaLiaClassResponse(error=" + this.error + ", type=" + this.odataType + ", classCode=" + this.classCode + ", createdBy=" + this.createdBy + ", description=" + this.description + ", displayName=" + this.displayName + ", externalId=" + this.externalId + ", externalName=" + this.externalName + ", externalSource=" + this.externalSource + ", externalSourceDetail=" + this.externalSourceDetail + ", grade=" + this.grade + ", id=" + this.id + ", mailNickname=" + this.mailNickname + ", term=" + this.term + ')';
    }

    @Override
    public int hashCode() {
        // createdBy and term are dereferenced directly, so they must be non-null or
        // hashCode throws NullPointerException. Steps run in field declaration order, each adding
        // to the running value and multiplying by 31; reordering them changes every hash.
        int result = Objects.hashCode(this.error) * 31;
        result = (result + Objects.hashCode(this.odataType)) * 31;
        result = (result + Objects.hashCode(this.classCode)) * 31;
        result = (this.createdBy.hashCode() + result) * 31;
        result = (result + Objects.hashCode(this.description)) * 31;
        result = (result + Objects.hashCode(this.displayName)) * 31;
        result = (result + Objects.hashCode(this.externalId)) * 31;
        result = (result + Objects.hashCode(this.externalName)) * 31;
        result = (result + Objects.hashCode(this.externalSource)) * 31;
        result = (result + Objects.hashCode(this.externalSourceDetail)) * 31;
        result = (result + Objects.hashCode(this.grade)) * 31;
        result = (result + Objects.hashCode(this.id)) * 31;
        result = (result + Objects.hashCode(this.mailNickname)) * 31;
        // The last step, for term, is added without a trailing * 31. Example: if every field
        // hashed to 0 except term with hash 5, the result is 5.
        return this.term.hashCode() + result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before any field is read.
        if (!(other instanceof ClassResponse)) {
            return false;
        }
        ClassResponse that = (ClassResponse) other;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on this side's
        // value. Checking stops at the first field that differs.
        if (!Intrinsics.areEqual(this.error, that.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.odataType, that.odataType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.classCode, that.classCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdBy, that.createdBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, that.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalId, that.externalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalName, that.externalName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalSource, that.externalSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalSourceDetail, that.externalSourceDetail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.grade, that.grade)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mailNickname, that.mailNickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.term, that.term)) {
            return false;
        }
        return true;
    }
}
