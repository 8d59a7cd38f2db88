/*
 * Holds one stage of a course structure mapped by Gson, with its exam stages and evidences nested
 * as lists. The getters expose the two lists plus name and position, which is enough to walk from
 * CourseStructure through Stage to Evidence, or through StageExam to Exam. equals, hashCode and
 * toString cover the same nine fields.
 */
package academy.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class Stage {
    @SerializedName("ElementoCompetencia")
    private String competencyElement;
    @SerializedName("EsBloqueado")
    private boolean locked;
    @SerializedName("Estado")
    private boolean status;
    @SerializedName("EstructuraId")
    private int structureId;
    @SerializedName("EtapaExamenes")
    private List<StageExam> examStages;
    @SerializedName("EtapaId")
    private int stageId;
    @SerializedName("Evidencias")
    private List<Evidence> evidences;
    @SerializedName("Nombre")
    private String name;
    @SerializedName("Posicion")
    private int position;

    /**
     * Both list getters return the stored lists themselves, so changes made through them alter
     * this stage's equality and hash.
     */
    public final List<StageExam> getExamStages() {
        return examStages;
    }

    public final List<Evidence> getEvidences() {
        return evidences;
    }

    public final String getName() {
        return name;
    }

    public final int getPosition() {
        return position;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof Stage)) return false;
        Stage data = (Stage)other;
        // competencyElement may be null when compared here, since areEqual accepts nulls; hashing
        // it is stricter.
        if (!Intrinsics.areEqual(competencyElement, data.competencyElement)) return false;
        if (locked != data.locked) return false;
        if (status != data.status) return false;
        if (structureId != data.structureId) return false;
        if (!Intrinsics.areEqual(examStages, data.examStages)) return false;
        if (stageId != data.stageId) return false;
        if (!Intrinsics.areEqual(evidences, data.evidences)) return false;
        if (!Intrinsics.areEqual(name, data.name)) return false;
        if (position != data.position) return false;
        return true;
    }

    /**
     * Calls competencyElement.hashCode() directly, so hashing needs that field non-null even
     * though equals allows null; the other references add 0 when null. Each flag adds 1 or 0
     * between multiplies by 31, and position is added last without a multiply.
     */
    @Override
    public int hashCode() {
        return Integer.hashCode(position) + ((((((((status ? 1 : 0) + (((locked ? 1 : 0) + (competencyElement.hashCode() * 31)) * 31)) * 31 + Integer.hashCode(structureId)) * 31 + Objects.hashCode(examStages)) * 31 + Integer.hashCode(stageId)) * 31 + Objects.hashCode(evidences)) * 31 + Objects.hashCode(name)) * 31);
    }

    /**
     * Labels are the JSON keys under an Etapa prefix; the nested lists print through each
     * element's toString, so one stage prints its whole tree of evidences and exams.
     */
    @Override
    public java.lang.String toString() {
        return new StringBuilder("Etapa(ElementoCompetencia=").append(competencyElement).append(", EsBloqueado=").append(locked).append(", Estado=").append(status).append(", EstructuraId=").append(structureId).append(", EtapaExamenes=").append(examStages).append(", EtapaId=").append(stageId).append(", Evidencias=").append(evidences).append(", Nombre=").append(name).append(", Posicion=").append(position).append(')').toString();
    }
}
