package app.remote.content;

import java.util.List;

import formatting.ListFormatter;

import builders.StringBuilderFactory;

import xc.c_2;

import yk.j_2;

public final class BannersResponse {
    @c_2("cards")
    private List<Card> cards;

    public final List<Card> getCards() {
        return this.cards;
    }

    @Override
    public boolean equals(Object other) {
        if (this ==  other) return true;
        if (!(other instanceof BannersResponse)) return false;
        BannersResponse bannersResponse = (BannersResponse)other;
        return j_2.a(this.cards, bannersResponse.cards);
    }

    @Override
    public int hashCode() {
        // Dereferences cards, so hashCode throws NullPointerException when cards is null. equals
        // and hashCode both rely on cards alone.
        return this.cards.hashCode();
    }

    @Override
    public String toString() {
        return ListFormatter.join(StringBuilderFactory.create("BannersResponse(cards="), this.cards, ')');
    }
}
