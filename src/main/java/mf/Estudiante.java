package mf;

import com.valritro.uanlapp.domain.models.nexus.StudentCommitment;

/**
 * Represents a student within an application.
 */
public final class Estudiante {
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
    @xc.c_2("Nombre")
    private String Nombre;

    @xc.c_2("ApellidoPaterno")
    private String ApellidoPaterno;
    @xc.c_2("ApellidoMaterno")
    private String ApellidoMaterno;
    @xc.c_2("NombreUsuario")
    private String NombreUsuario;
    @xc.c_2("Compromiso")
    private StudentCommitment Compromiso;


    /**
     * A null part prints as the text null. Nombre "A", ApellidoPaterno "B" and ApellidoMaterno
     * null give "A B null".
     */
    public String getNombreCompleto() {
        return Nombre + " " + ApellidoPaterno + " " + ApellidoMaterno;
    }

}
