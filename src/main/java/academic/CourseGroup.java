package academic;

/**
 * There is no equals or hashCode override, so two groups with the same values are equal only when
 * they are the same instance. groupId is a String, not a number.
 */
public final class CourseGroup {
   @xc.c_2("Materia")
   private String subject;
   @xc.c_2("Grupo")
   private String group;
   @xc.c_2("IdGrupo")
   private String groupId;
   @xc.c_2("DescTipoPeriodo")
   private String periodType;
   @xc.c_2("DescPeriodo")
   private String periodDescription;
   @xc.c_2("DescInscripcion")
   private String enrollmentDescription;
   @xc.c_2("TipoOferta")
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
