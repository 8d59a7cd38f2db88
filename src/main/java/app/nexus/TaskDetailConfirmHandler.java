/*
 * Handles the response to a homework delivery request on the task detail screen. A Success with a
 * non-empty message is treated as an error. Three session codes lead to a token refresh, a logout
 * or a return to sign-in, with observers attached for the follow-up results; any other code is
 * shown as a "code - message" snackbar. A Success with an empty message and a returned document
 * fills the confirmation panel, logs analytics and asks NexusViewModel for the deliveries again. A
 * Failure shows a generic snackbar, and sessionObserversOwner carries state from one call to the
 * next.
 */
package app.nexus;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.api.Result;
import app.remote.DeliveriesBody;
import app.ui.AnalyticsTracker;
import app.ui.ObritraHtmlUtils;
import app.ui.SnackbarHelper;
import app.ui.binding.HomeScreenBinding;
import app.ui.maintemp.MiddlewareTokenRegistrar;
import app.ui.maintemp.StringBuilders;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.nexus.TaskDetailFragment;
import com.valritro.uanlapp.ui.viewmodel.NexusViewModel;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import nexus.dto.NexusParams;
import nexus.dto.NexusSubmitDeleteHomeworkResponse;

import java.util.Objects;
import androidx.navigation.NavController;
import kotlin.text.StringsKt;
import androidx.core.os.BundleKt;

public final class TaskDetailConfirmHandler extends Lambda<Unit> implements Function1<Result<? extends NexusSubmitDeleteHomeworkResponse>, Unit> {
    public final TaskDetailFragment fragment;
    /**
     * The view lifecycle owner the follow-up observers were last attached to, and null until the
     * first session error. A recreated fragment view has a new owner, so the identity check below
     * attaches fresh observers to it.
     */
    private LifecycleOwner sessionObserversOwner;

    public TaskDetailConfirmHandler(TaskDetailFragment taskDetailFragment) {
        super(1);
        this.fragment = taskDetailFragment;
    }

    @Override
    public Unit invoke(Result<? extends NexusSubmitDeleteHomeworkResponse> result) {
        handle(result);
        return Unit.INSTANCE;
    }

    public final void handle(Result<? extends NexusSubmitDeleteHomeworkResponse> result) {
        if (result instanceof Result.Success) {
            // Every Success dismisses the loading dialog before its message is inspected.
            TaskDetailFragment.dismissLoadingDialog(this.fragment);
            NexusSubmitDeleteHomeworkResponse nexusSubmitDeleteHomeworkResponse = (NexusSubmitDeleteHomeworkResponse) ((Result.Success) result).value;
            String message = nexusSubmitDeleteHomeworkResponse.getMessage();
            // A null or empty message takes the completion path further down. Any text is handled
            // as an error.
            if (message != null && message.length() != 0) {
                TaskDetailFragment.dismissLoadingDialog(this.fragment);
                // Session errors: refresh the middleware token or send the user back to sign-in
                if (nexusSubmitDeleteHomeworkResponse.getExceptionType() == 2 && (nexusSubmitDeleteHomeworkResponse.getCode() == 1001 || nexusSubmitDeleteHomeworkResponse.getCode() == 2011 || nexusSubmitDeleteHomeworkResponse.getCode() == 2004)) {
                    // The loading indicator is shown again while the token request or the logout
                    // runs.
                    this.fragment.showLoading();
                    SharedPreferences sharedPreferences = this.fragment.getPreferences();
                    SharedEncryptedKeys.Companion companion = SharedEncryptedKeys.Companion;
                    // Both stored values fall back to "" when the key is absent, and the checks
                    // below treat "" like null.
                    String string = sharedPreferences.getString(companion.getStorageKey(SharedEncryptedKeys.TOKENMIDDLE), "");
                    String string2 = this.fragment.getPreferences().getString(companion.getStorageKey(SharedEncryptedKeys.FCMTOKEN), "");
                    // There are three cases. When both tokens are present, both go to
                    // MiddlewareTokenRegistrar.registerToken. When only the middleware token is
                    // present, it is used to log out. An empty middleware token signs out locally,
                    // whatever the FCM token holds. For example, middleware "abc" with FCM ""
                    // takes the logout branch.
                    if (!(string == null || string.length() == 0) && !(string2 == null || string2.length() == 0)) {
                        MiddlewareTokenRegistrar.registerToken(string2, TaskDetailFragment.getMiddlewareViewModel(this.fragment), string);
                    } else if (!(string == null || string.length() == 0) && (string2 == null || string2.length() == 0)) {
                        TaskDetailFragment.getMiddlewareViewModel(this.fragment).logout(string);
                    } else {
                        SharedPreferences.Editor editor = TaskDetailFragment.getEditor(this.fragment);
                        EditorUtils.applyEditor(this.fragment, "requireContext()", editor);
                        TaskDetailFragment.dismissLoadingDialog(this.fragment);
                        SnackbarHelper snackbarHelper = this.fragment.getSnackbarHelper();
                        Context requireContext = this.fragment.requireContext();
                        this.fragment.getSnackbarHelper();
                        snackbarHelper.showSnackbarInGroup(requireContext, "Sesi\u00f3n Vencida",
                                (ViewGroup) FragmentViews.findView(this.fragment, android.R.id.content,
                                "requireActivity().findVi…yId(android.R.id.content)"));
                        NavController navController = this.fragment.navController;
                        if (navController != null) {
                            ObritraHtmlUtils.navigateIfCurrentDestination(navController, R.id.taskDetailFragment2, R.id.action_taskDetailFragment2_to_nav_auth, null);
                        }
                    }
                    // These observers use the confirm-flow handlers, TokenSubmitHandler and
                    // SessionExpiredHandler3, with the token read above, which can be "". They are
                    // attached once per fragment view.
                    LiveData liveData = TaskDetailFragment.getMiddlewareViewModel(this.fragment).getRemoveTokenResult();
                    LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
                    // This is an identity check on the owner. A second session error on the same
                    // view skips this block, so the TokenSubmitHandler built on the first error
                    // keeps the token captured then, even if the stored value has since changed.
                    if (this.sessionObserversOwner != viewLifecycleOwner) {
                    this.sessionObserversOwner = viewLifecycleOwner;
                    TaskDetailFragment taskDetailFragment2 = this.fragment;
                    TokenSubmitHandler tokenHandler = new TokenSubmitHandler(taskDetailFragment2, string);
                    liveData.observe(viewLifecycleOwner, new LiveDataForwarder(tokenHandler, 0));
                    LiveData liveData2 = TaskDetailFragment.getMiddlewareViewModel(this.fragment).getLogoutResult();
                    LifecycleOwner viewLifecycleOwner2 = this.fragment.getViewLifecycleOwner();
                    TaskDetailFragment taskDetailFragment3 = this.fragment;
                    SessionExpiredHandler3 sessionHandler = new SessionExpiredHandler3(taskDetailFragment3);
                    liveData2.observe(viewLifecycleOwner2, new LiveDataForwarder(sessionHandler, 1));
                    }
                } else {
                    SnackbarHelper snackbarHelper2 = this.fragment.getSnackbarHelper();
                    Context requireContext3 = this.fragment.requireContext();
                    // The snackbar text appends the code, " - " and the message to the builder.
                    // For example, code 500 with message "Fallo" adds "500 - Fallo".
                    String sb2 = StringBuilders.newStringBuilder(requireContext3, "requireContext()")
                            .append(nexusSubmitDeleteHomeworkResponse.getCode())
                            .append(" - ")
                            .append(nexusSubmitDeleteHomeworkResponse.getMessage())
                            .toString();
                    this.fragment.getSnackbarHelper();
                    snackbarHelper2.showSnackbarInGroup(requireContext3, sb2,
                            (ViewGroup) FragmentViews.findView(this.fragment, android.R.id.content,
                            "requireActivity().findVi…yId(android.R.id.content)"));
                }
            } else {
                TaskDetailFragment.dismissLoadingDialog(this.fragment);
                // When the returned delivery has no document, the dismissed loading dialog is the
                // only effect.
                if (nexusSubmitDeleteHomeworkResponse.getDelivery().getDocumento() != null) {
                    Objects.requireNonNull(nexusSubmitDeleteHomeworkResponse.getDelivery().getDocumento());
                    AnalyticsTracker analyticsTracker = this.fragment.getAnalyticsTracker();
                    Pair[] pairArr = new Pair[1];
                    Boolean team = Boolean.FALSE;
                    pairArr[0] = new Pair<>("team", team);
                    // The analytics bundle always carries team=false, whatever isTeam holds.
                    AnalyticsTracker.trackWithDefaults(analyticsTracker, "event", "nexus-delivery-evidence", null, BundleKt.bundleOf(pairArr), 4);
                    DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
                    DateTimeFormatter ofPattern2 = DateTimeFormatter.ofPattern("dd/MMM/yyyy hh:mm a");
                    // Everything from the first "." on, such as fractional seconds, is cut off
                    // before parsing with yyyy-MM-dd'T'HH:mm:ss. The result is rewritten as
                    // dd/MMM/yyyy hh:mm a: a 12-hour clock with an AM/PM marker and a month
                    // abbreviation from the default locale. A value with a zone offset or other
                    // trailing text fails to parse and throws DateTimeParseException.
                    String format = LocalDateTime.parse((CharSequence) StringsKt.split(nexusSubmitDeleteHomeworkResponse.getDelivery().getDocumento().getFechaCreacion(),
                            new String[]{"."}, false, 0).get(0), ofPattern).format(ofPattern2);
                    TaskDetailFragment taskDetailFragment5 = this.fragment;
                    boolean isTeam = taskDetailFragment5.isTeam;
                    HomeScreenBinding binding = taskDetailFragment5.binding;
                    // The first confirmation line copies whatever subtitleText currently shows.
                    binding.textB.setText(binding.subtitleText.getText().toString());
                    TaskDetailFragment taskDetailFragment6 = this.fragment;
                    HomeScreenBinding binding2 = taskDetailFragment6.binding;
                    TextView textView = binding2.textD;
                    String learningUnit = taskDetailFragment6.learningUnit;
                    textView.setText(learningUnit);
                    HomeScreenBinding binding3 = this.fragment.binding;
                    binding3.labelThree.setText(nexusSubmitDeleteHomeworkResponse.getDelivery().getDocumento().getNombre());
                    HomeScreenBinding binding4 = this.fragment.binding;
                    binding4.labelTwo.setText(format);
                    HomeScreenBinding binding5 = this.fragment.binding;
                    // isTeam, read from the fragment above, picks the mode label.
                    binding5.valueTwo.setText(isTeam ? "En Equipo" : "Individual");
                    HomeScreenBinding binding6 = this.fragment.binding;
                    ConstraintLayout constraintLayout2 = binding6.sectionOne;
                    // Hiding sectionOne and showing contentLayout swaps the screen from its
                    // earlier panel to the filled-in confirmation.
                    ObritraHtmlUtils.setViewVisible(constraintLayout2, false);
                    HomeScreenBinding binding7 = this.fragment.binding;
                    ConstraintLayout constraintLayout3 = binding7.contentLayout;
                    ObritraHtmlUtils.setViewVisible(constraintLayout3, true);
                    AnalyticsTracker.trackWithDefaults(this.fragment.getAnalyticsTracker(), "screen", "nexus-entrega-finalizacion", "ConfirmLayoutView", null, 8);
                    NexusViewModel viewModel = this.fragment.getNexusViewModel();
                    TaskDetailFragment taskDetailFragment7 = this.fragment;
                    // The query parameters take the fragment's token, academicAreaId and rollId.
                    // The other positional values are passed as they stand.
                    NexusParams nexusParams = new NexusParams(null, null, null, null, taskDetailFragment7.token, taskDetailFragment7.academicAreaId, taskDetailFragment7.rollId, 0, 1, null, 655);
                    TaskDetailFragment taskDetailFragment8 = this.fragment;
                    String courseId = taskDetailFragment8.courseId;
                    String elementId = taskDetailFragment8.elementId;
                    String elementTypeId = taskDetailFragment8.elementTypeId;
                    // Deliveries for the same course, element and element type are requested again
                    // after the confirmation is shown.
                    viewModel.deliveries(nexusParams, new DeliveriesBody(courseId, elementId, elementTypeId));
                }
            }
        } else if (result instanceof Result.Failure) {
            // A Failure dismisses the loading dialog and shows a fixed "Error desconocido"
            // snackbar. Any other Result subtype does nothing.
            TaskDetailFragment.dismissLoadingDialog(this.fragment);
            SnackbarHelper snackbarHelper3 = this.fragment.getSnackbarHelper();
            Context requireContext4 = this.fragment.requireContext();
            this.fragment.getSnackbarHelper();
            snackbarHelper3.showSnackbarInGroup(requireContext4, "Error desconocido",
                    (ViewGroup) FragmentViews.findView(this.fragment, android.R.id.content,
                    "requireActivity().findVi…yId(android.R.id.content)"));
        }
    }
}
