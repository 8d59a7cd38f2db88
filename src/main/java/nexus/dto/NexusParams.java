/*
 * Immutable bundle of ten request values, six strings and four ints. It is built through one
 * constructor that takes every value plus a bit mask choosing which arguments to replace with
 * defaults. The no-argument constructor sets all bits, so it yields the full default set. Fields
 * are public and final, and equals, hashCode and toString each cover all ten fields in constructor
 * order.
 */
package nexus.dto;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;




public final class NexusParams {
    /**
     * Each field holds either the caller's argument or, when its mask bit is set, the default: an
     * empty string for strings, 0 for ints and "01" for obritraUserType.
     */
    public final int academicAreaId;
    public final String clientIp;
    public final int documentId;
    public final int rollId;
    public final String obritraToken;
    public final String obritraUser;
    public final String obritraUserType;
    public final int systemId;
    public final String token;
    public final String userName;

    public NexusParams() {
        // 1023 is 1 + 2 + ... + 512, every bit from userName to obritraUserType. So the nulls and
        // zeros passed here are all overwritten: strings become empty, ints 0 and obritraUserType
        // "01".
        this(null, null, null, null, null, 0, 0, 0, 0, null, 1023);
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public NexusParams(String userName, String obritraUser, String obritraToken, String clientIp, String token, int academicAreaId, int rollId, int documentId, int systemId, String obritraUserType, int defaultsMask) {
        // Bits follow parameter order, from 1 for userName to 512 for obritraUserType. E.g. mask 48
        // (16 + 32) resets only token and academicAreaId; bits above 512 are ignored.
        if ((defaultsMask & 1) != 0) {
            // With a clear bit the argument passes through unchanged, null included; e.g. mask 0
            // stores every argument exactly as given.
            userName = "";
        }
        if ((defaultsMask & 2) != 0) {
            obritraUser = "";
        }
        if ((defaultsMask & 4) != 0) {
            obritraToken = "";
        }
        if ((defaultsMask & 8) != 0) {
            clientIp = "";
        }
        if ((defaultsMask & 16) != 0) {
            token = "";
        }
        if ((defaultsMask & 32) != 0) {
            academicAreaId = 0;
        }
        if ((defaultsMask & 64) != 0) {
            rollId = 0;
        }
        if ((defaultsMask & 128) != 0) {
            documentId = 0;
        }
        if ((defaultsMask & 256) != 0) {
            systemId = 0;
        }
        if ((defaultsMask & 512) != 0) {
            // obritraUserType is the only field whose default is neither empty nor zero.
            obritraUserType = "01";
        }
        this.userName = userName;
        this.obritraUser = obritraUser;
        this.obritraToken = obritraToken;
        this.clientIp = clientIp;
        this.token = token;
        this.academicAreaId = academicAreaId;
        this.rollId = rollId;
        this.documentId = documentId;
        this.systemId = systemId;
        this.obritraUserType = obritraUserType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NexusParams)) {
            return false;
        }
        NexusParams nexusParams = (NexusParams) obj;
        // Strings compare through null-safe Intrinsics.areEqual, so two nulls match, and ints use
        // ==. Two instances built with the no-argument constructor are therefore equal.
        return Intrinsics.areEqual(this.userName, nexusParams.userName) && Intrinsics.areEqual(this.obritraUser, nexusParams.obritraUser) && Intrinsics.areEqual(this.obritraToken, nexusParams.obritraToken) && Intrinsics.areEqual(this.clientIp, nexusParams.clientIp) && Intrinsics.areEqual(this.token, nexusParams.token) && this.academicAreaId == nexusParams.academicAreaId && this.rollId == nexusParams.rollId && this.documentId == nexusParams.documentId && this.systemId == nexusParams.systemId && Intrinsics.areEqual(this.obritraUserType, nexusParams.obritraUserType);
    }

    public final int hashCode() {
        // Folds userName first and obritraUserType last, multiplying by 31 between steps, in
        // constructor parameter order.
        return Objects.hashCode(this.obritraUserType) + ((((((((Objects.hashCode(this.userName) * 31 + Objects.hashCode(this.obritraUser)) * 31 + Objects.hashCode(this.obritraToken)) * 31 + Objects.hashCode(this.clientIp)) * 31 + Objects.hashCode(this.token)) * 31 + Integer.hashCode(this.academicAreaId)) * 31 + Integer.hashCode(this.rollId)) * 31 + Integer.hashCode(this.documentId)) * 31 + Integer.hashCode(this.systemId)) * 31;
    }

    /**
     * Lists all ten fields by their Java names, in constructor order.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("NexusParams(userName=");
        sb.append(this.userName);
        sb.append(", obritraUser=");
        sb.append(this.obritraUser);
        sb.append(", obritraToken=");
        sb.append(this.obritraToken);
        sb.append(", clientIp=");
        sb.append(this.clientIp);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", academicAreaId=");
        sb.append(this.academicAreaId);
        sb.append(", rollId=");
        sb.append(this.rollId);
        sb.append(", documentId=");
        sb.append(this.documentId);
        sb.append(", systemId=");
        sb.append(this.systemId);
        sb.append(", obritraUserType=");
        return sb.append(this.obritraUserType).append(')').toString();
    }
}
