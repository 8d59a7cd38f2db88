/*
 * Handles the result of an assignment fetch for a notifications screen. On success it keeps only
 * assignments whose due time is not yet past, sorts them with DateTimeComparator and stores the
 * list on the fragment. When the boolean stored under ACTNOTIFM is true, it cancels every reminder
 * kind for the previously saved assignment list. It then schedules reminders for the new list
 * according to the checked switches and writes that list back under MSTEAMSAOBJ. All paths hide
 * the loading indicator and return Unit, as a Kotlin Function1 callback must.
 */
package app.nexus2;

import android.content.Context;

import com.valritro.uanlapp.ui.main.profile.IxlaLiaNotificationsFragment;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import model.assignment.Assignment;
import app.api.Result;
import app.remoteconfig.SharedPreferencesHelper;
import app.teams.AssignmentsResponse;
import app.ui.NotificationScheduler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Kotlin lambda of arity one: invoke receives a Result and always returns Unit.INSTANCE.
 */
public final class IxlaLiaNotificationsSyncAction extends Lambda implements Function1 {
    /**
     * The screen whose assignments, switches, preferences, Gson instance and scheduler every step
     * reads and writes; it is set once by the constructor.
     */
    public final IxlaLiaNotificationsFragment fragment;

    @Override
    public Object invoke(Object p0) {
        Result result = (Result) p0;
        if (result instanceof Result.Success) {
            Result.Success success2 = (Result.Success) result;
            // The success value holds the fetched assignments, and each one is cast to Assignment
            // inside the loop.
            Iterable teams = ((AssignmentsResponse) success2.value).getValue();
            IxlaLiaNotificationsFragment fragment2 = this.fragment;
            List<Assignment> arrayList = new ArrayList<>();
            // For a due text such as seconds followed by a dot, fraction digits and Z, only the
            // text before the first dot is parsed, so the fraction and the Z are dropped; a text
            // with no dot is parsed whole, with its optional Z.
            for (Object item : teams) {
                Assignment it = (Assignment) item;
                // The trailing Z is optional and matched as a literal; the due time is in UTC, so it
                // is compared with the clock in UTC.
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss['Z']");
                // the part after the first "." is cut off before parsing
                boolean isPast = LocalDateTime.parse(
                        (CharSequence) StringsKt.split(it.getDueDateTime(), new String[]{"."}, false, 0).get(0),
                        formatter)
                        .compareTo(LocalDateTime.now(ZoneOffset.UTC)) < 0;
                // compareTo below zero means strictly before now, so an assignment due exactly at
                // the current instant is kept.
                if (!isPast) arrayList.add(it);
            }
            // The sorted result is a new list that replaces whatever the fragment held; the
            // scheduling below reads it through fragment.assignments.
            List<Assignment> mstA = CollectionsKt.sortedWith(arrayList, new DateTimeComparator<>());
            fragment2.assignments = mstA;
            List<Assignment> list = this.fragment.assignments;
            // With no upcoming assignments the old reminders are still cancelled and the stored
            // list replaced.
            if (list != null) {
                SharedEncryptedKeys.Companion companion3 = SharedEncryptedKeys.Companion;
                // When nothing was stored, the empty default text makes Gson return null, so the
                // cancel block below is skipped.
                List savedAssignments = (List) this.fragment.getGson().fromJson(SharedPreferencesHelper.readString(companion3, SharedEncryptedKeys.MSTEAMSAOBJ, this.fragment.getPreferences(), ""), new ItemListTypeToken2().getType());
                List savedCustomOptions = (List) this.fragment.getGson().fromJson(SharedPreferencesHelper.readString(companion3, SharedEncryptedKeys.MSTEAMSASOOBJ, this.fragment.getPreferences(), ""), new NotificationTypeToken().getType());
                // When this flag is false, nothing is cancelled, scheduled or saved, and only the
                // loading indicator is hidden.
                boolean notificationsActive = this.fragment.getPreferences().getBoolean(companion3.getStorageKey(SharedEncryptedKeys.ACTNOTIFM), false);
                if (notificationsActive) {
                    if (savedAssignments != null) {
                        NotificationScheduler notificationScheduler3 = this.fragment.getNotificationScheduler();
                        Context context2 = this.fragment.requireContext();
                        // Cancelling by the old saved list runs before any scheduling, so
                        // reminders for assignments missing from the new list are cleared and the
                        // new reminders are not cancelled afterwards.
                        notificationScheduler3.cancelMstThirtyMinReminders(context2, savedAssignments);
                        NotificationScheduler notificationScheduler4 = this.fragment.getNotificationScheduler();
                        Context context3 = this.fragment.requireContext();
                        notificationScheduler4.cancelMstOneHourReminders(context3, savedAssignments);
                        NotificationScheduler notificationScheduler5 = this.fragment.getNotificationScheduler();
                        Context context4 = this.fragment.requireContext();
                        notificationScheduler5.cancelMstOneDayReminders(context4, savedAssignments);
                        NotificationScheduler notificationScheduler2 = this.fragment.getNotificationScheduler();
                        Context context5 = this.fragment.requireContext();
                        // Custom reminders also need the saved custom options; a null or empty
                        // saved list is replaced with Kotlin's emptyList.
                        notificationScheduler2.cancelMstCustomReminders(context5, savedAssignments, (savedCustomOptions == null || savedCustomOptions.isEmpty()) ? CollectionsKt.emptyList() : savedCustomOptions);
                        if (this.fragment.assignments != null) {
                            // The new list replaces the saved one only after the old reminders are
                            // gone, so the next sync cancels exactly what this one schedules.
                            this.fragment.getEditor().putString(companion3.getStorageKey(SharedEncryptedKeys.MSTEAMSAOBJ), this.fragment.getGson().toJson(this.fragment.assignments));
                            this.fragment.getEditor().apply();
                        }
                    }
                    List<Assignment> list2 = this.fragment.assignments;
                    if (list2 != null) {
                        // Each checked switch schedules its own reminder kind for the whole new
                        // list, so several kinds can be active at once.
                        if (this.fragment.binding.thirtyMinutesSwitch.isChecked()) {
                            NotificationScheduler notificationScheduler = this.fragment.getNotificationScheduler();
                            Context context = this.fragment.requireContext();
                            notificationScheduler.scheduleMstThirtyMinReminders(context, list2);
                        }
                        if (this.fragment.binding.oneHourSwitch.isChecked()) {
                            NotificationScheduler notificationScheduler6 = this.fragment.getNotificationScheduler();
                            Context context6 = this.fragment.requireContext();
                            notificationScheduler6.scheduleMstOneHourReminders(context6, list2);
                        }
                        if (this.fragment.binding.oneDaySwitch.isChecked()) {
                            NotificationScheduler notificationScheduler7 = this.fragment.getNotificationScheduler();
                            Context context7 = this.fragment.requireContext();
                            notificationScheduler7.scheduleMstOneDayReminders(context7, list2);
                        }
                        if (this.fragment.binding.customSwitch.isChecked()) {
                            NotificationScheduler notificationScheduler8 = this.fragment.getNotificationScheduler();
                            Context context8 = this.fragment.requireContext();
                            Collection collection2 = this.fragment.customOptions;
                            // Scheduling uses the fragment's current customOptions, not the
                            // options read from preferences for cancelling.
                            notificationScheduler8.scheduleMstCustomReminders(context8, list2, (collection2 == null || collection2.isEmpty()) ? CollectionsKt.emptyList() : this.fragment.customOptions);
                        }
                        IxlaLiaNotificationsFragment fragment3 = this.fragment;
                        // with no reminder selected, the one-day reminder is turned on
                        if (!fragment3.binding.thirtyMinutesSwitch.isChecked() && !fragment3.binding.oneHourSwitch.isChecked() && !fragment3.binding.oneDaySwitch.isChecked()) {
                            fragment3.binding.oneDaySwitch.setChecked(true);
                            NotificationScheduler notificationScheduler9 = fragment3.getNotificationScheduler();
                            Context context9 = fragment3.requireContext();
                            notificationScheduler9.scheduleMstOneDayReminders(context9, list2);
                            // The forced choice is recorded as true under ACTNOTIFM3 along with
                            // the switch state.
                            fragment3.getEditor().putBoolean(companion3.getStorageKey(SharedEncryptedKeys.ACTNOTIFM3), true);
                            fragment3.getEditor().apply();
                        }
                        // This save runs even when no saved list existed before, so the first sync
                        // also stores its list.
                        fragment3.getEditor().putString(companion3.getStorageKey(SharedEncryptedKeys.MSTEAMSAOBJ), fragment3.getGson().toJson(list2));
                        fragment3.getEditor().apply();
                    }
                }
                // The loading indicator is hidden on the success path whether or not the
                // notifications flag was set.
                this.fragment.hideLoading();
            }
        } else if (result instanceof Result.Failure) {
            // A failed fetch changes no reminders and no stored data.
            this.fragment.hideLoading();
        }
        // Reached for every result, including ones that are neither Success nor Failure.
        this.fragment.hideLoading();
        return Unit.INSTANCE;
    }

    /**
     * super(1) declares the lambda's arity as one argument.
     */
    public IxlaLiaNotificationsSyncAction(IxlaLiaNotificationsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
