/*
 * Reply to ZaldarixService.fetchVirtualCredential carrying seven strings: name, first_last_name,
 * second_last_name, enrollment, generation_date, period and a photo under base_64_photo. Every
 * field except enrollment has a getter. Equality, hashing and the printed form walk all seven
 * fields in declaration order, so a change to any field, including the photo, changes the result.
 */
package app.remote2;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class VirtualCredentialResponse {
    @SerializedName("name")
    private String name;
    @SerializedName("first_last_name")
    private String firstLastName;
    @SerializedName("second_last_name")
    private String secondLastName;
    @SerializedName("enrollment")
    private String enrollment;
    @SerializedName("generation_date")
    private String generationDate;
    @SerializedName("period")
    private String period;
    /**
     * The photo stays a string here; this class does no decoding of it before getBase64Photo
     * returns it.
     */
    @SerializedName("base_64_photo")
    private String base64Photo;

    public final String getBase64Photo() {
        return this.base64Photo;
    }

    public final String getFirstLastName() {
        return this.firstLastName;
    }

    public final String getGenerationDate() {
        return this.generationDate;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPeriod() {
        return this.period;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VirtualCredentialResponse)) {
            return false;
        }
        VirtualCredentialResponse some = (VirtualCredentialResponse) object;
        // Seven null-safe comparisons run in declaration order and the first mismatch returns
        // false, so two replies that differ only in the photo are still unequal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, some.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.firstLastName, some.firstLastName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.secondLastName, some.secondLastName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.enrollment, some.enrollment)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.generationDate, some.generationDate)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.period, some.period)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.base64Photo, some.base64Photo)) {
            return false;
        }
        return true;
    }

    public final String getSecondLastName() {
        return this.secondLastName;
    }

    @Override
    public int hashCode() {
        int hashFinish = this.name.hashCode();
        // Seeds with the name hash, folds in the five middle fields by multiplying by 31 at each
        // step, and adds the photo hash last; Objects.hashCode maps a null middle field to 0. For
        // example, name hash 1, photo hash 2 and all others 0 give 1*31^6 + 2 = 887503683.
        return this.base64Photo.hashCode() + (((((hashFinish * 31 + Objects.hashCode(this.firstLastName)) * 31 + Objects.hashCode(this.secondLastName)) * 31 + Objects.hashCode(this.enrollment)) * 31 + Objects.hashCode(this.generationDate)) * 31 + Objects.hashCode(this.period)) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MiddlewareVirtualCredentialResponse(name=").append(this.name);
        sb.append(", firstLastName=").append(this.firstLastName);
        sb.append(", secondLastName=").append(this.secondLastName);
        sb.append(", enrollment=").append(this.enrollment);
        sb.append(", generationDate=").append(this.generationDate);
        sb.append(", period=").append(this.period);
        // The printed form includes the whole photo string, so its length grows with the size of
        // the photo.
        sb.append(", base64Photo=");
        return sb.append(this.base64Photo).append(')').toString();
    }
}
