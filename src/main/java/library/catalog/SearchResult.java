/*
 * Pairs a category string with a data payload that Gson maps from "data". Equality, hash and text
 * form use the category alone, so two results with different data compare equal.
 */
package library.catalog;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResult {
    public SearchResult(String category) {
        this.category = category;
    }

    /**
     * Gson fills this from the "data" key; category, which has no annotation, maps under its own
     * field name.
     */
    @SerializedName("data")
    private BookSummary data;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, ((SearchResult) obj).category)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Expects a non-null category; equals tolerates null through Intrinsics.areEqual.
        return this.category.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("SearchResult(category=").append(this.category).append(')').toString();
    }

    public String category;

    public final void setData(BookSummary bookSummary) {
        this.data = bookSummary;
    }

    public final BookSummary getData() {
        return this.data;
    }
}
