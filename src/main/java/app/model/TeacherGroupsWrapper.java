/*
 * Middle level of the teacher-groups reply. Gson fills the field from a "ttGrupo" key directly
 * inside whichever object this class is bound to, and leaves it null otherwise. Equality, hashing
 * and text form delegate to the TeacherGroupsGroupsWrapper it holds.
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
public final class TeacherGroupsWrapper {

    @SerializedName("ttGrupo")
    private TeacherGroupsGroupsWrapper group;

    public TeacherGroupsGroupsWrapper getGroup() {
        return group;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TeacherGroupsWrapper)) {
            return false;
        }
        TeacherGroupsWrapper other = (TeacherGroupsWrapper) o;
        return Objects.equals(group, other.group);
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException when "ttGrupo" was absent, while equals accepts two null
        // fields.
        return group.hashCode();
    }

    @Override
    public String toString() {
        // The output label differs from the class name.
        return "ObritraTeacherGroupsWrapper(wrapper=" + group + ')';
    }

}
