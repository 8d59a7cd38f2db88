package academic;

public final class StaffProfile {
   @xc.c_2("name")
   private String name;
   @xc.c_2("first_last_name")
   private String firstLastName;
   @xc.c_2("second_last_name")
   private String secondLastName;
   @xc.c_2("employee_number")
   private String employeeNumber;
   @xc.c_2("expedition_date")
   private String expeditionDate;
   @xc.c_2("contract")
   private String contract;
   @xc.c_2("dependency_name")
   private String dependencyName;
   @xc.c_2("base_64_photo")
   private String photoBase64;

   public final String getContract() {
      return this.contract;
   }

   public final String getDependencyName() {
      return this.dependencyName;
   }

   /**
    * Joins with single spaces and no trimming. A null part prints as "null", e.g. "A B null" when
    * the second last name is missing.
    */
   public final String getFullName() {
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
      // Returns null for both null and "", so callers need only a null check.
      return photo != null && photo.length() != 0 ? this.photoBase64 : null;
   }
}
