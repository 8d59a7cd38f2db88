/*
 * Callback pair for an update, reporting either an error message or a list of VirtualCredential
 * items with a message.
 */
package app.api;

import java.util.List;

import academic.VirtualCredential;

public interface UpdateCallback {
    void onError(String message);

    void onUpdated(List<VirtualCredential> list, String message);
}
