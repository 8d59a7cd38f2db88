/*
 * Navigation direction for the action from the lockers sections screen to the locker picker,
 * carrying one required Section argument. The constructor stores the section in the arguments map
 * and getArguments writes it into a Bundle under "section". equals, hashCode and toString all read
 * the section back through getSection, so two directions are equal exactly when their sections
 * are.
 */
package lockers.ui;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation.NavDirections;

import app.game.core.IntMath;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.domain.models.lockers.Section;

import java.io.Serializable;
import java.util.HashMap;

public class ActionLockersSectionsToLockersPick implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * The marker parameter is not read. A null section is rejected here, so getSection returns
     * non-null for any instance built through this constructor.
     */
    public ActionLockersSectionsToLockersPick(Section section, DefaultConstructorMarker marker) {
        if (section == null) {
            throw new IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.");
        } else {
            arguments.put("section", section);
        }
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("section")) {
            Section section = (Section) arguments.get("section");
            // The type of Section decides the form: Parcelable if it implements Parcelable (a null
            // value also takes this path), otherwise Serializable. If it is neither, an
            // UnsupportedOperationException is thrown.
            if (Parcelable.class.isAssignableFrom(Section.class) || section == null) {
                bundle.putParcelable("section", (Parcelable) Parcelable.class.cast(section));
            } else if (Serializable.class.isAssignableFrom(Section.class)) {
                bundle.putSerializable("section", (Serializable) Serializable.class.cast(section));
            } else {
                throw new UnsupportedOperationException(new StringBuilder().append(Section.class.getName())
                        .append(" must implement Parcelable or Serializable or must be an Enum.").toString());
            }
        }

        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_lockers_sections_to_lockers_pick;
    }

    public Section getSection() {
        return (Section) arguments.get("section");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && ActionLockersSectionsToLockersPick.class == object.getClass()) {
            ActionLockersSectionsToLockersPick that = (ActionLockersSectionsToLockersPick) object;
            // The presence of the key must match before the values are compared, and two null
            // sections count as equal.
            if (arguments.containsKey("section") != that.arguments.containsKey("section")) {
                return false;
            } else {
                if (getSection() != null) {
                    if (!getSection().equals(that.getSection())) {
                        return false;
                    }
                } else if (that.getSection() != null) {
                    return false;
                }

                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Mixes the section's hash, or 0 when there is no section, with the action id through
        // IntMath.combine.
        return IntMath.combine(getSection() != null ? getSection().hashCode() : 0, 31, 31, R.id.action_lockers_sections_to_lockers_pick);
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionLockersSectionsToLockersPick(actionId=").append(R.id.action_lockers_sections_to_lockers_pick)
                .append("){section=").append(getSection()).append("}").toString();
    }
}
