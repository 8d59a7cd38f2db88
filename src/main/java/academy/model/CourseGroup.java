/*
 * Holds a course group mapped from JSON keys by Gson's SerializedName; name and students have
 * getters, while courseId is stored with no getter.
 */
package academy.model;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public final class CourseGroup {
    @SerializedName("CursoId")
    private int courseId;
    @SerializedName("Nombre")
    private String name;
    @SerializedName("Estudiantes")
    private List<Student> students;

    public final String getName() {
        return name;
    }

    public final List<Student> getStudents() {
        return students;
    }
}
