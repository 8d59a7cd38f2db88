/*
 * Holds the server's reply to uploading a team homework file. Gson fills the fields from the JSON
 * keys in each @SerializedName, and callers read the code, exception type, message and stored file
 * record through the getters. Results and session have no getter but still take part in toString,
 * hashCode and equals.
 */
package nexus.dto;

import academy.model.FileRecord;
import academy.model.Session;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NexusSubmitTeamHomeworkResponse {
    @SerializedName("Code")
    private int code;

    /**
     * The FileRecord from the reply's Archivo key.
     */
    @SerializedName("Archivo")
    private FileRecord file;

    @SerializedName("ExceptionType")
    private int exceptionType;

    @SerializedName("Message")
    private String message;

    @SerializedName("Resultados")
    private Object results;

    @SerializedName("Sesion")
    private Session session;

    public final int getCode() {
        return code;
    }

    public final FileRecord getFile() {
        return file;
    }

    public final int getExceptionType() {
        return exceptionType;
    }

    public final String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Labels each value with its JSON key, so the file appears as Archivo.
        return "NexusSubmitTeamHomeworkResponse(Code=" + this.code + ", ExceptionType=" + this.exceptionType + ", Message=" + this.message + ", Archivo=" + this.file + ", Resultados=" + this.results + ", Sesion=" + this.session + ')';
    }

    @Override
    public int hashCode() {
        // Mixes in code, exceptionType, message, file, results and session in that order,
        // multiplying by 31 each time; code 0 and exceptionType 7 give 0*31+7 = 7 before the
        // message hash.
        int result = Integer.hashCode(this.code);
        result = result * 31 + Integer.hashCode(this.exceptionType);
        result = result * 31 + this.message.hashCode();
        result = result * 31 + this.file.hashCode();
        result = result * 31 + this.results.hashCode();
        result = result * 31 + this.session.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Checks fields in hashCode's order and returns false at the first mismatch; reference
        // fields go through Intrinsics.areEqual, which counts two nulls as equal.
        if (this == other) {
            return true;
        } else if (!(other instanceof NexusSubmitTeamHomeworkResponse)) {
            return false;
        } else {
            NexusSubmitTeamHomeworkResponse that = (NexusSubmitTeamHomeworkResponse)other;
            if (this.code != that.code) {
                return false;
            } else if (this.exceptionType != that.exceptionType) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            } else if (!Intrinsics.areEqual(this.file, that.file)) {
                return false;
            } else if (!Intrinsics.areEqual(this.results, that.results)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.session, that.session);
            }
        }
    }
}
