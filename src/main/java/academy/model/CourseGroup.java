package academy.model;

import java.util.List;
import serialization.FieldName;

/**
 * Defines no equals or hashCode, so instances compare by identity, unlike the other models.
 */
public final class CourseGroup {
    @FieldName("CursoId")
    private int courseId;
    @FieldName("Nombre")
    private String name;
    @FieldName("Estudiantes")
    private List<Student> students;

    public final String getName() {
        return name;
    }

    public final List<Student> getStudents() {
        return students;
    }
}
