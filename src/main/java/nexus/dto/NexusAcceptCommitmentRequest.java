/*
 * Immutable request body that Gson writes as a JSON object with the keys CompromisoId and
 * EsAceptado, carrying a commitment id and an accept flag. Equality, hashing and toString all use
 * both fields.
 */
package nexus.dto;

import com.google.gson.annotations.SerializedName;



public final class NexusAcceptCommitmentRequest {

    @SerializedName("CompromisoId")
    private final int commitmentId;

    @SerializedName("EsAceptado")
    private final boolean isAccepted;

    public NexusAcceptCommitmentRequest(int commitmentId, boolean isAccepted) {
        this.commitmentId = commitmentId;
        this.isAccepted = isAccepted;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NexusAcceptCommitmentRequest)) {
            return false;
        }
        NexusAcceptCommitmentRequest nexusAcceptCommitmentRequest = (NexusAcceptCommitmentRequest) obj;
        return this.commitmentId == nexusAcceptCommitmentRequest.commitmentId && this.isAccepted == nexusAcceptCommitmentRequest.isAccepted;
    }

    public final int hashCode() {
        // Example: id 7 accepted gives 7 × 31 + 1 = 218, and the same id declined gives 217.
        int hash = Integer.hashCode(this.commitmentId) * 31;
        int accepted = this.isAccepted ? 1 : 0;
        return hash + accepted;
    }

    public final String toString() {
        // Labels use the Java field names, not the JSON keys.
        StringBuilder sb = new StringBuilder("NexusAcceptCommitmentRequest(commitmentId=");
        sb.append(this.commitmentId);
        sb.append(", isAccepted=");
        return sb.append(this.isAccepted).append(')').toString();
    }
}
