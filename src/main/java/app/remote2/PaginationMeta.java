/*
 * Page description inside NotificationsResponse: five int counters under the JSON keys total,
 * per_page, first_page, last_page and current_page. Only total has a getter. All five take part in
 * equals, hashCode and toString in declaration order, and each stays 0 when its key is missing.
 */
package app.remote2;

import com.google.gson.annotations.SerializedName;


public final class PaginationMeta {
    @SerializedName("total")
    private int total;
    @SerializedName("per_page")
    private int perPage;
    @SerializedName("first_page")
    private int firstPage;
    @SerializedName("last_page")
    private int lastPage;
    @SerializedName("current_page")
    private int currentPage;

    public final int getTotal() {
        return this.total;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PaginationMeta)) {
            return false;
        }
        PaginationMeta some = (PaginationMeta) object;
        // Compares the ints in declaration order and returns false at the first difference.
        if (this.total != some.total) {
            return false;
        }
        if (this.perPage != some.perPage) {
            return false;
        }
        if (this.firstPage != some.firstPage) {
            return false;
        }
        if (this.lastPage != some.lastPage) {
            return false;
        }
        if (this.currentPage != some.currentPage) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashFinish = Integer.hashCode(this.total);
        // Folds total, perPage, firstPage and lastPage by multiplying by 31 at each step, then
        // adds currentPage. For total 1 and the other four 0, the result is 1*31^4 = 923521.
        return Integer.hashCode(this.currentPage) + (((hashFinish * 31 + Integer.hashCode(this.perPage)) * 31 + Integer.hashCode(this.firstPage)) * 31 + Integer.hashCode(this.lastPage)) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Meta(total=").append(this.total);
        sb.append(", perPage=").append(this.perPage);
        sb.append(", firstPage=").append(this.firstPage);
        sb.append(", lastPage=").append(this.lastPage);
        sb.append(", currentPage=");
        return sb.append(this.currentPage).append(')').toString();
    }
}
