package nexus.dto;

import academy.model.Resources2;

import academy.model.Session;

import numeric.IntHashHelper;

import strings.HashHelper;

import app.teams.HashCombiner;

import json.FieldName;

import lang.Equality;

import text.StringBuilderFactory;

/**
 * Response wrapper with no setters; each field is read from its FieldName JSON key. results is
 * typed Object, so its equality follows the decoded value.
 */
public final class NexusResourcesResponse {

    @FieldName("Code")
    private int code;

    @FieldName("ExceptionType")
    private int exceptionType;

    @FieldName("Message")
    private String message;

    @FieldName("Recursos")
    private Resources2 resources;

    @FieldName("Resultados")
    private Object results;

    @FieldName("Sesion")
    private Session session;

    public final int getCode() {
        return this.code;
    }

    public final int getExceptionType() {
        return this.exceptionType;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Resources2 getResources() {
        return this.resources;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NexusResourcesResponse)) {
            return false;
        }
        NexusResourcesResponse nexusResourcesResponse = (NexusResourcesResponse) obj;
        // All six fields take part; keep this list and hashCode in step.
        return this.code == nexusResourcesResponse.code && this.exceptionType == nexusResourcesResponse.exceptionType && Equality.areEqual(this.message, nexusResourcesResponse.message) && Equality.areEqual(this.resources, nexusResourcesResponse.resources) && Equality.areEqual(this.results, nexusResourcesResponse.results) && Equality.areEqual(this.session, nexusResourcesResponse.session);
    }

    public final int hashCode() {
        // Folds code, exceptionType, message, resources, results and session in that order, with
        // multiplier 31 between steps.
        return this.session.hashCode() + HashCombiner.combine(this.results, (this.resources.hashCode() + HashHelper.combine(this.message, IntHashHelper.combine(this.exceptionType, Integer.hashCode(this.code) * 31, 31), 31)) * 31, 31);
    }

    public final String toString() {
        // Labels follow the JSON key names rather than the Java field names.
        StringBuilder sb = StringBuilderFactory.create("NexusResourcesResponse(Code=");
        sb.append(this.code);
        sb.append(", ExceptionType=");
        sb.append(this.exceptionType);
        sb.append(", Message=");
        sb.append(this.message);
        sb.append(", Recursos=");
        sb.append(this.resources);
        sb.append(", Resultados=");
        sb.append(this.results);
        sb.append(", Sesion=");
        sb.append(this.session);
        sb.append(')');
        return sb.toString();
    }
}
