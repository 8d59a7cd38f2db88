/*
 * Immutable career entry holding a key, a description and an abbreviation, read from the JSON keys
 * careerKey, careerDesc and careerAbreviation. equals compares all three null-safely, but hashCode
 * calls hashCode on each field directly, so every field must be non-null before the object is
 * hashed.
 */
package model2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class Career implements Serializable {
    @SerializedName("careerKey")
    private final String key;
    @SerializedName("careerDesc")
    private final String description;
    @SerializedName("careerAbreviation")
    private final String abbreviation;

    public final String getKey() {
        return this.key;
    }

    public final String getDescription() {
        return this.description;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof Career)) {
            return false;
        } else {
            // Compares key, then description, then abbreviation. Two nulls count as equal here,
            // unlike in hashCode, which needs non-null values.
            Career other = (Career)o;
            if(!Intrinsics.areEqual(this.key, other.key)) {
                return false;
            } else if(!Intrinsics.areEqual(this.description, other.description)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.abbreviation, other.abbreviation);
            }
        }
    }

    @Override
    public int hashCode() {
        // Precondition: key, description and abbreviation are all non-null, because each is
        // dereferenced. A null field makes this throw NullPointerException.
        int result = this.key.hashCode();
        result = result * 31 + this.description.hashCode();
        return result * 31 + this.abbreviation.hashCode();
    }

    @Override
    public String toString() {
        return "Career(key=" + this.key + ", description=" + this.description + ", abreviation=" + this.abbreviation + ')';
    }

    /**
     * No argument is checked, so the non-null rule that hashCode relies on falls on whoever builds
     * the object or supplies the JSON.
     */
    public Career(String key, String description, String abbreviation) {
        this.key = key;
        this.description = description;
        this.abbreviation = abbreviation;
    }
}
