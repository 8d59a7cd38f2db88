/*
 * Holds the server's reply to a course-structure request. Gson fills the six private fields from
 * the JSON keys named in each @SerializedName, and callers read the status code, exception type,
 * message and structure through the getters. The results and session values have no getter, but
 * they still take part in toString, hashCode and equals, so two replies that differ only there are
 * unequal.
 */
package nexus.dto;

import academy.model.CourseStructure;
import academy.model.Session;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NexusStructureResponse {
    @SerializedName("Code")
    private int code;

    @SerializedName("Estructura")
    private CourseStructure structure;

    @SerializedName("ExceptionType")
    private int exceptionType;

    @SerializedName("Message")
    private String message;

    /**
     * Declared as Object, so Gson builds whatever the JSON holds here (a map, list, string, number
     * or boolean) instead of a model class.
     */
    @SerializedName("Resultados")
    private Object results;

    @SerializedName("Sesion")
    private Session session;

    public final int getCode() {
        return code;
    }

    public final CourseStructure getStructure() {
        return structure;
    }

    public final int getExceptionType() {
        return exceptionType;
    }

    public final String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Labels each value with its JSON key rather than its Java field name, and prints
        // ExceptionType and Message before Estructura.
        return "NexusStructureResponse(Code=" + this.code + ", ExceptionType=" + this.exceptionType + ", Message=" + this.message + ", Estructura=" + this.structure + ", Resultados=" + this.results + ", Sesion=" + this.session + ')';
    }

    @Override
    public int hashCode() {
        // Folds the six fields in with the multiply-by-31 scheme; Integer.hashCode returns the int
        // itself, so code 2 and exceptionType 0 give 2*31+0 = 62 before the message hash is mixed
        // in.
        int result = Integer.hashCode(this.code);
        result = result * 31 + Integer.hashCode(this.exceptionType);
        result = result * 31 + this.message.hashCode();
        result = result * 31 + this.structure.hashCode();
        result = result * 31 + this.results.hashCode();
        result = result * 31 + this.session.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Compares the fields in the same order hashCode mixes them; Intrinsics.areEqual counts
        // two nulls as equal and otherwise calls equals on the left value.
        if (this == other) {
            return true;
        } else if (!(other instanceof NexusStructureResponse)) {
            return false;
        } else {
            NexusStructureResponse that = (NexusStructureResponse)other;
            if (this.code != that.code) {
                return false;
            } else if (this.exceptionType != that.exceptionType) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            } else if (!Intrinsics.areEqual(this.structure, that.structure)) {
                return false;
            } else if (!Intrinsics.areEqual(this.results, that.results)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.session, that.session);
            }
        }
    }
}
