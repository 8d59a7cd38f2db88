/*
 * Request body pairing a course identifier with an evidence identifier, sent by Gson as CursoId
 * and EvidenciaId. Two bodies are equal when both strings match, with nulls matching nulls.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;


public final class EvidenceDetailBody {

  @SerializedName("CursoId")
  private final String courseId;

  @SerializedName("EvidenciaId")
  private final String evidenceId;

  public EvidenceDetailBody(String courseId, String evidenceId) {
    this.courseId = courseId;
    this.evidenceId = evidenceId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof EvidenceDetailBody)) {
      return false;
    }
    EvidenceDetailBody evidenceDetailBody = (EvidenceDetailBody) other;

    if (!Intrinsics.areEqual(this.courseId, evidenceDetailBody.courseId)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.evidenceId, evidenceDetailBody.evidenceId)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Hash is courseHash*31 + evidenceHash: for "1" and "2" (49 and 50) that is 1519 + 50 = 1569.
    int result = this.courseId.hashCode() * 31;
    return result + this.evidenceId.hashCode();
  }

  @Override
  public String toString() {
    // Labels follow the wire keys rather than the Java field names.
    StringBuilder r = new StringBuilder("BodyEvidenceDetail(CursoId=");
    r.append(this.courseId);
    r.append(", EvidenciaId=");
    r.append(this.evidenceId);
    r.append(')');
    return r.toString();
  }
}
