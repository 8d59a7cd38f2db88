/*
 * Callback pair for a sections load, reporting either an error message or a list of Grade items
 * with a message.
 */
package app.api;

import java.util.List;

import academic.Grade;

public interface SectionsCallback {
    void onError2(String message);

    void onLoaded(List<Grade> list, String message);
}
