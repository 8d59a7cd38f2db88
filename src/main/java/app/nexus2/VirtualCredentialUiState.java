/*
 * Holds an immutable UI state made of a loading flag, a virtual credential, a search-failed flag
 * and an error. The four-argument constructor sets every field. The mask constructor and
 * copy$default fill fields from bit flags, and equals, hashCode and toString compare, hash and
 * print all four fields.
 */
package app.nexus2;

import academic.VirtualCredential;
import app.ui.UiError;

import java.util.Objects;

public final class VirtualCredentialUiState {
    public final boolean isLoading;
    public final VirtualCredential virtualCredential;
    public final boolean searchFailed;
    public final UiError searchError;

    /**
     * Bit 1 forces isLoading to false and bit 4 forces searchFailed to false; otherwise the
     * arguments are used, and the credential and error arguments are ignored.
     */
    public VirtualCredentialUiState(boolean isLoading, VirtualCredential virtualCredential, boolean searchFailed, UiError searchError, int mask) {
        boolean loading = ((mask & 1) != 0) ? false : isLoading;
        boolean failed = ((mask & 4) != 0) ? false : searchFailed;
        this.isLoading = loading;
        // the credential and the error always start out empty here
        this.virtualCredential = null;
        this.searchFailed = failed;
        this.searchError = null;
    }

    /**
     * A set bit keeps the old value from state: 1 isLoading, 2 virtualCredential, 4 searchFailed,
     * 8 searchError; for example, mask 2 keeps the credential and takes the other three from the
     * arguments.
     */
    public static VirtualCredentialUiState copy$default(VirtualCredentialUiState state, boolean isLoading, VirtualCredential virtualCredential, boolean searchFailed, UiError searchError, int mask) {
        return new VirtualCredentialUiState(((mask & 1) != 0) ? state.isLoading : isLoading, ((mask & 2) != 0) ? state.virtualCredential : virtualCredential, ((mask & 4) != 0) ? state.searchFailed : searchFailed, ((mask & 8) != 0) ? state.searchError : searchError);
    }

    /**
     * Mask 15 sets all four bits, giving false, null, false, null.
     */
    public VirtualCredentialUiState() {
        this(false, null, false, null, 15);
    }

    public VirtualCredentialUiState(boolean isLoading, VirtualCredential virtualCredential, boolean searchFailed, UiError searchError) {
        this.isLoading = isLoading;
        this.virtualCredential = virtualCredential;
        this.searchFailed = searchFailed;
        this.searchError = searchError;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof VirtualCredentialUiState)) {
            return false;
        }

        if(this.isLoading != ((VirtualCredentialUiState)other).isLoading) {
            return false;
        }

        if(!Objects.equals(this.virtualCredential, ((VirtualCredentialUiState)other).virtualCredential)) {
            return false;
        }

        if(this.searchFailed != ((VirtualCredentialUiState)other).searchFailed) {
            return false;
        }

        if(!Objects.equals(this.searchError, ((VirtualCredentialUiState)other).searchError)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int loading = this.isLoading ? 1 : 0;

        // Multiplies by 31 between fields; for isLoading true and the other fields null or false,
        // ((1*31+0)*31+0)*31+0 gives 29791.
        int result = (((loading * 0x1F + (this.virtualCredential == null ? 0 : this.virtualCredential.hashCode())) * 0x1F)
                + (this.searchFailed ? 1 : 0)) * 0x1F;
        UiError error = this.searchError;
        return result + (error == null ? 0 : error.hashCode());
    }

    @Override
    public String toString() {
        return "VirtualCredentialUiState(isLoading=" + this.isLoading + ", virtualCredential=" + this.virtualCredential + ", searchFailed=" + this.searchFailed + ", searchError=" + this.searchError + ')';
    }
}
