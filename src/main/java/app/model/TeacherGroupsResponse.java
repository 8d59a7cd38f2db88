/*
 * Top of the teacher-groups reply. Gson reads the object under "ObtenerGruposDocenteResponse" into
 * a TeacherGroupsWrapper, which reads "ttGrupo" into a TeacherGroupsGroupsWrapper, which holds the
 * "ttGrupoRow" list of CourseGroup. Each level matches its key exactly, so a key that is not
 * directly inside the bound object leaves that level null. Equality, hashing and text form
 * delegate down the same chain.
 */
package app.model;

import java.util.Objects;
import lombok.Getter;
import com.google.gson.annotations.SerializedName;

// {
//    "ObtenerGruposDocenteResponse":{
//       "ObtenerGruposDocenteResult":[
//          {
//             "ttGrupo":{
//                "ttGrupoRow":[
//                   {
//                      "clase":"0001",
//                      "descrClase":"PROGRAMACI N WEB (SEMIESCOLARIZADO)",
//                      "grupo":"29885",
//                      "idUsuario":"50"
//                   }
//                ]
//             }
//          }
//       ]
//    }
// }
@Getter
public final class TeacherGroupsResponse {

    @SerializedName("ObtenerGruposDocenteResponse")
    private TeacherGroupsWrapper teacherGroupsWrapper;

    public TeacherGroupsWrapper getTeacherGroupsWrapper() {
        return teacherGroupsWrapper;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TeacherGroupsResponse)) {
            return false;
        }
        TeacherGroupsResponse other = (TeacherGroupsResponse) o;
        return Objects.equals(teacherGroupsWrapper, other.teacherGroupsWrapper);
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException when the top-level field is null.
        return teacherGroupsWrapper.hashCode();
    }

    @Override
    public String toString() {
        // The output label is ObritraSearchTeacherGroupsResponse, not the class name.
        return "ObritraSearchTeacherGroupsResponse(wrapper=" + teacherGroupsWrapper + ')';
    }

}
