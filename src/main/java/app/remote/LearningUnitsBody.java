/*
 * Request body for a paged listing inside one folder: three ints sent as CarpetaId, Pagina and
 * Paginacion. Being primitive, the fields compare with != and cannot be null.
 */
package app.remote;

import com.google.gson.annotations.SerializedName;


public final class LearningUnitsBody {

  @SerializedName("CarpetaId")
  private final int folderId;

  @SerializedName("Pagina")
  private final int page;

  @SerializedName("Paginacion")
  private final int pagination;

  public LearningUnitsBody(int folderId, int page, int pagination) {
    this.folderId = folderId;
    this.page = page;
    this.pagination = pagination;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof LearningUnitsBody)) {
      return false;
    }
    LearningUnitsBody learningUnitsBody = (LearningUnitsBody) other;

    if (this.folderId != learningUnitsBody.folderId) {
      return false;
    }

    if (this.page != learningUnitsBody.page) {
      return false;
    }

    if (this.pagination != learningUnitsBody.pagination) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Integer.hashCode returns the value itself, so folderId 1, page 2, pagination 10 gives 1*31 =
    // 31, then 31*(31 + 2) = 1023, then 1023 + 10 = 1033.
    int result = Integer.hashCode(this.folderId) * 31;
    result = 31 * (result + Integer.hashCode(this.page));
    return result + Integer.hashCode(this.pagination);
  }

  @Override
  public String toString() {
    // Labels use the wire keys, and the numbers print in plain decimal.
    StringBuilder r = new StringBuilder("BodyLearningUnits(CarpetaId=");
    r.append(this.folderId);
    r.append(", Pagina=");
    r.append(this.page);
    r.append(", Paginacion=");
    r.append(this.pagination);
    r.append(')');
    return r.toString();
  }
}
