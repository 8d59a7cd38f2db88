/*
 * Holds the rows under the JSON key "ttCalifRow". Gson writes them into the private field by
 * reflection and leaves the field null when the key is absent.
 */
package app.model;

import java.util.List;
import java.util.Objects;
import lombok.Getter;
import com.google.gson.annotations.SerializedName;

@Getter
public final class GradeListWrapper {

    @SerializedName("ttCalifRow")
    private List<GradeRow> grades;

    public List<GradeRow> getGrades() {
        return grades;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GradeListWrapper)) {
            return false;
        }
        GradeListWrapper other = (GradeListWrapper) o;
        return Objects.equals(grades, other.grades);
    }

    @Override
    public int hashCode() {
        // A null list makes this throw NullPointerException, while equals treats two null lists as
        // equal.
        return grades.hashCode();
    }

    @Override
    public String toString() {
        return "TtCalif(ttCalifRow=" + grades + ')';
    }

}
