/*
 * Describes the navigation step to the QR code screen, carrying one required employeeNumber
 * string. The constructor stores the value in the arguments map, and getArguments copies it into a
 * Bundle under the same key for the destination. getActionId names the navigation action. equals
 * and toString read the value back from the map, and hashCode mixes the number with the action id.
 */
package solderio;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.valritro.uanlapp.R;

import java.util.HashMap;

public class ActionObritraSoldeRioToObritraSoldeRioQrCode implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionObritraSoldeRioToObritraSoldeRioQrCode(String employeeNumber) {
        // A null number is rejected here, so after construction the map holds the key with a
        // non-null value unless other code later changes the public map.
        if (employeeNumber == null) {
            throw new IllegalArgumentException("Argument \"employeeNumber\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("employeeNumber", employeeNumber);
        }
    }

    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();

        // The key check keeps a missing entry out of the Bundle instead of storing a null string.
        if (this.arguments.containsKey("employeeNumber")) {
            __outBundle.putString("employeeNumber", (String) this.arguments.get("employeeNumber"));
        }

        return __outBundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_obritra_employee_gafet_to_obritra_employee_gafet_qr_code;
    }

    public String getEmployeeNumber() {
        return (String) this.arguments.get("employeeNumber");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && ActionObritraSoldeRioToObritraSoldeRioQrCode.class == object.getClass()) {
            ActionObritraSoldeRioToObritraSoldeRioQrCode that = (ActionObritraSoldeRioToObritraSoldeRioQrCode) object;

            if (this.arguments.containsKey("employeeNumber") != that.arguments.containsKey("employeeNumber")) {
                return false;
            } else if (this.getEmployeeNumber() != null ? !this.getEmployeeNumber().equals(that.getEmployeeNumber()) : that.getEmployeeNumber() != null) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: employeeNumber "A" (hash 65) gives 31 * 1 + 65 = 96, then 96 * 31 + actionId =
        // 2976 + actionId; a null number contributes 0.
        result = 31 * result + (this.getEmployeeNumber() != null ? this.getEmployeeNumber().hashCode() : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionObritraSoldeRioToObritraSoldeRioQrCode(actionId="
                + this.getActionId() + "){"
                + "employeeNumber="
                + this.getEmployeeNumber()
                + "}";
    }
}
