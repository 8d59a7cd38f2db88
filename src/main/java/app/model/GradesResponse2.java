/*
 * Top-level Gson target for a grades reply. The object under "CalificacionPerActivoResponse" is
 * read into a GradesResponse, and equality, hashing and text form all delegate to that single
 * field.
 */
package app.model;

import java.util.Objects;
import lombok.Getter;
import com.google.gson.annotations.SerializedName;

// {
//    "CalificacionPerActivoResponse":{
//       "CalificacionPerActivoResult":[
//          [
//             {
//                "temp-name-calif":"pdf",
//                "temp-content-calif":""
//             }
//          ]
//       ]
//    }
// }
@Getter
public final class GradesResponse2 {

    @SerializedName("CalificacionPerActivoResponse")
    private GradesResponse gradesResponse;

    public GradesResponse getGradesResponse() {
        return gradesResponse;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GradesResponse2)) {
            return false;
        }
        GradesResponse2 other = (GradesResponse2) o;
        return Objects.equals(gradesResponse, other.gradesResponse);
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException when the reply lacked the top-level key, because Gson then
        // leaves the field null.
        return gradesResponse.hashCode();
    }

    @Override
    public String toString() {
        // The output label differs from the class name.
        return "ObritraGradesResponse(gradesResponse=" + gradesResponse + ')';
    }
    
}
