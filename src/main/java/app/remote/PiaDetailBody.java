/*
 * Request body pairing a course identifier with an integrator product identifier, sent by Gson as
 * CursoId and ProductoIntegradorId. Equality requires both strings to match, with nulls matching
 * nulls.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;


public final class PiaDetailBody {

  @SerializedName("CursoId")
  private final String courseId;

  @SerializedName("ProductoIntegradorId")
  private final String integratorProductId;

  /**
   * Both strings are stored without checks.
   */
  public PiaDetailBody(String courseId, String integratorProductId) {
    this.courseId = courseId;
    this.integratorProductId = integratorProductId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof PiaDetailBody)) {
      return false;
    }
    PiaDetailBody piaDetailBody = (PiaDetailBody) other;

    if (!Intrinsics.areEqual(this.courseId, piaDetailBody.courseId)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.integratorProductId, piaDetailBody.integratorProductId)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Hash is courseHash*31 + productHash: "a" and "b" (97 and 98) give 3007 + 98 = 3105.
    int result = this.courseId.hashCode() * 31;
    return result + this.integratorProductId.hashCode();
  }

  @Override
  public String toString() {
    // Labels are the wire keys, not the field names.
    StringBuilder r = new StringBuilder("BodyPiaDetail(CursoId=");
    r.append(this.courseId);
    r.append(", ProductoIntegradorId=");
    r.append(this.integratorProductId);
    r.append(')');
    return r.toString();
  }
}
