package academy.model;

import java.util.List;
import com.google.gson.annotations.SerializedName;

/**
 * Represents a team of students within an application.
 */
public final class Team {

    /**
     * No equals or hashCode is declared, so two teams are equal only when they are the same
     * object.
     */
    @SerializedName("Nombre")
    private String Nombre;
    @SerializedName("Estudiantes")
    private List<Student> Estudiantes;

    /**
     * Returns the name of the team.
     *
     * @return Name as a String.
     */
    public String getNombre() {
        return Nombre;
    }

    /**
     * Returns the list of students on the team.
     *
     * @return List of Student objects.
     */
    public List<Student> getEstudiantes() {
        return Estudiantes;
    }

}
