/*
 * Shows a UI error either by handing its message to the callback registered in CallbackRegistry or
 * as a snackbar in the given activity, chosen by the error's useCallback flag.
 */
package app.ui;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.callback.CallbackRegistry;
import app.callback.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorPresenter {

    public final SnackbarHelper toast;

    public final FragmentActivity activity;

    public ErrorPresenter(SnackbarHelper toast, FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(toast, "toast");
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.toast = toast;
        this.activity = activity;
    }

    public final void showError(UiError uiError, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(uiError, "uiError");
        if (uiError.useCallback) {
            UiText message = uiError.message;
            Intrinsics.checkNotNullParameter(message, "message");
            RequestCallback requestCallback = CallbackRegistry.callback;
            // With no callback registered, the error is dropped without showing anything.
            if (requestCallback != null) {
                requestCallback.deliverResponse(message);
                return;
            }
            return;
        }
        // The message is resolved to a string with the activity as context before it reaches the
        // snackbar helper.
        this.toast.showSnackbar(uiError.message.asString(this.activity), this.activity, viewGroup);
    }
}
