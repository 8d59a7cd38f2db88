/*
 * Top-level Gson target for a credential reply. The object under "DatCredencialResponse" is read
 * into a CredentialResponse, and equality, hashing and text form delegate to it.
 */
package app.model;

import java.util.Objects;
import lombok.Getter;
import com.google.gson.annotations.SerializedName;

@Getter
public final class VirtualCredentialResponse {

    @SerializedName("DatCredencialResponse")
    private CredentialResponse credential;

    public CredentialResponse getCredential() {
        return credential;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VirtualCredentialResponse)) {
            return false;
        }
        VirtualCredentialResponse other = (VirtualCredentialResponse) o;
        return Objects.equals(credential, other.credential);
    }

    @Override
    public int hashCode() {
        // A missing key leaves the field null and makes this throw NullPointerException.
        return credential.hashCode();
    }

    @Override
    public String toString() {
        // The text form shows the JSON key rather than the field name.
        return "ObritraVirtualCredentialResponse(DatCredencialResponse=" + credential + ')';
    }
    
}
