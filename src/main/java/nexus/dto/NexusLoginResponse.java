package nexus.dto;

import academy.model.Session;

import numeric.IntHashHelper;

import strings.HashHelper;

import json.FieldName;

import lang.Equality;

import text.StringBuilderFactory;

/**
 * Login reply read from the JSON keys in FieldName, with no setters. Unlike the other responses it
 * has no results field, and exceptionType has no getter.
 */
public final class NexusLoginResponse {

    @FieldName("Code")
    private int code;

    @FieldName("ExceptionType")
    private int exceptionType;

    @FieldName("Message")
    private String message;

    @FieldName("Sesion")
    private Session session;

    public final int getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Session getSession() {
        return this.session;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NexusLoginResponse)) {
            return false;
        }
        NexusLoginResponse nexusLoginResponse = (NexusLoginResponse) obj;
        // Compares all four fields; a field added here must also go into hashCode.
        return this.code == nexusLoginResponse.code && this.exceptionType == nexusLoginResponse.exceptionType && Equality.areEqual(this.message, nexusLoginResponse.message) && Equality.areEqual(this.session, nexusLoginResponse.session);
    }

    public final int hashCode() {
        // Folds code, exceptionType, message, then session, with multiplier 31.
        return this.session.hashCode() + HashHelper.combine(this.message, IntHashHelper.combine(this.exceptionType, Integer.hashCode(this.code) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = StringBuilderFactory.create("NexusLoginResponse(Code=");
        sb.append(this.code);
        sb.append(", ExceptionType=");
        sb.append(this.exceptionType);
        sb.append(", Message=");
        sb.append(this.message);
        sb.append(", Sesion=");
        sb.append(this.session);
        sb.append(')');
        return sb.toString();
    }
}
