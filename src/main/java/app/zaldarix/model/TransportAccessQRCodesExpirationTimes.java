/*
 * Holds one expiration value per transport type, read from the metro, transmetro and ruta_express
 * JSON keys through Gson. getExpirationTime picks the value that matches a BrateTraType. Equality
 * and hashing cover all three values.
 */
package app.zaldarix.model;

import kotlin.jvm.internal.Intrinsics;

import com.valritro.uanlapp.domain.models.zaldarix.BrateTraType;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;



public final class TransportAccessQRCodesExpirationTimes {
    @SerializedName("metro")
    private String subwayExpirationTimeInSeconds;
    @SerializedName("transmetro")
    private String transmeterExpirationTimeInSeconds;
    @SerializedName("ruta_express")
    private String expressRouteExpirationTimeInSeconds;

    /**
     * Maps Subway to the metro value, Transmeter to transmetro and Truck to ruta_express. Any
     * other constant gets an empty string. A key missing from the JSON leaves its field null, so
     * that case returns null.
     */
    public final String getExpirationTime(BrateTraType transportType) {
        String expirationTime;
        // Switching on a null transportType throws a NullPointerException before any case runs.
        switch (transportType) {
            case Subway:
                expirationTime = subwayExpirationTimeInSeconds;
                break;
            case Transmeter:
                expirationTime = transmeterExpirationTimeInSeconds;
                break;
            case Truck:
                expirationTime = expressRouteExpirationTimeInSeconds;
                break;
            default:
                expirationTime = "";
                break;
        }
        return expirationTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransportAccessQRCodesExpirationTimes)) {
            return false;
        }
        TransportAccessQRCodesExpirationTimes other = (TransportAccessQRCodesExpirationTimes) o;
        // Intrinsics.areEqual treats two nulls as equal, so values absent from both objects still
        // match.
        if (!Intrinsics.areEqual(subwayExpirationTimeInSeconds, other.subwayExpirationTimeInSeconds)) {
            return false;
        }
        if (!Intrinsics.areEqual(transmeterExpirationTimeInSeconds, other.transmeterExpirationTimeInSeconds)) {
            return false;
        }
        if (!Intrinsics.areEqual(expressRouteExpirationTimeInSeconds, other.expressRouteExpirationTimeInSeconds)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is subway*31^2 + transmeter*31 + expressRoute, where each name stands for
        // that field's hash; Objects.hashCode maps a null transmeter value to 0.
        int result = subwayExpirationTimeInSeconds.hashCode() * 31;
        result = (result + Objects.hashCode(transmeterExpirationTimeInSeconds)) * 31;
        return expressRouteExpirationTimeInSeconds.hashCode() + result;
    }

    @Override
    public String toString() {
        // Uses BrateTraAccessQRCodesExpirationTimes as the prefix instead of the class name, and
        // labels each value with a QRCode-qualified name.
        return new StringBuilder("BrateTraAccessQRCodesExpirationTimes(subwayQRCodeExpirationTimeInSeconds=")
                        .append(subwayExpirationTimeInSeconds).append(", transmeterQRCodeExpirationTimeInSeconds=")
                        .append(transmeterExpirationTimeInSeconds)
                        .append(", expressRouteQRCodeExpirationTimeInSeconds=").append(expressRouteExpirationTimeInSeconds).append(')').toString();
    }
}
