/*
 * Describes one external resource read from JSON by Gson: its content, type id, title and a
 * modification date kept as the raw string from the response. equals and hashCode cover all six
 * fields, including the status flag and the external id, which have no getter.
 */
package academy.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class ExternalResource {
	@SerializedName("Contenido")
	private String content;

	@SerializedName("Estado")
	private boolean status;

	@SerializedName("ExternoId")
	private int externalId;

	/**
	 * The date stays a String, so equals compares it as text. Two timestamps for the same instant
	 * written in different formats are not equal.
	 */
	@SerializedName("FechaModificacion")
	private String modificationDate;

	@SerializedName("TipoRecursoExternoId")
	private int resourceTypeId;

	@SerializedName("Titulo")
	private String title;

	public final String getContent() {
		return content;
	}

	public final String getModificationDate() {
		return modificationDate;
	}

	public final int getResourceTypeId() {
		return resourceTypeId;
	}

	public final String getTitle() {
		return title;
	}

	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ExternalResource)) return false;
		ExternalResource resource = (ExternalResource) other;
		if (!Objects.equals(this.content, resource.content)) return false;
		if (this.status != resource.status) return false;
		if (this.externalId != resource.externalId) return false;
		if (!Objects.equals(this.modificationDate, resource.modificationDate)) return false;
		if (this.resourceTypeId != resource.resourceTypeId) return false;
		if (!Objects.equals(this.title, resource.title)) return false;
		return true;
	}

	/**
	 * A null content, modificationDate or title adds 0, as equals tolerates them.
	 */
	public int hashCode() {
		int result = Objects.hashCode(this.content);
		result = result * 31 + (this.status ? 1 : 0);
		result = result * 31 + Integer.hashCode(this.externalId);
		result = result * 31 + Objects.hashCode(this.modificationDate);
		result = result * 31 + Integer.hashCode(this.resourceTypeId);
		result = result * 31 + Objects.hashCode(this.title);
		return result;
	}

	/**
	 * Labels each value with its JSON key. A null field prints as null.
	 */
	public String toString() {
		return "RecursoExterno(Contenido=" + content + ", Estado=" + status +
				", ExternoId=" + externalId + ", FechaModificacion=" + modificationDate +
				", TipoRecursoExternoId=" + resourceTypeId + ", Titulo=" + title + ')';
	}
}
