/*
 * Holds one JSON reply mapped by @SerializedName keys: a Folder list under Carpetas, status code,
 * exception type, message, a Pagination, a loosely typed results value and a Session. Getters
 * expose folders, code, exceptionType and message. Pagination, results and session are read only
 * by equals, hashCode and toString. No constructor or setter is declared, so reflection sets every
 * field.
 */
package nexus.dto;

import java.util.List;

import academy.model.Folder;

import academy.model.Pagination;

import academy.model.Session;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import app.teams.HashCombiner;




public final class NexusLearningUnitsResponse {

    /**
     * Null when the reply omits Carpetas.
     */
    @SerializedName("Carpetas")
    private List<Folder> folders;

    @SerializedName("Code")
    private int code;

    @SerializedName("ExceptionType")
    private int exceptionType;

    @SerializedName("Message")
    private String message;

    @SerializedName("Paginacion")
    private Pagination pagination;

    /**
     * Typed as Object, so Gson stores generic JSON values here: maps, lists, strings or numbers.
     */
    @SerializedName("Resultados")
    private Object results;

    @SerializedName("Sesion")
    private Session session;

    public final List<Folder> getFolders() {
        return this.folders;
    }

    public final int getCode() {
        return this.code;
    }

    public final int getExceptionType() {
        return this.exceptionType;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NexusLearningUnitsResponse)) {
            return false;
        }
        NexusLearningUnitsResponse nexusLearningUnitsResponse = (NexusLearningUnitsResponse) obj;
        // Ints compare with ==, and every object field through null-safe Intrinsics.areEqual, so
        // two nulls match.
        return this.code == nexusLearningUnitsResponse.code && this.exceptionType == nexusLearningUnitsResponse.exceptionType && Intrinsics.areEqual(this.message, nexusLearningUnitsResponse.message) && Intrinsics.areEqual(this.folders, nexusLearningUnitsResponse.folders) && Intrinsics.areEqual(this.pagination, nexusLearningUnitsResponse.pagination) && Intrinsics.areEqual(this.results, nexusLearningUnitsResponse.results) && Intrinsics.areEqual(this.session, nexusLearningUnitsResponse.session);
    }

    public final int hashCode() {
        // Folds code, exceptionType, message and folders with 31, multiplies by 31, adds
        // pagination's hash and multiplies by 31 again. That value goes with results to
        // HashCombiner.combine, and the session's hash is added last.
        return this.session.hashCode() + HashCombiner.combine(this.results, (this.pagination.hashCode() + (((Integer.hashCode(this.code) * 31 + Integer.hashCode(this.exceptionType)) * 31 + Objects.hashCode(this.message)) * 31 + Objects.hashCode(this.folders)) * 31) * 31, 31);
    }

    public final String toString() {
        // Labels use the JSON keys, e.g. Carpetas and Paginacion, in the same order as the hash.
        StringBuilder sb = new StringBuilder("NexusLearningUnitsResponse(Code=");
        sb.append(this.code);
        sb.append(", ExceptionType=");
        sb.append(this.exceptionType);
        sb.append(", Message=");
        sb.append(this.message);
        sb.append(", Carpetas=");
        sb.append(this.folders);
        sb.append(", Paginacion=");
        sb.append(this.pagination);
        sb.append(", Resultados=");
        sb.append(this.results);
        sb.append(", Sesion=");
        sb.append(this.session);
        sb.append(')');
        return sb.toString();
    }
}
