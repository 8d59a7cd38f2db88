/*
 * Callback that receives a freshly loaded schedule list and reschedules class reminders for the
 * notifications fragment. It stores the list on the fragment. When the list is non-empty and the
 * ACTNOTIFS preference is on, it cancels reminders built from the previously saved schedule,
 * schedules new ones according to the fragment's switches, and saves the new list as JSON under
 * SCHUOBJ. The loading dialog is dismissed on every path, including a null list.
 */
package app.nexus2;

import android.content.Context;

import app.remoteconfig.SharedPreferencesHelper;
import app.ui.NotificationScheduler;

import academic.ScheduleEntry;

import com.valritro.uanlapp.ui.main.profile.ObritraNotificationsFragment;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ObritraNotificationsSyncAction extends Lambda implements Function1 {
	public final ObritraNotificationsFragment fragment;

	@Override
	public Object invoke(Object p1) {
		// Bridges the untyped Function1 call to the typed overload; an argument that is not a List
		// throws ClassCastException here.
		invoke((List<ScheduleEntry>) p1);
		return Unit.INSTANCE;
	}
	public ObritraNotificationsSyncAction(ObritraNotificationsFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	public final void invoke(final List<ScheduleEntry> it) {
		// A null list leaves the fragment's previous list in place and only dismisses the loading
		// dialog.
		if (it != null) {
			fragment.obritraNotifications = it;
			if (!it.isEmpty()&&fragment.getPreferences().getBoolean(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFS),false)) {
				final Type savedScheduleType = new DocumentListToken().getType();
				final Type savedCustomScheduleType = new VirtualCredentialListToken().getType();
				// Both saved lists are read back through Gson and either may come back null; a
				// null saved schedule skips all cancellation.
				final List<ScheduleEntry> savedSchedule = (List<ScheduleEntry>)fragment.getGson().fromJson(SharedPreferencesHelper.readString(SharedEncryptedKeys.Companion, SharedEncryptedKeys.SCHUOBJ,fragment.getPreferences(), ""), savedScheduleType);
				final List<ScheduleEntry> savedCustomSchedule = (List<ScheduleEntry>)fragment.getGson().fromJson(SharedPreferencesHelper.readString(SharedEncryptedKeys.Companion, SharedEncryptedKeys.SCHUSOOBJ,fragment.getPreferences(), ""), savedCustomScheduleType);
				if (savedSchedule != null) {
					NotificationScheduler fiveMinScheduler = fragment.getNotificationHelper();
					Context fiveMinContext = fragment.requireContext();
					Intrinsics.checkNotNullExpressionValue(fiveMinContext, "requireContext()");
					final List fiveMinEntries = savedSchedule.isEmpty() ? EmptyList.INSTANCE : savedSchedule;
					fiveMinScheduler.cancelClassFiveMinReminders(fiveMinContext, fiveMinEntries);
					NotificationScheduler tenMinScheduler = fragment.getNotificationHelper();
					Context tenMinContext = fragment.requireContext();
					Intrinsics.checkNotNullExpressionValue(tenMinContext, "requireContext()");
					final List tenMinEntries = savedSchedule.isEmpty() ? EmptyList.INSTANCE : savedSchedule;
					tenMinScheduler.cancelClassTenMinReminders(tenMinContext, tenMinEntries);
					NotificationScheduler fifteenMinScheduler = fragment.getNotificationHelper();
					Context fifteenMinContext = fragment.requireContext();
					Intrinsics.checkNotNullExpressionValue(fifteenMinContext, "requireContext()");
					final List fifteenMinEntries = savedSchedule.isEmpty() ? EmptyList.INSTANCE : savedSchedule;
					fifteenMinScheduler.cancelClassFifteenMinReminders(fifteenMinContext, fifteenMinEntries);
					NotificationScheduler customScheduler = fragment.getNotificationHelper();
					Context customContext = fragment.requireContext();
					Intrinsics.checkNotNullExpressionValue(customContext, "requireContext()");
                    List customEntries = savedCustomSchedule;
                    if(savedCustomSchedule==null || savedCustomSchedule.isEmpty()) {
                        customEntries = EmptyList.INSTANCE;
                    }
					// Custom reminders are cancelled against the saved schedule plus the saved
					// custom list, with a null or empty custom list mapped to an empty list.
					customScheduler.cancelClassCustomReminders(customContext, savedSchedule, customEntries);
					// Old reminders are cancelled before the new list is persisted, so the next
					// run cancels what this run schedules.
					if (fragment.obritraNotifications != null) {
						fragment.getEditor().putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.SCHUOBJ), fragment.getGson().toJson(fragment.obritraNotifications));
						fragment.getEditor().apply();
					}

				}

				final List<ScheduleEntry> current = fragment.obritraNotifications;
				if (current != null) {
					// Each switch maps to one reminder lead time: switchFour to five minutes,
					// switchTwo to ten, switchThree to fifteen, and switchOne to the custom
					// reminders.
					if (fragment.binding.switchFour.isChecked()) {
						fragment.getNotificationHelper().scheduleClassFiveMinReminders(fragment.requireContext(), current, fragment.userName);
					}
					if (fragment.binding.switchTwo.isChecked()) {
						fragment.getNotificationHelper().scheduleClassTenMinReminders(fragment.requireContext(), current, fragment.userName);
					}
					if (fragment.binding.switchThree.isChecked()) {
						fragment.getNotificationHelper().scheduleClassFifteenMinReminders(fragment.requireContext(), current, fragment.userName);
					}

					if (fragment.binding.switchOne.isChecked()) {
						final NotificationScheduler customReminderScheduler = fragment.getNotificationHelper();
						final Context customReminderContext = fragment.requireContext();
						Intrinsics.checkNotNullExpressionValue(customReminderContext, "requireContext()");
						List customNotifications;
						// Custom reminders use the fragment's customNotifications, or an empty
						// list when that is null or empty.
						if (fragment.customNotifications != null && !fragment.customNotifications.isEmpty()) {
							customNotifications = fragment.customNotifications;
							Intrinsics.checkNotNull(customNotifications);
						}
						else {
							customNotifications = EmptyList.INSTANCE;
						}
						customReminderScheduler.scheduleClassCustomReminders(customReminderContext, current, customNotifications, fragment.userName);
					}

					// With none of the fixed reminders enabled, fall back to the fifteen-minute reminder
					if (!fragment.binding.switchFour.isChecked() && !fragment.binding.switchTwo.isChecked() && !fragment.binding.switchThree.isChecked()) {
						// Example: with Four, Two and Three off and One on, the run schedules the
						// custom reminders and the fifteen-minute ones, and records ACTNOTIFS3 as
						// true. Because Three must be off to get here, fifteen-minute reminders
						// are never scheduled twice in one run.
						fragment.getNotificationHelper().scheduleClassFifteenMinReminders(fragment.requireContext(), current, fragment.userName);
						fragment.getEditor().putBoolean(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFS3), true);
						fragment.getEditor().apply();
					}
					// This write runs whenever a current list exists, so SCHUOBJ holds the new
					// list even when no saved schedule was found.
					fragment.getEditor().putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.SCHUOBJ), fragment.getGson().toJson(fragment.obritraNotifications));
					fragment.getEditor().apply();
				}
			}
		}
		fragment.dismissLoadingDialog();
	}
}
