/*
 * Kotlin Function1 callback run with the Result of a delete-delivery request, acting on the
 * TaskDetailFragment it holds. A Success with no message and a delivery id of 0 shows "Entrega
 * eliminada" and requests the deliveries again; a Success with a message is split by exception
 * type and code into an error snackbar or a session renewal. The renewal reads two stored tokens,
 * starts registration, logout or an immediate exit to auth, and swaps in a fresh pair of LiveData
 * observers on the middleware view model. A Failure shows "Error desconocido" and still reloads
 * the deliveries.
 */
package app.nexus;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;

import app.api.Result;
import app.ui.ObritraHtmlUtils;
import app.ui.SnackbarHelper;
import app.ui.maintemp.MiddlewareTokenRegistrar;
import app.ui.maintemp.StringBuilders;
import app.remote.DeliveriesBody;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.nexus.TaskDetailFragment;
import com.valritro.uanlapp.ui.viewmodel.NexusViewModel;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import nexus.dto.NexusParams;
import nexus.dto.NexusSubmitDeleteHomeworkResponse;

/**
 * Handles the result of deleting a delivery: reloads the deliveries list,
 * or renews the session when the server reports an expired token.
 */
public final class TaskDetailResultHandler3 extends Lambda implements Function1 {
    /**
     * Fragment that every branch reads its view model, ids, token, snackbar helper and
     * NavController from; set once by the constructor.
     */
    public final TaskDetailFragment fragment;
    /**
     * Observer added to the remove-token LiveData on the latest renewal pass; null until the first
     * pass, kept so the next pass can remove it before adding a new one.
     */
    private LiveDataForwarder removeTokenObserver;
    /**
     * Observer added to the logout LiveData on the latest renewal pass; null until then, and
     * removed and replaced on each later pass.
     */
    private LiveDataForwarder logoutObserver;

    public TaskDetailResultHandler3(TaskDetailFragment taskDetailFragment) {
        super(1);
        this.fragment = taskDetailFragment;
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException for a non-Result argument; null matches neither
        // branch and only Unit is returned.
        Result result = (Result) o;
        if (result instanceof Result.Success) {
            // The loading dialog is dismissed as soon as any Success arrives, before the message
            // is checked; the renewal branch shows loading again.
            TaskDetailFragment.dismissLoadingDialog(this.fragment);
            Result.Success success = (Result.Success) result;
            // A null or empty message marks a normal reply; any text marks an error reply, which
            // the branches below split by exception type and code.
            String message = ((NexusSubmitDeleteHomeworkResponse) success.value).getMessage();
            String str = "requireActivity().findVi…yId(android.R.id.content)";
            String str2 = "requireContext()";
            if (message == null || message.length() == 0) {
                TaskDetailFragment.dismissLoadingDialog(this.fragment);
                // A null delivery id, read as 0, is the only case read as a completed deletion. If
                // an id is still present, nothing is shown or reloaded.
                if (((NexusSubmitDeleteHomeworkResponse) success.value).getDelivery().getEntregaId() == 0) {
                    SnackbarHelper snackbarHelper = this.fragment.getSnackbarHelper();
                    Context requireContext = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    SnackbarHelper snackbarHelper2 = this.fragment.getSnackbarHelper();
                    View requireView = FragmentViews.findView(this.fragment, android.R.id.content, "requireActivity().findVi…yId(android.R.id.content)");
                    snackbarHelper.showDefaultSnackbar(requireContext, "Entrega eliminada", (ViewGroup) requireView);
                    NexusViewModel viewModel = this.fragment.getNexusViewModel();
                    TaskDetailFragment taskDetailFragment = this.fragment;
                    // NexusParams carries the fragment's token, academicAreaId and rollId; the
                    // other arguments are the constants shown and the same in every request built
                    // here.
                    NexusParams nexusParams2 = new NexusParams(null, null, null, null, taskDetailFragment.token, taskDetailFragment.academicAreaId, taskDetailFragment.rollId, 0, 1, null, 655);
                    TaskDetailFragment taskDetailFragment2 = this.fragment;
                    String str3 = taskDetailFragment2.courseId;
                    // courseId, elementId and elementTypeId are Kotlin lateinit fields: a null one
                    // throws UninitializedPropertyAccessException, so the null assignment after
                    // the throw is never reached and deliveries is not called.
                    if (str3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("courseId");
                        str3 = null;
                    }
                    String str4 = taskDetailFragment2.elementId;
                    if (str4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("elementId");
                        str4 = null;
                    }
                    String str5 = taskDetailFragment2.elementTypeId;
                    if (str5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("elementTypeId");
                        str5 = null;
                    }
                    // Requests the deliveries again with a body of the course, element and element
                    // type ids, so the list is reloaded after the delete.
                    viewModel.deliveries(nexusParams2, new DeliveriesBody(str3, str4, str5));
                }
            } else if (((NexusSubmitDeleteHomeworkResponse) success.value).getExceptionType() != 2 || !(((NexusSubmitDeleteHomeworkResponse) success.value).getCode() == 1001 || ((NexusSubmitDeleteHomeworkResponse) success.value).getCode() == 2011 || ((NexusSubmitDeleteHomeworkResponse) success.value).getCode() == 2004)) {
                SnackbarHelper snackbarHelper3 = this.fragment.getSnackbarHelper();
                Context requireContext2 = this.fragment.requireContext();
                // The snackbar text is the code, " - " and the message, appended to the
                // StringBuilder that StringBuilders.newStringBuilder returns.
                String text = StringBuilders.newStringBuilder(requireContext2, "requireContext()").append(((NexusSubmitDeleteHomeworkResponse) success.value).getCode()).append(" - ").append(((NexusSubmitDeleteHomeworkResponse) success.value).getMessage()).toString();
                SnackbarHelper snackbarHelper4 = this.fragment.getSnackbarHelper();
                View requireView2 = FragmentViews.findView(this.fragment, android.R.id.content, "requireActivity().findVi…yId(android.R.id.content)");
                snackbarHelper3.showSnackbarInGroup(requireContext2, text, (ViewGroup) requireView2);
            } else {
                TaskDetailFragment taskDetailFragment3 = this.fragment;
                // showLoading() runs first. The stored middleware and FCM tokens then choose the
                // renewal path, and a missing key reads as an empty string.
                taskDetailFragment3.showLoading();
                String string = taskDetailFragment3.getPreferences().getString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.TOKENMIDDLE), "");
                String string2 = taskDetailFragment3.getPreferences().getString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.FCMTOKEN), "");
                // Three cases, traced: both tokens non-empty registers the FCM token with the
                // middleware token; a middleware token with an empty FCM token logs out with the
                // middleware token; an empty middleware token, whatever the FCM token, ends the
                // session here with the snackbar and navigation below.
                if (!(string == null || string.length() == 0) && !(string2 == null || string2.length() == 0)) {
                    MiddlewareTokenRegistrar.registerToken(string2, TaskDetailFragment.getMiddlewareViewModel(taskDetailFragment3), string);
                } else if (!(string == null || string.length() == 0) && (string2 == null || string2.length() == 0)) {
                    TaskDetailFragment.getMiddlewareViewModel(taskDetailFragment3).logout(string);
                } else {
                    // With no middleware token neither call is made, so the editor is applied, the
                    // loading shown above is dismissed and the user is sent to auth when a
                    // NavController exists.
                    EditorUtils.applyEditor(taskDetailFragment3, str2, TaskDetailFragment.getEditor(taskDetailFragment3));
                    TaskDetailFragment.dismissLoadingDialog(taskDetailFragment3);
                    SnackbarHelper snackbarHelper5 = taskDetailFragment3.getSnackbarHelper();
                    Context requireContext3 = taskDetailFragment3.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext3, str2);
                    SnackbarHelper snackbarHelper6 = taskDetailFragment3.getSnackbarHelper();
                    View requireView3 = FragmentViews.findView(taskDetailFragment3, android.R.id.content, str);
                    snackbarHelper5.showSnackbarInGroup(requireContext3, "Sesión Vencida", (ViewGroup) requireView3);
                    NavController navController = taskDetailFragment3.navController;
                    if (navController != null) {
                        ObritraHtmlUtils.navigateIfCurrentDestination(navController, R.id.taskDetailFragment2, R.id.action_taskDetailFragment2_to_nav_auth, null);
                    }
                }
                // The token observer hands the middleware token read above to linkDeliveryTeam
                // once tokenResults reports. The session observer leaves the screen on either
                // outcome. The pair added on an earlier pass is removed first, and both are bound
                // to the view lifecycle.
                if (this.removeTokenObserver != null) {
                    TaskDetailFragment.getMiddlewareViewModel(taskDetailFragment3).getRemoveTokenResult().removeObserver(this.removeTokenObserver);
                }
                if (this.logoutObserver != null) {
                    TaskDetailFragment.getMiddlewareViewModel(taskDetailFragment3).getLogoutResult().removeObserver(this.logoutObserver);
                }
                // TokenSubmitHandler calls logout with the middleware token read above once the
                // remove-token result is Success or Failure, and SessionExpiredNavigatorB handles
                // the logout result, so a removal result leads to logout and a logout result to
                // the session-expired steps. The integers 2 and 3 are passed to LiveDataForwarder
                // as shown.
                this.removeTokenObserver = new LiveDataForwarder(new TokenSubmitHandler(taskDetailFragment3, string), 2);
                this.logoutObserver = new LiveDataForwarder(new SessionExpiredNavigatorB(taskDetailFragment3), 3);
                // getViewLifecycleOwner throws IllegalStateException if the fragment has no view
                // at this point. The pair is added even in the empty-token case, where this pass
                // made no registration or logout call.
                TaskDetailFragment.getMiddlewareViewModel(taskDetailFragment3).getRemoveTokenResult().observe(taskDetailFragment3.getViewLifecycleOwner(), this.removeTokenObserver);
                TaskDetailFragment.getMiddlewareViewModel(taskDetailFragment3).getLogoutResult().observe(taskDetailFragment3.getViewLifecycleOwner(), this.logoutObserver);
            }
        } else if (result instanceof Result.Failure) {
            // A failed delete still dismisses the dialog, shows "Error desconocido" and requests
            // the deliveries with the same params and body as the success path, so the list is
            // reloaded either way.
            TaskDetailFragment.dismissLoadingDialog(this.fragment);
            SnackbarHelper snackbarHelper6 = this.fragment.getSnackbarHelper();
            Context requireContext4 = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
            SnackbarHelper snackbarHelper7 = this.fragment.getSnackbarHelper();
            View requireView4 = FragmentViews.findView(this.fragment, android.R.id.content, "requireActivity().findVi…yId(android.R.id.content)");
            snackbarHelper6.showSnackbarInGroup(requireContext4, "Error desconocido", (ViewGroup) requireView4);
            NexusViewModel viewModel2 = this.fragment.getNexusViewModel();
            TaskDetailFragment taskDetailFragment4 = this.fragment;
            NexusParams nexusParams3 = new NexusParams(null, null, null, null, taskDetailFragment4.token, taskDetailFragment4.academicAreaId, taskDetailFragment4.rollId, 0, 1, null, 655);
            TaskDetailFragment taskDetailFragment5 = this.fragment;
            // Same lateinit guard as in the success path: a null id throws before deliveries is
            // called.
            String str6 = taskDetailFragment5.courseId;
            if (str6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("courseId");
                str6 = null;
            }
            String str7 = taskDetailFragment5.elementId;
            if (str7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("elementId");
                str7 = null;
            }
            String str8 = taskDetailFragment5.elementTypeId;
            if (str8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("elementTypeId");
                str8 = null;
            }
            viewModel2.deliveries(nexusParams3, new DeliveriesBody(str6, str7, str8));
        }
        // Results other than Success and Failure leave the screen unchanged.
        return Unit.INSTANCE;
    }
}
