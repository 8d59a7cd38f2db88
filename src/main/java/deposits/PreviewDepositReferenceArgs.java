/*
 * Holds the navigation arguments of the deposit reference preview: a single required, non-null
 * string named amount. fromBundle validates it and copies it into the arguments map, and getAmount
 * reads it back. equals, hashCode and toString all work from that single entry.
 */
package deposits;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PreviewDepositReferenceArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static PreviewDepositReferenceArgs fromBundle(Bundle bundle) {
        PreviewDepositReferenceArgs zaldarixPreviewDepositReferenceFragmentArgs = new PreviewDepositReferenceArgs();
        // Sets the class loader before reading so the bundle can unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(PreviewDepositReferenceArgs.class.getClassLoader());
        // Two failures are told apart: a missing key and a key holding null both throw
        // IllegalArgumentException, each with its own message.
        if (bundle.containsKey("amount")) {
            String string = bundle.getString("amount");
            if (string != null) {
                zaldarixPreviewDepositReferenceFragmentArgs.arguments.put("amount", string);
                return zaldarixPreviewDepositReferenceFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue");
    }

    public String getAmount() {
        return (String) this.arguments.get("amount");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires an exact class match, so a subclass instance never equals this one.
        if (object == null || PreviewDepositReferenceArgs.class != object.getClass()) {
            return false;
        }
        PreviewDepositReferenceArgs zaldarixPreviewDepositReferenceFragmentArgs = (PreviewDepositReferenceArgs) object;
        // Compares presence of the key first, then the amount values, with two null amounts
        // counting as equal.
        if (this.arguments.containsKey("amount") != zaldarixPreviewDepositReferenceFragmentArgs.arguments.containsKey("amount")) {
            return false;
        }
        if (getAmount() != null) {
            if (!getAmount().equals(zaldarixPreviewDepositReferenceFragmentArgs.getAmount())) {
                return false;
            }
        } else if (zaldarixPreviewDepositReferenceFragmentArgs.getAmount() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: a null amount gives 31; otherwise the result is 31 plus the string's hash,
        // which agrees with equals.
        return 31 + (getAmount() != null ? getAmount().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ZaldarixPreviewDepositReferenceFragmentArgs{amount=" + getAmount() + "}";
    }
}
