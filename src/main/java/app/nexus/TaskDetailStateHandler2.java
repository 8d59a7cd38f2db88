/*
 * Renders the deliveries list answer on the task detail screen. Every call first hides sectionFive
 * and sectionFour, and then one branch decides what shows. A Success with a non-empty message is
 * either a session error or another error. A session error refreshes or drops the middleware token
 * and replaces the follow-up observers kept in tokenObserver and sessionObserver. Another error
 * shows the error texts and a "code - message" snackbar. A Success with no message loads the
 * submissions, with icons, into listTwo or shows an empty panel. A Failure shows the error panel
 * with a generic snackbar.
 */
package app.nexus;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import academy.model.Submission;
import app.api.Result;
import app.ui.ObritraHtmlUtils;
import app.ui.SnackbarHelper;
import app.ui.adapters.MultiTypeAdapter;
import app.ui.binding.HomeScreenBinding;
import app.ui.maintemp.MiddlewareTokenRegistrar;
import app.ui.maintemp.StringBuilders;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.nexus.TaskDetailFragment;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import nexus.dto.NexusDeliveriesResponse;
import androidx.navigation.NavController;

public final class TaskDetailStateHandler2 extends Lambda<Unit> implements Function1<Result<? extends NexusDeliveriesResponse>, Unit> {
    public final TaskDetailFragment fragment;
    /**
     * This field and sessionObserver hold the forwarders attached on the last session error, so
     * the next session error can detach them before attaching new ones. Both are null until then.
     */
    private LiveDataForwarder tokenObserver;
    private LiveDataForwarder sessionObserver;

    public TaskDetailStateHandler2(TaskDetailFragment taskDetailFragment) {
        super(1);
        this.fragment = taskDetailFragment;
    }

    @Override
    public Unit invoke(Result<? extends NexusDeliveriesResponse> result) {
        handle(result);
        return Unit.INSTANCE;
    }

    public final void handle(Result<? extends NexusDeliveriesResponse> result) {
        HomeScreenBinding homeScreenBinding = this.fragment.binding;
        ConstraintLayout constraintLayout = homeScreenBinding.sectionFive;
        // Hiding both panels first means that a result which shows neither, such as a session
        // error, leaves no panel from an earlier answer on screen.
        ObritraHtmlUtils.setViewVisible(constraintLayout, false);
        HomeScreenBinding homeScreenBinding2 = this.fragment.binding;
        ConstraintLayout constraintLayout2 = homeScreenBinding2.sectionFour;
        ObritraHtmlUtils.setViewVisible(constraintLayout2, false);
        if (result instanceof Result.Success) {
            NexusDeliveriesResponse nexusDeliveriesResponse = (NexusDeliveriesResponse) ((Result.Success) result).value;
            String message = nexusDeliveriesResponse.getMessage();
            // A null or empty message leads to the list branch further down. Any text is handled
            // as an error.
            if (message != null && message.length() != 0) {
                // Session errors: refresh the middleware token or send the user back to sign-in
                if (nexusDeliveriesResponse.getExceptionType() == 2 && (nexusDeliveriesResponse.getCode() == 1001 || nexusDeliveriesResponse.getCode() == 2011 || nexusDeliveriesResponse.getCode() == 2004)) {
                    // The loading indicator is shown while the token request or the logout is
                    // pending. The local sign-out branch dismisses it again at once.
                    this.fragment.showLoading();
                    SharedPreferences sharedPreferences = this.fragment.getPreferences();
                    SharedEncryptedKeys.Companion companion = SharedEncryptedKeys.Companion;
                    // Missing keys read as "", which the checks below treat like null.
                    String string = sharedPreferences.getString(companion.getStorageKey(SharedEncryptedKeys.TOKENMIDDLE), "");
                    String string2 = this.fragment.getPreferences().getString(companion.getStorageKey(SharedEncryptedKeys.FCMTOKEN), "");
                    // This is the same three-way choice as in the confirm handler. When both
                    // tokens are present, they go to MiddlewareTokenRegistrar.registerToken. When
                    // only the middleware token is present, it leads to logout. An empty
                    // middleware token signs out locally. For example, middleware "" with FCM "f1"
                    // takes the local sign-out.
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
                        // Without a NavController the snackbar still shows but no navigation
                        // happens.
                        NavController navController = this.fragment.navController;
                        if (navController != null) {
                            ObritraHtmlUtils.navigateIfCurrentDestination(navController, R.id.taskDetailFragment2, R.id.action_taskDetailFragment2_to_nav_auth, null);
                        }
                    }
                    // These observers are attached in all three cases above, replacing the pair
                    // attached by the previous session result. They are bound to the view
                    // lifecycle owner, so they stop with the view. The token handler gets the
                    // token exactly as read above, which can be "".
                    LiveData liveData = TaskDetailFragment.getMiddlewareViewModel(this.fragment).getRemoveTokenResult();
                    LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
                    TaskDetailFragment taskDetailFragment2 = this.fragment;
                    TaskDetailTokenCallback tokenHandler = new TaskDetailTokenCallback(taskDetailFragment2, string);
                    // removeObserver detaches the old forwarder even when it was bound to an
                    // earlier view. If that view was already destroyed, LiveData has dropped the
                    // observer and this call does nothing.
                    if (this.tokenObserver != null) {
                        liveData.removeObserver(this.tokenObserver);
                    }
                    // A new forwarder is created each time because LiveData throws
                    // IllegalArgumentException when the same observer instance is added under a
                    // different lifecycle owner.
                    this.tokenObserver = new LiveDataForwarder(tokenHandler, 16);
                    // Once the view is started, LiveData hands the newest stored value, if any, to
                    // this fresh observer. A result set before this point therefore also reaches
                    // the new handler.
                    liveData.observe(viewLifecycleOwner, this.tokenObserver);
                    LiveData liveData2 = TaskDetailFragment.getMiddlewareViewModel(this.fragment).getLogoutResult();
                    LifecycleOwner viewLifecycleOwner2 = this.fragment.getViewLifecycleOwner();
                    TaskDetailFragment taskDetailFragment3 = this.fragment;
                    TaskDetailSessionHandler2 sessionHandler = new TaskDetailSessionHandler2(taskDetailFragment3);
                    if (this.sessionObserver != null) {
                        liveData2.removeObserver(this.sessionObserver);
                    }
                    this.sessionObserver = new LiveDataForwarder(sessionHandler, 17);
                    liveData2.observe(viewLifecycleOwner2, this.sessionObserver);
                } else {
                    // The error state shows sectionFour with all four texts, F to I, visible.
                    HomeScreenBinding homeScreenBinding3 = this.fragment.binding;
                    ConstraintLayout constraintLayout3 = homeScreenBinding3.sectionFour;
                    ObritraHtmlUtils.setViewVisible(constraintLayout3, true);
                    HomeScreenBinding homeScreenBinding4 = this.fragment.binding;
                    TextView textView = homeScreenBinding4.textF;
                    ObritraHtmlUtils.setViewVisible(textView, true);
                    HomeScreenBinding homeScreenBinding5 = this.fragment.binding;
                    TextView textView2 = homeScreenBinding5.textG;
                    ObritraHtmlUtils.setViewVisible(textView2, true);
                    HomeScreenBinding homeScreenBinding6 = this.fragment.binding;
                    TextView textView3 = homeScreenBinding6.textH;
                    ObritraHtmlUtils.setViewVisible(textView3, true);
                    HomeScreenBinding homeScreenBinding7 = this.fragment.binding;
                    TextView textView4 = homeScreenBinding7.textI;
                    ObritraHtmlUtils.setViewVisible(textView4, true);
                    SnackbarHelper snackbarHelper2 = this.fragment.getSnackbarHelper();
                    Context requireContext3 = this.fragment.requireContext();
                    // The text is the code, " - " and the message. For example, code 404 with
                    // message "No hay" adds "404 - No hay".
                    String sb2 = StringBuilders.newStringBuilder(requireContext3, "requireContext()")
                            .append(nexusDeliveriesResponse.getCode())
                            .append(" - ")
                            .append(nexusDeliveriesResponse.getMessage())
                            .toString();
                    this.fragment.getSnackbarHelper();
                    // The snackbar is hosted in the activity's content view, not in the fragment's
                    // layout.
                    snackbarHelper2.showSnackbarInGroup(requireContext3, sb2,
                            (ViewGroup) FragmentViews.findView(this.fragment, android.R.id.content,
                            "requireActivity().findVi…yId(android.R.id.content)"));
                }
            } else {
                // Every submission gets the team icon or the individual icon before the list is
                // stored on the fragment and handed to the adapter; a null list has none.
                List<Submission> list = nexusDeliveriesResponse.getDeliveries();
                for (Submission submission : list != null ? list : Collections.<Submission>emptyList()) {
                    Context context;
                    int iconRes;
                    if (submission.getEnEquipo()) {
                        context = this.fragment.requireContext();
                        iconRes = R.drawable.ic_equipos;
                    } else {
                        context = this.fragment.requireContext();
                        iconRes = R.drawable.ic_profiile;
                    }
                    // Drawables come from the fragment's current context, so the fragment must be
                    // attached. requireContext throws IllegalStateException otherwise.
                    submission.setIcon(context.getDrawable(iconRes));
                }
                // The fragment keeps the list as returned, null included, and the adapter branch
                // reads it back from there.
                this.fragment.submissions = list;
                // A null list and an empty list get the same empty panel.
                if (list == null || list.isEmpty()) {
                    // The list no longer holds the rows of an earlier answer (the last delivery deleted).
                    this.fragment.binding.listTwo.setAdapter(null);
                    HomeScreenBinding homeScreenBinding8 = this.fragment.binding;
                    ConstraintLayout constraintLayout4 = homeScreenBinding8.sectionFour;
                    ObritraHtmlUtils.setViewVisible(constraintLayout4, true);
                    HomeScreenBinding homeScreenBinding9 = this.fragment.binding;
                    TextView textView5 = homeScreenBinding9.textF;
                    ObritraHtmlUtils.setViewVisible(textView5, false);
                    HomeScreenBinding homeScreenBinding10 = this.fragment.binding;
                    TextView textView6 = homeScreenBinding10.textG;
                    ObritraHtmlUtils.setViewVisible(textView6, false);
                    HomeScreenBinding homeScreenBinding11 = this.fragment.binding;
                    TextView textView7 = homeScreenBinding11.textH;
                    ObritraHtmlUtils.setViewVisible(textView7, false);
                    HomeScreenBinding homeScreenBinding12 = this.fragment.binding;
                    TextView textView8 = homeScreenBinding12.textI;
                    ObritraHtmlUtils.setViewVisible(textView8, false);
                } else {
                    TaskDetailFragment taskDetailFragment4 = this.fragment;
                    List<Submission> list2 = taskDetailFragment4.submissions;
                    HomeScreenBinding homeScreenBinding13 = taskDetailFragment4.binding;
                    RecyclerView recyclerView = homeScreenBinding13.listTwo;
                    // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal
                    // order. A new manager and adapter are set on every non-empty answer,
                    // replacing the previous rows.
                    recyclerView.setLayoutManager(new LinearLayoutManager(taskDetailFragment4.requireContext(), 1, false));
                    HomeScreenBinding homeScreenBinding14 = taskDetailFragment4.binding;
                    RecyclerView recyclerView2 = homeScreenBinding14.listTwo;
                    Context requireContext4 = taskDetailFragment4.requireContext();
                    // list2 was just stored from a non-empty list, so the EmptyList fallback does
                    // not come into play on this path.
                    List list3 = list2 == null ? EmptyList.INSTANCE : list2;
                    // Rows use li_task_delivery_item, and the fragment itself is passed to the
                    // adapter.
                    recyclerView2.setAdapter(new MultiTypeAdapter(requireContext4, R.layout.li_task_delivery_item, list3, taskDetailFragment4, null));
                }
            }
        } else if (result instanceof Result.Failure) {
            // A Failure shows the same error panel as an error message, with a fixed "Error
            // desconocido" snackbar. Any other Result subtype only leaves the two panels hidden as
            // set at the start of this method.
            HomeScreenBinding homeScreenBinding15 = this.fragment.binding;
            ConstraintLayout constraintLayout5 = homeScreenBinding15.sectionFour;
            ObritraHtmlUtils.setViewVisible(constraintLayout5, true);
            HomeScreenBinding homeScreenBinding16 = this.fragment.binding;
            TextView textView9 = homeScreenBinding16.textF;
            ObritraHtmlUtils.setViewVisible(textView9, true);
            HomeScreenBinding homeScreenBinding17 = this.fragment.binding;
            TextView textView10 = homeScreenBinding17.textG;
            ObritraHtmlUtils.setViewVisible(textView10, true);
            HomeScreenBinding homeScreenBinding18 = this.fragment.binding;
            TextView textView11 = homeScreenBinding18.textH;
            ObritraHtmlUtils.setViewVisible(textView11, true);
            HomeScreenBinding homeScreenBinding19 = this.fragment.binding;
            TextView textView12 = homeScreenBinding19.textI;
            ObritraHtmlUtils.setViewVisible(textView12, true);
            SnackbarHelper snackbarHelper3 = this.fragment.getSnackbarHelper();
            Context requireContext5 = this.fragment.requireContext();
            this.fragment.getSnackbarHelper();
            snackbarHelper3.showSnackbarInGroup(requireContext5, "Error desconocido",
                    (ViewGroup) FragmentViews.findView(this.fragment, android.R.id.content,
                    "requireActivity().findVi…yId(android.R.id.content)"));
        }
    }
}
