package app.remote;

import strings.StringBuilderFactory;

import serialization.FieldName;

import checks.Intrinsics;

public final class BuyTicketBody {

  /**
   * Sent under the wire key schedule_id, not the field name.
   */
  @FieldName("schedule_id")
  private final String scheduleId;

  /**
   * scheduleId is required: a null fails here, which lets hashCode call it without a null check.
   */
  public BuyTicketBody(String scheduleId) {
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
    StringBuilder r = StringBuilderFactory.create("BodyBuyTicket(scheduleId=");
    r.append(this.scheduleId);
    r.append(')');
    return r.toString();
  }
}
