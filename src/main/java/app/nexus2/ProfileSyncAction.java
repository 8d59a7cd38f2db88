/*
 * Handles the result of a logout request from the profile screen. Success and Failure run the same
 * steps, and only the TypeToken classes used for parsing differ. Each reads three saved lists from
 * preferences, for class, task and assignment reminders, each paired with its saved custom
 * options, and cancels every reminder kind scheduled for them. It then clears all stored
 * preferences, saves the current session back through the session store and navigates with the
 * logout action. The logout dialog is dismissed after either branch and for any other result.
 */
package app.nexus2;

import android.content.Context;

import androidx.navigation.NavController;

import com.valritro.uanlapp.ui.main.profile.ProfileFragment;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import androidx.navigation.ActionOnlyNavDirections;
import com.valritro.uanlapp.R;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.api.Result;
import app.ui.models.SessionInfo;
import app.remoteconfig.SharedPreferencesHelper;
import app.ui.NotificationScheduler;

import java.util.List;

/**
 * Kotlin lambda of arity one: invoke takes a Result and always returns Unit.INSTANCE.
 */
public final class ProfileSyncAction extends Lambda implements Function1 {
    /**
     * The profile screen supplying Gson, preferences, editor, scheduler, session objects and
     * navigation; it is set once by the constructor.
     */
    public final ProfileFragment fragment;

    @Override
    public Object invoke(Object p0) {
        Result it = (Result) p0;
        if (it instanceof Result.Success) {
            ProfileFragment profileFragment = this.fragment;
            SharedEncryptedKeys.Companion companion = SharedEncryptedKeys.Companion;
            // When nothing is stored under SCHUOBJ, the empty default text makes Gson return null,
            // and the class cancel block is skipped.
            List scheduleClasseA = (List) profileFragment.getGson().fromJson(SharedPreferencesHelper.readString(companion, SharedEncryptedKeys.SCHUOBJ, profileFragment.getPreferences(), ""), new ObritraNotificationListToken().getType());
            List scheduleClasseaA = (List) profileFragment.getGson().fromJson(SharedPreferencesHelper.readString(companion, SharedEncryptedKeys.SCHUSOOBJ, profileFragment.getPreferences(), ""), new VirtualCredentialQrTokenA().getType());
            if (scheduleClasseA != null) {
                // Class reminders are cancelled as five-, ten- and fifteen-minute kinds plus
                // custom, each through its own call, so each kind scheduled for these entries is
                // cleared before the data is erased.
                NotificationScheduler notificationScheduler10 = profileFragment.getNotificationScheduler();
                Context context = profileFragment.requireContext();
                // An empty saved list is passed on as Kotlin's emptyList rather than as the parsed
                // instance; a non-empty one is passed as it is.
                notificationScheduler10.cancelClassFiveMinReminders(context, scheduleClasseA.isEmpty() ? CollectionsKt.emptyList() : scheduleClasseA);
                NotificationScheduler notificationScheduler1 = profileFragment.getNotificationScheduler();
                Context context1 = profileFragment.requireContext();
                notificationScheduler1.cancelClassTenMinReminders(context1, scheduleClasseA.isEmpty() ? CollectionsKt.emptyList() : scheduleClasseA);
                NotificationScheduler notificationScheduler2 = profileFragment.getNotificationScheduler();
                Context context2 = profileFragment.requireContext();
                notificationScheduler2.cancelClassFifteenMinReminders(context2, scheduleClasseA.isEmpty() ? CollectionsKt.emptyList() : scheduleClasseA);
                NotificationScheduler notificationScheduler3 = profileFragment.getNotificationScheduler();
                Context context3 = profileFragment.requireContext();
                // The custom cancel also needs the saved custom options; null or empty options
                // become emptyList, while the entry list itself is passed unchanged.
                notificationScheduler3.cancelClassCustomReminders(context3, scheduleClasseA, (scheduleClasseaA == null || scheduleClasseaA.isEmpty()) ? CollectionsKt.emptyList() : scheduleClasseaA);
            }
            // Tasks are read under NEXUSUAOBJ; a null result skips the task cancel block.
            List taskListA = (List) profileFragment.getGson().fromJson(SharedPreferencesHelper.readString(companion, SharedEncryptedKeys.NEXUSUAOBJ, profileFragment.getPreferences(), ""), new NexusTaskListToken().getType());
            List taskListAS = (List) profileFragment.getGson().fromJson(SharedPreferencesHelper.readString(companion, SharedEncryptedKeys.NEXUSUASOOBJ, profileFragment.getPreferences(), ""), new NotificationListTypeToken().getType());
            // Task reminders use thirty-minute, one-hour and one-day kinds plus custom, and the
            // task list goes to each call without the empty-list substitution used for classes.
            if (taskListA != null) {
                NotificationScheduler notificationScheduler4 = profileFragment.getNotificationScheduler();
                Context context4 = profileFragment.requireContext();
                notificationScheduler4.cancelTaskThirtyMinReminders(context4, taskListA);
                NotificationScheduler notificationScheduler5 = profileFragment.getNotificationScheduler();
                Context context5 = profileFragment.requireContext();
                notificationScheduler5.cancelTaskOneHourReminders(context5, taskListA);
                NotificationScheduler notificationScheduler6 = profileFragment.getNotificationScheduler();
                Context context6 = profileFragment.requireContext();
                notificationScheduler6.cancelTaskOneDayReminders(context6, taskListA);
                NotificationScheduler notificationScheduler7 = profileFragment.getNotificationScheduler();
                Context context7 = profileFragment.requireContext();
                notificationScheduler7.cancelTaskCustomReminders(context7, taskListA, (taskListAS == null || taskListAS.isEmpty()) ? CollectionsKt.emptyList() : taskListAS);
            }
            // Assignments are read under MSTEAMSAOBJ, the key where the notifications screen saves
            // its list, so the reminders it scheduled are the ones cancelled here.
            List MSTA = (List) profileFragment.getGson().fromJson(SharedPreferencesHelper.readString(companion, SharedEncryptedKeys.MSTEAMSAOBJ, profileFragment.getPreferences(), ""), new ItemListTypeTokenB().getType());
            List MSTAS = (List) profileFragment.getGson().fromJson(SharedPreferencesHelper.readString(companion, SharedEncryptedKeys.MSTEAMSASOOBJ, profileFragment.getPreferences(), ""), new VirtualCredentialQrTokenD().getType());
            // Same four cancel kinds as for tasks, with null or empty custom options replaced by
            // emptyList.
            if (MSTA != null) {
                NotificationScheduler notificationScheduler8 = profileFragment.getNotificationScheduler();
                Context context8 = profileFragment.requireContext();
                notificationScheduler8.cancelMstThirtyMinReminders(context8, MSTA);
                NotificationScheduler notificationScheduler9 = profileFragment.getNotificationScheduler();
                Context context9 = profileFragment.requireContext();
                notificationScheduler9.cancelMstOneHourReminders(context9, MSTA);
                NotificationScheduler notificationScheduler11 = profileFragment.getNotificationScheduler();
                Context context10 = profileFragment.requireContext();
                notificationScheduler11.cancelMstOneDayReminders(context10, MSTA);
                NotificationScheduler notificationScheduler12 = profileFragment.getNotificationScheduler();
                Context context11 = profileFragment.requireContext();
                notificationScheduler12.cancelMstCustomReminders(context11, MSTA, (MSTAS == null || MSTAS.isEmpty()) ? CollectionsKt.emptyList() : MSTAS);
            }
            // the session survives the clearing of the stored preferences
            SessionInfo sessionInfo = profileFragment.getSessionProvider().getSession();
            // commit writes synchronously, unlike the apply used elsewhere, so the stored data is
            // already cleared when the session is saved and navigation starts.
            profileFragment.getEditor().clear();
            profileFragment.getEditor().commit();
            // A null session is not saved, so after clearing, no session is written back.
            if (sessionInfo != null) {
                profileFragment.getSessionStore().save(sessionInfo);
            }
            // Navigation only happens when the fragment holds a NavController; without one, the
            // preferences are still cleared but the screen stays.
            NavController navController = profileFragment.navController;
            if (navController != null) {
                navController.navigate(new ActionOnlyNavDirections(R.id.action_logout));
            }
        } else if (it instanceof Result.Failure) {
            // A failed result runs the same sequence, so reminders are still cancelled,
            // preferences cleared, the session written back and the logout navigation performed.
            ProfileFragment profileFragment = this.fragment;
            SharedEncryptedKeys.Companion companion = SharedEncryptedKeys.Companion;
            // Same key as in the success branch, read with a different TypeToken class.
            List scheduleClasseA2 = (List) profileFragment.getGson().fromJson(SharedPreferencesHelper.readString(companion, SharedEncryptedKeys.SCHUOBJ, profileFragment.getPreferences(), ""), new VirtualCredentialListToken().getType());
            List scheduleClasseaA2 = (List) profileFragment.getGson().fromJson(SharedPreferencesHelper.readString(companion, SharedEncryptedKeys.SCHUSOOBJ, profileFragment.getPreferences(), ""), new VirtualCredentialQrTokenC().getType());
            if (scheduleClasseA2 != null) {
                NotificationScheduler notificationScheduler13 = profileFragment.getNotificationScheduler();
                Context context12 = profileFragment.requireContext();
                notificationScheduler13.cancelClassFiveMinReminders(context12, scheduleClasseA2.isEmpty() ? CollectionsKt.emptyList() : scheduleClasseA2);
                NotificationScheduler notificationScheduler24 = profileFragment.getNotificationScheduler();
                Context context23 = profileFragment.requireContext();
                notificationScheduler24.cancelClassTenMinReminders(context23, scheduleClasseA2.isEmpty() ? CollectionsKt.emptyList() : scheduleClasseA2);
                NotificationScheduler notificationScheduler14 = profileFragment.getNotificationScheduler();
                Context context13 = profileFragment.requireContext();
                notificationScheduler14.cancelClassFifteenMinReminders(context13, scheduleClasseA2.isEmpty() ? CollectionsKt.emptyList() : scheduleClasseA2);
                NotificationScheduler notificationScheduler15 = profileFragment.getNotificationScheduler();
                Context context14 = profileFragment.requireContext();
                notificationScheduler15.cancelClassCustomReminders(context14, scheduleClasseA2, (scheduleClasseaA2 == null || scheduleClasseaA2.isEmpty()) ? CollectionsKt.emptyList() : scheduleClasseaA2);
            }
            // NexusTaskListFallbackToken describes the same List of Tarea as NexusTaskListToken in
            // the success branch.
            List taskListA2 = (List) profileFragment.getGson().fromJson(SharedPreferencesHelper.readString(companion, SharedEncryptedKeys.NEXUSUAOBJ, profileFragment.getPreferences(), ""), new NexusTaskListFallbackToken().getType());
            List taskListAS2 = (List) profileFragment.getGson().fromJson(SharedPreferencesHelper.readString(companion, SharedEncryptedKeys.NEXUSUASOOBJ, profileFragment.getPreferences(), ""), new NotificationListTypeTokenB().getType());
            if (taskListA2 != null) {
                NotificationScheduler notificationScheduler16 = profileFragment.getNotificationScheduler();
                Context context15 = profileFragment.requireContext();
                notificationScheduler16.cancelTaskThirtyMinReminders(context15, taskListA2);
                NotificationScheduler notificationScheduler17 = profileFragment.getNotificationScheduler();
                Context context16 = profileFragment.requireContext();
                notificationScheduler17.cancelTaskOneHourReminders(context16, taskListA2);
                NotificationScheduler notificationScheduler18 = profileFragment.getNotificationScheduler();
                Context context17 = profileFragment.requireContext();
                notificationScheduler18.cancelTaskOneDayReminders(context17, taskListA2);
                NotificationScheduler notificationScheduler19 = profileFragment.getNotificationScheduler();
                Context context18 = profileFragment.requireContext();
                notificationScheduler19.cancelTaskCustomReminders(context18, taskListA2, (taskListAS2 == null || taskListAS2.isEmpty()) ? CollectionsKt.emptyList() : taskListAS2);
            }
            // TeamsNotificationListToken describes a List of Assignment.
            List MSTA2 = (List) profileFragment.getGson().fromJson(SharedPreferencesHelper.readString(companion, SharedEncryptedKeys.MSTEAMSAOBJ, profileFragment.getPreferences(), ""), new TeamsNotificationListToken().getType());
            List MSTAS2 = (List) profileFragment.getGson().fromJson(SharedPreferencesHelper.readString(companion, SharedEncryptedKeys.MSTEAMSASOOBJ, profileFragment.getPreferences(), ""), new CredentialListTypeToken().getType());
            if (MSTA2 != null) {
                NotificationScheduler notificationScheduler20 = profileFragment.getNotificationScheduler();
                Context context19 = profileFragment.requireContext();
                notificationScheduler20.cancelMstThirtyMinReminders(context19, MSTA2);
                NotificationScheduler notificationScheduler21 = profileFragment.getNotificationScheduler();
                Context context20 = profileFragment.requireContext();
                notificationScheduler21.cancelMstOneHourReminders(context20, MSTA2);
                NotificationScheduler notificationScheduler22 = profileFragment.getNotificationScheduler();
                Context context21 = profileFragment.requireContext();
                notificationScheduler22.cancelMstOneDayReminders(context21, MSTA2);
                NotificationScheduler notificationScheduler23 = profileFragment.getNotificationScheduler();
                Context context22 = profileFragment.requireContext();
                notificationScheduler23.cancelMstCustomReminders(context22, MSTA2, (MSTAS2 == null || MSTAS2.isEmpty()) ? CollectionsKt.emptyList() : MSTAS2);
            }
            // As in the success branch, the session is fetched before the preferences are cleared
            // and saved afterwards if not null.
            SessionInfo sessionInfo2 = profileFragment.getSessionProvider().getSession();
            profileFragment.getEditor().clear();
            profileFragment.getEditor().commit();
            if (sessionInfo2 != null) {
                profileFragment.getSessionStore().save(sessionInfo2);
            }
            NavController navController2 = profileFragment.navController;
            if (navController2 != null) {
                navController2.navigate(new ActionOnlyNavDirections(R.id.action_logout));
            }
        }
        // Runs after either branch and for any other result, so the dialog closes whether or not
        // navigation took place.
        this.fragment.dismissLogoutDialog();
        return Unit.INSTANCE;
    }

    /**
     * super(1) declares the lambda's arity as one argument.
     */
    public ProfileSyncAction(ProfileFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
