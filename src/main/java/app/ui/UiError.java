/*
 * Pairs an error message with a flag that tells ErrorPresenter to pass it to a registered callback
 * instead of a snackbar.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class UiError {

    public final UiText message;

    public final boolean useCallback;

    public UiError(UiText message, boolean useCallback) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.useCallback = useCallback;
    }

}
