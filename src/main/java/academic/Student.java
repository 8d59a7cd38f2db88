package academic;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One row (ttListaClaseRow) of a teacher's class list: the student's name, enrollment number and
 * the opportunity the student is taking the class in.
 */
public final class Student implements Serializable {
   @SerializedName("Nombre")
   private final String name;
   @SerializedName("Matricula")
   private final String enrollment;
   @SerializedName("Oportunidad")
   private final String opportunity;

   public Student(String name, String enrollment, String opportunity) {
      this.name = name;
      this.enrollment = enrollment;
      this.opportunity = opportunity;
   }

   public final String getName() {
      return this.name;
   }

   public final String getEnrollment() {
      return this.enrollment;
   }

   public final String getOpportunity() {
      return this.opportunity;
   }
}
