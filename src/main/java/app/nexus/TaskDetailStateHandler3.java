/*
 * Kotlin Function1 callback run with the Result of a student team request, acting on the
 * TaskDetailFragment it holds. On a Success with no message it stores the first team's students,
 * id and name on the fragment, fills the listFour RecyclerView, then parses elementTypeId and
 * launches a detail request in the view model's scope for the EVIDENCE, ACTIVITY or PIA type. A
 * Success with a message either shows "code - message" or, for exceptionType 2 with code 1001,
 * 2011 or 2004, reads the stored tokens to renew the session and swaps in new observers on the
 * middleware view model. A Failure only shows "Error desconocido".
 */
package app.nexus;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import academy.model.TeamRoster;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.Result;
import app.ui.ObritraHtmlUtils;
import app.ui.SnackbarHelper;
import app.ui.adapters.MultiTypeAdapter;
import app.ui.binding.HomeScreenBinding;
import app.ui.maintemp.MiddlewareTokenRegistrar;
import app.ui.maintemp.StringBuilders;
import app.remote.EvidenceDetailBody;
import app.remote.PiaDetailBody;
import ui.coroutines.EvidenceDetailContinuation;
import ui.coroutines.PiaDetailContinuation;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.nexus.TaskDetailFragment;
import com.valritro.uanlapp.ui.viewmodel.NexusViewModel;
import com.valritro.uanlapp.utilities.NexusHomeworkElementType;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import nexus.dto.NexusParams;
import nexus.dto.NexusStudentTeamResponse;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Handles the student team result: shows the team members and loads the element detail,
 * or renews the session when the server reports an expired token.
 */
public final class TaskDetailStateHandler3 extends Lambda implements Function1 {
    /**
     * Fragment that supplies the binding, ids, token, view models, snackbar helper and
     * NavController; set once by the constructor.
     */
    public final TaskDetailFragment fragment;
    /**
     * Observer added to the remove-token LiveData on the latest renewal pass; null until the first
     * pass, kept so the next pass can remove it.
     */
    private SwitchObserver tokenObserver;
    /**
     * Observer added to the logout LiveData on the latest renewal pass; removed and replaced on
     * every later pass.
     */
    private SwitchObserver sessionObserver;

    public TaskDetailStateHandler3(TaskDetailFragment taskDetailFragment) {
        super(1);
        this.fragment = taskDetailFragment;
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException for a non-Result argument; null matches neither
        // branch and only Unit is returned.
        Result result = (Result) o;
        if (result instanceof Result.Success) {
            Result.Success success = (Result.Success) result;
            // A null or empty message marks a normal reply; any text marks an error reply handled
            // in the branches further down.
            String message = ((NexusStudentTeamResponse) success.value).getMessage();
            String str = "requireActivity().findVi…yId(android.R.id.content)";
            String str2 = "requireContext()";
            if (message == null || message.length() == 0) {
                // Only the first team in the response is used; an empty team list gives null and
                // skips the list setup, but the element detail is still requested below.
                TeamRoster teamRoster = (TeamRoster) CollectionsKt.firstOrNull(((NexusStudentTeamResponse) success.value).getTeams());
                if (teamRoster != null) {
                    TaskDetailFragment taskDetailFragment = this.fragment;
                    // students, teamId and teamName are written to the fragment before the list is
                    // built, and list is read back from the field just set.
                    taskDetailFragment.students = teamRoster.getStudents();
                    taskDetailFragment.teamId = teamRoster.getTeamId();
                    taskDetailFragment.teamName = teamRoster.getName();
                    List list = taskDetailFragment.students;
                    HomeScreenBinding homeScreenBinding = taskDetailFragment.binding;
                    // binding is a Kotlin lateinit field: a null value throws
                    // UninitializedPropertyAccessException and the null assignment is never
                    // reached.
                    if (homeScreenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        homeScreenBinding = null;
                    }
                    // A new LinearLayoutManager and adapter are set on every call, replacing
                    // whatever listFour held before.
                    homeScreenBinding.listFour.setLayoutManager(new LinearLayoutManager(taskDetailFragment.requireContext()));
                    HomeScreenBinding homeScreenBinding2 = taskDetailFragment.binding;
                    if (homeScreenBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        homeScreenBinding2 = null;
                    }
                    RecyclerView recyclerView = homeScreenBinding2.listFour;
                    Context requireContext = taskDetailFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // A null students list is passed as Kotlin's EmptyList, so the adapter always
                    // gets a non-null list; each row uses the li_team_student layout.
                    recyclerView.setAdapter(new MultiTypeAdapter(requireContext, R.layout.li_team_student, list == null ? EmptyList.INSTANCE : list, null, null));
                }
                // elementTypeId picks the detail request. A null value reaches the else at the end
                // and throws; a non-numeric value makes Integer.parseInt throw
                // NumberFormatException after the team list is already shown.
                String str3 = this.fragment.elementTypeId;
                if (str3 != null) {
                    // The parsed id is tested against the NexusHomeworkElementType ids in the
                    // order EVIDENCE, ACTIVITY, PIA; an id matching none of them requests no
                    // detail. Example: an id equal to the ACTIVITY id fails this test and launches
                    // the evidence request in the next branch.
                    if (Integer.parseInt(str3) == NexusHomeworkElementType.Companion.toId(NexusHomeworkElementType.EVIDENCE)) {
                        NexusViewModel viewModel = this.fragment.getNexusViewModel();
                        TaskDetailFragment taskDetailFragment2 = this.fragment;
                        // Every branch builds the same NexusParams from the fragment's token,
                        // academic area and role.
                        NexusParams nexusParams2 = new NexusParams(null, null, null, null, taskDetailFragment2.token, taskDetailFragment2.academicAreaId, taskDetailFragment2.rollId, 0, 1, null, 655);
                        TaskDetailFragment taskDetailFragment3 = this.fragment;
                        String str4 = taskDetailFragment3.courseId;
                        if (str4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("courseId");
                            str4 = null;
                        }
                        String str5 = taskDetailFragment3.elementId;
                        if (str5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("elementId");
                            str5 = null;
                        }
                        // The body holds only the course and element ids; elementTypeId is not
                        // sent.
                        EvidenceDetailBody evidenceDetailBody = new EvidenceDetailBody(str4, str5);
                        // The request runs as a coroutine in the view model's viewModelScope,
                        // started with CoroutineStart.DEFAULT and no added context; it is
                        // cancelled if the view model is cleared, and this method returns without
                        // waiting for it.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EvidenceDetailContinuation(viewModel, nexusParams2, evidenceDetailBody, null));
                    } else {
                        // elementTypeId is read and parsed again for each test, each read behind
                        // the same lateinit guard.
                        String str6 = this.fragment.elementTypeId;
                        if (str6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("elementTypeId");
                            str6 = null;
                        }
                        // ACTIVITY builds the same EvidenceDetailBody and launches the same
                        // EvidenceDetailContinuation as EVIDENCE.
                        if (Integer.parseInt(str6) == NexusHomeworkElementType.Companion.toId(NexusHomeworkElementType.ACTIVITY)) {
                            NexusViewModel viewModel2 = this.fragment.getNexusViewModel();
                            TaskDetailFragment taskDetailFragment4 = this.fragment;
                            NexusParams nexusParams3 = new NexusParams(null, null, null, null, taskDetailFragment4.token, taskDetailFragment4.academicAreaId, taskDetailFragment4.rollId, 0, 1, null, 655);
                            TaskDetailFragment taskDetailFragment5 = this.fragment;
                            String str7 = taskDetailFragment5.courseId;
                            if (str7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("courseId");
                                str7 = null;
                            }
                            String str8 = taskDetailFragment5.elementId;
                            if (str8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("elementId");
                                str8 = null;
                            }
                            EvidenceDetailBody evidenceDetailBody2 = new EvidenceDetailBody(str7, str8);
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EvidenceDetailContinuation(viewModel2, nexusParams3, evidenceDetailBody2, null));
                        } else {
                            String str9 = this.fragment.elementTypeId;
                            if (str9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("elementTypeId");
                                str9 = null;
                            }
                            // PIA is the one type sent as a PiaDetailBody through
                            // PiaDetailContinuation; both ids are guarded as above.
                            if (Integer.parseInt(str9) == NexusHomeworkElementType.Companion.toId(NexusHomeworkElementType.PIA)) {
                                NexusViewModel viewModel3 = this.fragment.getNexusViewModel();
                                TaskDetailFragment taskDetailFragment6 = this.fragment;
                                NexusParams nexusParams4 = new NexusParams(null, null, null, null, taskDetailFragment6.token, taskDetailFragment6.academicAreaId, taskDetailFragment6.rollId, 0, 1, null, 655);
                                TaskDetailFragment taskDetailFragment7 = this.fragment;
                                String str10 = taskDetailFragment7.courseId;
                                if (str10 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("courseId");
                                    str10 = null;
                                }
                                String str11 = taskDetailFragment7.elementId;
                                if (str11 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("elementId");
                                    str11 = null;
                                }
                                PiaDetailBody piaDetailBody = new PiaDetailBody(str10, str11);
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PiaDetailContinuation(viewModel3, nexusParams4, piaDetailBody, null));
                            }
                        }
                    }
                } else {
                    // Kotlin's lateinit check for a null elementTypeId; it throws after the team
                    // data and list have already been set.
                    Intrinsics.throwUninitializedPropertyAccessException("elementTypeId");
                }
            } else if (((NexusStudentTeamResponse) success.value).getExceptionType() != 2 || !(((NexusStudentTeamResponse) success.value).getCode() == 1001 || ((NexusStudentTeamResponse) success.value).getCode() == 2011 || ((NexusStudentTeamResponse) success.value).getCode() == 2004)) {
                SnackbarHelper snackbarHelper = this.fragment.getSnackbarHelper();
                Context requireContext2 = this.fragment.requireContext();
                // The snackbar text is the code, " - " and the message, appended to the
                // StringBuilder that StringBuilders.newStringBuilder returns.
                String text = StringBuilders.newStringBuilder(requireContext2, "requireContext()").append(((NexusStudentTeamResponse) success.value).getCode()).append(" - ").append(((NexusStudentTeamResponse) success.value).getMessage()).toString();
                SnackbarHelper snackbarHelper2 = this.fragment.getSnackbarHelper();
                View requireView = FragmentViews.findView(this.fragment, android.R.id.content, "requireActivity().findVi…yId(android.R.id.content)");
                snackbarHelper.showSnackbarInGroup(requireContext2, text, (ViewGroup) requireView);
            } else {
                TaskDetailFragment taskDetailFragment8 = this.fragment;
                // showLoading() runs first. The stored middleware and FCM tokens then choose the
                // renewal path, and a missing key reads as an empty string.
                taskDetailFragment8.showLoading();
                String string = taskDetailFragment8.getPreferences().getString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.TOKENMIDDLE), "");
                String string2 = taskDetailFragment8.getPreferences().getString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.FCMTOKEN), "");
                // Three cases, traced: both tokens non-empty registers the FCM token with the
                // middleware token; a middleware token with an empty FCM token logs out with it;
                // an empty middleware token, whatever the FCM token, ends the session here with
                // the snackbar and navigation below.
                if (!(string == null || string.length() == 0) && !(string2 == null || string2.length() == 0)) {
                    MiddlewareTokenRegistrar.registerToken(string2, TaskDetailFragment.getMiddlewareViewModel(taskDetailFragment8), string);
                } else if (!(string == null || string.length() == 0) && (string2 == null || string2.length() == 0)) {
                    TaskDetailFragment.getMiddlewareViewModel(taskDetailFragment8).logout(string);
                } else {
                    // With no middleware token neither call is made, so the editor is applied, the
                    // loading shown above is dismissed and the user is sent to auth when a
                    // NavController exists.
                    EditorUtils.applyEditor(taskDetailFragment8, str2, TaskDetailFragment.getEditor(taskDetailFragment8));
                    TaskDetailFragment.dismissLoadingDialog(taskDetailFragment8);
                    SnackbarHelper snackbarHelper3 = taskDetailFragment8.getSnackbarHelper();
                    Context requireContext3 = taskDetailFragment8.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext3, str2);
                    SnackbarHelper snackbarHelper4 = taskDetailFragment8.getSnackbarHelper();
                    View requireView2 = FragmentViews.findView(taskDetailFragment8, android.R.id.content, str);
                    snackbarHelper3.showSnackbarInGroup(requireContext3, "Sesión Vencida", (ViewGroup) requireView2);
                    NavController navController = taskDetailFragment8.navController;
                    if (navController != null) {
                        ObritraHtmlUtils.navigateIfCurrentDestination(navController, R.id.taskDetailFragment2, R.id.action_taskDetailFragment2_to_nav_auth, null);
                    }
                }
                // Every pass through this branch, including the expired path, replaces the
                // observer pair added by the previous pass. They are bound to the view lifecycle,
                // so LiveData drops them when the view is destroyed.
                if (this.tokenObserver != null) {
                    TaskDetailFragment.getMiddlewareViewModel(taskDetailFragment8).getRemoveTokenResult().removeObserver(this.tokenObserver);
                }
                if (this.sessionObserver != null) {
                    TaskDetailFragment.getMiddlewareViewModel(taskDetailFragment8).getLogoutResult().removeObserver(this.sessionObserver);
                }
                // RetryLoadHandler gets the middleware token read above and is driven by the
                // remove-token result; SessionExpiredNavigator is driven by the logout result and
                // runs the session-expired steps. The integers 18 and 19 are passed to
                // SwitchObserver as shown.
                this.tokenObserver = new SwitchObserver(new RetryLoadHandler(taskDetailFragment8, string), 18);
                this.sessionObserver = new SwitchObserver(new SessionExpiredNavigator(taskDetailFragment8), 19);
                // getViewLifecycleOwner throws IllegalStateException if the fragment has no view
                // at this point. The pair is added even in the empty-token case, where this pass
                // made no registration or logout call.
                TaskDetailFragment.getMiddlewareViewModel(taskDetailFragment8).getRemoveTokenResult().observe(taskDetailFragment8.getViewLifecycleOwner(), this.tokenObserver);
                TaskDetailFragment.getMiddlewareViewModel(taskDetailFragment8).getLogoutResult().observe(taskDetailFragment8.getViewLifecycleOwner(), this.sessionObserver);
            }
        } else if (result instanceof Result.Failure) {
            // A failed team request only shows "Error desconocido": no dialog is dismissed here
            // and no element detail is requested.
            SnackbarHelper snackbarHelper4 = this.fragment.getSnackbarHelper();
            Context requireContext4 = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
            SnackbarHelper snackbarHelper5 = this.fragment.getSnackbarHelper();
            View requireView3 = FragmentViews.findView(this.fragment, android.R.id.content, "requireActivity().findVi…yId(android.R.id.content)");
            snackbarHelper4.showSnackbarInGroup(requireContext4, "Error desconocido", (ViewGroup) requireView3);
        }
        // Results other than Success and Failure leave the screen unchanged.
        return Unit.INSTANCE;
    }
}
