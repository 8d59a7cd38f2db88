/*
 * Holds one SCORM package entry read by Gson from JSON: its description, name, package, position
 * and ids. All eight fields take part in equals, hashCode and toString, including documentId and
 * basic, which have no getter.
 */
package academy.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class ScormResource {
	@SerializedName("Descripcion")
	private String description;

	@SerializedName("DocumentoId")
	private int documentId;

	@SerializedName("EsBasico")
	private boolean basic;

	@SerializedName("MostrarEstudiante")
	private boolean showToStudent;

	@SerializedName("NombreScorm")
	private String scormName;

	/**
	 * SerializedName lets the Java name differ from the Paquete key. The word package itself is
	 * reserved in Java and could not be a field name.
	 */
	@SerializedName("Paquete")
	private String packageName;

	@SerializedName("Posicion")
	private int position;

	@SerializedName("ScormId")
	private int scormId;

	public final String getDescription() {
		return description;
	}

	public final boolean getShowToStudent() {
		return showToStudent;
	}

	public final String getScormName() {
		return scormName;
	}

	public final String getPackageName() {
		return packageName;
	}

	public final int getPosition() {
		return position;
	}

	public final int getScormId() {
		return scormId;
	}

	/**
	 * Compares all eight fields by value. Strings use Objects.equals, so matching nulls count as
	 * equal.
	 */
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ScormResource)) return false;
		ScormResource resource = (ScormResource) other;
		if (!Objects.equals(this.description, resource.description)) return false;
		if (this.documentId != resource.documentId) return false;
		if (this.basic != resource.basic) return false;
		if (this.showToStudent != resource.showToStudent) return false;
		if (!Objects.equals(this.scormName, resource.scormName)) return false;
		if (!Objects.equals(this.packageName, resource.packageName)) return false;
		if (this.position != resource.position) return false;
		return this.scormId == resource.scormId;
	}

	/**
	 * Uses the same field order as equals with the 31 multiplier, so two equal entries produce the
	 * same hash.
	 */
	public int hashCode() {
		int result = this.description.hashCode();
		result = result * 31 + Integer.hashCode(this.documentId);
		result = result * 31 + (this.basic ? 1 : 0);
		result = result * 31 + (this.showToStudent ? 1 : 0);
		result = result * 31 + this.scormName.hashCode();
		result = result * 31 + this.packageName.hashCode();
		result = result * 31 + Integer.hashCode(this.position);
		result = result * 31 + Integer.hashCode(this.scormId);
		return result;
	}

	/**
	 * Labels each value with its JSON key instead of the Java field name.
	 */
	public String toString() {
		return "RecursoScorm(Descripcion=" + description + ", DocumentoId=" + documentId +
				", EsBasico=" + basic + ", MostrarEstudiante=" + showToStudent +
				", NombreScorm=" + scormName + ", Paquete=" + packageName +
				", Posicion=" + position + ", ScormId=" + scormId + ')';
	}
}
