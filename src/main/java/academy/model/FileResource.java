/*
 * Links one stored document to its place in a resource list, together with its position and
 * visibility flags, as filled by Gson from JSON. The nested Document is compared, hashed and
 * printed through its own methods, so equality of two entries also depends on how Document defines
 * equality.
 */
package academy.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class FileResource {
	@SerializedName("Documento")
	private Document document;

	@SerializedName("DocumentoId")
	private int documentId;

	@SerializedName("EsBasico")
	private boolean basic;

	@SerializedName("MostrarEstudiante")
	private boolean showToStudent;

	@SerializedName("Posicion")
	private int position;

	@SerializedName("Vinculado")
	private boolean linked;

	public final Document getDocument() {
		return document;
	}

	public final boolean getShowToStudent() {
		return showToStudent;
	}

	public final int getPosition() {
		return position;
	}

	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof FileResource)) return false;
		FileResource resource = (FileResource) other;
		if (!Objects.equals(this.document, resource.document)) return false;
		if (this.documentId != resource.documentId) return false;
		if (this.basic != resource.basic) return false;
		if (this.showToStudent != resource.showToStudent) return false;
		if (this.position != resource.position) return false;
		return this.linked == resource.linked;
	}

	/**
	 * Starts from the document's hash and folds in the five other fields with the 31 multiplier,
	 * booleans as 1 or 0. These are the same fields equals compares, in the same order.
	 */
	public int hashCode() {
		int result = this.document.hashCode();
		result = result * 31 + Integer.hashCode(this.documentId);
		result = result * 31 + (this.basic ? 1 : 0);
		result = result * 31 + (this.showToStudent ? 1 : 0);
		result = result * 31 + Integer.hashCode(this.position);
		result = result * 31 + (this.linked ? 1 : 0);
		return result;
	}

	/**
	 * Labels each value with its JSON key. The document part is whatever Document.toString
	 * returns.
	 */
	public String toString() {
		return "RecursoArchivo(" +
				"Documento=" + this.document + ", " +
				"DocumentoId=" + this.documentId + ", " +
				"EsBasico=" + this.basic + ", " +
				"MostrarEstudiante=" + this.showToStudent + ", " +
				"Posicion=" + this.position + ", " +
				"Vinculado=" + this.linked + ')';
	}
}
