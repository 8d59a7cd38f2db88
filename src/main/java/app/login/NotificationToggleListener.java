/*
 * Reacts to a notification switch on one of four screens, chosen by listenerType according to
 * which constructor was used. On the login screen, switching off deletes the stored remember-me
 * entry and commits the change. On the assignments, upcoming activities and schedule screens, the
 * new switch state is saved first. When the switch is turned on, reminders built from the list
 * cached in encrypted preferences are cancelled. The fragment's current list then gets reminders
 * for each enabled interval plus the custom ones, and that list is written back as the new cache.
 * Switching off only saves the flag; nothing is scheduled or cancelled.
 */
package app.login;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.CompoundButton;

import app.nexus2.AssignmentListTypeToken;
import app.schedule.GroupListTypeToken;
import app.schedule.KardexListTypeToken;
import app.ui.NotificationScheduler;
import app.ui.ObritraHtmlUtils;
import app.ui.upcoming.ActivityListTypeToken;
import app.ui.upcoming.TareaListTypeToken;
import model2.UserSession;

import academic.ScheduleEntry;

import com.google.gson.Gson;
import com.valritro.uanlapp.domain.models.nexus.Tarea;
import com.valritro.uanlapp.ui.auth.LoginFragment;
import com.valritro.uanlapp.ui.main.ixlalia.AssignmentsFragment;
import com.valritro.uanlapp.ui.main.nexus.upcoming_activities.UpcomingActivitiesFragment;
import com.valritro.uanlapp.ui.main.obritra.ScheduleFragment;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import model.assignment.Assignment;
import mk.t_2;

import java.util.List;

public final class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Held as Object and cast by listenerType, so it must be the fragment type that matches the
     * constructor that set it.
     */
    public final Object fragment;
    // Selects which fragment the listener acts for (0 login, 1 assignments, 2 upcoming activities, 3 schedule)
    public final int listenerType;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // listenerType 3, and any value above 2, is handled by the schedule branch.
        switch (listenerType) {
            case 0: {
                LoginFragment loginFragment = (LoginFragment) fragment;
                // Switching on does nothing here; the remember-me entry is only removed when the
                // switch is turned off.
                if (!isChecked) {
                    loginFragment.getPreferencesEditor().remove(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.REMEMBERME));
                    // commit writes synchronously, unlike the apply calls used in the other
                    // branches.
                    loginFragment.getPreferencesEditor().commit();
                    return;
                }
                return;
            }
            case 1: {
                AssignmentsFragment assignmentsFragment = (AssignmentsFragment) fragment;
                // The switch state is saved before anything else, so it is stored even when no
                // list is available to schedule.
                assignmentsFragment.getPreferencesEditor().putBoolean(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFM), isChecked);
                assignmentsFragment.getPreferencesEditor().apply();
                // This list is the one cached at the previous toggle, not the current one; the
                // result may be null, and the checks below handle that.
                List cachedAssignments = (List) assignmentsFragment.getGson().fromJson(String.valueOf(assignmentsFragment.getPreferences().getString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.MSTEAMSAOBJ), "")), new AssignmentListTypeToken().getType());
                List customNotifications = (List) assignmentsFragment.getGson().fromJson(String.valueOf(assignmentsFragment.getPreferences().getString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.MSTEAMSASOOBJ), "")), new app.ixlalia.ActivityListTypeToken().getType());
                // The three interval flags default to false when never stored, which leads to the
                // one-day fallback further down.
                boolean thirtyMinEnabled = assignmentsFragment.getPreferences().getBoolean(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFM1), false);
                boolean oneHourEnabled = assignmentsFragment.getPreferences().getBoolean(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFM2), false);
                boolean oneDayEnabled = assignmentsFragment.getPreferences().getBoolean(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFM3), false);
                // Cancelling and rescheduling happen only when the switch is turned on; turning it
                // off ends the branch after the flags are read.
                if (isChecked) {
                    if (cachedAssignments != null) {
                        NotificationScheduler thirtyMinScheduler = assignmentsFragment.getNotificationScheduler();
                        Context thirtyMinContext = assignmentsFragment.requireContext();
                        // The reminders are cancelled against the cached list, so those scheduled
                        // for the earlier data are removed even if the current list has changed
                        // since. Cancellation runs in the order thirty minutes, one hour, one day,
                        // then custom.
                        thirtyMinScheduler.cancelMstThirtyMinReminders(thirtyMinContext, cachedAssignments);
                        NotificationScheduler oneHourScheduler = assignmentsFragment.getNotificationScheduler();
                        Context oneHourContext = assignmentsFragment.requireContext();
                        oneHourScheduler.cancelMstOneHourReminders(oneHourContext, cachedAssignments);
                        NotificationScheduler oneDayScheduler = assignmentsFragment.getNotificationScheduler();
                        Context oneDayContext = assignmentsFragment.requireContext();
                        oneDayScheduler.cancelMstOneDayReminders(oneDayContext, cachedAssignments);
                        NotificationScheduler customScheduler = assignmentsFragment.getNotificationScheduler();
                        Context customContext = assignmentsFragment.requireContext();
                        // An absent or empty custom list is replaced with t_2.d before it is
                        // passed to the scheduler.
                        if (customNotifications == null || customNotifications.isEmpty()) {
                            customNotifications = t_2.d;
                        }
                        customScheduler.cancelMstCustomReminders(customContext, cachedAssignments, customNotifications);
                        // The cache is refreshed with the current list as soon as the old
                        // reminders are cancelled; it is written again after scheduling.
                        if (assignmentsFragment.assignments != null) {
                            assignmentsFragment.getPreferencesEditor().putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.MSTEAMSAOBJ), assignmentsFragment.getGson().toJson(assignmentsFragment.assignments));
                            assignmentsFragment.getPreferencesEditor().apply();
                        }
                    }
                    // With no current list in memory, nothing is scheduled and the method returns,
                    // leaving the cache as it was.
                    List<Assignment> assignments = assignmentsFragment.assignments;
                    if (assignments != null) {
                        if (thirtyMinEnabled) {
                            NotificationScheduler scheduler = assignmentsFragment.getNotificationScheduler();
                            Context context = assignmentsFragment.requireContext();
                            scheduler.scheduleMstThirtyMinReminders(context, assignments);
                        }
                        if (oneHourEnabled) {
                            NotificationScheduler scheduler = assignmentsFragment.getNotificationScheduler();
                            Context context = assignmentsFragment.requireContext();
                            scheduler.scheduleMstOneHourReminders(context, assignments);
                        }
                        if (oneDayEnabled) {
                            NotificationScheduler scheduler = assignmentsFragment.getNotificationScheduler();
                            Context context = assignmentsFragment.requireContext();
                            scheduler.scheduleMstOneDayReminders(context, assignments);
                        }
                        // Always true at this point, because the whole block sits inside the
                        // isChecked check, so custom reminders are always scheduled.
                        if (isChecked) {
                            NotificationScheduler scheduler = assignmentsFragment.getNotificationScheduler();
                            Context context = assignmentsFragment.requireContext();
                            if (customNotifications == null || customNotifications.isEmpty()) {
                                customNotifications = t_2.d;
                            }
                            scheduler.scheduleMstCustomReminders(context, assignments, customNotifications);
                        }
                        // With no interval chosen, fall back to the one-day reminder and remember that choice
                        if (!thirtyMinEnabled && !oneHourEnabled && !oneDayEnabled) {
                            NotificationScheduler scheduler = assignmentsFragment.getNotificationScheduler();
                            Context context = assignmentsFragment.requireContext();
                            scheduler.scheduleMstOneDayReminders(context, assignments);
                            assignmentsFragment.getPreferencesEditor().putBoolean(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFM3), true);
                            assignmentsFragment.getPreferencesEditor().apply();
                        }
                        // The cache now holds exactly the list that was just scheduled, so the
                        // next toggle cancels these same reminders.
                        assignmentsFragment.getPreferencesEditor().putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.MSTEAMSAOBJ), assignmentsFragment.getGson().toJson(assignments));
                        assignmentsFragment.getPreferencesEditor().apply();
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                // Same sequence as the assignments branch, but with Tarea lists, the NEXUSUA keys
                // and the task scheduling methods.
                UpcomingActivitiesFragment upcomingFragment = (UpcomingActivitiesFragment) fragment;
                upcomingFragment.getPreferencesEditor().putBoolean(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFN), isChecked);
                upcomingFragment.getPreferencesEditor().apply();
                // This is the cached list from the previous toggle; it may be null when nothing
                // usable is stored.
                List cachedTareas = (List) upcomingFragment.getGson().fromJson(String.valueOf(upcomingFragment.getPreferences().getString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.NEXUSUAOBJ), "")), new TareaListTypeToken().getType());
                List customNotifications = (List) upcomingFragment.getGson().fromJson(String.valueOf(upcomingFragment.getPreferences().getString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.NEXUSUASOOBJ), "")), new ActivityListTypeToken().getType());
                boolean thirtyMinEnabled = upcomingFragment.getPreferences().getBoolean(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFN1), false);
                boolean oneHourEnabled = upcomingFragment.getPreferences().getBoolean(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFN2), false);
                boolean oneDayEnabled = upcomingFragment.getPreferences().getBoolean(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFN3), false);
                if (isChecked) {
                    if (cachedTareas != null) {
                        NotificationScheduler thirtyMinScheduler = upcomingFragment.getNotificationScheduler();
                        Context thirtyMinContext = upcomingFragment.requireContext();
                        // Cancelling against the cached list clears reminders scheduled for the
                        // earlier tasks before the new ones are set.
                        thirtyMinScheduler.cancelTaskThirtyMinReminders(thirtyMinContext, cachedTareas);
                        NotificationScheduler oneHourScheduler = upcomingFragment.getNotificationScheduler();
                        Context oneHourContext = upcomingFragment.requireContext();
                        oneHourScheduler.cancelTaskOneHourReminders(oneHourContext, cachedTareas);
                        NotificationScheduler oneDayScheduler = upcomingFragment.getNotificationScheduler();
                        Context oneDayContext = upcomingFragment.requireContext();
                        oneDayScheduler.cancelTaskOneDayReminders(oneDayContext, cachedTareas);
                        NotificationScheduler customScheduler = upcomingFragment.getNotificationScheduler();
                        Context customContext = upcomingFragment.requireContext();
                        if (customNotifications == null || customNotifications.isEmpty()) {
                            customNotifications = t_2.d;
                        }
                        customScheduler.cancelTaskCustomReminders(customContext, cachedTareas, customNotifications);
                        // The cache is replaced with the current tasks right after cancelling, and
                        // again after scheduling.
                        if (upcomingFragment.tasks != null) {
                            upcomingFragment.getPreferencesEditor().putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.NEXUSUAOBJ), upcomingFragment.getGson().toJson(upcomingFragment.tasks));
                            upcomingFragment.getPreferencesEditor().apply();
                        }
                    }
                    // If tasks is null, nothing is scheduled and the cache is left unchanged.
                    List<Tarea> tareas = upcomingFragment.tasks;
                    if (tareas != null) {
                        if (thirtyMinEnabled) {
                            NotificationScheduler scheduler = upcomingFragment.getNotificationScheduler();
                            Context context = upcomingFragment.requireContext();
                            scheduler.scheduleTaskThirtyMinReminders(context, tareas);
                        }
                        if (oneHourEnabled) {
                            NotificationScheduler scheduler = upcomingFragment.getNotificationScheduler();
                            Context context = upcomingFragment.requireContext();
                            scheduler.scheduleTaskOneHourReminders(context, tareas);
                        }
                        if (oneDayEnabled) {
                            NotificationScheduler scheduler = upcomingFragment.getNotificationScheduler();
                            Context context = upcomingFragment.requireContext();
                            scheduler.scheduleTaskOneDayReminders(context, tareas);
                        }
                        // Always true inside the isChecked block, so custom task reminders are
                        // always scheduled.
                        if (isChecked) {
                            NotificationScheduler scheduler = upcomingFragment.getNotificationScheduler();
                            Context context = upcomingFragment.requireContext();
                            if (customNotifications == null || customNotifications.isEmpty()) {
                                customNotifications = t_2.d;
                            }
                            scheduler.scheduleTaskCustomReminders(context, tareas, customNotifications);
                        }
                        // With no interval chosen, fall back to the one-day reminder and remember that choice
                        if (!thirtyMinEnabled && !oneHourEnabled && !oneDayEnabled) {
                            NotificationScheduler scheduler = upcomingFragment.getNotificationScheduler();
                            Context context = upcomingFragment.requireContext();
                            scheduler.scheduleTaskOneDayReminders(context, tareas);
                            upcomingFragment.getPreferencesEditor().putBoolean(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFN3), true);
                            upcomingFragment.getPreferencesEditor().apply();
                        }
                        // The stored list matches what was just scheduled, so the next toggle's
                        // cancellation targets these reminders.
                        upcomingFragment.getPreferencesEditor().putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.NEXUSUAOBJ), upcomingFragment.getGson().toJson(tareas));
                        upcomingFragment.getPreferencesEditor().apply();
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                ScheduleFragment scheduleFragment = (ScheduleFragment) fragment;
                // Unlike the other branches, the cached lists here are read only after the switch
                // is turned on.
                scheduleFragment.getPreferencesEditor().putBoolean(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFS), isChecked);
                scheduleFragment.getPreferencesEditor().apply();
                // The class reminder intervals are five, ten and fifteen minutes, and each
                // defaults to false when never stored.
                boolean fiveMinEnabled = scheduleFragment.getPreferences().getBoolean(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFS1), false);
                boolean tenMinEnabled = scheduleFragment.getPreferences().getBoolean(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFS2), false);
                boolean fifteenMinEnabled = scheduleFragment.getPreferences().getBoolean(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFS3), false);
                if (isChecked) {
                    // A local Gson instance is used for both reading and writing the schedule
                    // cache in this branch.
                    Gson gson = new Gson();
                    UserSession user = scheduleFragment.user;
                    // user is a Kotlin lateinit property; if it is unset the call always throws,
                    // but only when the switch is being turned on.
                    if (user == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("user");
                        throw null;
                    }
                    // First word of the user's name, used in the reminder texts
                    String firstName = (String) kotlin.text.StringsKt.split(ObritraHtmlUtils.toTitleCase(user.getName()), new String[]{" "}, false, 0).get(0);
                    // The cached schedule and the custom settings come from the SCHUOBJ and
                    // SCHUSOOBJ entries written by earlier toggles.
                    List cachedSchedule = (List) gson.fromJson(String.valueOf(scheduleFragment.getPreferences().getString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.SCHUOBJ), "")), new KardexListTypeToken().getType());
                    List customNotifications = (List) gson.fromJson(String.valueOf(scheduleFragment.getPreferences().getString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.SCHUSOOBJ), "")), new GroupListTypeToken().getType());
                    if (cachedSchedule != null) {
                        NotificationScheduler fiveMinHelper = scheduleFragment.getCalendarHelper();
                        Context fiveMinContext = scheduleFragment.requireContext();
                        // Every class reminder built from the cached schedule is cancelled before
                        // scheduling from the current items.
                        fiveMinHelper.cancelClassFiveMinReminders(fiveMinContext, cachedSchedule);
                        NotificationScheduler tenMinHelper = scheduleFragment.getCalendarHelper();
                        Context tenMinContext = scheduleFragment.requireContext();
                        tenMinHelper.cancelClassTenMinReminders(tenMinContext, cachedSchedule);
                        NotificationScheduler fifteenMinHelper = scheduleFragment.getCalendarHelper();
                        Context fifteenMinContext = scheduleFragment.requireContext();
                        fifteenMinHelper.cancelClassFifteenMinReminders(fifteenMinContext, cachedSchedule);
                        NotificationScheduler customHelper = scheduleFragment.getCalendarHelper();
                        Context customContext = scheduleFragment.requireContext();
                        if (customNotifications == null || customNotifications.isEmpty()) {
                            customNotifications = t_2.d;
                        }
                        customHelper.cancelClassCustomReminders(customContext, cachedSchedule, customNotifications);
                        // The cache is refreshed with the current schedule right after cancelling,
                        // and is written again at the end.
                        if (scheduleFragment.scheduleItems != null) {
                            scheduleFragment.getPreferencesEditor().putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.SCHUOBJ), gson.toJson(scheduleFragment.scheduleItems));
                            scheduleFragment.getPreferencesEditor().apply();
                        }
                    }
                    // If scheduleItems is null, nothing is scheduled and the method returns.
                    List<ScheduleEntry> scheduleItems = scheduleFragment.scheduleItems;
                    if (scheduleItems != null) {
                        if (fiveMinEnabled) {
                            NotificationScheduler calendarHelper = scheduleFragment.getCalendarHelper();
                            Context context = scheduleFragment.requireContext();
                            calendarHelper.scheduleClassFiveMinReminders(context, scheduleItems, firstName);
                        }
                        if (tenMinEnabled) {
                            NotificationScheduler calendarHelper = scheduleFragment.getCalendarHelper();
                            Context context = scheduleFragment.requireContext();
                            calendarHelper.scheduleClassTenMinReminders(context, scheduleItems, firstName);
                        }
                        if (fifteenMinEnabled) {
                            NotificationScheduler calendarHelper = scheduleFragment.getCalendarHelper();
                            Context context = scheduleFragment.requireContext();
                            calendarHelper.scheduleClassFifteenMinReminders(context, scheduleItems, firstName);
                        }
                        // Always true inside the isChecked block, so custom class reminders are
                        // always scheduled with the first name.
                        if (isChecked) {
                            NotificationScheduler calendarHelper = scheduleFragment.getCalendarHelper();
                            Context context = scheduleFragment.requireContext();
                            if (customNotifications == null || customNotifications.isEmpty()) {
                                customNotifications = t_2.d;
                            }
                            calendarHelper.scheduleClassCustomReminders(context, scheduleItems, customNotifications, firstName);
                        }
                        // With no interval chosen, fall back to the fifteen-minute reminder and remember that choice
                        if (!fiveMinEnabled && !tenMinEnabled && !fifteenMinEnabled) {
                            NotificationScheduler calendarHelper = scheduleFragment.getCalendarHelper();
                            Context context = scheduleFragment.requireContext();
                            calendarHelper.scheduleClassFifteenMinReminders(context, scheduleItems, firstName);
                            scheduleFragment.getPreferencesEditor().putBoolean(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFS3), true);
                            scheduleFragment.getPreferencesEditor().apply();
                        }
                        // The cache is written twice in a row; the second write serializes the
                        // field that the local scheduleItems was read from.
                        scheduleFragment.getPreferencesEditor().putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.SCHUOBJ), gson.toJson(scheduleItems));
                        scheduleFragment.getPreferencesEditor().apply();
                        scheduleFragment.getPreferencesEditor().putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.SCHUOBJ), gson.toJson(scheduleFragment.scheduleItems));
                        scheduleFragment.getPreferencesEditor().apply();
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    /**
     * Each constructor overload fixes listenerType by argument type; this one selects the login
     * branch (0).
     */
    public NotificationToggleListener(LoginFragment loginFragment) {
        this.listenerType = 0;
        this.fragment = loginFragment;
    }

    /**
     * Selects the assignments branch (1).
     */
    public NotificationToggleListener(AssignmentsFragment assignmentsFragment) {
        this.listenerType = 1;
        this.fragment = assignmentsFragment;
    }

    /**
     * Selects the upcoming activities branch (2).
     */
    public NotificationToggleListener(UpcomingActivitiesFragment upcomingActivitiesFragment) {
        this.listenerType = 2;
        this.fragment = upcomingActivitiesFragment;
    }

    /**
     * Selects the schedule branch (3).
     */
    public NotificationToggleListener(ScheduleFragment scheduleFragment) {
        this.listenerType = 3;
        this.fragment = scheduleFragment;
    }
}
