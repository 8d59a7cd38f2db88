package nexus.dto;

import academy.model.Evidence;

import academy.model.Session;

import numeric.IntHashHelper;

import strings.HashHelper;

import app.teams.HashCombiner;

import json.FieldName;

import lang.Equality;

import text.StringBuilderFactory;

/**
 * Response wrapper with no setters; fields come from the JSON keys in FieldName. results is typed
 * Object and compares by the decoded value's own equals.
 */
public final class NexusEvidenceDetailResponse {

    @FieldName("Code")
    private int code;

    @FieldName("Evidencia")
    private Evidence evidence;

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

    public final Evidence getEvidence() {
        return this.evidence;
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
        if (!(obj instanceof NexusEvidenceDetailResponse)) {
            return false;
        }
        NexusEvidenceDetailResponse nexusEvidenceDetailResponse = (NexusEvidenceDetailResponse) obj;
        // All six fields take part; keep this list and hashCode in step when fields change.
        return this.code == nexusEvidenceDetailResponse.code && this.exceptionType == nexusEvidenceDetailResponse.exceptionType && Equality.areEqual(this.message, nexusEvidenceDetailResponse.message) && Equality.areEqual(this.evidence, nexusEvidenceDetailResponse.evidence) && Equality.areEqual(this.results, nexusEvidenceDetailResponse.results) && Equality.areEqual(this.session, nexusEvidenceDetailResponse.session);
    }

    public final int hashCode() {
        // Folds code, exceptionType, message, evidence, results and session in that order, with
        // multiplier 31 between steps.
        return this.session.hashCode() + HashCombiner.combine(this.results, (this.evidence.hashCode() + HashHelper.combine(this.message, IntHashHelper.combine(this.exceptionType, Integer.hashCode(this.code) * 31, 31), 31)) * 31, 31);
    }

    public final String toString() {
        // Labels follow the JSON key names, not the Java field names.
        StringBuilder sb = StringBuilderFactory.create("NexusEvidenceDetailResponse(Code=");
        sb.append(this.code);
        sb.append(", ExceptionType=");
        sb.append(this.exceptionType);
        sb.append(", Message=");
        sb.append(this.message);
        sb.append(", Evidencia=");
        sb.append(this.evidence);
        sb.append(", Resultados=");
        sb.append(this.results);
        sb.append(", Sesion=");
        sb.append(this.session);
        sb.append(')');
        return sb.toString();
    }
}
