/*
 * Carries the page number, page size and total record count from a paged JSON response. It has no
 * getters, so other code can only compare or print it.
 */
package academy.model;

import com.google.gson.annotations.SerializedName;

public final class Pagination {
	@SerializedName("NumeroPagina")
	private int pageNumber;

	@SerializedName("RegistrosPagina")
	private int pageSize;

	@SerializedName("RegistrosTotales")
	private int totalRecords;

	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof Pagination)) return false;
		Pagination pagination = (Pagination) other;
		if (this.pageNumber != pagination.pageNumber) return false;
		if (this.pageSize != pagination.pageSize) return false;
		if (this.totalRecords != pagination.totalRecords) return false;
		return true;
	}

	/**
	 * Example: page 1, size 10, total 25 gives 1, then 1*31+10 = 41, then 41*31+25 = 1296.
	 */
	public int hashCode() {
		int result = Integer.hashCode(this.pageNumber);
		result = result * 31 + Integer.hashCode(this.pageSize);
		result = result * 31 + Integer.hashCode(this.totalRecords);
		return result;
	}

	public String toString() {
		return "Paginacion(" +
				"NumeroPagina=" + this.pageNumber + ", " +
				"RegistrosPagina=" + this.pageSize + ", " +
				"RegistrosTotales=" + this.totalRecords + ')';
	}
}
