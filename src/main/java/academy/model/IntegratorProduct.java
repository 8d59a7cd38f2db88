/*
 * Holds one integrator product read from JSON by Gson. It carries a content list, a description,
 * start, end and limit dates kept as raw strings, delivery and team flags, and a float value.
 * Exams, topics and justification are typed only as Object or List<Object>, so Gson fills them
 * with its generic maps, lists, strings and numbers; they have no getters. Every field, with or
 * without a getter, takes part in equals, hashCode and toString.
 */
package academy.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

public final class IntegratorProduct {
	@SerializedName("Contenidos")
	private List<ProductContent> contents;

	@SerializedName("Descripcion")
	private String description;

	@SerializedName("EnEquipo")
	private boolean inTeam;

	@SerializedName("EntregaExtemporanea")
	private boolean lateDelivery;

	@SerializedName("EntregarDocumentos")
	private boolean deliverDocuments;

	@SerializedName("EntregarRecursoExterno")
	private boolean deliverExternalResource;

	@SerializedName("EsBloqueado")
	private boolean locked;

	@SerializedName("Estado")
	private boolean status;

	@SerializedName("EstructuraId")
	private int structureId;

	@SerializedName("Examenes")
	private List<Object> exams;

	@SerializedName("FechaFin")
	private String endDate;

	@SerializedName("FechaInicio")
	private String startDate;

	/**
	 * Start, end and limit dates are unparsed strings, so equals compares their text, not the
	 * instants they name.
	 */
	@SerializedName("FechaLimite")
	private String deadline;

	@SerializedName("Justificacion")
	private Object justification;

	@SerializedName("ProductoIntegradorId")
	private int integratorProductId;

	@SerializedName("Tema")
	private List<Object> topics;

	@SerializedName("UsaLTI")
	private boolean usesLti;

	@SerializedName("UsaRubrica")
	private boolean usesRubric;

	/**
	 * Valor is a float, so a JSON number with more precision than a float can hold is rounded when
	 * read.
	 */
	@SerializedName("Valor")
	private float value;

	public final List<ProductContent> getContents() {
		return contents;
	}

	public final String getDescription() {
		return description;
	}

	public final boolean getInTeam() {
		return inTeam;
	}

	public final boolean getLateDelivery() {
		return lateDelivery;
	}

	public final boolean getDeliverDocuments() {
		return deliverDocuments;
	}

	public final String getEndDate() {
		return endDate;
	}

	public final String getStartDate() {
		return startDate;
	}

	public final String getDeadline() {
		return deadline;
	}

	public final float getValue() {
		return value;
	}

	/**
	 * Compares every field. Reference fields go through Objects.equals, so a null on both sides
	 * counts as a match.
	 */
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof IntegratorProduct)) return false;
		IntegratorProduct product = (IntegratorProduct) other;
		if (!Objects.equals(this.contents, product.contents)) return false;
		if (!Objects.equals(this.description, product.description)) return false;
		if (this.inTeam != product.inTeam) return false;
		if (this.lateDelivery != product.lateDelivery) return false;
		if (this.deliverDocuments != product.deliverDocuments) return false;
		if (this.deliverExternalResource != product.deliverExternalResource) return false;
		if (this.locked != product.locked) return false;
		if (this.status != product.status) return false;
		if (this.structureId != product.structureId) return false;
		if (!Objects.equals(this.exams, product.exams)) return false;
		if (!Objects.equals(this.endDate, product.endDate)) return false;
		if (!Objects.equals(this.startDate, product.startDate)) return false;
		if (!Objects.equals(this.deadline, product.deadline)) return false;
		if (!Objects.equals(this.justification, product.justification)) return false;
		if (this.integratorProductId != product.integratorProductId) return false;
		if (!Objects.equals(this.topics, product.topics)) return false;
		if (this.usesLti != product.usesLti) return false;
		if (this.usesRubric != product.usesRubric) return false;
		// Float.compare, unlike ==, treats NaN as equal to itself and 0.0f as different from
		// -0.0f. This keeps equals in step with Float.hashCode below, so equal values always give
		// equal hashes.
		return Float.compare(this.value, product.value) == 0;
	}

	/**
	 * Like equals, this accepts null in every reference field; a null field adds 0. Booleans add 1
	 * or 0.
	 */
	public int hashCode() {
		int result = Objects.hashCode(this.contents);
		result = result * 31 + Objects.hashCode(this.description);
		result = result * 31 + (this.inTeam ? 1 : 0);
		result = result * 31 + (this.lateDelivery ? 1 : 0);
		result = result * 31 + (this.deliverDocuments ? 1 : 0);
		result = result * 31 + (this.deliverExternalResource ? 1 : 0);
		result = result * 31 + (this.locked ? 1 : 0);
		result = result * 31 + (this.status ? 1 : 0);
		result = result * 31 + Integer.hashCode(this.structureId);
		result = result * 31 + Objects.hashCode(this.exams);
		result = result * 31 + Objects.hashCode(this.endDate);
		result = result * 31 + Objects.hashCode(this.startDate);
		result = result * 31 + Objects.hashCode(this.deadline);
		result = result * 31 + Objects.hashCode(this.justification);
		result = result * 31 + Integer.hashCode(this.integratorProductId);
		result = result * 31 + Objects.hashCode(this.topics);
		result = result * 31 + (this.usesLti ? 1 : 0);
		result = result * 31 + (this.usesRubric ? 1 : 0);
		// Float.hashCode works from the float's bit pattern, so 0.0f and -0.0f hash differently,
		// just as they compare differently in equals.
		result = result * 31 + Float.hashCode(this.value);
		return result;
	}

	/**
	 * Labels each value with its JSON key. Lists print through their own toString, for example
	 * Tema=[] for an empty topic list.
	 */
	public String toString() {
		return "ProductoIntegrador(Contenidos=" + contents + ", Descripcion=" + description +
				", EnEquipo=" + inTeam + ", EntregaExtemporanea=" + lateDelivery +
				", EntregarDocumentos=" + deliverDocuments +
				", EntregarRecursoExterno=" + deliverExternalResource +
				", EsBloqueado=" + locked + ", Estado=" + status +
				", EstructuraId=" + structureId + ", Examenes=" + exams +
				", FechaFin=" + endDate + ", FechaInicio=" + startDate +
				", FechaLimite=" + deadline + ", Justificacion=" + justification +
				", ProductoIntegradorId=" + integratorProductId + ", Tema=" + topics +
				", UsaLTI=" + usesLti + ", UsaRubrica=" + usesRubric +
				", Valor=" + value + ')';
	}
}
