/*
 * Immutable value holding one timeLeft string. The constructor rejects null through Kotlin's
 * parameter check, and equality, hashing and text form depend only on that string.
 */
package app.zaldarix.countdown;


import kotlin.jvm.internal.Intrinsics;

public final class TransportAccessQrUiState {

    public final String timeLeft;

    public TransportAccessQrUiState(String timeLeft) {
        Intrinsics.checkNotNullParameter(timeLeft, "timeLeft");
        this.timeLeft = timeLeft;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof TransportAccessQrUiState)) {
            return false;
        }

        TransportAccessQrUiState other = (TransportAccessQrUiState) obj;

        if (!Intrinsics.areEqual(timeLeft, other.timeLeft)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Needs no null guard because the constructor refuses a null timeLeft.
        return timeLeft.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("BrateTraAccessQRCodeUiState(timeLeft=").append(timeLeft).append(')').toString();
    }

}
