/*
 * Immutable holder for eight okhttp RequestBody parts, from the uploaded file to the course
 * identifier, each tagged with the key Gson would use for it. The constructor stores the parts as
 * given and the getters hand them back unchanged. equals, hashCode and toString all walk the
 * fields in the same declaration order, so the three stay consistent with each other.
 */
package app.remote;

import okhttp3.RequestBody;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;


public final class DeleteHomeworkBody {

  @SerializedName("file")
  private final RequestBody file;

  @SerializedName("deliveryId")
  private final RequestBody deliveryId;

  @SerializedName("elementTypeId")
  private final RequestBody elementTypeId;

  @SerializedName("elementId")
  private final RequestBody elementId;

  @SerializedName("inTeam")
  private final RequestBody inTeam;

  @SerializedName("state")
  private final RequestBody state;

  @SerializedName("documentName")
  private final RequestBody documentName;

  @SerializedName("courseId")
  private final RequestBody courseId;

  /**
   * No argument is checked here; whatever the caller passes, null included, is stored directly.
   */
  public DeleteHomeworkBody(RequestBody file, RequestBody deliveryId,
      RequestBody elementTypeId, RequestBody elementId, RequestBody inTeam,
      RequestBody state, RequestBody documentName, RequestBody courseId) {
    this.file = file;
    this.deliveryId = deliveryId;
    this.elementTypeId = elementTypeId;
    this.elementId = elementId;
    this.inTeam = inTeam;
    this.state = state;
    this.documentName = documentName;
    this.courseId = courseId;
  }

  public final RequestBody getCourseId() {
    return this.courseId;
  }

  public final RequestBody getDeliveryId() {
    return this.deliveryId;
  }

  public final RequestBody getDocumentName() {
    return this.documentName;
  }

  public final RequestBody getElementId() {
    return this.elementId;
  }

  public final RequestBody getElementTypeId() {
    return this.elementTypeId;
  }

  /**
   * Compares field by field with Intrinsics.areEqual and returns false at the first pair that
   * differs. That call treats two nulls as equal and otherwise defers to the first part's equals,
   * so equality here rests on how RequestBody itself defines equals.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof DeleteHomeworkBody)) {
      return false;
    }
    DeleteHomeworkBody deleteHomeworkBody = (DeleteHomeworkBody) other;

    if (!Intrinsics.areEqual(this.file, deleteHomeworkBody.file)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.deliveryId, deleteHomeworkBody.deliveryId)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.elementTypeId, deleteHomeworkBody.elementTypeId)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.elementId, deleteHomeworkBody.elementId)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.inTeam, deleteHomeworkBody.inTeam)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.state, deleteHomeworkBody.state)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.documentName, deleteHomeworkBody.documentName)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.courseId, deleteHomeworkBody.courseId)) {
      return false;
    }

    return true;
  }

  public final RequestBody getFile() {
    return this.file;
  }

  public final RequestBody getInTeam() {
    return this.inTeam;
  }

  public final RequestBody getState() {
    return this.state;
  }

  @Override
  public int hashCode() {
    // Builds the usual 31-based polynomial: with part hashes h1..h8 the result is ((h1*31 + h2)*31
    // + ...)*31 + h8. For example, if file hashes to 2 and deliveryId to 3, the first two steps
    // give 62 and then 31*(62 + 3) = 2015, into which elementTypeId is added next.
    int result = this.file.hashCode() * 31;
    result = 31 * (result + this.deliveryId.hashCode());
    result = 31 * (result + this.elementTypeId.hashCode());
    result = 31 * (result + this.elementId.hashCode());
    result = 31 * (result + this.inTeam.hashCode());
    result = 31 * (result + this.state.hashCode());
    result = 31 * (result + this.documentName.hashCode());
    return result + this.courseId.hashCode();
  }

  @Override
  public String toString() {
    // Labels each part by its field name, and each part appears through its own toString.
    StringBuilder r = new StringBuilder("BodyDeleteHomework(file=");
    r.append(this.file);
    r.append(", deliveryId=");
    r.append(this.deliveryId);
    r.append(", elementTypeId=");
    r.append(this.elementTypeId);
    r.append(", elementId=");
    r.append(this.elementId);
    r.append(", inTeam=");
    r.append(this.inTeam);
    r.append(", state=");
    r.append(this.state);
    r.append(", documentName=");
    r.append(this.documentName);
    r.append(", courseId=");
    r.append(this.courseId);
    r.append(')');
    return r.toString();
  }
}
