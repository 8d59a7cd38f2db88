/*
 * Models a login reply deserialized from JSON: user identifiers and name, a control code, user and
 * type strings, a token, an error wrapper, and nested career and dependency lists. Nested objects
 * compare and hash through their own equals and hashCode, so CareerList, DependencyList and each
 * of their rows take part in this object's identity. The getters return the stored references
 * directly, so the nested lists are shared with the caller.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LoginResponse {
   /**
    * userKey (pochUsuCve) and user (Usu) come from different JSON keys, as do userTypeKey and
    * type, and each is stored and compared on its own.
    */
   @SerializedName(value = "pochUsuCve")
   private String userKey;
   @SerializedName(value = "pochTipCve")
   private String userTypeKey;
   @SerializedName(value = "pochNombre")
   private String userName;
   @SerializedName(value = "pochCtrl")
   private String controlCode;
   @SerializedName(value = "Usu")
   private String user;
   @SerializedName(value = "TipCve")
   private String type;
   @SerializedName(value = "TokenNexus")
   private String token;
   /**
    * The ttError wrapper sits beside the success fields, so one reply can fill both.
    */
   @SerializedName(value = "ttError")
   private ErrorWrapper error;
   @SerializedName(value = "ttCarrera")
   private CareerList careers;
   @SerializedName(value = "ttDepend")
   private DependencyList dependencies;

   public final String getControlCode() {
      return this.controlCode;
   }

   public final String getUserName() {
      return this.userName;
   }

   public final String getUserKey() {
      return this.userKey;
   }

   /**
    * Returns type from the TipCve key, not userTypeKey from pochTipCve.
    */
   public final String getType() {
      return this.type;
   }

   public final CareerList getCareers() {
      return this.careers;
   }

   /**
    * equals tolerates null in any field, and so does hashCode, so an object built from JSON with a
    * missing key can be hashed.
    */
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof LoginResponse)) {
         return false;
      } else {
         LoginResponse other = (LoginResponse)o;
         // Fields are compared in declaration order, stopping at the first mismatch. careers and
         // dependencies recurse into CareerList.equals and DependencyList.equals.
         if (!Intrinsics.areEqual(this.userKey, other.userKey)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userTypeKey, other.userTypeKey)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userName, other.userName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.controlCode, other.controlCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.user, other.user)) {
            return false;
         } else if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
         } else if (!Intrinsics.areEqual(this.token, other.token)) {
            return false;
         } else if (!Intrinsics.areEqual(this.error, other.error)) {
            return false;
         } else if (!Intrinsics.areEqual(this.careers, other.careers)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.dependencies, other.dependencies);
         }
      }
   }

   public final DependencyList getDependencies() {
      return this.dependencies;
   }

   public final ErrorWrapper getError() {
      return this.error;
   }

   public final String getUser() {
      return this.user;
   }

   public int hashCode() {
      // Starts from the hash of userKey, or 0 if it is null. With every field null the result
      // stays 0, because each step multiplies 0 by 31 and adds 0. Int overflow over this long
      // chain simply wraps, which hashing tolerates.
      int result = this.userKey == null ? 0 : this.userKey.hashCode();
      // Any of userKey through token, and error, may be null and then hashes as 0.
      // Each step multiplies by 31 before adding the next field.
      result = (((((((result * 31 + (this.userTypeKey == null ? 0 : this.userTypeKey.hashCode())) * 31 + (this.userName == null ? 0 : this.userName.hashCode())) * 31 + (this.controlCode == null ? 0 : this.controlCode.hashCode())) * 31 + (this.user == null ? 0 : this.user.hashCode())) * 31
                     + (this.type == null ? 0 : this.type.hashCode()))
                  * 31
               + (this.token == null ? 0 : this.token.hashCode()))
            * 31
            + (this.error == null ? 0 : this.error.hashCode()))
         * 31;
      int careersHash;
      // careers and dependencies are hashed outside the long expression, but in the same order
      // equals compares them. The result therefore equals a plain 31-based fold over all ten
      // fields.
      if (this.careers == null) {
         careersHash = 0;
      } else {
         careersHash = this.careers.hashCode();
      }

      result = (result + careersHash) * 31;
      int dependenciesHash;
      if (this.dependencies == null) {
         dependenciesHash = 0;
      } else {
         dependenciesHash = this.dependencies.hashCode();
      }

      return result + dependenciesHash;
   }

   public String toString() {
      // Prints every field, and the nested lists are expanded through their own toString.
      return "LoginResponse(pochUsuCve="
         + this.userKey
         + ", pochTipCve="
         + this.userTypeKey
         + ", pochNombre="
         + this.userName
         + ", pochCtrl="
         + this.controlCode
         + ", usu="
         + this.user
         + ", tipCve="
         + this.type
         + ", tokenNexus="
         + this.token
         + ", ttError="
         + this.error
         + ", ttCarrera="
         + this.careers
         + ", ttDepend="
         + this.dependencies
         + ')';
   }
}
