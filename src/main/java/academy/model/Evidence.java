/*
 * Holds one evidence entry mapped by Gson from JSON keys; it sits in a Stage's evidences list and
 * carries its own ProductContent list. The dates stay as raw strings, and nothing here parses them
 * or compares them as times. Several JSON values are kept as untyped Objects or Object lists.
 * equals, hashCode and toString cover all twenty-three fields in declaration order, while the
 * getters expose only contents, description, a few flags, the id, the dates, position and value.
 */
package academy.model;

import app.teams.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class Evidence {
    /**
     * Coevaluation, justification and progress metric are typed as plain Object, so comparing them
     * relies on the equals of the runtime value.
     */
    @SerializedName("Coevaluacion")
    private java.lang.Object coevaluation;
    /**
     * getContents returns this stored list itself, so changes made through it alter this evidence
     * and its hash.
     */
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
    @SerializedName("EtapaId")
    private int stageId;
    @SerializedName("EvidenciaExamenes")
    private List<java.lang.Object> examEvidences;
    @SerializedName("EvidenciaId")
    private int evidenceId;
    /**
     * The three date fields are compared and hashed as text, so the same instant written in two
     * formats counts as different.
     */
    @SerializedName("FechaFin")
    private String endDate;
    @SerializedName("FechaInicio")
    private String startDate;
    @SerializedName("FechaLimite")
    private String deadline;
    @SerializedName("Justificacion")
    private java.lang.Object justification;
    @SerializedName("MetricaAvance")
    private java.lang.Object progressMetric;
    @SerializedName("Posicion")
    private int position;
    @SerializedName("Temas")
    private List<java.lang.Object> topics;
    @SerializedName("UsaCoevaluacion")
    private boolean usesCoevaluation;
    @SerializedName("UsaLTI")
    private boolean usesLti;
    @SerializedName("UsaRubrica")
    private boolean usesRubric;
    /**
     * Value is a float here, unlike the int Valor in StageExam, so equals compares it with
     * Float.compare.
     */
    @SerializedName("Valor")
    private float value;

    public final List<ProductContent> getContents() {
        return contents;
    }

    public final String getDescription() {
        return description;
    }

    public final boolean isInTeam() {
        return inTeam;
    }

    public final boolean isLateDelivery() {
        return lateDelivery;
    }

    public final boolean isDeliverDocuments() {
        return deliverDocuments;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof Evidence)) return false;
        Evidence data = (Evidence)other;
        // Each check returns false at the first field that differs, in declaration order;
        // Intrinsics.areEqual lets two null references match.
        if (!Intrinsics.areEqual(coevaluation, data.coevaluation)) return false;
        if (!Intrinsics.areEqual(contents, data.contents)) return false;
        if (!Intrinsics.areEqual(description, data.description)) return false;
        if (inTeam != data.inTeam) return false;
        if (lateDelivery != data.lateDelivery) return false;
        if (deliverDocuments != data.deliverDocuments) return false;
        if (deliverExternalResource != data.deliverExternalResource) return false;
        if (locked != data.locked) return false;
        if (status != data.status) return false;
        if (stageId != data.stageId) return false;
        if (!Intrinsics.areEqual(examEvidences, data.examEvidences)) return false;
        if (evidenceId != data.evidenceId) return false;
        if (!Intrinsics.areEqual(endDate, data.endDate)) return false;
        if (!Intrinsics.areEqual(startDate, data.startDate)) return false;
        if (!Intrinsics.areEqual(deadline, data.deadline)) return false;
        if (!Intrinsics.areEqual(justification, data.justification)) return false;
        if (!Intrinsics.areEqual(progressMetric, data.progressMetric)) return false;
        if (position != data.position) return false;
        if (!Intrinsics.areEqual(topics, data.topics)) return false;
        if (usesCoevaluation != data.usesCoevaluation) return false;
        if (usesLti != data.usesLti) return false;
        if (usesRubric != data.usesRubric) return false;
        // Float.compare, unlike ==, treats NaN as equal to itself and tells 0.0f apart from -0.0f,
        // which matches Float.hashCode, so equal objects hash alike.
        if (Float.compare(value, data.value) != 0) return false;
        return true;
    }

    public final int getEvidenceId() {
        return evidenceId;
    }

    public final String getEndDate() {
        return endDate;
    }

    public final String getStartDate() {
        return startDate;
    }

    /**
     * Worked tail: after topics the running total h becomes ((h*31+1)*31+0)*31+0 when only
     * usesCoevaluation is true, and that is multiplied by 31 once more before
     * Float.hashCode(value) is added.
     */
    @Override
    public int hashCode() {
        // A null coevaluation hashes as 0, as equals accepts it; the other Object fields go
        // through Objects.hashCode and HashCombiner. The six flags
        // after description, and the three uses flags, each add 1 or 0 before the next multiply by
        // 31. value is added last, unmultiplied.
        return Float.hashCode(value) + (((((HashCombiner.combine(progressMetric, HashCombiner.combine(justification, ((((((((((((((Objects.hashCode(coevaluation) * 31 + Objects.hashCode(contents)) * 31 + Objects.hashCode(description)) * 31 + (inTeam ? 1 : 0)) * 31 + (lateDelivery ? 1 : 0)) * 31 + (deliverDocuments ? 1 : 0)) * 31 + (deliverExternalResource ? 1 : 0)) * 31 + (locked ? 1 : 0)) * 31 + (status ? 1 : 0)) * 31 + Integer.hashCode(stageId)) * 31 + Objects.hashCode(examEvidences)) * 31 + Integer.hashCode(evidenceId)) * 31 + Objects.hashCode(endDate)) * 31 + Objects.hashCode(startDate)) * 31 + Objects.hashCode(deadline)) * 31, 31), 31) + Integer.hashCode(position)) * 31 + Objects.hashCode(topics)) * 31 + (usesCoevaluation ? 1 : 0)) * 31 + (usesLti ? 1 : 0)) * 31 + (usesRubric ? 1 : 0)) * 31;
    }

    /**
     * Returns the deadline text exactly as received; it is a separate field from endDate, and
     * neither is checked against the other here.
     */
    public final String getDeadline() {
        return deadline;
    }

    public final int getPosition() {
        return position;
    }

    public final float getValue() {
        return value;
    }

    /**
     * Labels are the JSON key names under an Evidencia prefix, and the nested contents print
     * through each element's own toString.
     */
    @Override
    public java.lang.String toString() {
        return new StringBuilder("Evidencia(Coevaluacion=").append(coevaluation).append(", Contenidos=").append(contents).append(", Descripcion=").append(description).append(", EnEquipo=").append(inTeam).append(", EntregaExtemporanea=").append(lateDelivery).append(", EntregarDocumentos=").append(deliverDocuments).append(", EntregarRecursoExterno=").append(deliverExternalResource).append(", EsBloqueado=").append(locked).append(", Estado=").append(status).append(", EtapaId=").append(stageId).append(", EvidenciaExamenes=").append(examEvidences).append(", EvidenciaId=").append(evidenceId).append(", FechaFin=").append(endDate).append(", FechaInicio=").append(startDate).append(", FechaLimite=").append(deadline).append(", Justificacion=").append(justification).append(", MetricaAvance=").append(progressMetric).append(", Posicion=").append(position).append(", Temas=").append(topics).append(", UsaCoevaluacion=").append(usesCoevaluation).append(", UsaLTI=").append(usesLti).append(", UsaRubrica=").append(usesRubric).append(", Valor=").append(value).append(')').toString();
    }
}
