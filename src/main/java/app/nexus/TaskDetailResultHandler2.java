/*
 * Handles the Result of a team delivery request shown by TaskDetailFragment. A Success with a
 * non-empty message is an error report. Exception type 2 with code 1001, 2011 or 2004 starts
 * session renewal through the middleware view model; any other code shows "code - message". A
 * Success with an empty message and a document fills and reveals the confirmation layout, logs
 * analytics and requests the deliveries again. A Failure shows a fixed snackbar. tokenObserver and
 * sessionObserver persist across calls, so each renewal replaces its earlier observers on the
 * middleware LiveData rather than adding to them.
 */
package app.nexus;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.api.Result;
import app.remote.DeliveriesBody;
import app.ui.AnalyticsTracker;
import app.ui.ObritraHtmlUtils;
import app.ui.SnackbarHelper;
import app.ui.binding.HomeScreenBinding;
import app.ui.maintemp.MiddlewareTokenRegistrar;
import academy.model.Document;
import com.valritro.uanlapp.ui.main.nexus.TaskDetailFragment;
import com.valritro.uanlapp.ui.viewmodel.NexusViewModel;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;
import nexus.dto.NexusLinkDeliveryTeamResponse;
import nexus.dto.NexusParams;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import kotlin.text.StringsKt;

/**
 * Handles the delivery result in {@link TaskDetailFragment}: reports errors,
 * renews an expired session or shows the confirmation layout.
 */
public final class TaskDetailResultHandler2 extends Lambda implements Function1 {
    public final TaskDetailFragment fragment;
    /**
     * Kept between calls so the previous observer can be removed from the remove-token LiveData
     * before a new one is registered.
     */
    private SwitchObserver tokenObserver;
    /**
     * Plays the same role for the logout LiveData.
     */
    private SwitchObserver sessionObserver;

    public TaskDetailResultHandler2(TaskDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        // A Result that is neither Success nor Failure matches no branch, and the call just
        // returns Unit.
        Result result = (Result) obj;
        if (result instanceof Result.Success) {
            TaskDetailFragment.dismissLoadingDialog(this.fragment);
            Result.Success success = (Result.Success) result;
            String message = ((NexusLinkDeliveryTeamResponse) success.value).getMessage();
            // A null or empty message means the delivery went through and leads to the
            // confirmation branch. Any text marks an error response.
            if (!(message == null || message.length() == 0)) {
                TaskDetailFragment.dismissLoadingDialog(this.fragment);
                // Only this combination starts renewal. Type 2 with code 2011 renews, while type 2
                // with code 500, or type 1 with code 1001, goes to the snackbar branch.
                if (((NexusLinkDeliveryTeamResponse) success.value).getExceptionType() == 2 && (((NexusLinkDeliveryTeamResponse) success.value).getCode() == 1001 || ((NexusLinkDeliveryTeamResponse) success.value).getCode() == 2011 || ((NexusLinkDeliveryTeamResponse) success.value).getCode() == 2004)) {
                    this.fragment.showLoading();
                    // Both tokens default to "", so a missing key counts the same as an empty
                    // value in the checks below.
                    String string = this.fragment.getPreferences().getString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.TOKENMIDDLE), "");
                    String string2 = this.fragment.getPreferences().getString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.FCMTOKEN), "");
                    boolean hasMiddleToken = !(string == null || string.length() == 0);
                    boolean hasFcmToken = !(string2 == null || string2.length() == 0);
                    // Three cases: with both tokens, the FCM token is registered with the
                    // middleware; with only the middle token, a logout is sent with it. Without a
                    // middle token the session ends locally: the editor is applied, a snackbar is
                    // shown and the screen navigates to auth.
                    if (hasMiddleToken && hasFcmToken) {
                        MiddlewareTokenRegistrar.registerToken(string2, TaskDetailFragment.getMiddlewareViewModel(this.fragment), string);
                    } else if (hasMiddleToken) {
                        TaskDetailFragment.getMiddlewareViewModel(this.fragment).logout(string);
                    } else {
                        SharedPreferences.Editor editor = TaskDetailFragment.getEditor(this.fragment);
                        EditorUtils.applyEditor(this.fragment, "requireContext()", editor);
                        TaskDetailFragment.dismissLoadingDialog(this.fragment);
                        SnackbarHelper snackbarHelper = this.fragment.getSnackbarHelper();
                        Context requireContext = this.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        this.fragment.getSnackbarHelper();
                        snackbarHelper.showSnackbarInGroup(requireContext, "Sesión Vencida", (ViewGroup) FragmentViews.findView(this.fragment, android.R.id.content, "requireActivity().findVi\u2026yId(android.R.id.content)"));
                        NavController navController = this.fragment.navController;
                        // Navigation happens only once navController has been set; the helper
                        // receives the task-detail destination alongside the auth action.
                        if (navController != null) {
                            ObritraHtmlUtils.navigateIfCurrentDestination(navController, com.valritro.uanlapp.R.id.taskDetailFragment2, com.valritro.uanlapp.R.id.action_taskDetailFragment2_to_nav_auth, null);
                        }
                    }
                    // The observers are attached after whichever of the three cases ran, so the
                    // outcome of registerToken or logout reaches TaskDetailTokenCallback and
                    // TaskDetailSessionExpiredHandler.
                    LiveData tokenData = TaskDetailFragment.getMiddlewareViewModel(this.fragment).getRemoveTokenResult();
                    LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
                    TaskDetailFragment tokenFragment = this.fragment;
                    TaskDetailTokenCallback taskDetailTokenCallback = new TaskDetailTokenCallback(tokenFragment, string);
                    // Without this removal, each repeated error response would add another
                    // callback to the same LiveData. observe binds the new observer to the view
                    // lifecycle.
                    if (this.tokenObserver != null) {
                        tokenData.removeObserver(this.tokenObserver);
                    }
                    this.tokenObserver = new SwitchObserver(taskDetailTokenCallback, 22);
                    tokenData.observe(viewLifecycleOwner, this.tokenObserver);
                    LiveData sessionExpiredData = TaskDetailFragment.getMiddlewareViewModel(this.fragment).getLogoutResult();
                    LifecycleOwner viewLifecycleOwner2 = this.fragment.getViewLifecycleOwner();
                    TaskDetailFragment sessionFragment = this.fragment;
                    TaskDetailSessionExpiredHandler taskDetailSessionExpiredHandler = new TaskDetailSessionExpiredHandler(sessionFragment);
                    if (this.sessionObserver != null) {
                        sessionExpiredData.removeObserver(this.sessionObserver);
                    }
                    this.sessionObserver = new SwitchObserver(taskDetailSessionExpiredHandler, 23);
                    sessionExpiredData.observe(viewLifecycleOwner2, this.sessionObserver);
                } else {
                    SnackbarHelper snackbarHelper = this.fragment.getSnackbarHelper();
                    Context requireContext = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    StringBuilder sb = new StringBuilder();
                    // Builds "code - message": code 3005 with message "Sin permiso" gives "3005 -
                    // Sin permiso".
                    sb.append(((NexusLinkDeliveryTeamResponse) success.value).getCode());
                    sb.append(" - ");
                    sb.append(((NexusLinkDeliveryTeamResponse) success.value).getMessage());
                    this.fragment.getSnackbarHelper();
                    snackbarHelper.showSnackbarInGroup(requireContext, sb.toString(), (ViewGroup) FragmentViews.findView(this.fragment, android.R.id.content, "requireActivity().findVi\u2026yId(android.R.id.content)"));
                }
            } else {
                Document document = ((NexusLinkDeliveryTeamResponse) success.value).getDelivery().getDocumento();
                // Without a document the success produces no visible change apart from the
                // dismissed dialog.
                if (document != null) {
                    TaskDetailFragment taskFragment = this.fragment;
                    AnalyticsTracker analytics = taskFragment.getAnalyticsTracker();
                    Pair[] pairArr = new Pair[1];
                    pairArr[0] = new Pair<>("team", Boolean.TRUE);
                    // The evidence event carries a single extra, team=true.
                    AnalyticsTracker.trackWithDefaults(analytics, "event", "nexus-delivery-evidence", null, BundleKt.bundleOf(pairArr), 4);
                    DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
                    DateTimeFormatter ofPattern2 = DateTimeFormatter.ofPattern("dd/MMM/yyyy hh:mm a");
                    // Everything after the first "." is dropped, which removes fractional seconds,
                    // before parsing with the ISO-like pattern. Text that does not match throws
                    // DateTimeParseException. The output uses a 12-hour clock with an AM/PM marker
                    // and month abbreviations from the default locale.
                    String format = LocalDateTime.parse((CharSequence) StringsKt.split(document.getFechaCreacion(), new String[]{"."}, false, 0).get(0), ofPattern).format(ofPattern2);
                    boolean isTeam = ((NexusLinkDeliveryTeamResponse) success.value).getDelivery().getEnEquipo();
                    HomeScreenBinding binding = taskFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // textB copies whatever subtitleText currently displays.
                    binding.textB.setText(binding.subtitleText.getText().toString());
                    HomeScreenBinding binding1 = taskFragment.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView learningUnitText = binding1.textD;
                    String learningUnit = taskFragment.learningUnit;
                    if (learningUnit == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("learningUnit");
                        throw null;
                    }
                    learningUnitText.setText(learningUnit);
                    HomeScreenBinding binding2 = taskFragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.labelThree.setText(document.getNombre());
                    HomeScreenBinding binding3 = taskFragment.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.labelTwo.setText(format);
                    HomeScreenBinding binding4 = taskFragment.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Taken from getEnEquipo: true shows "En Equipo", false shows "Individual".
                    binding4.valueTwo.setText(isTeam ? "En Equipo" : "Individual");
                    HomeScreenBinding binding5 = taskFragment.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding5.team.setText(taskFragment.teamName);
                    HomeScreenBinding binding6 = taskFragment.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout mainLayout = binding6.mainLayout;
                    Intrinsics.checkNotNullExpressionValue(mainLayout, "binding.mainLayout");
                    // This step and the next four switch the screen from the main layout to the
                    // confirmation view with the team label, team name and team student list.
                    ObritraHtmlUtils.setViewVisible(mainLayout, false);
                    HomeScreenBinding binding7 = taskFragment.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout confirmLayout = binding7.confirmLayout;
                    Intrinsics.checkNotNullExpressionValue(confirmLayout, "binding.confirmLayout");
                    ObritraHtmlUtils.setViewVisible(confirmLayout, true);
                    HomeScreenBinding binding8 = taskFragment.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView teamLabel = binding8.teamLabel;
                    Intrinsics.checkNotNullExpressionValue(teamLabel, "binding.teamLabel");
                    ObritraHtmlUtils.setViewVisible(teamLabel, true);
                    HomeScreenBinding binding9 = taskFragment.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView teamView = binding9.team;
                    Intrinsics.checkNotNullExpressionValue(teamView, "binding.team");
                    ObritraHtmlUtils.setViewVisible(teamView, true);
                    HomeScreenBinding binding10 = taskFragment.binding;
                    if (binding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView rvTeamStudents = binding10.rvTeamStudents;
                    Intrinsics.checkNotNullExpressionValue(rvTeamStudents, "binding.rvTeamStudents");
                    ObritraHtmlUtils.setViewVisible(rvTeamStudents, true);
                    AnalyticsTracker.trackWithDefaults(taskFragment.getAnalyticsTracker(), "screen", "nexus-entrega-finalizacion", "ConfirmLayoutView", null, 8);
                    NexusViewModel nexusViewModel = taskFragment.getNexusViewModel();
                    // Re-requests the deliveries for the same course, element and element type,
                    // using the fragment's token, academic area and roll.
                    NexusParams nexusParams = new NexusParams(null, null, null, null, taskFragment.token, taskFragment.academicAreaId, taskFragment.rollId, 0, 1, null, 655);
                    String courseId = taskFragment.courseId;
                    // courseId, elementId and elementTypeId all have to be set before a success
                    // arrives; otherwise UninitializedPropertyAccessException is thrown after the
                    // views were already switched.
                    if (courseId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("courseId");
                        throw null;
                    }
                    String elementId = taskFragment.elementId;
                    if (elementId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("elementId");
                        throw null;
                    }
                    String elementTypeId = taskFragment.elementTypeId;
                    if (elementTypeId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("elementTypeId");
                        throw null;
                    }
                    nexusViewModel.deliveries(nexusParams, new DeliveriesBody(courseId, elementId, elementTypeId));
                }
            }
        } else {
            // A Failure never shows its details to the user; only the fixed "Error desconocido"
            // text appears.
            if (result instanceof Result.Failure) {
                TaskDetailFragment.dismissLoadingDialog(this.fragment);
                SnackbarHelper snackbarHelper = this.fragment.getSnackbarHelper();
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                this.fragment.getSnackbarHelper();
                snackbarHelper.showSnackbarInGroup(requireContext, "Error desconocido", (ViewGroup) FragmentViews.findView(this.fragment, android.R.id.content, "requireActivity().findVi\u2026yId(android.R.id.content)"));
            }
        }
        return Unit.INSTANCE;
    }
}
