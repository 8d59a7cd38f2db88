/*
 * Holds a ticket record parsed from JSON, linking a passenger id to a schedule id and adding
 * creation and scan times. Only the id has a getter; equality, hashing and toString cover all five
 * fields.
 */
package transit;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Ticket {
    @SerializedName("created_at")
    private String createdAt;
    
    @SerializedName("id")
    private String id;
    
    @SerializedName("passenger_id")
    private String passengerId;
    
    /**
     * This value is hashed through Objects.hashCode, so a null scan time counts as 0.
     */
    @SerializedName("scanned_at")
    private String scannedAt;
    
    @SerializedName("schedule_id")
    private String scheduleId;

    public final String getId() {
        return id;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Ticket)) {
            return false;
        }
        Ticket other = (Ticket) o;
        if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passengerId, other.passengerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scannedAt, other.scannedAt)) {
            return false;
        }
        return Intrinsics.areEqual(this.scheduleId, other.scheduleId);
    }

    public int hashCode() {
        // Weights createdAt by 31 to the fourth power, id by the third, passengerId by the second
        // and scannedAt by 31, then adds scheduleId. If only createdAt hashes to 1 and scheduleId
        // to 2, the result is 923521 + 2 = 923523.
        return this.scheduleId.hashCode()
                + ((Objects.hashCode(this.scannedAt) + (Objects.hashCode(this.passengerId) + (Objects.hashCode(this.id) + this.createdAt.hashCode() * 31) * 31) * 31) * 31);
    }

    public String toString() {
        return new StringBuilder("Ticket(created_at=")
                        .append(this.createdAt)
                        .append(", id=")
                        .append(this.id)
                        .append(", passenger_id=")
                        .append(this.passengerId)
                        .append(", scanned_at=")
                        .append(this.scannedAt)
                        .append(", schedule_id=")
                        .append(this.scheduleId)
                        .append(')')
                        .toString();
    }
}
