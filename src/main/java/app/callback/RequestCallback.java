package app.callback;

import app.ui.UiText;

/**
 * Callback interface for delivering a response or an error.
 */
public interface RequestCallback {
    void deliverResponse(UiText response);

    void deliverError(final String error);
}
