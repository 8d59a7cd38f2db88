/*
 * Saves each notification switch's state to the fragment's preferences and keeps scheduled
 * reminders in step with the fragment's assignment list. The master switch shows or hides the
 * reminder options. When it is turned on and a token is stored, it opens a blocking loading dialog
 * and asks the view model for assignments. Each interval switch first cancels that interval's
 * reminders for the list last saved under MSTEAMSAOBJ. When on, it then schedules reminders for
 * the fragment's current assignments and saves that list back, so the saved JSON is the list the
 * next cancel acts on. All state lives in the fragment: preferences, editor, scheduler, Gson and
 * assignments.
 */
package app.nexus2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.NotificationScheduler;
import app.ui.ObritraHtmlUtils;
import app.ui.binding.IxlaLiaNotificationsBinding;
import com.google.gson.Gson;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.profile.IxlaLiaNotificationsFragment;
import com.valritro.uanlapp.ui.viewmodel.IxlaLiaViewModel;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;
import model.assignment.Assignment;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * One listener class handles four switches of IxlaLiaNotificationsFragment. Index 0 is the master
 * toggle, and 1 to 3 are the 30-minute, one-hour and one-day reminders. Each switch saves its own
 * preference key.
 */
public final class IxlaLiaNotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Picks the branch in onCheckedChanged. Any value other than 0, 1 or 2 takes the one-day
     * branch.
     */
    public final int index;
    /**
     * Owner of the shared state that every branch reads and writes: binding, preferences, editor,
     * scheduler, Gson and assignments.
     */
    public final IxlaLiaNotificationsFragment fragment;

    public IxlaLiaNotificationToggleListener(IxlaLiaNotificationsFragment ixlaLiaNotificationsFragment, int index) {
        this.index = index;
        this.fragment = ixlaLiaNotificationsFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.index) {
            case 0:
                IxlaLiaNotificationsFragment fragment = this.fragment;
                int initialIndex = IxlaLiaNotificationsFragment.initialIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                IxlaLiaNotificationsBinding ixlaLiaNotificationsBinding = fragment.binding;
                // binding stays unset until the fragment assigns it. Reading it earlier throws
                // UninitializedPropertyAccessException.
                if (ixlaLiaNotificationsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout constraintLayout = ixlaLiaNotificationsBinding.notifs;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.notifs");
                // The reminder options follow the master switch directly. Turning it off hides
                // them, but this branch cancels no reminders.
                ObritraHtmlUtils.setViewVisible(constraintLayout, isChecked);
                // The flag is written before the token check, so it is saved even when that check
                // returns early.
                fragment.getEditor().putBoolean(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFM), isChecked);
                fragment.getEditor().apply();
                if (isChecked) {
                    SharedEncryptedKeys.Companion companion = SharedEncryptedKeys.Companion;
                    String token = String.valueOf(fragment.getPreferences().getString(companion.getStorageKey(SharedEncryptedKeys.TOKENMSTEAMS), ""));
                    // With an empty token there is nothing to send in the request, so only the
                    // switch state is kept and no assignments are fetched.
                    if (token.length() == 0) {
                        return;
                    }
                    fragment.clearPending();
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // The loading dialog has a window background of colour 0 (fully transparent)
                    // and uses the layout_dialog view. It cannot be dismissed by back press or an
                    // outside touch, so it stays until it is closed through
                    // fragment.loadingDialog.
                    Dialog dialog = new Dialog(context);
                    dialog.show();
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    Window window2 = dialog.getWindow();
                    if (window2 != null) {
                        window2.setFeatureDrawableAlpha(0, 55);
                    }
                    dialog.setContentView(R.layout.layout_dialog);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    fragment.loadingDialog = dialog;
                    IxlaLiaViewModel ixlaLiaViewModel = fragment.viewModel;
                    if (ixlaLiaViewModel != null) {
                        // The stored token is sent as a Bearer credential: a token value t becomes
                        // the string "Bearer t".
                        ixlaLiaViewModel.assignments("Bearer ".concat(token));
                        return;
                    } else {
                        // viewModel follows the same unset-property rule as binding and throws if
                        // it has not been assigned.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                return;
            case 1:
                IxlaLiaNotificationsFragment fragment2 = this.fragment;
                int initialIndex2 = IxlaLiaNotificationsFragment.initialIndex;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Gson gson = fragment2.getGson();
                // Reads the snapshot last saved under MSTEAMSAOBJ. When nothing is stored, the
                // default empty string makes Gson return null, and the cancel step below is
                // skipped.
                String json = String.valueOf(fragment2.getPreferences().getString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.MSTEAMSAOBJ), ""));
                List list = (List) gson.fromJson(json, new NotificationListToken().getType());
                // Either way the reminders set for the stored list are cancelled; only switching on
                // sets them again.
                fragment2.getEditor().putBoolean(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFM1), isChecked);
                fragment2.getEditor().apply();
                if (list != null) {
                    NotificationScheduler scheduler = fragment2.getScheduler();
                    Context context2 = fragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                    // Cancels by the saved snapshot rather than fragment.assignments. The
                    // reminders cancelled are therefore those for the list saved at the last
                    // scheduling, even if the assignments have changed since.
                    scheduler.cancelMstThirtyMinReminders(context2, list);
                    List<Assignment> list2 = fragment2.assignments;
                    // The snapshot is replaced with the current assignments even when switching
                    // off. When the fragment holds no assignments, the old snapshot stays.
                    if (list2 != null) {
                        fragment2.getEditor().putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.MSTEAMSAOBJ), fragment2.getGson().toJson(list2));
                        fragment2.getEditor().apply();
                    }
                }
                // Scheduling needs a loaded assignment list. Switching on while
                // fragment.assignments is null only records the flag.
                if (isChecked) {
                    List<Assignment> list3 = fragment2.assignments;
                    if (list3 != null) {
                        NotificationScheduler scheduler2 = fragment2.getScheduler();
                        Context context3 = fragment2.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context3, "requireContext()");
                        scheduler2.scheduleMstThirtyMinReminders(context3, list3);
                        // Saving what was just scheduled gives the next toggle the list to cancel
                        // against.
                        fragment2.getEditor().putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.MSTEAMSAOBJ), fragment2.getGson().toJson(list3));
                        fragment2.getEditor().apply();
                        return;
                    }
                    return;
                }
                return;
            // Same sequence as the 30-minute branch, using the key ACTNOTIFM2 and the scheduler's
            // one-hour cancel and schedule calls.
            case 2:
                IxlaLiaNotificationsFragment fragment3 = this.fragment;
                int initialIndex3 = IxlaLiaNotificationsFragment.initialIndex;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                Gson gson2 = fragment3.getGson();
                String json2 = String.valueOf(fragment3.getPreferences().getString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.MSTEAMSAOBJ), ""));
                List list4 = (List) gson2.fromJson(json2, new NotificationListToken().getType());
                fragment3.getEditor().putBoolean(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFM2), isChecked);
                fragment3.getEditor().apply();
                if (list4 != null) {
                    NotificationScheduler scheduler3 = fragment3.getScheduler();
                    Context context4 = fragment3.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context4, "requireContext()");
                    // All three interval branches share the MSTEAMSAOBJ snapshot. Toggling one
                    // interval therefore also replaces the list that the other intervals will
                    // later cancel against.
                    scheduler3.cancelMstOneHourReminders(context4, list4);
                    List<Assignment> list5 = fragment3.assignments;
                    if (list5 != null) {
                        fragment3.getEditor().putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.MSTEAMSAOBJ), fragment3.getGson().toJson(list5));
                        fragment3.getEditor().apply();
                    }
                }
                if (isChecked) {
                    List<Assignment> list6 = fragment3.assignments;
                    if (list6 != null) {
                        NotificationScheduler scheduler4 = fragment3.getScheduler();
                        Context context5 = fragment3.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context5, "requireContext()");
                        scheduler4.scheduleMstOneHourReminders(context5, list6);
                        fragment3.getEditor().putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.MSTEAMSAOBJ), fragment3.getGson().toJson(list6));
                        fragment3.getEditor().apply();
                        return;
                    }
                    return;
                }
                return;
            // Every other index, 3 included, runs the one-day variant with the key ACTNOTIFM3.
            default:
                IxlaLiaNotificationsFragment fragment4 = this.fragment;
                int initialIndex4 = IxlaLiaNotificationsFragment.initialIndex;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                Gson gson3 = fragment4.getGson();
                String json3 = String.valueOf(fragment4.getPreferences().getString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.MSTEAMSAOBJ), ""));
                List list7 = (List) gson3.fromJson(json3, new NotificationListToken().getType());
                fragment4.getEditor().putBoolean(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFM3), isChecked);
                fragment4.getEditor().apply();
                if (list7 != null) {
                    NotificationScheduler scheduler5 = fragment4.getScheduler();
                    Context context6 = fragment4.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context6, "requireContext()");
                    scheduler5.cancelMstOneDayReminders(context6, list7);
                    List<Assignment> list8 = fragment4.assignments;
                    if (list8 != null) {
                        fragment4.getEditor().putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.MSTEAMSAOBJ), fragment4.getGson().toJson(list8));
                        fragment4.getEditor().apply();
                    }
                }
                if (isChecked) {
                    List<Assignment> list9 = fragment4.assignments;
                    if (list9 != null) {
                        NotificationScheduler scheduler6 = fragment4.getScheduler();
                        Context context7 = fragment4.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context7, "requireContext()");
                        scheduler6.scheduleMstOneDayReminders(context7, list9);
                        fragment4.getEditor().putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.MSTEAMSAOBJ), fragment4.getGson().toJson(list9));
                        fragment4.getEditor().apply();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
