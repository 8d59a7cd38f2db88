package academy.model;

import com.valritro.uanlapp.domain.models.nexus.StudentCommitment;
import com.google.gson.annotations.SerializedName;

/**
 * Represents a student within an application.
 */
public final class Student {
    /**
     * Returns the student's commitment information.
     *
     * @return Commitment as a StudentCommitment object.
     */
    public StudentCommitment getCompromiso() {
        return Compromiso;
    }

    /**
     * Returns the student's username.
     *
     * @return Username as a String.
     */
    public String getNombreUsuario() {
        return NombreUsuario;
    }

    /**
     * No equals or hashCode is declared, so two students are equal only when they are the same
     * object.
     */
    @SerializedName("Nombre")
    private String Nombre;

    @SerializedName("ApellidoPaterno")
    private String ApellidoPaterno;
    @SerializedName("ApellidoMaterno")
    private String ApellidoMaterno;
    @SerializedName("NombreUsuario")
    private String NombreUsuario;
    @SerializedName("Compromiso")
    private StudentCommitment Compromiso;


    /**
     * A null part prints as the text null. Nombre "A", ApellidoPaterno "B" and ApellidoMaterno
     * null give "A B null".
     */
    public String getNombreCompleto() {
        return Nombre + " " + ApellidoPaterno + " " + ApellidoMaterno;
    }

}
