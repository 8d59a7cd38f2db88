/*
 * Innermost level of the class-list reply. Gson reads the array under "ttListaClaseRow" into a
 * list of Student, and equality compares the lists element by element in order, relying on
 * Student's own equals.
 */
package app.model;

import academic.Student;
import java.util.List;
import java.util.Objects;
import lombok.Getter;
import com.google.gson.annotations.SerializedName;

@Getter
public final class StudentListItems {

    @SerializedName("ttListaClaseRow")
    private List<Student> students;

    public List<Student> getStudents() {
        return students;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StudentListItems)) {
            return false;
        }
        StudentListItems other = (StudentListItems) o;
        return Objects.equals(students, other.students);
    }

    @Override
    public int hashCode() {
        // A null list, left when the key is absent, makes this throw NullPointerException.
        return students.hashCode();
    }

    @Override
    public String toString() {
        return "ObritraSearchTeacherGroupStudentsStudentsWrapper(students=" + students + ')';
    }

}
