/*
 * Holds one menu entry, an int id and a name. Both are fixed at construction and read by Gson from
 * itemId and itemName.
 */
package app.ui.models;


import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;


public final class ProfileMenuSectionItem {
    @SerializedName("itemId")
    private final int itemId;

    @SerializedName("itemName")
    private final String itemName;

    @Override
    public int hashCode() {
        int n = Integer.hashCode(this.itemId);
        // The result is id * 31 + the name's hash. For itemId 2 that is 62 plus the name's hash,
        // in int arithmetic that can wrap.
        return n * 31 + this.itemName.hashCode();
    }

    public final String getItemName() {
        return this.itemName;
    }

    @Override
    public String toString() {
        return new StringBuilder("ProfileMenuSectionItem(itemId=").append(this.itemId).append(", itemName=").append(this.itemName).append(')').toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this ==  other) return true;
        if (!(other instanceof ProfileMenuSectionItem)) return false;
        ProfileMenuSectionItem profileMenuSectionItem = (ProfileMenuSectionItem)other;
        // The id is checked first as a cheap int comparison, then the name with null-safe
        // equality.
        if (this.itemId != profileMenuSectionItem.itemId) return false;
        if (!Intrinsics.areEqual(this.itemName, profileMenuSectionItem.itemName)) return false;
        return true;
    }

    public final int getItemId() {
        return this.itemId;
    }

    public ProfileMenuSectionItem(int itemId, String itemName) {
        this.itemId = itemId;
        this.itemName = itemName;
    }
}
