package app.model;

import java.util.Objects;
import lombok.Getter;
import com.google.gson.annotations.SerializedName;

// {
//   "LoginAppResponse": {
//     "LoginAppResult": [
//       {
//       },
//       {
//         "ttErrorRow": [
//           {
//             "id": "1025",
//             "message": "LA CLAVE DE USUARIO Y CONTRASEÑA ES INCORRECTA"
//           }
//         ]
//       }
//     ]
//   }
// }
@Getter
public final class ErrorWrapper {

    /**
     * Lombok generates getErrorRow(); the annotation value matches the ttErrorRow key shown inside
     * the second LoginAppResult element above.
     */
    @SerializedName("ttErrorRow")
    private ObritraError errorRow;

    public ObritraError getErrorRow() {
        return errorRow;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorWrapper)) {
            return false;
        }
        ErrorWrapper other = (ErrorWrapper) o;
        return Objects.equals(errorRow, other.errorRow);
    }

    @Override
    public int hashCode() {
        return errorRow.hashCode();
    }

    @Override
    public String toString() {
        // The output label is ObritraErrorWrapper, not the class name.
        return "ObritraErrorWrapper(ttErrorRow=" + errorRow + ')';
    }
    
}
