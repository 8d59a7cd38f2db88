/*
 * Holds the arguments of a quick search limited to a set of bibliographic ids in final fields. The
 * constructor resolves orderType, columnOrder and libraryFilter against a bit mask of defaults. It
 * then null-checks every resolved field except type and assigns all six. equals, hashCode and
 * toString walk the six fields in the same order, so instances with equal stored strings compare
 * equal and hash alike.
 */
package app.codice.params;

import kotlin.jvm.internal.Intrinsics;

public final class CodiceQuickSearchByIdsParams {
    public final String bibIds;
    public final String orderType;
    public final String columnOrder;
    public final String libraryFilter;
    public final String type;
    public final String term;

    // a set mask bit replaces orderType, columnOrder or libraryFilter with its default
    public CodiceQuickSearchByIdsParams(String bibIds, String orderType, String columnOrder, String libraryFilter,
            String type, String term, int defaults) {
        String libraryValue = libraryFilter;
        String orderValue;
        // Bit 2 selects orderType "0", bit 4 columnOrder "2" and bit 8 an empty libraryFilter.
        // Other bits are ignored. A clear bit keeps the given value.
        if ((defaults & 2) != 0) {
            orderValue = "0";
        } else {
            orderValue = orderType;
        }
        String columnValue;
        if ((defaults & 4) != 0) {
            columnValue = "2";
        } else {
            columnValue = columnOrder;
        }
        if ((defaults & 8) != 0) {
            libraryValue = "";
        }
        // The checks run after default resolution. A null orderType passed with bit 2 set becomes
        // "0" and passes. type is the one field left unchecked.
        Intrinsics.checkNotNullParameter(bibIds, "bibIds");
        Intrinsics.checkNotNullParameter(orderValue, "orderType");
        Intrinsics.checkNotNullParameter(columnValue, "columnOrder");
        Intrinsics.checkNotNullParameter(libraryValue, "libraryFilter");
        Intrinsics.checkNotNullParameter(term, "term");
        this.bibIds = bibIds;
        this.orderType = orderValue;
        this.columnOrder = columnValue;
        this.libraryFilter = libraryValue;
        this.type = type;
        this.term = term;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CodiceQuickSearchByIdsParams)) {
            return false;
        }
        CodiceQuickSearchByIdsParams other = (CodiceQuickSearchByIdsParams) o;
        // The first mismatching field returns false; areEqual treats two nulls as equal, including
        // a pair of null type values.
        if (!Intrinsics.areEqual(bibIds, other.bibIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(orderType, other.orderType)) {
            return false;
        }
        if (!Intrinsics.areEqual(columnOrder, other.columnOrder)) {
            return false;
        }
        if (!Intrinsics.areEqual(libraryFilter, other.libraryFilter)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(term, other.term)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the six field hashes with the usual 31 multiplier. This dereferences type, so a
        // null type throws here while equals would accept it. Example: with every field an empty
        // string, each hash is 0 and the result is 0.
        int base = bibIds.hashCode() * 31;
        int withOrder = (base + orderType.hashCode()) * 31;
        int withColumn = (withOrder + columnOrder.hashCode()) * 31;
        int withLibrary = (withColumn + libraryFilter.hashCode()) * 31;
        int withType = (withLibrary + type.hashCode()) * 31;
        return term.hashCode() + withType;
    }

    @Override
    public String toString() {
        return new StringBuilder("CodiceQuickSearchByIdsParams(bibIds=")
                .append(bibIds).append(", orderType=").append(orderType).append(", columnOrder=").append(columnOrder)
                .append(", libraryFilter=").append(libraryFilter).append(", type=").append(type).append(", term=").append(term).append(')').toString();
    }
}
