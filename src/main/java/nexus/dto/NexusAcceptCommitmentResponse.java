/*
 * Wraps the single StudentCommitment found under the JSON key CompromisoEstudiante. No constructor
 * or setter is declared, so the field is set by reflection, as Gson does. It is read only by
 * equals, hashCode and toString.
 */
package nexus.dto;

import com.valritro.uanlapp.domain.models.nexus.StudentCommitment;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;


public final class NexusAcceptCommitmentResponse {

    @SerializedName("CompromisoEstudiante")
    private StudentCommitment studentCommitment;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NexusAcceptCommitmentResponse)) {
            return false;
        }
        // Intrinsics.areEqual treats two null commitments as equal and otherwise falls back to
        // equals.
        return Intrinsics.areEqual(this.studentCommitment, ((NexusAcceptCommitmentResponse) obj).studentCommitment);
    }

    public final int hashCode() {
        return this.studentCommitment.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NexusAcceptCommitmentResponse(studentCommitment=");
        sb.append(this.studentCommitment);
        sb.append(')');
        return sb.toString();
    }
}
