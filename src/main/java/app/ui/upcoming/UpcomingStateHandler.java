/*
 * Handles each task-list Result for the upcoming activities screen as a one-argument Kotlin
 * function. A successful response with no message is sorted and filtered to tasks that are not
 * wholly in the past. Those tasks are shown and, when stored flags allow, replace the reminders
 * that were scheduled for the previously saved list. A response with exception type 2 and one of
 * three codes starts token recovery and re-attaches token and session observers, while other
 * messages and failures show the placeholder, a retry button and a snackbar. All shared state
 * lives in the fragment: its task list, loading dialog, preferences, editor, Gson and
 * NavController.
 */
package app.ui.upcoming;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.domain.models.nexus.Tarea;
import com.valritro.uanlapp.ui.main.nexus.upcoming_activities.UpcomingActivitiesFragment;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.api.Result;
import app.login.DialogConfigUtils;
import app.login.DialogUtils;
import app.login.WindowUtils;
import app.nexus.LiveDataForwarder;
import app.remoteconfig.SharedPreferencesHelper;
import app.ui.NotificationScheduler;
import app.ui.ObritraHtmlUtils;
import app.ui.SnackbarHelper;
import app.ui.maintemp.MiddlewareTokenRegistrar;
import app.ui.maintemp.StringBuilders;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import nexus.dto.NexusHomeworksResponse;

/**
 * Used as a Function1 that takes a Result and always returns Unit. A Result that is neither
 * Success nor Failure changes nothing.
 */
public final class UpcomingStateHandler extends Lambda implements Function1 {
    /**
     * Every read and write of UI, preferences, view model and navigation goes through this
     * fragment, so the handler must only run while the fragment is attached; the requireContext
     * and requireActivity calls throw otherwise.
     */
    public final UpcomingActivitiesFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Result result = (Result) obj;
        if (result instanceof Result.Success) {
            String message = ((NexusHomeworksResponse) ((Result.Success) result).value).getMessage();
            // A null or empty message marks a usable task list; any message means the server
            // reported a problem, which the branches below handle.
            if (message == null || message.length() == 0) {
                // sortedWith returns a new sorted list and leaves the response untouched, so the
                // filtered list, the screen and the scheduled reminders all follow the
                // comparator's order.
                Iterable items = CollectionsKt.sortedWith(((NexusHomeworksResponse) ((Result.Success) result).value).getTasks(), new TaskEndDateComparator<>());
                UpcomingActivitiesFragment upcomingActivitiesFragment = this.fragment;
                Collection filtered = new ArrayList();
                for (Object element : items) {
                    Tarea task = (Tarea) element;
                    DateTimeFormatter pattern = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
                    // Only the text before the first dot is parsed, which drops fractional
                    // seconds. For example, "...T10:00:00.123" becomes "...T10:00:00". A value
                    // with no dot is parsed whole, and one that does not match the pattern throws
                    // DateTimeParseException, which nothing here catches.
                    LocalDateTime dateTimeTaskStart = LocalDateTime.parse((CharSequence) StringsKt.split(task.getFechaInicio(), new String[]{"."}, false, 0).get(0), pattern);
                    LocalDateTime dateTimeTaskEnd = LocalDateTime.parse((CharSequence) StringsKt.split(task.getFechaFin(), new String[]{"."}, false, 0).get(0), pattern);
                    // Now is read once per task. Example: a task that started an hour ago and ends
                    // in an hour is kept, and one that started two days ago and ended yesterday is
                    // dropped. A task ending exactly now is kept because compareTo returns 0, not
                    // a value below zero.
                    LocalDateTime now = LocalDateTime.now();
                    // Drops only tasks whose start and end both lie in the past
                    if (!(dateTimeTaskStart.compareTo(now) < 0 && dateTimeTaskEnd.compareTo(now) < 0)) {
                        filtered.add(element);
                    }
                }
                // The fragment's task list is replaced even when the filter leaves nothing, so
                // code that reads fragment.tasks later sees only current tasks.
                upcomingActivitiesFragment.tasks = (List) filtered;
                List currentTasks = this.fragment.tasks;
                // An empty list is not a failure, so the placeholder is shown without a retry
                // button.
                if (currentTasks == null || currentTasks.isEmpty()) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) this.fragment.getBinding().placeholder;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.placeholder");
                    ObritraHtmlUtils.setViewVisible(constraintLayout, true);
                    TextView textView = (TextView) this.fragment.getBinding().retryBtn;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.retryBtn");
                    ObritraHtmlUtils.setViewVisible(textView, false);
                } else {
                    this.fragment.showTasks(this.fragment.tasks);
                    // The saved list is the one written at the end of the previous successful run.
                    // With nothing stored, the empty default gives Gson no value and savedTasks is
                    // null, which skips the cancellation below.
                    List savedTasks = (List) this.fragment.getGson().fromJson(SharedPreferencesHelper.readString(SharedEncryptedKeys.Companion, SharedEncryptedKeys.NEXUSUAOBJ, this.fragment.getPreferences(), ""), new TaskListTypeToken().type);
                    List customNotifications = (List) this.fragment.getGson().fromJson(SharedPreferencesHelper.readString(SharedEncryptedKeys.Companion, SharedEncryptedKeys.NEXUSUASOOBJ, this.fragment.getPreferences(), ""), new ItemListTypeToken().type);
                    // Master switch: when it is false, no reminders are cancelled or scheduled and
                    // the saved list is not updated either.
                    boolean actNotif = this.fragment.getPreferences().getBoolean(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFN), false);
                    // Per-kind switches, as used below: flag 1 selects thirty-minute reminders,
                    // flag 2 one-hour reminders and flag 3 one-day reminders.
                    boolean actNotif1 = this.fragment.getPreferences().getBoolean(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFN1), false);
                    boolean actNotif2 = this.fragment.getPreferences().getBoolean(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFN2), false);
                    boolean actNotif3 = this.fragment.getPreferences().getBoolean(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFN3), false);
                    if (actNotif) {
                        // Every kind of reminder for the old list is cancelled before any are
                        // scheduled for the new list, so tasks that have since dropped out lose
                        // their pending reminders. This is also why the cancellation must read the
                        // saved list before it is overwritten.
                        if (savedTasks != null) {
                            NotificationScheduler notificationScheduler = this.fragment.getNotificationScheduler();
                            Context requireContext = this.fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                            notificationScheduler.cancelTaskOneDayReminders(requireContext, savedTasks);
                            NotificationScheduler notificationScheduler2 = this.fragment.getNotificationScheduler();
                            Context requireContext2 = this.fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                            notificationScheduler2.cancelTaskOneHourReminders(requireContext2, savedTasks);
                            NotificationScheduler notificationScheduler3 = this.fragment.getNotificationScheduler();
                            Context requireContext3 = this.fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                            notificationScheduler3.cancelTaskThirtyMinReminders(requireContext3, savedTasks);
                            NotificationScheduler notificationScheduler4 = this.fragment.getNotificationScheduler();
                            Context requireContext4 = this.fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                            // A missing or empty custom notification list becomes an empty list,
                            // so the scheduler always receives a non-null list.
                            notificationScheduler4.cancelTaskCustomReminders(requireContext4, savedTasks, (customNotifications == null || customNotifications.isEmpty()) ? EmptyList.INSTANCE : customNotifications);
                            if (this.fragment.tasks != null) {
                                // Saving right after cancelling keeps the stored list in step with
                                // what was cancelled; the block below writes it again after
                                // scheduling.
                                this.fragment.getEditor().putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.NEXUSUAOBJ), this.fragment.getGson().toJson(this.fragment.tasks));
                                this.fragment.getEditor().apply();
                            }
                        }
                        if (this.fragment.tasks != null) {
                            if (actNotif1) {
                                NotificationScheduler notificationScheduler7 = this.fragment.getNotificationScheduler();
                                Context requireContext5 = this.fragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext()");
                                notificationScheduler7.scheduleTaskThirtyMinReminders(requireContext5, this.fragment.tasks);
                            }
                            if (actNotif2) {
                                NotificationScheduler notificationScheduler8 = this.fragment.getNotificationScheduler();
                                Context requireContext6 = this.fragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext6, "requireContext()");
                                notificationScheduler8.scheduleTaskOneHourReminders(requireContext6, this.fragment.tasks);
                            }
                            if (actNotif3) {
                                NotificationScheduler notificationScheduler9 = this.fragment.getNotificationScheduler();
                                Context requireContext7 = this.fragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext7, "requireContext()");
                                notificationScheduler9.scheduleTaskOneDayReminders(requireContext7, this.fragment.tasks);
                            }
                            if (actNotif) {
                                NotificationScheduler notificationScheduler10 = this.fragment.getNotificationScheduler();
                                Context requireContext8 = this.fragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext8, "requireContext()");
                                // Custom reminders use the same fallback as the cancellation: an
                                // empty list when no custom notifications are stored.
                                notificationScheduler10.scheduleTaskCustomReminders(requireContext8, this.fragment.tasks, ((customNotifications == null || customNotifications.isEmpty()) ? 1 : 0) != 0 ? EmptyList.INSTANCE : customNotifications);
                            }
                            // With no kind selected, one-day reminders are the default. Storing
                            // flag 3 as true makes later runs take the flag-3 branch as if it had
                            // been chosen.
                            if (!actNotif1 && !actNotif2 && !actNotif3) {
                                NotificationScheduler notificationScheduler12 = this.fragment.getNotificationScheduler();
                                Context requireContext9 = this.fragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext9, "requireContext()");
                                notificationScheduler12.scheduleTaskOneDayReminders(requireContext9, this.fragment.tasks);
                                this.fragment.getEditor().putBoolean(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFN3), true);
                                this.fragment.getEditor().apply();
                            }
                            // This list becomes savedTasks on the next run, so the reminders
                            // scheduled now are the ones cancelled next time.
                            this.fragment.getEditor().putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.NEXUSUAOBJ), this.fragment.getGson().toJson(this.fragment.tasks));
                            this.fragment.getEditor().apply();
                        }
                    }
                }
            } else if (((NexusHomeworksResponse) ((Result.Success) result).value).getExceptionType() == 2 && (((NexusHomeworksResponse) ((Result.Success) result).value).getCode() == 1001 || ((NexusHomeworksResponse) ((Result.Success) result).value).getCode() == 2011 || ((NexusHomeworksResponse) ((Result.Success) result).value).getCode() == 2004)) {
                // Reached when the response has exception type 2 and code 1001, 2011 or 2004. Any
                // loading dialog still showing is cancelled so that only one is ever on screen.
                Dialog previousDialog = this.fragment.loadingDialog;
                if (previousDialog != null && previousDialog.isShowing()) {
                    previousDialog.cancel();
                }
                Context requireContext10 = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext10, "requireContext()");
                Intrinsics.checkNotNullParameter(requireContext10, "context");
                // The new dialog is created with the fragment's context and then configured with
                // layout_dialog, two false flags and window tweaks before it is kept.
                Dialog dialog = DialogUtils.showDialog(requireContext10);
                Window window = dialog.getWindow();
                if (window != null) {
                    WindowUtils.setBackgroundColor(0, window);
                }
                Window dimWindow = dialog.getWindow();
                if (dimWindow != null) {
                    dimWindow.setFeatureDrawableAlpha(0, 55);
                }
                DialogConfigUtils.configure(dialog, R.layout.layout_dialog, false, false);
                // Keeping the dialog lets the next pass through this branch, or the observers
                // attached below, find and close it.
                this.fragment.loadingDialog = dialog;
                // The local named reason holds the stored TOKENMIDDLE value and token holds the
                // stored FCMTOKEN value. Both default to an empty string when absent.
                String reason = this.fragment.getPreferences().getString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.TOKENMIDDLE), "");
                String token = this.fragment.getPreferences().getString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.FCMTOKEN), "");
                // There are three cases. If both values are present, the token is registered. If
                // only reason is present, the view model refreshes with reason. If reason is
                // empty, whatever the token holds, the session is ended.
                if (((reason == null || reason.length() == 0) ? 1 : 0) == 0 && ((token == null || token.length() == 0) ? 1 : 0) == 0) {
                    MiddlewareTokenRegistrar.registerToken(token, UpcomingActivitiesFragment.getViewModel(this.fragment), reason);
                } else if (((reason == null || reason.length() == 0) ? 1 : 0) == 0 && ((token == null || token.length() == 0) ? 1 : 0) != 0) {
                    UpcomingActivitiesFragment.getViewModel(this.fragment).refreshToken(reason);
                } else {
                    // Ending the session clears the stored auth tokens and the fragment state,
                    // tells the user "Sesión Vencida" and sends them towards authentication.
                    SharedPreferences.Editor editor = this.fragment.getEditor();
                    Context requireContext11 = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext11, "requireContext()");
                    ObritraHtmlUtils.clearAuthTokens(editor, requireContext11);
                    UpcomingActivitiesFragment.clearState(this.fragment);
                    SnackbarHelper snackbarHelper = this.fragment.getSnackbarHelper();
                    Context requireContext12 = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext12, "requireContext()");
                    this.fragment.getSnackbarHelper();
                    View contentView = this.fragment.requireActivity().findViewById(android.R.id.content);
                    Intrinsics.checkNotNullExpressionValue(contentView, "requireActivity().findVi…yId(android.R.id.content)");
                    snackbarHelper.showSnackbarInGroup(requireContext12, "Sesión Vencida", (ViewGroup) contentView);
                    NavController navController = this.fragment.navController;
                    if (navController != null) {
                        // Navigation is attempted only when a NavController is set. It passes the
                        // hub destination and the action that leads to the auth graph.
                        ObritraHtmlUtils.navigateIfCurrentDestinationDefault(navController, R.id.nexus_student_hub_fragment, R.id.action_nexusStudentHubFragment_to_nav_auth, null, 4);
                    }
                }
                // Removing the observers before observing again stops repeated session errors from
                // stacking duplicate observers on the same view lifecycle. The observers are
                // re-attached in all three cases, including after the session has ended.
                UpcomingActivitiesFragment.getViewModel(this.fragment).tokenData.removeObservers(this.fragment.getViewLifecycleOwner());
                UpcomingActivitiesFragment.getViewModel(this.fragment).sessionData.removeObservers(this.fragment.getViewLifecycleOwner());
                // The token observer receives reason, so it works with the middleware value read
                // above and not with a later re-read.
                UpcomingActivitiesFragment.getViewModel(this.fragment).tokenData.observe(this.fragment.getViewLifecycleOwner(), new LiveDataForwarder(new UpcomingTokenObserver(this.fragment, reason), 6));
                UpcomingActivitiesFragment.getViewModel(this.fragment).sessionData.observe(this.fragment.getViewLifecycleOwner(), new LiveDataForwarder(new UpcomingSessionObserver(this.fragment), 7));
            } else {
                // Any other server message is treated as a failure the user can retry. The
                // placeholder and the retry button are both shown.
                ConstraintLayout constraintLayout2 = (ConstraintLayout) this.fragment.getBinding().placeholder;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.placeholder");
                ObritraHtmlUtils.setViewVisible(constraintLayout2, true);
                TextView textView2 = (TextView) this.fragment.getBinding().retryBtn;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.retryBtn");
                ObritraHtmlUtils.setViewVisible(textView2, true);
                SnackbarHelper snackbarHelper2 = this.fragment.getSnackbarHelper();
                Context requireContext13 = this.fragment.requireContext();
                // The snackbar text is the code, " - " and the message. Example: code 500 with
                // message "Timeout" gives "500 - Timeout".
                String errorMes = StringBuilders.newStringBuilder(requireContext13, "requireContext()").append(((NexusHomeworksResponse) ((Result.Success) result).value).getCode()).append(" - ").append(((NexusHomeworksResponse) ((Result.Success) result).value).getMessage()).toString();
                this.fragment.getSnackbarHelper();
                View contentView2 = this.fragment.requireActivity().findViewById(android.R.id.content);
                Intrinsics.checkNotNullExpressionValue(contentView2, "requireActivity().findVi…yId(android.R.id.content)");
                snackbarHelper2.showSnackbarInGroup(requireContext13, errorMes, (ViewGroup) contentView2);
            }
        } else if (result instanceof Result.Failure) {
            // A transport-level Failure carries no server text, so the same retry placeholder is
            // shown with a generic "Error desconocido" snackbar.
            ConstraintLayout constraintLayout3 = (ConstraintLayout) this.fragment.getBinding().placeholder;
            Intrinsics.checkNotNullExpressionValue(constraintLayout3, "binding.placeholder");
            ObritraHtmlUtils.setViewVisible(constraintLayout3, true);
            TextView textView3 = (TextView) this.fragment.getBinding().retryBtn;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.retryBtn");
            ObritraHtmlUtils.setViewVisible(textView3, true);
            SnackbarHelper snackbarHelper3 = this.fragment.getSnackbarHelper();
            Context context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            this.fragment.getSnackbarHelper();
            View contentView3 = this.fragment.requireActivity().findViewById(android.R.id.content);
            Intrinsics.checkNotNullExpressionValue(contentView3, "requireActivity().findVi…yId(android.R.id.content)");
            snackbarHelper3.showSnackbarInGroup(context, "Error desconocido", (ViewGroup) contentView3);
        }
        // Unit is returned on every path, as the Kotlin function contract expects.
        return Unit.INSTANCE;
    }

    public UpcomingStateHandler(UpcomingActivitiesFragment upcomingActivitiesFragment) {
        // The arity 1 passed to Lambda matches the single Result parameter of invoke.
        super(1);
        this.fragment = upcomingActivitiesFragment;
    }
}
