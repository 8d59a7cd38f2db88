/*
 * Request body for creating locker registries, carrying the user id and how many lockers to take;
 * the Gson names map the fields to "user_id" and "number_of_lockers".
 */
package lockers;


import com.google.gson.annotations.SerializedName;


import kotlin.jvm.internal.Intrinsics;

public final class PickLockerBody {
    @SerializedName("user_id")
    private final String userId;
    
    @SerializedName("number_of_lockers")
    private final int numberOfLockers;

    public PickLockerBody(String userId, int numberOfLockers) {
        this.userId = userId;
        this.numberOfLockers = numberOfLockers;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PickLockerBody)) {
            return false;
        }
        PickLockerBody other = (PickLockerBody) o;
        // Intrinsics.areEqual compares the ids null-safely, so two null ids count as equal.
        if (!Intrinsics.areEqual(this.userId, other.userId)) {
            return false;
        }
        return this.numberOfLockers == other.numberOfLockers;
    }

    public int hashCode() {
        // Combines the fields as the userId hash times 31 plus the count: for id "a" (hash 97) and
        // 2 lockers, 97 * 31 + 2 = 3009.
        int result = this.userId.hashCode();
        return (Integer.hashCode(this.numberOfLockers) + (result * 31));
    }

    public String toString() {
        return new StringBuilder("PickLockerBody(userId=")
                        .append(this.userId)
                        .append(", numberOfLockers=").append(this.numberOfLockers).append(')').toString();
    }
}
