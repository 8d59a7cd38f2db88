/*
 * Holds the list of cards Gson reads from the "cards" key of a banners reply. Equality, hashing
 * and text form depend on that list alone.
 */
package app.remote.content;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;



public final class BannersResponse {
    @SerializedName("cards")
    private List<Card> cards;

    public final List<Card> getCards() {
        return this.cards;
    }

    @Override
    public boolean equals(Object other) {
        if (this ==  other) return true;
        if (!(other instanceof BannersResponse)) return false;
        BannersResponse bannersResponse = (BannersResponse)other;
        // Intrinsics.areEqual treats two null lists as equal. Otherwise it defers to List.equals,
        // which compares elements in order.
        return Intrinsics.areEqual(this.cards, bannersResponse.cards);
    }

    @Override
    public int hashCode() {
        return this.cards.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("BannersResponse(cards=").append(this.cards).append(')').toString();
    }
}
