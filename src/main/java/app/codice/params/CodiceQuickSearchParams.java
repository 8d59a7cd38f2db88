/*
 * Holds the arguments of a general quick search in final fields, resolving a defaults bit mask in
 * the constructor before checking and storing them. Bits 4, 8, 0x10 and 0x20 select orderType "0",
 * columnOrder "2", electronicMaterial "false" and an empty libraryFilter. Bits 1 and 2 and every
 * higher bit have no effect here. Equality, hashing and toString cover all six fields in the same
 * order.
 */
package app.codice.params;

import kotlin.jvm.internal.Intrinsics;

public final class CodiceQuickSearchParams {
    public final String type;
    public final String term;
    public final String orderType;
    public final String columnOrder;
    public final String electronicMaterial;
    public final String libraryFilter;

    // the defaults selected by the mask replace the caller's orderType, columnOrder and libraryFilter
    public CodiceQuickSearchParams(String type, String term, String orderType, String columnOrder,
            String electronicMaterial, String libraryFilter, int defaults) {
        String libraryValue = libraryFilter;
        String orderValue;
        // Example: defaults 0x0C sets bits 4 and 8, giving orderType "0" and columnOrder "2",
        // while electronicMaterial and libraryFilter keep the caller's values.
        if ((defaults & 4) != 0) {
            orderValue = "0";
        } else {
            orderValue = orderType;
        }
        String columnValue;
        if ((defaults & 8) != 0) {
            columnValue = "2";
        } else {
            columnValue = columnOrder;
        }
        // Like the three fields above, electronicMaterial keeps the caller's value unless bit
        // 0x10 replaces it with "false".
        if ((defaults & 0x10) != 0) {
            electronicMaterial = "false";
        }
        if ((defaults & 0x20) != 0) {
            libraryValue = "";
        }
        // Only type escapes the null checks. Because the checks see resolved values, a null
        // orderType, columnOrder, electronicMaterial or libraryFilter is accepted whenever its
        // mask bit replaces it.
        Intrinsics.checkNotNullParameter(term, "term");
        Intrinsics.checkNotNullParameter(orderValue, "orderType");
        Intrinsics.checkNotNullParameter(columnValue, "columnOrder");
        Intrinsics.checkNotNullParameter(electronicMaterial, "electronicMaterial");
        Intrinsics.checkNotNullParameter(libraryValue, "libraryFilter");
        this.type = type;
        this.term = term;
        this.orderType = orderValue;
        this.columnOrder = columnValue;
        this.electronicMaterial = electronicMaterial;
        this.libraryFilter = libraryValue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CodiceQuickSearchParams)) {
            return false;
        }
        CodiceQuickSearchParams other = (CodiceQuickSearchParams) o;
        // Fields compare in declaration order and the first mismatch returns false; areEqual
        // treats two nulls as equal.
        if (!Intrinsics.areEqual(type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(term, other.term)) {
            return false;
        }
        if (!Intrinsics.areEqual(orderType, other.orderType)) {
            return false;
        }
        if (!Intrinsics.areEqual(columnOrder, other.columnOrder)) {
            return false;
        }
        if (!Intrinsics.areEqual(electronicMaterial, other.electronicMaterial)) {
            return false;
        }
        if (!Intrinsics.areEqual(libraryFilter, other.libraryFilter)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold in declaration order, consistent with equals for non-null
        // fields. A null type throws here.
        int base = type.hashCode() * 31;
        int withTerm = (base + term.hashCode()) * 31;
        int withOrder = (withTerm + orderType.hashCode()) * 31;
        int withColumn = (withOrder + columnOrder.hashCode()) * 31;
        int withMaterial = (withColumn + electronicMaterial.hashCode()) * 31;
        return libraryFilter.hashCode() + withMaterial;
    }

    @Override
    public String toString() {
        return new StringBuilder("CodiceQuickSearchParams(type=").append(type)
                .append(", term=").append(term).append(", orderType=").append(orderType).append(", columnOrder=")
                .append(columnOrder).append(", electronicMaterial=").append(electronicMaterial)
                .append(", libraryFilter=").append(libraryFilter).append(')').toString();
    }
}
