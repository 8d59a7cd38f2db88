/*
 * Staff member's profile read from JSON by Gson into private string fields and exposed through
 * getters. The full name is built from three name parts on each call rather than stored.
 */
package academic;

import com.google.gson.annotations.SerializedName;

public final class StaffProfile {
   @SerializedName("name")
   private String name;
   @SerializedName("first_last_name")
   private String firstLastName;
   @SerializedName("second_last_name")
   private String secondLastName;
   @SerializedName("employee_number")
   private String employeeNumber;
   @SerializedName("expedition_date")
   private String expeditionDate;
   @SerializedName("contract")
   private String contract;
   @SerializedName("dependency_name")
   private String dependencyName;
   @SerializedName("base_64_photo")
   private String photoBase64;

   public final String getContract() {
      return this.contract;
   }

   public final String getDependencyName() {
      return this.dependencyName;
   }

   public final String getFullName() {
      // Joins the parts with single spaces, so "A", "B" and "C" give "A B C". A null part appears
      // as the text null through string concatenation.
      return this.name + " " + this.firstLastName + " " + this.secondLastName;
   }

   public final String getEmployeeNumber() {
      return this.employeeNumber;
   }

   public final String getExpeditionDate() {
      return this.expeditionDate;
   }

   // An empty photo counts as missing.
   public final String getPhotoBase64() {
      String photo = this.photoBase64;
      return photo != null && photo.length() != 0 ? this.photoBase64 : null;
   }
}
