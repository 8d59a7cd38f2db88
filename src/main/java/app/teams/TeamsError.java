/*
 * Holds the error object that Gson decodes from the "error" key of this package's response
 * classes, with a code, a message and a nested InnerError, and gives it value-style toString,
 * hashCode and equals.
 */
package app.teams;

import model.assignment.InnerError;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class TeamsError {

    @SerializedName("code")
    private String code;

    @SerializedName("innerError")
    private InnerError innerError;

    @SerializedName("message")
    private String message;

    /**
     * The printed prefix reads IxlaLiaError, not TeamsError.
     */
    @Override
    public String toString() {
        return "IxlaLiaError(code=" + this.code + ", innerError=" + this.innerError + ", message=" + this.message + ')';
    }

    @Override
    public int hashCode() {
        // A null code, innerError or message hashes as 0. Example: hashes 1, 2 and 3 give (1 *
        // 31 + 2) * 31 + 3 = 1026.
        return (((this.code == null ? 0 : this.code.hashCode()) * 31) + (this.innerError == null ? 0 : this.innerError.hashCode())) * 31 + (this.message == null ? 0 : this.message.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TeamsError)) {
            return false;
        }
        TeamsError that = (TeamsError) other;
        // Intrinsics.areEqual counts two nulls as equal, in line with hashCode mapping null to 0,
        // so a field that is null on both sides compares and hashes consistently.
        if (!Intrinsics.areEqual(this.code, that.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.innerError, that.innerError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        return true;
    }
}
