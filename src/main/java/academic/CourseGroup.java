/*
 * Holds one course group record read from JSON. Gson fills the seven private string fields by
 * reflection from the keys named in each @SerializedName, and the class exposes them only through
 * getters. It declares no constructor, equals or hashCode, so two instances are equal only when
 * they are the same object.
 */
package academic;

import com.google.gson.annotations.SerializedName;

public final class CourseGroup {
   @SerializedName("Materia")
   private String subject;
   @SerializedName("Grupo")
   private String group;
   @SerializedName("IdGrupo")
   private String groupId;
   @SerializedName("DescTipoPeriodo")
   private String periodType;
   @SerializedName("DescPeriodo")
   private String periodDescription;
   @SerializedName("DescInscripcion")
   private String enrollmentDescription;
   @SerializedName("TipoOferta")
   private String offerType;

   public final String getEnrollmentDescription() {
      return this.enrollmentDescription;
   }

   public final String getGroup() {
      return this.group;
   }

   public final String getGroupId() {
      return this.groupId;
   }

   public final String getOfferType() {
      return this.offerType;
   }

   public final String getPeriodDescription() {
      return this.periodDescription;
   }

   public final String getPeriodType() {
      return this.periodType;
   }

   public final String getSubject() {
      return this.subject;
   }
}
