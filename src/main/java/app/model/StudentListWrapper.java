/*
 * Middle level of the class-list reply. Gson reads the object under "ttListaClase" into
 * StudentListItems, and equality, hashing and text form all delegate to that field.
 */
package app.model;

import java.util.Objects;
import lombok.Getter;
import com.google.gson.annotations.SerializedName;

@Getter
public final class StudentListWrapper {

    @SerializedName("ttListaClase")
    private StudentListItems studentList;

    public StudentListItems getStudentList() {
        return studentList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StudentListWrapper)) {
            return false;
        }
        StudentListWrapper other = (StudentListWrapper) o;
        return Objects.equals(studentList, other.studentList);
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException when the field is null, whereas equals treats two null
        // fields as equal.
        return studentList.hashCode();
    }

    @Override
    public String toString() {
        return "ObritraSearchTeacherGroupStudentsWrapper(wrapper=" + studentList + ')';
    }

}
