/*
 * Wraps the dependency rows read from the JSON key ttDependRow. Equal row sequences make equal
 * wrappers.
 */
package app.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DependencyList {
   @SerializedName(value = "ttDependRow")
   private List<DependencyRow> dependencyRows;

   public final List<DependencyRow> getDependencyRows() {
      return this.dependencyRows;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof DependencyList)) {
         return false;
      } else {
         DependencyList other = (DependencyList)o;
         // Two null lists compare equal. Otherwise List.equals compares the rows pairwise, in
         // order, using DependencyRow.equals.
         return Intrinsics.areEqual(this.dependencyRows, other.dependencyRows);
      }
   }

   public int hashCode() {
      // A null dependencyRows hashes to 0; equals accepts two null lists as equal.
      return this.dependencyRows == null ? 0 : this.dependencyRows.hashCode();
   }

   public String toString() {
      // Prints the list's own toString, which expands each row through DependencyRow.toString.
      return "TtDepend(ttDependRow=" + this.dependencyRows + ')';
   }
}
