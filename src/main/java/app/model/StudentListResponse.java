/*
 * Top of the class-list reply. The object under "ObtenerListaClaseResponse" becomes a
 * StudentListWrapper, whose "ttListaClase" object holds the StudentListItems rows, so students are
 * reached through getStudentListWrapper().getStudentList().getStudents().
 */
package app.model;

import java.util.Objects;
import lombok.Getter;
import com.google.gson.annotations.SerializedName;

@Getter
public final class StudentListResponse {

    @SerializedName("ObtenerListaClaseResponse")
    private StudentListWrapper studentListWrapper;

    public StudentListWrapper getStudentListWrapper() {
        return studentListWrapper;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StudentListResponse)) {
            return false;
        }
        StudentListResponse other = (StudentListResponse) o;
        return Objects.equals(studentListWrapper, other.studentListWrapper);
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException if the top-level key was missing.
        return studentListWrapper.hashCode();
    }

    @Override
    public String toString() {
        return "ObritraSearchTeacherGroupStudentsResponse(wrapper=" + studentListWrapper + ')';
    }

}
