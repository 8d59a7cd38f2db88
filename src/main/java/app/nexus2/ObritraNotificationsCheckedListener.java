/*
 * Handles the four notification switches of ObritraNotificationsFragment, choosing the switch by
 * mode. Mode 0 saves the ACTNOTIFS flag and shows or hides the settings container. When that
 * switch turns on, mode 0 also shows a non-cancellable loading dialog and asks the view model for
 * the schedule with the stored user id, key and token. Modes 1, 2 and any other value each save
 * their own flag and cancel their five-, ten- or fifteen-minute class reminders for the schedule
 * stored under SCHUOBJ. When switched on, they schedule those reminders again from the fragment's
 * current entries and save those entries back.
 */
package app.nexus2;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.NotificationScheduler;
import app.ui.ObritraHtmlUtils;

import kotlin.collections.EmptyList;

import com.google.gson.Gson;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.profile.ObritraNotificationsFragment;
import com.valritro.uanlapp.ui.viewmodel.ObritraViewModel;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;
import com.valritro.uanlapp.utilities.ObritraPetitionType;

import app.ui.binding.SettingsLayoutBinding;

import java.util.List;

import app.model.ScheduleParams;

import kotlin.jvm.internal.Intrinsics;

import academic.ScheduleEntry;

import model2.UserSession;

public final class ObritraNotificationsCheckedListener implements CompoundButton.OnCheckedChangeListener {
   /**
    * Mode 0 drives the ACTNOTIFS switch. Modes 1, 2 and any other value drive the five-, ten- and
    * fifteen-minute reminder switches.
    */
   public final int mode;
   public final ObritraNotificationsFragment fragment;

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      switch(this.mode) {
      case 0: {
         ObritraNotificationsFragment fragment = this.fragment;
         int unusedIndex = ObritraNotificationsFragment.UNUSED_INDEX;
         SharedPreferences.Editor editor = fragment.getEditor();
         SharedEncryptedKeys.Companion companion = SharedEncryptedKeys.Companion;
         // The flag is stored and applied before any view or view-model work, so it persists even
         // if a later step throws.
         editor.putBoolean(companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFS), isChecked);
         fragment.getEditor().apply();
         SettingsLayoutBinding binding = fragment.binding;
         // This is a lateinit check: an unset binding throws UninitializedPropertyAccessException,
         // and the throw null line is never reached. The same pattern guards viewModel, user and
         // userName below.
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ConstraintLayout notifs = binding.containerLayout;
         ObritraHtmlUtils.setViewVisible(notifs, isChecked);
         if (isChecked) {
            // Any earlier loading dialog is dismissed before the new one replaces
            // fragment.loadingDialog, so only one dialog is ever tracked.
            fragment.dismissLoadingDialog();
            Context context = fragment.requireContext();
            Dialog dialog = new Dialog(context);
            dialog.show();
            Window window = dialog.getWindow();
            if (window != null) {
               // Color 0 is fully transparent, so only the dialog layout's own content is visible.
               window.setBackgroundDrawable(new ColorDrawable(0));
            }

            Window window1 = dialog.getWindow();
            if (window1 != null) {
               window1.setFeatureDrawableAlpha(0, 55);
            }

            dialog.setContentView(R.layout.layout_dialog);
            // Back presses and outside touches cannot close this dialog, so code must dismiss it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            fragment.loadingDialog = dialog;
            ObritraViewModel viewModel = fragment.viewModel;
            if (viewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }

            // Keys missing from preferences fall back to empty strings.
            ScheduleParams params = new ScheduleParams(
                    String.valueOf(fragment.getPreferences().getString(companion.getStorageKey(SharedEncryptedKeys.USER_ID), "")),
                    String.valueOf(fragment.getPreferences().getString(companion.getStorageKey(SharedEncryptedKeys.KEYCD), "")),
                    String.valueOf(fragment.getPreferences().getString(companion.getStorageKey(SharedEncryptedKeys.AUTHTOKEN), "")),
                    ObritraPetitionType.Companion.getCode(ObritraPetitionType.SCHEDULE));
            UserSession user = fragment.user;
            if (user == null) {
               Intrinsics.throwUninitializedPropertyAccessException("user");
               throw null;
            }

            // The dialog shown above stays open while this request runs; this listener does not
            // handle the result.
            viewModel.loadSchedule(params, user.getUserType(), true);
         }

         return;
      }
      case 1: {
         ObritraNotificationsFragment fragment = this.fragment;
         int unusedIndex = ObritraNotificationsFragment.UNUSED_INDEX;
         Gson gson = fragment.getGson();
         SharedPreferences preferences = fragment.getPreferences();
         SharedEncryptedKeys.Companion companion = SharedEncryptedKeys.Companion;
         SharedEncryptedKeys keys = SharedEncryptedKeys.SCHUOBJ;
         // Gson returns null for an empty string, so on first use nothing was stored and no
         // reminders are cancelled.
         List list = (List) gson.fromJson(String.valueOf(preferences.getString(companion.getStorageKey(keys), "")), new ObritraNotificationListBackupToken().getType());
         fragment.getEditor().putBoolean(companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFS1), isChecked);
         fragment.getEditor().apply();
         // The reminders set for the stored schedule are cancelled either way; only switching
         // on sets them again.
         if (list != null) {
            NotificationScheduler scheduler = fragment.getNotificationHelper();
            Context context = fragment.requireContext();
            // For example, a stored "[]" parses to an empty list and is passed on as
            // EmptyList.INSTANCE.
            scheduler.cancelClassFiveMinReminders(context, list.isEmpty() ? EmptyList.INSTANCE : list);
            // Even when the switch turns off, the stored copy is overwritten with the current
            // entries, so the next toggle cancels against the latest schedule.
            if (fragment.obritraNotifications != null) {
               fragment.getEditor().putString(companion.getStorageKey(keys), fragment.getGson().toJson(fragment.obritraNotifications));
               fragment.getEditor().apply();
            }
         }

         if (isChecked) {
            List<ScheduleEntry> entries = fragment.obritraNotifications;
            if (entries != null) {
               NotificationScheduler scheduler = fragment.getNotificationHelper();
               Context context = fragment.requireContext();
               String userName = fragment.userName;
               if (userName == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("userName");
                  throw null;
               }

               // The entries are saved again after scheduling, so SCHUOBJ matches what was just
               // scheduled.
               scheduler.scheduleClassFiveMinReminders(context, entries, userName);
               fragment.getEditor().putString(companion.getStorageKey(keys), fragment.getGson().toJson(entries));
               fragment.getEditor().apply();
            }
         }

         return;
      }
      // Same flow as mode 1, but with the ACTNOTIFS2 flag and ten-minute reminders. All three
      // reminder modes read and rewrite the same SCHUOBJ list, so toggling one switch changes the
      // list the others cancel against.
      case 2: {
         ObritraNotificationsFragment fragment = this.fragment;
         int unusedIndex = ObritraNotificationsFragment.UNUSED_INDEX;
         Gson gson = fragment.getGson();
         SharedPreferences preferences = fragment.getPreferences();
         SharedEncryptedKeys.Companion companion = SharedEncryptedKeys.Companion;
         SharedEncryptedKeys keys = SharedEncryptedKeys.SCHUOBJ;
         // The stored list is parsed with a different TypeToken class than in mode 1, but it is
         // read from the same key.
         List list = (List) gson.fromJson(String.valueOf(preferences.getString(companion.getStorageKey(keys), "")), new VirtualCredentialListBackupToken().getType());
         fragment.getEditor().putBoolean(companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFS2), isChecked);
         fragment.getEditor().apply();
         // The reminders set for the stored schedule are cancelled either way; only switching
         // on sets them again.
         if (list != null) {
            NotificationScheduler scheduler = fragment.getNotificationHelper();
            Context context = fragment.requireContext();
            scheduler.cancelClassTenMinReminders(context, list.isEmpty() ? EmptyList.INSTANCE : list);
            if (fragment.obritraNotifications != null) {
               fragment.getEditor().putString(companion.getStorageKey(keys), fragment.getGson().toJson(fragment.obritraNotifications));
               fragment.getEditor().apply();
            }
         }

         if (isChecked) {
            List<ScheduleEntry> entries = fragment.obritraNotifications;
            if (entries != null) {
               NotificationScheduler scheduler = fragment.getNotificationHelper();
               Context context = fragment.requireContext();
               String userName = fragment.userName;
               if (userName == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("userName");
                  throw null;
               }

               scheduler.scheduleClassTenMinReminders(context, entries, userName);
               fragment.getEditor().putString(companion.getStorageKey(keys), fragment.getGson().toJson(entries));
               fragment.getEditor().apply();
            }
         }

         return;
      }
      // Same flow as mode 1, but with the ACTNOTIFS3 flag and fifteen-minute reminders. Every mode
      // other than 0, 1 and 2 lands here.
      default: {
         ObritraNotificationsFragment fragment = this.fragment;
         int unusedIndex = ObritraNotificationsFragment.UNUSED_INDEX;
         Gson gson = fragment.getGson();
         SharedPreferences preferences = fragment.getPreferences();
         SharedEncryptedKeys.Companion companion = SharedEncryptedKeys.Companion;
         SharedEncryptedKeys keys = SharedEncryptedKeys.SCHUOBJ;
         List list = (List) gson.fromJson(String.valueOf(preferences.getString(companion.getStorageKey(keys), "")), new VirtualCredentialQrTokenB().getType());
         fragment.getEditor().putBoolean(companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFS3), isChecked);
         fragment.getEditor().apply();
         // The reminders set for the stored schedule are cancelled either way; only switching
         // on sets them again.
         if (list != null) {
            NotificationScheduler scheduler = fragment.getNotificationHelper();
            Context context = fragment.requireContext();
            scheduler.cancelClassFifteenMinReminders(context, list.isEmpty() ? EmptyList.INSTANCE : list);
            if (fragment.obritraNotifications != null) {
               fragment.getEditor().putString(companion.getStorageKey(keys), fragment.getGson().toJson(fragment.obritraNotifications));
               fragment.getEditor().apply();
            }
         }

         if (isChecked) {
            List<ScheduleEntry> entries = fragment.obritraNotifications;
            if (entries != null) {
               NotificationScheduler scheduler = fragment.getNotificationHelper();
               Context context = fragment.requireContext();
               String userName = fragment.userName;
               if (userName == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("userName");
                  throw null;
               }

               scheduler.scheduleClassFifteenMinReminders(context, entries, userName);
               fragment.getEditor().putString(companion.getStorageKey(keys), fragment.getGson().toJson(entries));
               fragment.getEditor().apply();
            }
         }

         return;
      }
      }
   }

   /**
    * mode is not range-checked; values outside 0 to 2 act as the fifteen-minute switch.
    */
   public ObritraNotificationsCheckedListener(ObritraNotificationsFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }
}
