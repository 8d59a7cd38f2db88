/*
 * Turns the assignments response into fragment state. It keeps only assignments due after the
 * current UTC time, sorts them earliest first and stores them in fragment.assignments. A mutable
 * copy becomes fragment.photoQueue, and the first team photo request starts the chain that
 * AssignmentImagesCollector continues. Reminder work reads the previously saved list and the
 * custom notification settings from preferences. It cancels every reminder kind for the old list,
 * schedules new ones according to stored flags, and saves the new list under MSTEAMSAOBJ. An empty
 * result shows the placeholder. Other failures also show retry and a snackbar, and a 401 marks the
 * fragment signed out.
 */
package app.ixlalia;

import android.view.ViewGroup;

import app.api.Result;
import com.google.gson.Gson;
import com.valritro.uanlapp.ui.main.ixlalia.AssignmentsFragment;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import model.assignment.Assignment;
import app.ui.models.CustomNotifications;
import app.remoteconfig.SharedPreferencesHelper;
import app.teams.AssignmentsResponse;
import app.ui.ObritraHtmlUtils;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Handles the assignments result: keeps the upcoming assignments sorted by due date,
 * requests their team photos and reschedules the reminders.
 */
public final class AssignmentsListCollector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AssignmentsFragment fragment;

    /**
     * AssignmentsListCollector Lambda Initializer
     *
     * @param fragment The [AssignmentsFragment]
     */
    public AssignmentsListCollector(AssignmentsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        Result r = (Result) o;
        if(r instanceof Result.Success){
            Result.Success s = (Result.Success) r;
            List<Assignment> unsortedAssignmentList = ((AssignmentsResponse) s.value).getValue();
            // A null or empty list shows the placeholder with retry hidden, since the request
            // itself succeeded.
            if(unsortedAssignmentList != null && unsortedAssignmentList.size() != 0){

                // sortedWith returns a new list in ascending due-date order, using
                // DueDateComparator.
                fragment.assignments = kotlin.collections.CollectionsKt.sortedWith(unsortedAssignmentList.stream()
                        .filter((Assignment assignment) -> {
                            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss['Z']");
                            // The due string is cut at its first dot, which drops fractional
                            // seconds, and the pattern accepts an optional literal Z. The Z
                            // carries no zone, so the parsed time is compared as-is against the
                            // current UTC time. Assignments due now or earlier are removed. A
                            // string that does not fit the pattern makes parse throw.
                            LocalDateTime dueDate = LocalDateTime.parse((CharSequence) kotlin.text.StringsKt.split(assignment.getDueDateTime(), new String[]{"."}, false, 0).get(0), formatter);
                            return dueDate.isAfter(LocalDateTime.now(ZoneOffset.UTC));
                        }).collect(Collectors.toList()), new DueDateComparator());

                // Checked again because the filter can remove every assignment, for example when
                // all are past due; the placeholder then shows.
                if(fragment.assignments != null && fragment.assignments.size() != 0){
                    // The queue is a separate mutable copy, so removing requested items leaves
                    // fragment.assignments whole for pairing with photos.
                    fragment.photoQueue = kotlin.collections.CollectionsKt.toMutableList(fragment.assignments);
                    Assignment first = kotlin.collections.CollectionsKt.firstOrNull(fragment.photoQueue);
                    if(first != null){
                        fragment.getViewModel().teamPhoto("Bearer " + fragment.token, first.getClassId());
                        // With a single assignment the queue is now empty, so its one photo result
                        // shows the list.
                        fragment.photoQueue.remove(0);
                    }

                    Gson gson = fragment.getGson();
                    // The list saved on an earlier load is needed to cancel the reminders that
                    // were scheduled for it before new ones are set.
                    String str = SharedPreferencesHelper.readString(SharedEncryptedKeys.Companion, SharedEncryptedKeys.MSTEAMSAOBJ, fragment.getPreferences(), "");
                    final com.google.gson.reflect.TypeToken<List<? extends Assignment>> token = new AssignmentListTypeToken2();
                    List<Assignment> gsonList1 = (List<Assignment>) gson.fromJson(str, token.getType());

                    Gson gson2 = fragment.getGson();
                    String str2 = SharedPreferencesHelper.readString(SharedEncryptedKeys.Companion, SharedEncryptedKeys.MSTEAMSASOOBJ, fragment.getPreferences(), "");
                    final com.google.gson.reflect.TypeToken<List<? extends CustomNotifications>> token2 = new ActivityListTypeToken();
                    // A null or empty result here is replaced by an empty list in both the cancel
                    // call and the schedule call below.
                    List<CustomNotifications> customNotifications = (List<CustomNotifications>) gson2.fromJson(str2, token2.getType());
                    
                    // ACTNOTIFM gates all reminder work, and each flag defaults to false.
                    // ACTNOTIFM1, ACTNOTIFM2 and ACTNOTIFM3 enable the thirty-minute, one-hour and
                    // one-day schedule calls, in that order.
                    boolean actNotiMstBoolean = fragment.getPreferences().getBoolean(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFM), false);
                    boolean actNotiMstBoolean1 = fragment.getPreferences().getBoolean(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFM1), false);
                    boolean actNotiMstBoolean2 = fragment.getPreferences().getBoolean(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFM2), false);
                    boolean actNotiMstBoolean3 = fragment.getPreferences().getBoolean(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFM3), false);

                    // With the main flag off, nothing is cancelled, scheduled or saved, and the
                    // stored list stays as it was.
                    if (actNotiMstBoolean) {
                        if (null != gsonList1) {
                            // All four kinds are cancelled for the old list whatever the per-kind
                            // flags say, so reminders scheduled under earlier settings are cleared
                            // as well.
                            fragment.getNotificationScheduler().cancelMstThirtyMinReminders(fragment.requireContext(), (List<Assignment>) gsonList1);
                            fragment.getNotificationScheduler().cancelMstOneHourReminders(fragment.requireContext(), (List<Assignment>) gsonList1);
                            fragment.getNotificationScheduler().cancelMstOneDayReminders(fragment.requireContext(), (List<Assignment>) gsonList1);
                            fragment.getNotificationScheduler().cancelMstCustomReminders(fragment.requireContext(), gsonList1, (customNotifications == null || customNotifications.isEmpty()) ? kotlin.collections.EmptyList.INSTANCE : customNotifications);
                            if(null!=fragment.assignments) {
                                // The new list replaces the old one right after the old list's
                                // reminders are cancelled.
                                fragment.getEditor().putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.MSTEAMSAOBJ), fragment.getGson().toJson(fragment.assignments));
                                fragment.getEditor().apply();
                            }
                        }
                        Object List = fragment.assignments;
                        if (null != List) {
                            if (actNotiMstBoolean1) {
                                fragment.getNotificationScheduler().scheduleMstThirtyMinReminders(fragment.requireContext(), (List<Assignment>) List);
                            }
                            if (actNotiMstBoolean2) {
                                fragment.getNotificationScheduler().scheduleMstOneHourReminders(fragment.requireContext(), (List<Assignment>) List);
                            }
                            if (actNotiMstBoolean3) {
                                fragment.getNotificationScheduler().scheduleMstOneDayReminders(fragment.requireContext(), (List<Assignment>) List);
                            }
                            if (actNotiMstBoolean) {
                                fragment.getNotificationScheduler().scheduleMstCustomReminders(fragment.requireContext(), (List<Assignment>) List, (customNotifications == null || customNotifications.isEmpty()) ? kotlin.collections.EmptyList.INSTANCE : customNotifications);
                            }
                            // If no interval flag is on, one-day reminders are scheduled and
                            // ACTNOTIFM3 is stored as true. Later loads then take the
                            // actNotiMstBoolean3 branch instead of this default.
                            if (!actNotiMstBoolean1 && !actNotiMstBoolean2 && !actNotiMstBoolean3) {
                                fragment.getNotificationScheduler().scheduleMstOneDayReminders(fragment.requireContext(), (List<Assignment>) List);
                                fragment.getEditor().putBoolean(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFM3), true);
                                fragment.getEditor().apply();
                            }
                            // Stores the list the reminders were just built from, so the next load
                            // cancels exactly these reminders.
                            fragment.getEditor().putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.MSTEAMSAOBJ), fragment.getGson().toJson(List));
                            fragment.getEditor().apply();
                        }
                    }

                } else {
                    ObritraHtmlUtils.setViewVisible(fragment.binding.placeholder, true);
                    ObritraHtmlUtils.setViewVisible(fragment.binding.retryBtn, false);
                }
            } else {
                ObritraHtmlUtils.setViewVisible(fragment.binding.placeholder, true);
                ObritraHtmlUtils.setViewVisible(fragment.binding.retryBtn, false);
            }

        } else if (r instanceof Result.Failure){
            Result.Failure f = (Result.Failure) r;
            Integer errorCode = f.errorCode;
            // A 401 only marks the fragment signed out. Any other failure shows the placeholder
            // with retry enabled, plus the generic error snackbar.
            if(errorCode != null && errorCode == 401) {
                AssignmentsFragment.setSignedIn(fragment, false);
            } else {
                ObritraHtmlUtils.setViewVisible(fragment.binding.placeholder, true);
                ObritraHtmlUtils.setViewVisible(fragment.binding.retryBtn, true);
                fragment.getSnackbarHelper().showSnackbarInGroup(
                        fragment.requireContext(),
                        "MS Teams: Error desconocido",
                        (ViewGroup) fragment.requireActivity().findViewById(android.R.id.content)
                );
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
