/*
 * Holds the parsed JSON reply that lists locker sections, read from the "lockers_sections" key and
 * exposed through one getter.
 */
package lockers;

import com.google.gson.annotations.SerializedName;
import com.valritro.uanlapp.domain.models.lockers.Section;

import java.util.List;

public final class SectionsResponse {
    @SerializedName("lockers_sections")
    private List<Section> sections;

    public final List<Section> getSections() {
        return sections;
    }
}
