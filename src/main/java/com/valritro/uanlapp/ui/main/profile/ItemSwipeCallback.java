/*
 * Handles swipes on the custom reminder list of NexusNotificationsFragment. A left swipe removes
 * that reminder and cancels the alarms built from the stored reminder list. It then reschedules
 * with the shortened list when the master switch is on, saves tasks and reminders as JSON, and
 * rebuilds the list. It reads and writes the fragment's notifications and tasks fields and its
 * shared editor directly, following the same sequence as the fragment's onNotificationChanged and
 * onToggle.
 */
package com.valritro.uanlapp.ui.main.profile;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.valritro.uanlapp.domain.models.nexus.Tarea;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import app.remoteconfig.SharedPreferencesHelper;

import app.ui.adapters.TrashSwipeCallback;

import app.ui.models.CustomNotifications;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSwipeCallback extends TrashSwipeCallback {
    public final NexusNotificationsFragment fragment;

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");

        // 4 is ItemTouchHelper.LEFT; a swipe in any other direction changes nothing.
        if (swipeDir == 4) {
            List<CustomNotifications> list = fragment.notifications;
            if (list != null) {
                // The adapter position matches the list index because refreshList builds the
                // adapter from this same list when it is non-empty; removing first means every
                // step below works on the shortened list.
                CustomNotifications removedItem = list.remove(viewHolder.getAdapterPosition());
            }

            // The stored reminder JSON still holds the list from before the swipe, because the new
            // list is written only at the end, so the cancel call below gets the old reminders.
            List<Tarea> todoTasks = fragment.getGson().fromJson(SharedPreferencesHelper.readString(SharedEncryptedKeys.Companion, SharedEncryptedKeys.NEXUSUAOBJ, fragment.getPreferences(), ""), new TypeToken<List<? extends Tarea>>() {}.getType());
            List<CustomNotifications> taskCustomReminders = fragment.getGson().fromJson(SharedPreferencesHelper.readString(SharedEncryptedKeys.Companion, SharedEncryptedKeys.NEXUSUASOOBJ, fragment.getPreferences(), ""), new TypeToken<List<? extends CustomNotifications>>() {}.getType());
            if (todoTasks != null) {
                fragment.getNotificationHelper().cancelTaskCustomReminders(fragment.requireContext(), todoTasks, taskCustomReminders == null || taskCustomReminders.isEmpty() ? EmptyList.INSTANCE : taskCustomReminders);
                List<Tarea> tasksList = fragment.tasks;
                if (tasksList != null) {
                    fragment.getEditor().putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.NEXUSUAOBJ), fragment.getGson().toJson(fragment.tasks));
                    fragment.getEditor().apply();
                }
            }
            List<Tarea> tasksList = fragment.tasks;
            if (tasksList != null) {
                boolean checked = fragment.binding.notif.isChecked();
                if (checked) {
                    // New alarms are scheduled only while the master switch is on; with it off,
                    // only the cancel above applies.
                    fragment.getNotificationHelper().scheduleTaskCustomReminders(fragment.requireContext(), tasksList, (fragment.notifications == null || fragment.notifications.isEmpty()) ? EmptyList.INSTANCE : fragment.notifications);
                }
                fragment.getEditor().putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.NEXUSUAOBJ), fragment.getGson().toJson(fragment.tasks));
                fragment.getEditor().apply();
            }
            List<CustomNotifications> notificationsList = fragment.notifications;
            if (notificationsList != null) {
                fragment.getEditor().putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.NEXUSUASOOBJ), fragment.getGson().toJson(notificationsList));
                fragment.getEditor().apply();
            }
            // Rebuilding the adapter from the shortened list is what takes the swiped row off the
            // screen.
            fragment.refreshList();
        }
    }

    public ItemSwipeCallback(NexusNotificationsFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }
}
