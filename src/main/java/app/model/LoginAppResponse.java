/*
 * Top-level Gson target for a login reply. The object under "LoginAppResponse" becomes a
 * LoginResponse, and equality, hashing and text form delegate to it.
 */
package app.model;

import java.util.Objects;
import lombok.Getter;
import com.google.gson.annotations.SerializedName;

@Getter
public final class LoginAppResponse {

    @SerializedName("LoginAppResponse")
    private LoginResponse loginAppResponse;

    /**
     * Lombok generates no getter of its own here, because a method with this name is already
     * written out.
     */
    public LoginResponse getLoginAppResponse() {
        return loginAppResponse;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoginAppResponse)) {
            return false;
        }
        LoginAppResponse other = (LoginAppResponse) o;
        return Objects.equals(loginAppResponse, other.loginAppResponse);
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException when that key was absent and the field is null.
        return loginAppResponse.hashCode();
    }

    @Override
    public String toString() {
        return "ObritraLoginAppResponse(loginAppResponse=" + loginAppResponse + ')';
    }
    
}
