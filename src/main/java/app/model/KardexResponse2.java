/*
 * Top-level Gson target for a kardex reply. The object under the key "KardexResponse" is read into
 * a KardexResponse, and equals, hashCode and toString all delegate to that one field.
 */
package app.model;

import java.util.Objects;
import lombok.Getter;
import com.google.gson.annotations.SerializedName;

// {
//     "KardexResponse": {
//         "KardexResponseResult": [
//             [
//                 {
//                     "temp-name-kardex": "",
//                     "temp-content-kardex": ""
//                 }
//             ]
//         ]
//     }
// }
@Getter
public final class KardexResponse2 {

    @SerializedName("KardexResponse")
    private KardexResponse kardexResponse;

    public KardexResponse getKardexResponse() {
        return kardexResponse;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KardexResponse2)) {
            return false;
        }
        KardexResponse2 other = (KardexResponse2) o;
        return Objects.equals(kardexResponse, other.kardexResponse);
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException if the key was missing from the JSON, because the field then
        // stays null; equals handles that case.
        return kardexResponse.hashCode();
    }

    @Override
    public String toString() {
        // The label in the output differs from the class name.
        return "ObritraKardexResponse(kardexResponse=" + kardexResponse + ')';
    }
    
}
