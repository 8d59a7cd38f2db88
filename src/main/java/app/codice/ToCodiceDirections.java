/*
 * Navigation directions from the loans-and-debts screen to the Codice fragment, carrying
 * SEARCHTYPE and KEYWORDS string arguments in a map. Both constructors start with an empty map, so
 * getArguments puts "None" under each key while the getters return null. Equality, hashing and
 * toString are based on the two arguments and the fixed action id.
 */
package app.codice;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.valritro.uanlapp.R;
import java.util.HashMap;

public class ToCodiceDirections implements NavDirections {

    /**
     * Raw map keyed by "SEARCHTYPE" and "KEYWORDS". Values are cast to String when read.
     */
    public final HashMap arguments;

    public ToCodiceDirections(ArgsBuilder argsBuilder) {
        this.arguments = new HashMap();
    }

    public ToCodiceDirections() {
        this.arguments = new HashMap();
    }

    @Override
    public int getActionId() {
        return R.id.action_loansAndDebtsFragment_to_codiceFragment;
    }

    // Missing arguments default to "None"
    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // containsKey is used rather than a null test, so a key stored with a null value puts null
        // in the bundle instead of "None".
        if (this.arguments.containsKey("SEARCHTYPE")) {
            bundle.putString("SEARCHTYPE", (String) this.arguments.get("SEARCHTYPE"));
        } else {
            bundle.putString("SEARCHTYPE", "None");
        }
        if (this.arguments.containsKey("KEYWORDS")) {
            bundle.putString("KEYWORDS", (String) this.arguments.get("KEYWORDS"));
        } else {
            bundle.putString("KEYWORDS", "None");
        }
        return bundle;
    }

    /**
     * Returns null when the key is absent, unlike getArguments, which supplies "None".
     */
    public String getKeywords() {
        return (String) this.arguments.get("KEYWORDS");
    }

    public String getSearchType() {
        return (String) this.arguments.get("SEARCHTYPE");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            if (ToCodiceDirections.class == object.getClass()) {
                ToCodiceDirections toCodiceDirections = (ToCodiceDirections) object;
                // Key presence is compared first, so an entry mapped to null differs from a
                // missing entry even though both getters return null.
                if (this.arguments.containsKey("SEARCHTYPE") != toCodiceDirections.arguments.containsKey("SEARCHTYPE")) {
                    return false;
                }
                // Null-safe comparison: two null values are equal, and null never equals a string.
                if (getSearchType() == null ? toCodiceDirections.getSearchType() != null : !getSearchType().equals(toCodiceDirections.getSearchType())) {
                    return false;
                }
                if (this.arguments.containsKey("KEYWORDS") != toCodiceDirections.arguments.containsKey("KEYWORDS")) {
                    return false;
                }
                // Key presence and values matched for SEARCHTYPE above, so the KEYWORDS value
                // alone decides the result here.
                if (getKeywords() == null ? toCodiceDirections.getKeywords() == null : getKeywords().equals(toCodiceDirections.getKeywords())) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i;
        int i2;
        if (getSearchType() != null) {
            i2 = getSearchType().hashCode();
        } else {
            i2 = 0;
        }
        // Hash formula: ((searchType + 31) * 31 + keywords) * 31 + actionId. With both absent,
        // this gives 961 * 31 = 29791 plus the action id.
        int i3 = (i2 + 31) * 31;
        if (getKeywords() != null) {
            i = getKeywords().hashCode();
        } else {
            i = 0;
        }
        return ((i3 + i) * 31) + R.id.action_loansAndDebtsFragment_to_codiceFragment;
    }

    @Override
    public String toString() {
        // The text shows the action id and the raw getter values, so absent arguments print as
        // null rather than "None".
        int i = R.id.action_loansAndDebtsFragment_to_codiceFragment;
        StringBuilder builder = new StringBuilder();
        builder.append("ActionLoansAndDebtsFragmentToCodiceFragment(actionId=");
        builder.append(i);
        builder.append("){SEARCHTYPE=");
        builder.append(getSearchType());
        builder.append(", KEYWORDS=");
        builder.append(getKeywords());
        builder.append("}");
        return builder.toString();
    }
}
