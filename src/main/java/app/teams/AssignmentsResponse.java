/*
 * Wraps the list Gson decodes from the "value" array returned by TeamsApi.getAssignments, next to
 * an optional error object and the @odata.context key. Only the list is exposed, through getValue.
 */
package app.teams;

import java.util.List;

import model.assignment.Assignment;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class AssignmentsResponse {

    @SerializedName("error")
    private TeamsError error;

    @SerializedName("@odata.context")
    private String odataContext;

    @SerializedName("value")
    private List<Assignment> value;

    /**
     * Returns the field itself, or null when the JSON had no "value" key. Changing the returned
     * list changes this response's equals and hashCode.
     */
    public final List<Assignment> getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return "IxlaLiaAssignmentsResponse(error=" + this.error + ", context=" + this.odataContext + ", value=" + this.value + ')';
    }

    @Override
    public int hashCode() {
        // value is dereferenced directly and must be non-null. The list's hash, like
        // its equality, depends on element order.
        return (Objects.hashCode(this.error) * 31 + Objects.hashCode(this.odataContext)) * 31 + this.value.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssignmentsResponse)) {
            return false;
        }
        AssignmentsResponse that = (AssignmentsResponse) other;
        if (!Intrinsics.areEqual(this.error, that.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.odataContext, that.odataContext)) {
            return false;
        }
        // The lists compare element by element and in order, using each Assignment's equals.
        if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
        }
        return true;
    }
}
