/*
 * Request body holding one schedule identifier, which Gson writes under the schedule_id key.
 * Equality, hashing and toString all depend on that one string alone, so two bodies for the same
 * schedule are interchangeable as map keys.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;


public final class BuyTicketBody {

  @SerializedName("schedule_id")
  private final String scheduleId;

  public BuyTicketBody(String scheduleId) {
    // A null scheduleId fails here at construction, before any field is set.
    Intrinsics.checkNotNullParameter(scheduleId, "scheduleId");
    this.scheduleId = scheduleId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof BuyTicketBody)) {
      return false;
    }
    BuyTicketBody buyTicketBody = (BuyTicketBody) other;

    if (!Intrinsics.areEqual(this.scheduleId, buyTicketBody.scheduleId)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return this.scheduleId.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder r = new StringBuilder("BodyBuyTicket(scheduleId=");
    r.append(this.scheduleId);
    r.append(')');
    return r.toString();
  }
}
