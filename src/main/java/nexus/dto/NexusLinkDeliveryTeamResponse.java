package nexus.dto;

import academy.model.Session;

import academy.model.Submission;

import numeric.IntHashHelper;

import strings.HashHelper;

import app.teams.HashCombiner;

import json.FieldName;

import lang.Equality;

import text.StringBuilderFactory;

/**
 * Response wrapper with no setters; fields are read from the JSON keys in FieldName. results is
 * typed Object, so its equality follows the decoded value.
 */
public final class NexusLinkDeliveryTeamResponse {

    @FieldName("Code")
    private int code;

    @FieldName("Entrega")
    private Submission delivery;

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

    public final Submission getDelivery() {
        return this.delivery;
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
        if (!(obj instanceof NexusLinkDeliveryTeamResponse)) {
            return false;
        }
        NexusLinkDeliveryTeamResponse nexusLinkDeliveryTeamResponse = (NexusLinkDeliveryTeamResponse) obj;
        // Compares all six fields; keep this list and hashCode in step when fields change.
        return this.code == nexusLinkDeliveryTeamResponse.code && this.exceptionType == nexusLinkDeliveryTeamResponse.exceptionType && Equality.areEqual(this.message, nexusLinkDeliveryTeamResponse.message) && Equality.areEqual(this.delivery, nexusLinkDeliveryTeamResponse.delivery) && Equality.areEqual(this.results, nexusLinkDeliveryTeamResponse.results) && Equality.areEqual(this.session, nexusLinkDeliveryTeamResponse.session);
    }

    public final int hashCode() {
        // Folds code, exceptionType, message, delivery, results and session in that order,
        // multiplying by 31 at each step.
        return this.session.hashCode() + HashCombiner.combine(this.results, (this.delivery.hashCode() + HashHelper.combine(this.message, IntHashHelper.combine(this.exceptionType, Integer.hashCode(this.code) * 31, 31), 31)) * 31, 31);
    }

    public final String toString() {
        // Labels follow the JSON key names, not the Java field names.
        StringBuilder sb = StringBuilderFactory.create("NexusLinkDeliveryTeamResponse(Code=");
        sb.append(this.code);
        sb.append(", ExceptionType=");
        sb.append(this.exceptionType);
        sb.append(", Message=");
        sb.append(this.message);
        sb.append(", Entrega=");
        sb.append(this.delivery);
        sb.append(", Resultados=");
        sb.append(this.results);
        sb.append(", Sesion=");
        sb.append(this.session);
        sb.append(')');
        return sb.toString();
    }
}
