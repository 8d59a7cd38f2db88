/*
 * Holds one bibliographic article entry read from JSON by Gson, which fills each private field by
 * reflection from the key named in its SerializedName annotation. A key absent from the input
 * leaves its field at the Java default: null for strings, 0 for ints and false for booleans.
 * Getters expose most fields read-only. The article id and the basic, status and linked flags have
 * no getter but still count in equals, hashCode and toString, so two entries that differ only
 * there are not equal.
 */
package academy.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class ArticleResource {
	@SerializedName("Titulo")
	private String title;

	@SerializedName("Autor")
	private String author;

	@SerializedName("BibliograficoArticuloId")
	private int bibliographicArticleId;

	@SerializedName("DOI")
	private String doi;

	/**
	 * Day, month and year arrive as three separate ints rather than one date value, so a part that
	 * is absent from the JSON reads as 0.
	 */
	@SerializedName("DiaPublicacion")
	private int publicationDay;

	@SerializedName("EsBasico")
	private boolean basic;

	@SerializedName("Estado")
	private boolean status;

	@SerializedName("LugarPublicacion")
	private String publicationPlace;

	@SerializedName("MesPublicacion")
	private int publicationMonth;

	@SerializedName("AnioPublicacion")
	private int publicationYear;

	@SerializedName("MostrarEstudiante")
	private boolean showToStudent;

	@SerializedName("NombrePublicacion")
	private String publicationName;

	@SerializedName("Numeracion")
	private String numbering;

	@SerializedName("Paginas")
	private String pages;

	@SerializedName("Posicion")
	private int position;

	@SerializedName("TipoPublicacionId")
	private int publicationTypeId;

	@SerializedName("Vinculado")
	private boolean linked;

	public final String getTitle() {
		return title;
	}

	public final String getAuthor() {
		return author;
	}

	public final String getDoi() {
		return doi;
	}

	public final int getPublicationDay() {
		return publicationDay;
	}

	public final String getPublicationPlace() {
		return publicationPlace;
	}

	public final int getPublicationMonth() {
		return publicationMonth;
	}

	public final int getPublicationYear() {
		return publicationYear;
	}

	public final boolean getShowToStudent() {
		return showToStudent;
	}

	public final String getPublicationName() {
		return publicationName;
	}

	public final String getNumbering() {
		return numbering;
	}

	public final String getPages() {
		return pages;
	}

	public final int getPosition() {
		return position;
	}

	public final int getPublicationTypeId() {
		return publicationTypeId;
	}

	/**
	 * Compares all seventeen fields, so equality is by value, not identity. String fields go
	 * through Objects.equals, which treats two nulls as equal and a null and a non-null as
	 * different. The year is checked first, so entries from different years fail before any string
	 * is compared.
	 */
	public boolean equals(Object other) {
		if (this == other) return true;
		// instanceof is false for null, so equals(null) returns false before any cast.
		if (!(other instanceof ArticleResource)) return false;
		ArticleResource resource = (ArticleResource) other;
		if (this.publicationYear != resource.publicationYear) return false;
		if (!Objects.equals(this.author, resource.author)) return false;
		if (this.bibliographicArticleId != resource.bibliographicArticleId) return false;
		if (!Objects.equals(this.doi, resource.doi)) return false;
		if (this.publicationDay != resource.publicationDay) return false;
		if (this.basic != resource.basic) return false;
		if (this.status != resource.status) return false;
		if (!Objects.equals(this.publicationPlace, resource.publicationPlace)) return false;
		if (this.publicationMonth != resource.publicationMonth) return false;
		if (this.showToStudent != resource.showToStudent) return false;
		if (!Objects.equals(this.publicationName, resource.publicationName)) return false;
		if (!Objects.equals(this.numbering, resource.numbering)) return false;
		if (!Objects.equals(this.pages, resource.pages)) return false;
		if (this.position != resource.position) return false;
		if (this.publicationTypeId != resource.publicationTypeId) return false;
		if (!Objects.equals(this.title, resource.title)) return false;
		return this.linked == resource.linked;
	}

	/**
	 * Folds the same seventeen fields in the same order as equals. Each step multiplies the
	 * running value by 31 and adds the next field's hash, with booleans counting as 1 or 0. For
	 * example, a year of 2020 starts the value at 2020, and the next step gives 2020 * 31 +
	 * author.hashCode(). Overflow wraps around in int arithmetic.
	 */
	public int hashCode() {
		int result = Integer.hashCode(this.publicationYear);
		result = result * 31 + this.author.hashCode();
		result = result * 31 + Integer.hashCode(this.bibliographicArticleId);
		result = result * 31 + this.doi.hashCode();
		result = result * 31 + Integer.hashCode(this.publicationDay);
		result = result * 31 + (this.basic ? 1 : 0);
		result = result * 31 + (this.status ? 1 : 0);
		result = result * 31 + this.publicationPlace.hashCode();
		result = result * 31 + Integer.hashCode(this.publicationMonth);
		result = result * 31 + (this.showToStudent ? 1 : 0);
		result = result * 31 + this.publicationName.hashCode();
		result = result * 31 + this.numbering.hashCode();
		result = result * 31 + this.pages.hashCode();
		result = result * 31 + Integer.hashCode(this.position);
		result = result * 31 + Integer.hashCode(this.publicationTypeId);
		result = result * 31 + this.title.hashCode();
		result = result * 31 + (this.linked ? 1 : 0);
		return result;
	}

	/**
	 * Labels each value with its JSON key rather than the Java field name, in ASCII order of those
	 * keys starting with AnioPublicacion. A null string prints as null.
	 */
	public String toString() {
		return "RecursosArticulo(" +
				"AnioPublicacion=" + this.publicationYear + ", " +
				"Autor=" + this.author + ", " +
				"BibliograficoArticuloId=" + this.bibliographicArticleId + ", " +
				"DOI=" + this.doi + ", " +
				"DiaPublicacion=" + this.publicationDay + ", " +
				"EsBasico=" + this.basic + ", " +
				"Estado=" + this.status + ", " +
				"LugarPublicacion=" + this.publicationPlace + ", " +
				"MesPublicacion=" + this.publicationMonth + ", " +
				"MostrarEstudiante=" + this.showToStudent + ", " +
				"NombrePublicacion=" + this.publicationName + ", " +
				"Numeracion=" + this.numbering + ", " +
				"Paginas=" + this.pages + ", " +
				"Posicion=" + this.position + ", " +
				"TipoPublicacionId=" + this.publicationTypeId + ", " +
				"Titulo=" + this.title + ", " +
				"Vinculado=" + this.linked + ')';
	}
}
