/*
 * Handles swipe-to-delete on the custom notification list of ObritraNotificationsFragment. A left
 * swipe removes the entry at the swiped adapter position from the fragment's customNotifications.
 * It then cancels reminders for the schedule and custom lists as last stored in preferences, and
 * reschedules from the in-memory lists when switchOne is checked. Finally it writes both lists
 * back and rebuilds the list. The callback works through the fragment's shared fields and lazies,
 * and it needs the binding and userName that onViewCreated sets before it attaches this callback.
 */
package com.valritro.uanlapp.ui.main.profile;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import app.remoteconfig.SharedPreferencesHelper;
import app.ui.adapters.TrashSwipeCallback;
import app.ui.binding.SettingsLayoutBinding;
import app.ui.models.CustomNotifications;
import app.ui.NotificationScheduler;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationSwipeCallback extends TrashSwipeCallback {
    /**
     * Fragment whose lists, preferences, editor and scheduler each swipe reads and writes; the
     * callback keeps no state of its own.
     */
    public final ObritraNotificationsFragment fragment;

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // 4 is the left swipe direction.
        if (i == 4) {
            // The adapter position indexes customNotifications because setupRecyclerView hands
            // that list to the adapter; when the list is null nothing is removed, but the
            // remaining steps still run.
            List list = this.fragment.customNotifications;
            if (list != null) {
                list.remove(viewHolder.getAdapterPosition());
            }
            // Both stored lists are read before anything is written, so the cancel below sees the
            // custom list as it was before this swipe, including the entry just removed in memory.
            List list2 = (List) this.fragment.getGson().fromJson(SharedPreferencesHelper.readString(SharedEncryptedKeys.Companion, SharedEncryptedKeys.SCHUOBJ, this.fragment.getPreferences(), ""), new RemovedNotificationsTypeToken().getType());
            List list3 = (List) this.fragment.getGson().fromJson(SharedPreferencesHelper.readString(SharedEncryptedKeys.Companion, SharedEncryptedKeys.SCHUSOOBJ, this.fragment.getPreferences(), ""), new RemovedCustomNotificationsTypeToken().getType());
            // Cancelling happens only when a schedule list is stored; a missing or empty stored
            // custom list is replaced by EmptyList, so the scheduler gets a non-null list.
            if (list2 != null) {
                ObritraNotificationsFragment obritraNotificationsFragment = this.fragment;
                NotificationScheduler notificationHelper = obritraNotificationsFragment.getNotificationHelper();
                Context requireContext = obritraNotificationsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                List emptyList = list3 == null || list3.isEmpty() ? EmptyList.INSTANCE : list3;
                notificationHelper.cancelClassCustomReminders(requireContext, list2, emptyList);
                if (obritraNotificationsFragment.obritraNotifications != null) {
                    obritraNotificationsFragment.getEditor().putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.SCHUOBJ), obritraNotificationsFragment.getGson().toJson(obritraNotificationsFragment.obritraNotifications));
                    obritraNotificationsFragment.getEditor().apply();
                }
            }
            // Rescheduling needs the in-memory schedule list; reminders are set only while
            // switchOne is checked, but the schedule list is saved either way.
            ObritraNotificationsFragment obritraNotificationsFragment2 = this.fragment;
            List list4 = obritraNotificationsFragment2.obritraNotifications;
            if (list4 != null) {
                SettingsLayoutBinding settingsLayoutBinding = obritraNotificationsFragment2.binding;
                if (settingsLayoutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (settingsLayoutBinding.switchOne.isChecked()) {
                    NotificationScheduler notificationHelper2 = obritraNotificationsFragment2.getNotificationHelper();
                    Context requireContext2 = obritraNotificationsFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    // An empty in-memory custom list is passed as EmptyList, so a swipe that
                    // removes the last entry reschedules with no custom entries.
                    List emptyList2 = obritraNotificationsFragment2.customNotifications == null || obritraNotificationsFragment2.customNotifications.isEmpty() ? EmptyList.INSTANCE : obritraNotificationsFragment2.customNotifications;
                    Intrinsics.checkNotNull(emptyList2);
                    // userName is set in onViewCreated; reaching this point before that throws the
                    // uninitialized-property exception.
                    String str = obritraNotificationsFragment2.userName;
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userName");
                        throw null;
                    }
                    notificationHelper2.scheduleClassCustomReminders(requireContext2, list4, emptyList2, str);
                }
                obritraNotificationsFragment2.getEditor().putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.SCHUOBJ), obritraNotificationsFragment2.getGson().toJson(obritraNotificationsFragment2.obritraNotifications));
                obritraNotificationsFragment2.getEditor().apply();
            }
            ObritraNotificationsFragment obritraNotificationsFragment3 = this.fragment;
            List<CustomNotifications> list5 = obritraNotificationsFragment3.customNotifications;
            // The shortened custom list is saved under SCHUSOOBJ, and the adapter is rebuilt so
            // its positions match list indexes again for the next swipe.
            if (list5 != null) {
                obritraNotificationsFragment3.getEditor().putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.SCHUSOOBJ), obritraNotificationsFragment3.getGson().toJson(list5));
                obritraNotificationsFragment3.getEditor().apply();
                obritraNotificationsFragment3.setupRecyclerView();
            }
        }
    }

    /**
     * The context is only passed on to TrashSwipeCallback; the fragment creates this callback in
     * onViewCreated with requireContext().
     */
    public NotificationSwipeCallback(ObritraNotificationsFragment obritraNotificationsFragment, Context context) {
        super(context);
        this.fragment = obritraNotificationsFragment;
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    }
}
