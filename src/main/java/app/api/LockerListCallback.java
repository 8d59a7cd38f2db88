/*
 * Callback pair reporting either an error message or a list of KardexEntry items with a message.
 */
package app.api;

import java.util.List;

import academic.KardexEntry;

public interface LockerListCallback {
    void onError3(String message);

    void onLoaded2(List<KardexEntry> list, String message);
}
