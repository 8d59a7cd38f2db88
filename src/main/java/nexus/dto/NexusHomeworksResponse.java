/*
 * Holds one JSON reply mapped by @SerializedName keys: status code, exception type, message, a
 * loosely typed results value, a Session and a list of Tarea under Tareas. Getters expose code,
 * exceptionType, message and the task list, while results and session are read only by equals,
 * hashCode and toString. No constructor or setter is declared, so reflection sets every field.
 */
package nexus.dto;

import com.valritro.uanlapp.domain.models.nexus.Tarea;

import java.util.List;

import academy.model.Session;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import app.teams.HashCombiner;

import java.util.Objects;




public final class NexusHomeworksResponse {

    @SerializedName("Code")
    private int code;

    @SerializedName("ExceptionType")
    private int exceptionType;

    @SerializedName("Message")
    private String message;

    /**
     * Typed as Object, so Gson stores generic JSON values here: maps, lists, strings or numbers.
     */
    @SerializedName("Resultados")
    private Object results;

    @SerializedName("Sesion")
    private Session session;

    /**
     * Null when the reply carries no Tareas key.
     */
    @SerializedName("Tareas")
    private List<Tarea> tasks;

    public final int getCode() {
        return this.code;
    }

    public final int getExceptionType() {
        return this.exceptionType;
    }

    public final String getMessage() {
        return this.message;
    }

    public final List<Tarea> getTasks() {
        return this.tasks;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NexusHomeworksResponse)) {
            return false;
        }
        NexusHomeworksResponse nexusHomeworksResponse = (NexusHomeworksResponse) obj;
        // Ints compare with ==, and the other fields through null-safe Intrinsics.areEqual.
        return this.code == nexusHomeworksResponse.code && this.exceptionType == nexusHomeworksResponse.exceptionType && Intrinsics.areEqual(this.message, nexusHomeworksResponse.message) && Intrinsics.areEqual(this.results, nexusHomeworksResponse.results) && Intrinsics.areEqual(this.session, nexusHomeworksResponse.session) && Intrinsics.areEqual(this.tasks, nexusHomeworksResponse.tasks);
    }

    public final int hashCode() {
        // Folds code, exceptionType and message with 31 and hands that times 31, with results, to
        // HashCombiner.combine. The session's hash is added, the total is multiplied by 31, and
        // the task list's hash is added last.
        return this.tasks.hashCode() + ((this.session.hashCode() + HashCombiner.combine(this.results, ((Integer.hashCode(this.code) * 31 + Integer.hashCode(this.exceptionType)) * 31 + Objects.hashCode(this.message)) * 31, 31)) * 31);
    }

    public final String toString() {
        // Prints the tasks after the session, the same order the hash uses, with the JSON keys as
        // labels.
        StringBuilder sb = new StringBuilder("NexusHomeworksResponse(Code=");
        sb.append(this.code);
        sb.append(", ExceptionType=");
        sb.append(this.exceptionType);
        sb.append(", Message=");
        sb.append(this.message);
        sb.append(", Resultados=");
        sb.append(this.results);
        sb.append(", Sesion=");
        sb.append(this.session);
        sb.append(", Tareas=");
        return sb.append(this.tasks).append(')').toString();
    }
}
