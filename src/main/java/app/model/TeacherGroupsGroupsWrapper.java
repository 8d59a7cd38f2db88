/*
 * Innermost level of the teacher-groups reply. Gson reads the array under "ttGrupoRow" into a list
 * of CourseGroup, and equality compares the lists element by element in order using CourseGroup's
 * equals.
 */
package app.model;

import academic.CourseGroup;
import java.util.List;
import java.util.Objects;
import lombok.Getter;
import com.google.gson.annotations.SerializedName;

@Getter
public final class TeacherGroupsGroupsWrapper {

    @SerializedName("ttGrupoRow")
    private List<CourseGroup> classes;

    public List<CourseGroup> getClasses() {
        return classes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TeacherGroupsGroupsWrapper)) {
            return false;
        }
        TeacherGroupsGroupsWrapper other = (TeacherGroupsGroupsWrapper) o;
        return Objects.equals(classes, other.classes);
    }

    @Override
    public int hashCode() {
        // A null list, which Gson leaves when the key is absent, makes this throw
        // NullPointerException.
        return classes.hashCode();
    }

    @Override
    public String toString() {
        return "SieaseTeacherGroupsGroupsWrapper(classes=" + classes + ')';
    }

}
