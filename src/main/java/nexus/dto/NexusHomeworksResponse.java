package nexus.dto;

import com.valritro.uanlapp.domain.models.nexus.Tarea;

import java.util.List;

import academy.model.Session;

import numeric.IntHashHelper;

import strings.HashHelper;

import app.teams.HashCombiner;

import json.FieldName;

import lang.Equality;

import collections.ListFormatter;

import text.StringBuilderFactory;

/**
 * Response wrapper filled from the JSON keys in FieldName, with no setters. results is typed
 * Object, so its equality is whatever the decoded value provides.
 */
public final class NexusHomeworksResponse {

    @FieldName("Code")
    private int code;

    @FieldName("ExceptionType")
    private int exceptionType;

    @FieldName("Message")
    private String message;

    @FieldName("Resultados")
    private Object results;

    @FieldName("Sesion")
    private Session session;

    @FieldName("Tareas")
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
        // Compares all six fields; any field added here must be folded into hashCode too.
        return this.code == nexusHomeworksResponse.code && this.exceptionType == nexusHomeworksResponse.exceptionType && Equality.areEqual(this.message, nexusHomeworksResponse.message) && Equality.areEqual(this.results, nexusHomeworksResponse.results) && Equality.areEqual(this.session, nexusHomeworksResponse.session) && Equality.areEqual(this.tasks, nexusHomeworksResponse.tasks);
    }

    public final int hashCode() {
        // Folds code, exceptionType, message, results, session, then tasks last, multiplying by 31
        // between steps.
        return this.tasks.hashCode() + ((this.session.hashCode() + HashCombiner.combine(this.results, HashHelper.combine(this.message, IntHashHelper.combine(this.exceptionType, Integer.hashCode(this.code) * 31, 31), 31), 31)) * 31);
    }

    public final String toString() {
        // Labels use JSON key names. The task list is appended last by ListFormatter, which also
        // closes the parenthesis.
        StringBuilder sb = StringBuilderFactory.create("NexusHomeworksResponse(Code=");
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
        return ListFormatter.appendAndClose(sb, this.tasks, ')');
    }
}
