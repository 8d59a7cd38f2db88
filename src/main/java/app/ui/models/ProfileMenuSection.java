/*
 * Groups a section name with its list of ProfileMenuSectionItem entries, both fixed at
 * construction and serialized by Gson. Equality and hashing compare the name and the whole list.
 */
package app.ui.models;

import java.util.List;



import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileMenuSection {
    @SerializedName("sectionName")
    private final String sectionName;

    /**
     * The JSON key is "setcionItems" exactly as spelled, so Gson fills this field only from a key
     * with that spelling. toString prints the same label.
     */
    @SerializedName("setcionItems")
    private final List<ProfileMenuSectionItem> sectionItems;

    public final String getSectionName() {
        return this.sectionName;
    }

    @Override
    public boolean equals(Object other) {
        if (this ==  other) return true;
        if (!(other instanceof ProfileMenuSection)) return false;
        ProfileMenuSection profileMenuSection = (ProfileMenuSection)other;
        if (!Intrinsics.areEqual(this.sectionName, profileMenuSection.sectionName)) return false;
        // List equality compares items in order through ProfileMenuSectionItem.equals, so the same
        // items in a different order are unequal.
        if (!Intrinsics.areEqual(this.sectionItems, profileMenuSection.sectionItems)) return false;
        return true;
    }

    public final List<ProfileMenuSectionItem> getSectionItems() {
        return this.sectionItems;
    }

    @Override
    public String toString() {
        return new StringBuilder("ProfileMenuSection(sectionName=").append(this.sectionName).append(", setcionItems=").append(this.sectionItems).append(')').toString();
    }

    @Override
    public int hashCode() {
        return this.sectionName.hashCode() * 31 + this.sectionItems.hashCode();
    }

    public ProfileMenuSection(String sectionName, List<ProfileMenuSectionItem> sectionItems) {
        this.sectionName = sectionName;
        this.sectionItems = sectionItems;
    }

}
