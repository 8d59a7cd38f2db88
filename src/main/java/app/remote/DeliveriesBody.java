/*
 * Request body naming a course, an element and an element type by three strings, which Gson writes
 * under the CursoId, ElementoId and TipoElementoId keys. Equality and hashing cover all three
 * strings.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;


public final class DeliveriesBody {

  @SerializedName("CursoId")
  private final String courseId;

  @SerializedName("ElementoId")
  private final String elementId;

  @SerializedName("TipoElementoId")
  private final String elementTypeId;

  public DeliveriesBody(String courseId, String elementId, String elementTypeId) {
    this.courseId = courseId;
    this.elementId = elementId;
    this.elementTypeId = elementTypeId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof DeliveriesBody)) {
      return false;
    }
    DeliveriesBody deliveriesBody = (DeliveriesBody) other;

    if (!Intrinsics.areEqual(this.courseId, deliveriesBody.courseId)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.elementId, deliveriesBody.elementId)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.elementTypeId, deliveriesBody.elementTypeId)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Folds the three string hashes with 31: for "a", "b", "c" (97, 98, 99) it gives 97*31 = 3007,
    // then 31*(3007 + 98) = 96255, then 96255 + 99 = 96354.
    int result = this.courseId.hashCode() * 31;
    result = 31 * (result + this.elementId.hashCode());
    return result + this.elementTypeId.hashCode();
  }

  @Override
  public String toString() {
    // Uses the wire key names, not the Java field names, as labels.
    StringBuilder r = new StringBuilder("BodyDeliveries(CursoId=");
    r.append(this.courseId);
    r.append(", ElementoId=");
    r.append(this.elementId);
    r.append(", TipoElementoId=");
    r.append(this.elementTypeId);
    r.append(')');
    return r.toString();
  }
}
