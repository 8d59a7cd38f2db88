/*
 * Request body carrying a single course identifier under the CursoId key.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;


public final class HomeworksBody {

  @SerializedName("CursoId")
  private final String courseId;

  /**
   * The identifier is stored unchecked.
   */
  public HomeworksBody(String courseId) {
    this.courseId = courseId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof HomeworksBody)) {
      return false;
    }
    HomeworksBody homeworksBody = (HomeworksBody) other;

    if (!Intrinsics.areEqual(this.courseId, homeworksBody.courseId)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Hash is just the course string's hash, so it agrees with equals, which compares only that
    // string and lets two null courses match.
    return this.courseId.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder r = new StringBuilder("BodyHomeworks(CursoId=");
    r.append(this.courseId);
    r.append(')');
    return r.toString();
  }
}
