/*
 * Request body of eight strings, each written by Gson under the key in its annotation. The
 * constructor rejects nulls in three of the fields and stores the rest as passed. equals, hashCode
 * and toString each run over all eight fields in the same declaration order, so what compares
 * equal also hashes and prints the same.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;


public final class LinkDeliveryTeamHomeworkBody {

  @SerializedName("CursoId")
  private final String courseId;

  @SerializedName("ElementoId")
  private final String elementId;

  @SerializedName("EntregaId")
  private final String deliveryId;

  @SerializedName("EquipoId")
  private final String teamId;

  @SerializedName("Estado")
  private final String state;

  @SerializedName("TareaRecursoId")
  private final String taskResourceId;

  @SerializedName("TipoElementoId")
  private final String elementTypeId;

  @SerializedName("TipoEntrega")
  private final String deliveryType;

  public LinkDeliveryTeamHomeworkBody(String courseId, String elementId, String deliveryId,
      String teamId, String state, String taskResourceId, String elementTypeId,
      String deliveryType) {
    // Only teamId, taskResourceId and elementTypeId are checked, and a null in any of them throws
    // here. The error names the wire key rather than the Java parameter. The other five values are
    // stored exactly as passed.
    Intrinsics.checkNotNullParameter(teamId, "EquipoId");
    Intrinsics.checkNotNullParameter(taskResourceId, "TareaRecursoId");
    Intrinsics.checkNotNullParameter(elementTypeId, "TipoElementoId");
    this.courseId = courseId;
    this.elementId = elementId;
    this.deliveryId = deliveryId;
    this.teamId = teamId;
    this.state = state;
    this.taskResourceId = taskResourceId;
    this.elementTypeId = elementTypeId;
    this.deliveryType = deliveryType;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof LinkDeliveryTeamHomeworkBody)) {
      return false;
    }
    LinkDeliveryTeamHomeworkBody linkDeliveryTeamHomeworkBody = (LinkDeliveryTeamHomeworkBody) other;

    // Stops at the first field pair that differs; Intrinsics.areEqual counts two nulls as equal
    // and otherwise uses the first value's equals.
    if (!Intrinsics.areEqual(this.courseId, linkDeliveryTeamHomeworkBody.courseId)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.elementId, linkDeliveryTeamHomeworkBody.elementId)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.deliveryId, linkDeliveryTeamHomeworkBody.deliveryId)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.teamId, linkDeliveryTeamHomeworkBody.teamId)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.state, linkDeliveryTeamHomeworkBody.state)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.taskResourceId, linkDeliveryTeamHomeworkBody.taskResourceId)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.elementTypeId, linkDeliveryTeamHomeworkBody.elementTypeId)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.deliveryType, linkDeliveryTeamHomeworkBody.deliveryType)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Eight-step 31 polynomial in declaration order: it starts from courseHash*31, and each
    // following field is added before multiplying by 31, with deliveryType added last without a
    // multiply. If every field hash were 1, the steps would give 31, 992, 30783 and so on.
    int result = this.courseId.hashCode() * 31;
    result = 31 * (result + this.elementId.hashCode());
    result = 31 * (result + this.deliveryId.hashCode());
    result = 31 * (result + this.teamId.hashCode());
    result = 31 * (result + this.state.hashCode());
    result = 31 * (result + this.taskResourceId.hashCode());
    result = 31 * (result + this.elementTypeId.hashCode());
    return result + this.deliveryType.hashCode();
  }

  @Override
  public String toString() {
    // Labels mirror the wire keys, so the printed text reads like the JSON field names.
    StringBuilder r = new StringBuilder("BodyLinkDeliveryTeamHomework(CursoId=");
    r.append(this.courseId);
    r.append(", ElementoId=");
    r.append(this.elementId);
    r.append(", EntregaId=");
    r.append(this.deliveryId);
    r.append(", EquipoId=");
    r.append(this.teamId);
    r.append(", Estado=");
    r.append(this.state);
    r.append(", TareaRecursoId=");
    r.append(this.taskResourceId);
    r.append(", TipoElementoId=");
    r.append(this.elementTypeId);
    r.append(", TipoEntrega=");
    r.append(this.deliveryType);
    r.append(')');
    return r.toString();
  }
}
