/*
 * Models the outcome of picking lockers as one of three PickResult subclasses: Error with an
 * optional UiError, Success with a message, and Idle with a shared instance. Error and Success
 * compare and hash by their single field, so results with equal payloads are equal, while Idle
 * keeps Object identity.
 */
package app.lockers.pick;

import app.ui.UiError;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both constructors are empty; every subclass calls the marker form with null.
 */
public abstract class PickResult {
   public PickResult(DefaultConstructorMarker marker) {
   }

   public PickResult() {
   }

   public static final class Error extends PickResult {
      public final UiError error;

      /**
       * The no-argument form leaves error null, so it equals Error(null).
       */
      public Error() {
         super((DefaultConstructorMarker)null);
         this.error = null;
      }

      public Error(UiError error) {
         super((DefaultConstructorMarker)null);
         this.error = error;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof PickResult.Error)) {
            return false;
         } else if (!Intrinsics.areEqual(this.error, ((PickResult.Error)other).error)) {
            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         UiError errorValue = this.error;
         // A null error hashes to 0, which keeps hashing consistent with the null-tolerant
         // equality.
         return errorValue == null ? 0 : errorValue.hashCode();
      }

      public String toString() {
         return "Error(error=" + this.error + ')';
      }
   }

   public static final class Success extends PickResult {
      public final String message;

      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Success(message=");
         builder.append(this.message);
         builder.append(')');
         return builder.toString();
      }

      public int hashCode() {
         return this.message.hashCode();
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Success)) {
            return false;
         } else {
            // Two Successes are equal when their message strings are equal.
            return Intrinsics.areEqual(this.message, ((Success)other).message);
         }
      }

      public Success(String message) {
         super((DefaultConstructorMarker)null);
         this.message = message;
      }
   }

   public static final class Idle extends PickResult {
      /**
       * Idle does not override equals, so comparisons are by reference; only this shared instance
       * equals itself.
       */
      public static final Idle INSTANCE = new Idle();

      public Idle() {
         super((DefaultConstructorMarker)null);
      }
   }
}
