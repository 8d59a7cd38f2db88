/*
 * Rebuilds the employeeNumber argument for the QR code screen from the Bundle the navigation
 * action wrote. fromBundle fills the map and rejects a missing or null number. getEmployeeNumber,
 * equals, hashCode and toString then all read that one value.
 */
package solderio;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SoldeRioQRCodeFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static SoldeRioQRCodeFragmentArgs fromBundle(Bundle bundle) {
        SoldeRioQRCodeFragmentArgs __result = new SoldeRioQRCodeFragmentArgs();
        // Setting the class loader lets the bundle unparcel its contents with this app's classes
        // before any key is read.
        bundle.setClassLoader(SoldeRioQRCodeFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null both throw IllegalArgumentException, each with
        // its own message.
        if (bundle.containsKey("employeeNumber")) {
            String employeeNumber;
            employeeNumber = bundle.getString("employeeNumber");
            if (employeeNumber == null) {
                throw new IllegalArgumentException("Argument \"employeeNumber\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("employeeNumber", employeeNumber);
            }
        } else {
            throw new IllegalArgumentException("Required argument \"employeeNumber\" is missing and does not have an android:defaultValue");
        }

        return __result;
    }

    public String getEmployeeNumber() {
        return (String) arguments.get("employeeNumber");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || SoldeRioQRCodeFragmentArgs.class != object.getClass()) {
            return false;
        }
        SoldeRioQRCodeFragmentArgs that = (SoldeRioQRCodeFragmentArgs) object;
        if (arguments.containsKey("employeeNumber") != that.arguments.containsKey("employeeNumber")) {
            return false;
        }
        if (getEmployeeNumber() != null ? !getEmployeeNumber().equals(that.getEmployeeNumber()) : that.getEmployeeNumber() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Unlike the navigation action's hashCode, no action id is mixed in: "A" gives 31 * 1 + 65
        // = 96, and a null number gives 31.
        result = 31 * result + (getEmployeeNumber() != null ? getEmployeeNumber().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SoldeRioQRCodeFragmentArgs{" +
                "employeeNumber=" + getEmployeeNumber() +
                "}";
    }
}
