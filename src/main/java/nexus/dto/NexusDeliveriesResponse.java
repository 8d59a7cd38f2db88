package nexus.dto;

import java.util.List;

import academy.model.Session;

import academy.model.Submission;

import numeric.IntHashHelper;

import strings.HashHelper;

import lists.ListHasher;

import app.teams.HashCombiner;

import json.FieldName;

import lang.Equality;

import text.StringBuilderFactory;

/**
 * Response wrapper with no setters; each field is read from the JSON key in its FieldName. results
 * is typed Object, so its equality comes from whatever value was decoded.
 */
public final class NexusDeliveriesResponse {

    @FieldName("Code")
    private int code;

    @FieldName("Entregas")
    private List<Submission> deliveries;

    @FieldName("ExceptionType")
    private int exceptionType;

    @FieldName("Message")
    private String message;

    @FieldName("Resultados")
    private Object results;

    @FieldName("Sesion")
    private Session session;

    public final int getCode() {
        return this.code;
    }

    public final List<Submission> getDeliveries() {
        return this.deliveries;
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
        if (!(obj instanceof NexusDeliveriesResponse)) {
            return false;
        }
        NexusDeliveriesResponse nexusDeliveriesResponse = (NexusDeliveriesResponse) obj;
        // Compares all six fields; a field added here must also go into hashCode so equal objects
        // keep equal hashes.
        return this.code == nexusDeliveriesResponse.code && this.exceptionType == nexusDeliveriesResponse.exceptionType && Equality.areEqual(this.message, nexusDeliveriesResponse.message) && Equality.areEqual(this.deliveries, nexusDeliveriesResponse.deliveries) && Equality.areEqual(this.results, nexusDeliveriesResponse.results) && Equality.areEqual(this.session, nexusDeliveriesResponse.session);
    }

    public final int hashCode() {
        // Folds code, exceptionType, message, deliveries, results and session in that order,
        // multiplying by 31 at each step.
        return this.session.hashCode() + HashCombiner.combine(this.results, ListHasher.combine(this.deliveries, HashHelper.combine(this.message, IntHashHelper.combine(this.exceptionType, Integer.hashCode(this.code) * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        // Labels use the JSON key names rather than the Java field names.
        StringBuilder sb = StringBuilderFactory.create("NexusDeliveriesResponse(Code=");
        sb.append(this.code);
        sb.append(", ExceptionType=");
        sb.append(this.exceptionType);
        sb.append(", Message=");
        sb.append(this.message);
        sb.append(", Entregas=");
        sb.append(this.deliveries);
        sb.append(", Resultados=");
        sb.append(this.results);
        sb.append(", Sesion=");
        sb.append(this.session);
        sb.append(')');
        return sb.toString();
    }
}
