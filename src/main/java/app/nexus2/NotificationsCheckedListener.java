/*
 * Responds to the notification switches of NexusNotificationsFragment. Every branch saves its
 * on/off flag through the fragment's SharedPreferences editor and applies it at once. The master
 * branch shows or hides the options block. When it is switched on and a token is stored, it also
 * opens a non-cancelable dialog and enqueues a homework request on the fragment's view model. Each
 * reminder branch cancels its kind of reminder for the task list stored as JSON under NEXUSUAOBJ.
 * It then reschedules from the fragment's in-memory tasks and writes them back, so the stored list
 * and the scheduled reminders stay in step.
 */
package app.nexus2;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.remote.HomeworksBody;
import app.ui.NotificationScheduler;
import app.ui.ObritraHtmlUtils;
import databinding.NexusNotificationsBinding;

import com.google.gson.Gson;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.domain.models.nexus.Tarea;
import com.valritro.uanlapp.ui.main.profile.NexusNotificationsFragment;
import com.valritro.uanlapp.ui.viewmodel.NexusViewModel;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import nexus.dto.NexusParams;

public final class NotificationsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Branch selector: 0 is the master switch, 1 the thirty-minute reminders, 2 the one-hour
     * reminders, and any other value the one-day reminders.
     */
    public final int option;
    /**
     * Fragment whose binding, preferences, editor, tasks, dialog and view model the branches read
     * and write; it is fixed by the constructor.
     */
    public final NexusNotificationsFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Each case ends in its own return, so no branch falls through into the next.
        switch (option) {
            case 0: {
                // Master switch: toggles the notification options and reloads the tasks when a token exists
                NexusNotificationsFragment nexusNotificationsFragment = this.fragment;
                int code = NexusNotificationsFragment.ZERO_CODE;
                // Fails fast with an exception if the fragment reference is null, before any
                // preference or view is touched.
                Intrinsics.checkNotNullParameter(nexusNotificationsFragment, "this$0");
                NexusNotificationsBinding binding = nexusNotificationsFragment.binding;
                // A null binding throws UninitializedPropertyAccessException, so the throw null
                // that follows never runs.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout constraintLayout = binding.notifs;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.notifs");
                ObritraHtmlUtils.setViewVisible(constraintLayout, z);
                SharedPreferences.Editor editor = nexusNotificationsFragment.getEditor();
                SharedEncryptedKeys.Companion companion = SharedEncryptedKeys.Companion;
                // The key comes from getStorageKey for ACTNOTIFN, the same key
                // NotificationsTaskObserver checks before it cancels or schedules any reminder.
                editor.putBoolean(companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFN), z);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the read just below already sees the new flag.
                nexusNotificationsFragment.getEditor().apply();
                // A reload happens only when switching on with a non-empty token under TOKENNEXUS.
                // Switching off, or switching on while getString falls back to "", only saves the
                // flag and the layout visibility.
                if (z && String.valueOf(nexusNotificationsFragment.getPreferences().getString(companion.getStorageKey(SharedEncryptedKeys.TOKENNEXUS), "")).length() != 0) {
                    // The fragment's dismissDialog runs before a new dialog is built and put into
                    // fragment.dialog below.
                    nexusNotificationsFragment.dismissDialog();
                    Context requireContext = nexusNotificationsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    Dialog dialog = new Dialog(requireContext);
                    dialog.show();
                    // getWindow() can return null, so each window tweak is guarded.
                    // ColorDrawable(0) is a fully transparent color.
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    Window window2 = dialog.getWindow();
                    if (window2 != null) {
                        window2.setFeatureDrawableAlpha(0, 55);
                    }
                    dialog.setContentView(R.layout.layout_dialog);
                    // Neither a back press nor a touch outside can close this dialog; it has to be
                    // dismissed in code.
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    // Stored on the fragment so the dialog outlives this handler and the fragment
                    // can close it later.
                    nexusNotificationsFragment.dialog = dialog;
                    NexusViewModel nexusViewModel = nexusNotificationsFragment.viewModel;
                    // A null view model throws UninitializedPropertyAccessException, the same way
                    // as the binding.
                    if (nexusViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    String token = nexusNotificationsFragment.token;
                    int area = nexusNotificationsFragment.area;
                    int role = nexusNotificationsFragment.role;
                    // The request takes the fragment's token, area and role fields, not the token
                    // string just read from preferences, and sends a body of "0".
                    nexusViewModel.enqueueHomeworks(new NexusParams(null, null, null, null, token, area, role, 0, 1, null, 655), new HomeworksBody("0"));
                }
                return;
            }
            case 1: {
                // Thirty minute reminders
                NexusNotificationsFragment nexusNotificationsFragment = this.fragment;
                int code = NexusNotificationsFragment.ZERO_CODE;
                Intrinsics.checkNotNullParameter(nexusNotificationsFragment, "this$0");
                Gson gson = nexusNotificationsFragment.getGson();
                SharedPreferences preferences = nexusNotificationsFragment.getPreferences();
                SharedEncryptedKeys.Companion companion = SharedEncryptedKeys.Companion;
                SharedEncryptedKeys keys = SharedEncryptedKeys.NEXUSUAOBJ;
                // Reads the list saved by an earlier run. Gson returns null for the "" default, so
                // with nothing stored the cancel step is skipped. Malformed JSON throws
                // JsonSyntaxException.
                List list = (List) gson.fromJson(String.valueOf(preferences.getString(companion.getStorageKey(keys), "")), new TareaListTypeTokenC().getType());
                // The flag is saved both on and off. Either way the stored tasks' reminders of
                // this kind are cancelled; only on schedules them again.
                nexusNotificationsFragment.getEditor().putBoolean(companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFN1), z);
                nexusNotificationsFragment.getEditor().apply();
                // Cancelling works on the stored list, which is what the last scheduling wrote, so
                // reminders for tasks that are no longer in memory are cleared too.
                if (list != null) {
                    NotificationScheduler notificationHelper = nexusNotificationsFragment.getNotificationHelper();
                    Context requireContext = nexusNotificationsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    notificationHelper.cancelTaskThirtyMinReminders(requireContext, list);
                    // After the cancel, the stored list is replaced by fragment.tasks even when
                    // the switch went off. If tasks is null, the old stored list stays.
                    if (nexusNotificationsFragment.tasks != null) {
                        nexusNotificationsFragment.getEditor().putString(companion.getStorageKey(keys), nexusNotificationsFragment.getGson().toJson(nexusNotificationsFragment.tasks));
                        nexusNotificationsFragment.getEditor().apply();
                    }
                }
                if (z) {
                    // A null fragment.tasks leaves this reminder kind unscheduled even with the
                    // switch on.
                    List<Tarea> tasks = nexusNotificationsFragment.tasks;
                    if (tasks != null) {
                        NotificationScheduler notificationHelper = nexusNotificationsFragment.getNotificationHelper();
                        Context requireContext = nexusNotificationsFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        notificationHelper.scheduleTaskThirtyMinReminders(requireContext, tasks);
                        // Saved again after scheduling so that the next cancel matches exactly the
                        // tasks that got reminders.
                        nexusNotificationsFragment.getEditor().putString(companion.getStorageKey(keys), nexusNotificationsFragment.getGson().toJson(tasks));
                        nexusNotificationsFragment.getEditor().apply();
                    }
                }
                return;
            }
            case 2: {
                // One hour reminders
                NexusNotificationsFragment nexusNotificationsFragment = this.fragment;
                int code = NexusNotificationsFragment.ZERO_CODE;
                Intrinsics.checkNotNullParameter(nexusNotificationsFragment, "this$0");
                Gson gson = nexusNotificationsFragment.getGson();
                SharedPreferences preferences = nexusNotificationsFragment.getPreferences();
                SharedEncryptedKeys.Companion companion = SharedEncryptedKeys.Companion;
                SharedEncryptedKeys keys = SharedEncryptedKeys.NEXUSUAOBJ;
                List list = (List) gson.fromJson(String.valueOf(preferences.getString(companion.getStorageKey(keys), "")), new TareaListTypeTokenB().getType());
                // Same sequence as the thirty-minute case, but with the ACTNOTIFN2 flag and the
                // one-hour cancel and schedule calls.
                nexusNotificationsFragment.getEditor().putBoolean(companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFN2), z);
                nexusNotificationsFragment.getEditor().apply();
                if (list != null) {
                    NotificationScheduler notificationHelper = nexusNotificationsFragment.getNotificationHelper();
                    Context requireContext = nexusNotificationsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    notificationHelper.cancelTaskOneHourReminders(requireContext, list);
                    if (nexusNotificationsFragment.tasks != null) {
                        nexusNotificationsFragment.getEditor().putString(companion.getStorageKey(keys), nexusNotificationsFragment.getGson().toJson(nexusNotificationsFragment.tasks));
                        nexusNotificationsFragment.getEditor().apply();
                    }
                }
                if (z) {
                    List<Tarea> tasks = nexusNotificationsFragment.tasks;
                    if (tasks != null) {
                        NotificationScheduler notificationHelper = nexusNotificationsFragment.getNotificationHelper();
                        Context requireContext = nexusNotificationsFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        notificationHelper.scheduleTaskOneHourReminders(requireContext, tasks);
                        nexusNotificationsFragment.getEditor().putString(companion.getStorageKey(keys), nexusNotificationsFragment.getGson().toJson(tasks));
                        nexusNotificationsFragment.getEditor().apply();
                    }
                }
                return;
            }
            default: {
                // One day reminders
                NexusNotificationsFragment nexusNotificationsFragment = this.fragment;
                int code = NexusNotificationsFragment.ZERO_CODE;
                Intrinsics.checkNotNullParameter(nexusNotificationsFragment, "this$0");
                Gson gson = nexusNotificationsFragment.getGson();
                SharedPreferences preferences = nexusNotificationsFragment.getPreferences();
                SharedEncryptedKeys.Companion companion = SharedEncryptedKeys.Companion;
                SharedEncryptedKeys keys = SharedEncryptedKeys.NEXUSUAOBJ;
                List list = (List) gson.fromJson(String.valueOf(preferences.getString(companion.getStorageKey(keys), "")), new TareaListTypeTokenB().getType());
                // Same sequence as the thirty-minute case, but with the ACTNOTIFN3 flag and the
                // one-day cancel and schedule calls.
                nexusNotificationsFragment.getEditor().putBoolean(companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFN3), z);
                nexusNotificationsFragment.getEditor().apply();
                if (list != null) {
                    NotificationScheduler notificationHelper = nexusNotificationsFragment.getNotificationHelper();
                    Context requireContext = nexusNotificationsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    notificationHelper.cancelTaskOneDayReminders(requireContext, list);
                    if (nexusNotificationsFragment.tasks != null) {
                        nexusNotificationsFragment.getEditor().putString(companion.getStorageKey(keys), nexusNotificationsFragment.getGson().toJson(nexusNotificationsFragment.tasks));
                        nexusNotificationsFragment.getEditor().apply();
                    }
                }
                if (z) {
                    List<Tarea> tasks = nexusNotificationsFragment.tasks;
                    if (tasks != null) {
                        NotificationScheduler notificationHelper = nexusNotificationsFragment.getNotificationHelper();
                        Context requireContext = nexusNotificationsFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        notificationHelper.scheduleTaskOneDayReminders(requireContext, tasks);
                        nexusNotificationsFragment.getEditor().putString(companion.getStorageKey(keys), nexusNotificationsFragment.getGson().toJson(tasks));
                        nexusNotificationsFragment.getEditor().apply();
                    }
                }
                return;
            }
        }
    }

    /**
     * Each switch gets its own instance. Both fields are final, so the branch an instance takes
     * never changes.
     */
    public NotificationsCheckedListener(NexusNotificationsFragment nexusNotificationsFragment, int option) {
        this.option = option;
        this.fragment = nexusNotificationsFragment;
    }
}
