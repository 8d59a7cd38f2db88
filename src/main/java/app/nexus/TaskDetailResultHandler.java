/*
 * Handles the result of a team homework submission on the task detail screen, as a one-argument
 * Kotlin function. A success with no message links the returned file to the team delivery through
 * the Nexus view model. A success carrying a message either shows the code and message in a
 * snackbar or, for exception type 2 with code 1001, 2011 or 2004, takes the middleware-token path.
 * That path registers or logs out using stored tokens, or clears preferences and navigates to the
 * auth graph, then observes the middleware view model's remove-token and logout results. A failure
 * shows a generic error snackbar.
 */
package app.nexus;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import app.api.Result;
import app.remote.LinkDeliveryTeamHomeworkBody;
import app.ui.SnackbarHelper;
import app.ui.ObritraHtmlUtils;
import app.ui.maintemp.MiddlewareTokenRegistrar;
import app.ui.maintemp.StringBuilders;
import academy.model.FileRecord;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.nexus.TaskDetailFragment;
import com.valritro.uanlapp.ui.viewmodel.NexusViewModel;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import nexus.dto.NexusParams;
import nexus.dto.NexusSubmitTeamHomeworkResponse;

public final class TaskDetailResultHandler extends Lambda implements Function1 {
    public final TaskDetailFragment fragment;
    /**
     * Both observer fields are kept so a later invoke can remove the observer it added earlier.
     * Without them, each repeat of the token path would stack another observer on the same
     * LiveData.
     */
    private SwitchObserver tokenObserver;
    private SwitchObserver sessionObserver;

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        boolean isSuccess = result instanceof Result.Success;
        TaskDetailFragment taskDetailFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        // The loading dialog is dismissed first on every success, whichever branch follows.
        if (isSuccess) {
            TaskDetailFragment.dismissLoadingDialog(taskDetailFragment);
            NexusSubmitTeamHomeworkResponse nexusSubmitTeamHomeworkResponse = (NexusSubmitTeamHomeworkResponse) ((Result.Success) result).value;
            // A null or empty message counts as a clean success. If that response has no file,
            // nothing further happens.
            if (nexusSubmitTeamHomeworkResponse.getMessage() == null || nexusSubmitTeamHomeworkResponse.getMessage().length() == 0) {
                FileRecord file = ((NexusSubmitTeamHomeworkResponse) ((Result.Success) result).value).getFile();
                if (file != null) {
                    NexusViewModel nexusViewModel = taskDetailFragment.getNexusViewModel();
                    String token = taskDetailFragment.token;
                    int academicAreaId = taskDetailFragment.academicAreaId;
                    int rollId = taskDetailFragment.rollId;
                    // Only the token, academic area and role come from the fragment. Every other
                    // argument is fixed here.
                    NexusParams nexusParams = new NexusParams(null, null, null, null, token, academicAreaId, rollId, 0, 1, null, 655);
                    String courseId = taskDetailFragment.courseId;
                    // courseId and elementId must already be set. Reading either while null throws
                    // UninitializedPropertyAccessException rather than sending a null.
                    if (courseId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("courseId");
                        throw null;
                    }
                    String elementId = taskDetailFragment.elementId;
                    if (elementId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("elementId");
                        throw null;
                    }
                    // Every body field is a string. Team id, document id and element type id go
                    // through String.valueOf, so a teamId of 42 becomes "42". The other four
                    // values are fixed literals.
                    LinkDeliveryTeamHomeworkBody linkDeliveryTeamHomeworkBody = new LinkDeliveryTeamHomeworkBody(courseId, elementId, "0", String.valueOf(taskDetailFragment.teamId), "true", String.valueOf(file.getDocumentoId()), String.valueOf(file.getTipoElementoId()), "1");
                    nexusViewModel.linkDeliveryTeam(nexusParams, linkDeliveryTeamHomeworkBody);
                }
            } else {
                TaskDetailFragment.dismissLoadingDialog(taskDetailFragment);
                NexusSubmitTeamHomeworkResponse errorResponse = (NexusSubmitTeamHomeworkResponse) ((Result.Success) result).value;
                // Only exception type 2 combined with code 1001, 2011 or 2004 reaches the token
                // path. For example, type 2 with code 500 or type 1 with code 1001 goes to the
                // snackbar instead.
                if (errorResponse.getExceptionType() != 2 || (errorResponse.getCode() != 1001 && errorResponse.getCode() != 2011 && errorResponse.getCode() != 2004)) {
                    SnackbarHelper snackbarHelper = taskDetailFragment.getSnackbarHelper();
                    Context context = taskDetailFragment.requireContext();
                    StringBuilder messageBuilder = StringBuilders.newStringBuilder(context, "requireContext()");
                    // The snackbar text is the code, a dash and the message, e.g. "500 - "
                    // followed by the response message.
                    messageBuilder.append(((NexusSubmitTeamHomeworkResponse) ((Result.Success) result).value).getCode());
                    messageBuilder.append(" - ");
                    messageBuilder.append(((NexusSubmitTeamHomeworkResponse) ((Result.Success) result).value).getMessage());
                    String errorMessage = messageBuilder.toString();
                    taskDetailFragment.getSnackbarHelper();
                    snackbarHelper.showSnackbarInGroup(context, errorMessage, (ViewGroup) FragmentViews.findView(taskDetailFragment, android.R.id.content, "requireActivity().findVi…yId(android.R.id.content)"));
                } else {
                    // Loading is shown again while the token calls below run.
                    taskDetailFragment.showLoading();
                    SharedPreferences preferences = taskDetailFragment.getPreferences();
                    SharedEncryptedKeys.Companion companion = SharedEncryptedKeys.Companion;
                    // Both reads default to an empty string, so a missing key and a stored empty
                    // value are treated the same way.
                    String middlewareToken = preferences.getString(companion.getStorageKey(SharedEncryptedKeys.TOKENMIDDLE), "");
                    String fcmToken = taskDetailFragment.getPreferences().getString(companion.getStorageKey(SharedEncryptedKeys.FCMTOKEN), "");
                    boolean middlewareTokenMissing = middlewareToken == null || middlewareToken.length() == 0;
                    boolean fcmTokenMissing = fcmToken == null || fcmToken.length() == 0;
                    // With both tokens present, the FCM token is registered. With only the
                    // middleware token, it logs out. With no middleware token, whatever the FCM
                    // token, the session is cleared on the spot.
                    if (!middlewareTokenMissing && !fcmTokenMissing) {
                        MiddlewareTokenRegistrar.registerToken(fcmToken, TaskDetailFragment.getMiddlewareViewModel(taskDetailFragment), middlewareToken);
                    } else if (!middlewareTokenMissing && fcmTokenMissing) {
                        TaskDetailFragment.getMiddlewareViewModel(taskDetailFragment).logout(middlewareToken);
                    } else {
                        SharedPreferences.Editor editor = TaskDetailFragment.getEditor(taskDetailFragment);
                        EditorUtils.applyEditor(taskDetailFragment, "requireContext()", editor);
                        TaskDetailFragment.dismissLoadingDialog(taskDetailFragment);
                        SnackbarHelper snackbarHelper = taskDetailFragment.getSnackbarHelper();
                        Context context = taskDetailFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        taskDetailFragment.getSnackbarHelper();
                        snackbarHelper.showSnackbarInGroup(context, "Sesión Vencida", (ViewGroup) FragmentViews.findView(taskDetailFragment, android.R.id.content, "requireActivity().findVi…yId(android.R.id.content)"));
                        NavController navController = taskDetailFragment.navController;
                        // Navigation to the auth graph is skipped when no controller is set. The
                        // helper is given the task detail destination and the action leading to
                        // auth.
                        if (navController != null) {
                            ObritraHtmlUtils.navigateIfCurrentDestination(navController, R.id.taskDetailFragment2, R.id.action_taskDetailFragment2_to_nav_auth, null);
                        }
                    }
                    // This runs after every token branch, including the one that already navigated
                    // away. The remove-token result feeds a TokenSubmitHandlerB holding the
                    // middleware token.
                    LiveData tokenLiveData = TaskDetailFragment.getMiddlewareViewModel(taskDetailFragment).getRemoveTokenResult();
                    // Tied to the view lifecycle, so LiveData drops the observer when the
                    // fragment's view is destroyed.
                    LifecycleOwner viewLifecycleOwner = taskDetailFragment.getViewLifecycleOwner();
                    TokenSubmitHandlerB tokenLiveDataHandler = new TokenSubmitHandlerB(taskDetailFragment, middlewareToken);
                    // Removing the previous observer first keeps at most one observer from this
                    // handler on each LiveData.
                    if (this.tokenObserver != null) {
                        tokenLiveData.removeObserver(this.tokenObserver);
                    }
                    this.tokenObserver = new SwitchObserver(tokenLiveDataHandler, 20);
                    tokenLiveData.observe(viewLifecycleOwner, this.tokenObserver);
                    LiveData sessionExpiredLiveData = TaskDetailFragment.getMiddlewareViewModel(taskDetailFragment).getLogoutResult();
                    LifecycleOwner sessionLifecycleOwner = taskDetailFragment.getViewLifecycleOwner();
                    // The logout result is observed with the session-expired handler, which shows
                    // the message and leaves for auth.
                    TaskDetailSessionExpiredHandler sessionLiveDataHandler = new TaskDetailSessionExpiredHandler(taskDetailFragment);
                    if (this.sessionObserver != null) {
                        sessionExpiredLiveData.removeObserver(this.sessionObserver);
                    }
                    this.sessionObserver = new SwitchObserver(sessionLiveDataHandler, 21);
                    sessionExpiredLiveData.observe(sessionLifecycleOwner, this.sessionObserver);
                }
            }
        } else if (result instanceof Result.Failure) {
            TaskDetailFragment.dismissLoadingDialog(taskDetailFragment);
            SnackbarHelper snackbarHelper = taskDetailFragment.getSnackbarHelper();
            Context context = taskDetailFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            taskDetailFragment.getSnackbarHelper();
            snackbarHelper.showSnackbarInGroup(context, "Error desconocido", (ViewGroup) FragmentViews.findView(taskDetailFragment, android.R.id.content, "requireActivity().findVi…yId(android.R.id.content)"));
        }
        return unit;
    }

    public TaskDetailResultHandler(TaskDetailFragment taskDetailFragment) {
        // Arity 1 matches the single result argument that invoke receives.
        super(1);
        this.fragment = taskDetailFragment;
    }
}
