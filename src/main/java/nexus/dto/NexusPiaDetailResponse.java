package nexus.dto;

import academy.model.IntegratorProduct;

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
public final class NexusPiaDetailResponse {

    @FieldName("Code")
    private int code;

    @FieldName("ExceptionType")
    private int exceptionType;

    @FieldName("Message")
    private String message;

    @FieldName("ProductoIntegrador")
    private IntegratorProduct integratorProduct;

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

    public final IntegratorProduct getIntegratorProduct() {
        return this.integratorProduct;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NexusPiaDetailResponse)) {
            return false;
        }
        NexusPiaDetailResponse nexusPiaDetailResponse = (NexusPiaDetailResponse) obj;
        // Compares all six fields; a field added here must also be folded into hashCode.
        return this.code == nexusPiaDetailResponse.code && this.exceptionType == nexusPiaDetailResponse.exceptionType && Equality.areEqual(this.message, nexusPiaDetailResponse.message) && Equality.areEqual(this.integratorProduct, nexusPiaDetailResponse.integratorProduct) && Equality.areEqual(this.results, nexusPiaDetailResponse.results) && Equality.areEqual(this.session, nexusPiaDetailResponse.session);
    }

    public final int hashCode() {
        // Folds code, exceptionType, message, integratorProduct, results and session in that
        // order, with multiplier 31 between steps.
        return this.session.hashCode() + HashCombiner.combine(this.results, (this.integratorProduct.hashCode() + HashHelper.combine(this.message, IntHashHelper.combine(this.exceptionType, Integer.hashCode(this.code) * 31, 31), 31)) * 31, 31);
    }

    public final String toString() {
        // Labels use the JSON key names, such as ProductoIntegrador, not the Java field names.
        StringBuilder sb = StringBuilderFactory.create("NexusPiaDetailResponse(Code=");
        sb.append(this.code);
        sb.append(", ExceptionType=");
        sb.append(this.exceptionType);
        sb.append(", Message=");
        sb.append(this.message);
        sb.append(", ProductoIntegrador=");
        sb.append(this.integratorProduct);
        sb.append(", Resultados=");
        sb.append(this.results);
        sb.append(", Sesion=");
        sb.append(this.session);
        sb.append(')');
        return sb.toString();
    }
}
