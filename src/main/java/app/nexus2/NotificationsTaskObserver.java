/*
 * Handles the result of a homework request for NexusNotificationsFragment. It keeps only tasks
 * that have not fully ended, sorted by end date, and puts them in fragment.tasks. When the master
 * notification flag is on, it first cancels every reminder kind for the previously stored tasks.
 * It then schedules reminders from the on-screen check boxes and saves the new list, so cancelling
 * always comes before the stored list is overwritten. Every normal return dismisses the fragment's
 * dialog, whatever the result was.
 */
package app.nexus2;

import android.content.Context;

import app.api.Result;
import app.remoteconfig.SharedPreferencesHelper;
import app.ui.NotificationScheduler;
import databinding.NexusNotificationsBinding;

import kotlin.collections.EmptyList;

import com.valritro.uanlapp.domain.models.nexus.Tarea;
import com.valritro.uanlapp.ui.main.profile.NexusNotificationsFragment;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import nexus.dto.NexusHomeworksResponse;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;


public final class NotificationsTaskObserver extends Lambda implements Function1 {
    /**
     * Fragment whose tasks, notifications, binding, preferences, editor and notification helper
     * this callback reads and updates.
     */
    public final NexusNotificationsFragment fragment;

    public NotificationsTaskObserver(NexusNotificationsFragment nexusNotificationsFragment) {
        // Arity 1 registers this with Kotlin's Lambda base as a one-argument function.
        super(1);
        this.fragment = nexusNotificationsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a Result throws ClassCastException.
        Result result = (Result) obj;
        NexusNotificationsFragment nexusNotificationsFragment;
        NexusNotificationsFragment dismissTarget;
        if (result instanceof Result.Success) {
            Result.Success success = (Result.Success) result;
            // The success value is cast to NexusHomeworksResponse. A non-empty message takes the
            // branch that only dismisses the dialog and leaves fragment.tasks unchanged.
            CharSequence message = ((NexusHomeworksResponse) success.value).getMessage();
            // Tasks are only processed when the response carries no message
            if (message == null || message.length() == 0) {
                // Sorting comes before filtering, so the kept list stays in end-date order.
                Iterable sortedWith = CollectionsKt.sortedWith(((NexusHomeworksResponse) success.value).getTasks(), new TaskEndDateComparator<>());
                NexusNotificationsFragment nexusNotificationsFragment2 = this.fragment;
                ArrayList arrayList = new ArrayList();
                for (Object next : sortedWith) {
                    Tarea tarea = (Tarea) next;
                    // The pattern has no fractional seconds, which is why each timestamp is cut at
                    // its first dot before parsing.
                    DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
                    // Everything from the first dot on is dropped, so fractional seconds never
                    // reach the parser. A value that does not match the pattern throws
                    // DateTimeParseException, which ends the callback before the dialog is
                    // dismissed.
                    LocalDateTime parse = LocalDateTime.parse((CharSequence) StringsKt.split(tarea.getFechaInicio(), new String[]{"."}, false, 0).get(0), ofPattern);
                    LocalDateTime parse2 = LocalDateTime.parse((CharSequence) StringsKt.split(tarea.getFechaFin(), new String[]{"."}, false, 0).get(0), ofPattern);
                    // LocalDateTime.now() uses the system clock in the default time zone and is
                    // taken again for each task.
                    LocalDateTime now = LocalDateTime.now();
                    // Drop tasks whose start and end both lie in the past
                    if ((parse.compareTo(now) >= 0) || (parse2.compareTo(now) >= 0)) {
                        arrayList.add(next);
                    }
                }
                // fragment.tasks is replaced even when the master flag turns out to be off.
                nexusNotificationsFragment2.tasks = arrayList;
                List<Tarea> list = this.fragment.tasks;
                if (list != null) {
                    Intrinsics.checkNotNull(list);
                    // An empty list still cancels the old reminders and replaces the stored list.
                    if (list != null) {
                        // The previously stored tasks are read before anything is overwritten, so
                        // the cancel step targets what was scheduled last time. Gson yields null
                        // for the "" default.
                        List list2 = (List) this.fragment.getGson().fromJson(SharedPreferencesHelper.readString(SharedEncryptedKeys.Companion, SharedEncryptedKeys.NEXUSUAOBJ, this.fragment.getPreferences(), ""), new TareaListTypeTokenA().getType());
                        // Stored custom notifications, used only to cancel the old custom
                        // reminders.
                        List list3 = (List) this.fragment.getGson().fromJson(SharedPreferencesHelper.readString(SharedEncryptedKeys.Companion, SharedEncryptedKeys.NEXUSUASOOBJ, this.fragment.getPreferences(), ""), new NexusListTypeTokenD().getType());
                        // With the master flag off, no reminder is cancelled or scheduled and the
                        // stored task list keeps its old content.
                        if (this.fragment.getPreferences().getBoolean(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFN), false)) {
                            // Cancel the reminders of the previously stored tasks
                            if (list2 != null) {
                                NexusNotificationsFragment nexusNotificationsFragment3 = this.fragment;
                                NotificationScheduler notificationHelper = nexusNotificationsFragment3.getNotificationHelper();
                                Context requireContext = nexusNotificationsFragment3.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                                notificationHelper.cancelTaskThirtyMinReminders(requireContext, list2);
                                notificationHelper = nexusNotificationsFragment3.getNotificationHelper();
                                requireContext = nexusNotificationsFragment3.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                                notificationHelper.cancelTaskOneHourReminders(requireContext, list2);
                                notificationHelper = nexusNotificationsFragment3.getNotificationHelper();
                                requireContext = nexusNotificationsFragment3.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                                notificationHelper.cancelTaskOneDayReminders(requireContext, list2);
                                NotificationScheduler notificationHelper2 = nexusNotificationsFragment3.getNotificationHelper();
                                requireContext = nexusNotificationsFragment3.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                                // A null or empty stored custom list is replaced by Kotlin's
                                // EmptyList, so the cancel call always gets a non-null list.
                                boolean z3 = list3 == null || list3.isEmpty();
                                if (z3) {
                                    list3 = EmptyList.INSTANCE;
                                }
                                notificationHelper2.cancelTaskCustomReminders(requireContext, list2, list3);
                                // The stored list is overwritten with the new tasks right after
                                // cancelling, and again once scheduling is done.
                                if (nexusNotificationsFragment3.tasks != null) {
                                    nexusNotificationsFragment3.getEditor().putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.NEXUSUAOBJ), nexusNotificationsFragment3.getGson().toJson(nexusNotificationsFragment3.tasks));
                                    nexusNotificationsFragment3.getEditor().apply();
                                }
                            }
                            // Schedule the reminders selected by the check boxes for the new tasks
                            NexusNotificationsFragment nexusNotificationsFragment4 = this.fragment;
                            List<Tarea> list5 = nexusNotificationsFragment4.tasks;
                            if (list5 != null) {
                                String str2 = "binding";
                                // The binding is read again before each check box. A null binding
                                // throws UninitializedPropertyAccessException.
                                NexusNotificationsBinding binding = nexusNotificationsFragment4.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(str2);
                                    throw null;
                                }
                                // The reminder choices come from the check box states on screen,
                                // not from the ACTNOTIFN1 to ACTNOTIFN3 flags in preferences.
                                if (binding.thirtyMinCheckBox.isChecked()) {
                                    NotificationScheduler notificationHelper3 = nexusNotificationsFragment4.getNotificationHelper();
                                    Context requireContext2 = nexusNotificationsFragment4.requireContext();
                                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                                    notificationHelper3.scheduleTaskThirtyMinReminders(requireContext2, list5);
                                }
                                binding = nexusNotificationsFragment4.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(str2);
                                    throw null;
                                }
                                if (binding.oneHourCheckBox.isChecked()) {
                                    NotificationScheduler notificationHelper4 = nexusNotificationsFragment4.getNotificationHelper();
                                    Context requireContext3 = nexusNotificationsFragment4.requireContext();
                                    Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                                    notificationHelper4.scheduleTaskOneHourReminders(requireContext3, list5);
                                }
                                binding = nexusNotificationsFragment4.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(str2);
                                    throw null;
                                }
                                if (binding.oneDayCheckBox.isChecked()) {
                                    NotificationScheduler notificationHelper5 = nexusNotificationsFragment4.getNotificationHelper();
                                    Context requireContext4 = nexusNotificationsFragment4.requireContext();
                                    Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                                    notificationHelper5.scheduleTaskOneDayReminders(requireContext4, list5);
                                }
                                binding = nexusNotificationsFragment4.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(str2);
                                    throw null;
                                }
                                if (binding.customCheckBox.isChecked()) {
                                    NotificationScheduler notificationHelper6 = nexusNotificationsFragment4.getNotificationHelper();
                                    Context requireContext5 = nexusNotificationsFragment4.requireContext();
                                    Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext()");
                                    // Custom reminders use the fragment's in-memory notifications,
                                    // or EmptyList when those are null or empty. The cancel step
                                    // above uses the stored custom list instead.
                                    Collection collection = nexusNotificationsFragment4.notifications;
                                    List emptyList;
                                    if (collection == null || collection.isEmpty()) {
                                        emptyList = EmptyList.INSTANCE;
                                    } else {
                                        emptyList = nexusNotificationsFragment4.notifications;
                                        Intrinsics.checkNotNull(emptyList);
                                    }
                                    notificationHelper6.scheduleTaskCustomReminders(requireContext5, list5, emptyList);
                                }
                                binding = nexusNotificationsFragment4.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(str2);
                                    throw null;
                                }
                                // Fall back to one day reminders when no fixed reminder is selected
                                if (!binding.thirtyMinCheckBox.isChecked()) {
                                    binding = nexusNotificationsFragment4.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException(str2);
                                        throw null;
                                    }
                                    if (!binding.oneHourCheckBox.isChecked()) {
                                        binding = nexusNotificationsFragment4.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException(str2);
                                            throw null;
                                        }
                                        if (!binding.oneDayCheckBox.isChecked()) {
                                            binding = nexusNotificationsFragment4.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException(str2);
                                                throw null;
                                            }
                                            // Example: if only the custom box is checked, the
                                            // one-day box is checked here, one-day reminders are
                                            // scheduled, and ACTNOTIFN3 is saved as true.
                                            binding.oneDayCheckBox.setChecked(true);
                                            NotificationScheduler notificationHelper7 = nexusNotificationsFragment4.getNotificationHelper();
                                            Context requireContext6 = nexusNotificationsFragment4.requireContext();
                                            Intrinsics.checkNotNullExpressionValue(requireContext6, "requireContext()");
                                            notificationHelper7.scheduleTaskOneDayReminders(requireContext6, list5);
                                            nexusNotificationsFragment4.getEditor().putBoolean(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFN3), true);
                                            nexusNotificationsFragment4.getEditor().apply();
                                        }
                                    }
                                }
                                // Saved last, so the stored list is exactly the set of tasks that
                                // the next run cancels reminders for.
                                nexusNotificationsFragment4.getEditor().putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.NEXUSUAOBJ), nexusNotificationsFragment4.getGson().toJson(list5));
                                nexusNotificationsFragment4.getEditor().apply();
                            }
                        }
                        nexusNotificationsFragment = this.fragment;
                        // On the success path the dialog is dismissed here and once more at the
                        // end of invoke.
                        nexusNotificationsFragment.dismissDialog();
                        dismissTarget = this.fragment;
                        int code = NexusNotificationsFragment.ZERO_CODE;
                    } else {
                        dismissTarget = this.fragment;
                    }
                } else {
                    dismissTarget = this.fragment;
                }
            } else {
                // A non-empty message skips task processing; the dialog is still dismissed.
                nexusNotificationsFragment = this.fragment;
                int code = NexusNotificationsFragment.ZERO_CODE;
                nexusNotificationsFragment.dismissDialog();
                dismissTarget = this.fragment;
                int code2 = NexusNotificationsFragment.ZERO_CODE;
            }
        } else {
            // A Failure dismisses the dialog at once. Any other Result subtype skips this and
            // reaches the shared dismiss below.
            if (result instanceof Result.Failure) {
                nexusNotificationsFragment = this.fragment;
                int code = NexusNotificationsFragment.ZERO_CODE;
                nexusNotificationsFragment.dismissDialog();
            }
            dismissTarget = this.fragment;
            int code = NexusNotificationsFragment.ZERO_CODE;
        }
        // Every path that returns normally reaches this call, so the dialog is closed for every
        // kind of result.
        dismissTarget.dismissDialog();
        // Returns Unit, as a Kotlin Function1 that produces no value must.
        return Unit.INSTANCE;
    }
}
