/*
 * Turns each Result of a learning-unit structure request into fragment UI and session handling.
 * Success with a message carrying exception type 2 and one of three codes starts token handling:
 * it reads the stored middleware and FCM tokens, then clears them and goes to auth, logs out, or
 * registers the FCM token through the fragment's middleware view model. Afterwards it attaches two
 * observers to that view model's logout result. Any other message, or a Failure, shows a
 * placeholder with a snackbar, and a message-free response fills the stage list. All state is read
 * and written through the fragment's public fields, so its view must be bound first.
 */
package app.nexus;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.Result;
import app.login.DialogConfigUtils;
import app.login.DialogUtils;
import app.login.WindowUtils;
import app.ui.ObritraHtmlUtils;
import app.ui.SnackbarHelper;
import app.ui.adapters.MultiTypeAdapter;
import app.ui.binding.DetailBinding;
import app.ui.maintemp.MiddlewareTokenRegistrar;
import app.ui.maintemp.StringBuilders;
import androidx.navigation.NavController;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.nexus.LearningUnitDetailFragment;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import mainmenu.LiveDataObserver;
import nexus.dto.NexusStructureResponse;

import java.util.Collection;
import java.util.List;

/**
 * Kotlin Lambda of arity one over a raw Function1, so invoke takes Object and casts it. The
 * fragment is held for the handler's whole life, and every UI change goes through its public
 * fields and static helpers.
 */
public final class LearningUnitDetailStateHandler extends Lambda implements Function1 {
    public final LearningUnitDetailFragment fragment;
    /**
     * Observer attached to the middleware logout result by the last session-code response. It is
     * kept so that the next such response can detach it before attaching a fresh one, which leaves
     * at most one pair from this handler on that LiveData.
     */
    private LiveDataObserver refreshObserver;
    /**
     * Replaced together with refreshObserver in the same step. It wraps
     * LearningUnitSessionHandler, which receives only the fragment and not the token.
     */
    private LiveDataObserver sessionObserver;

    public LearningUnitDetailStateHandler(LearningUnitDetailFragment learningUnitDetailFragment) {
        // super(1) declares arity one to the Lambda base, matching invoke's single argument.
        super(1);
        this.fragment = learningUnitDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // A non-Result argument fails this cast with ClassCastException. Null passes the cast,
        // matches neither instanceof test below, and only returns Unit.
        Result result = (Result) obj;
        if (result instanceof Result.Success) {
            String message = ((NexusStructureResponse) ((Result.Success) result).value).getMessage();
            // A null or empty message means the response holds data, so control drops to the
            // structure branch. Any non-empty message is handled as an error, either
            // session-related or shown to the user.
            if (!(message == null || message.length() == 0)) {
                // Expired-session codes: renew the middleware token or log out.
                if (((NexusStructureResponse) ((Result.Success) result).value).getExceptionType() == 2 && (((NexusStructureResponse) ((Result.Success) result).value).getCode() == 1001 || ((NexusStructureResponse) ((Result.Success) result).value).getCode() == 2011 || ((NexusStructureResponse) ((Result.Success) result).value).getCode() == 2004)) {
                    // A loading dialog still on screen is cancelled before a new one is built and
                    // stored in loadingDialog. The fragment then references only the new dialog
                    // while the token calls below run.
                    Dialog dialog = this.fragment.loadingDialog;
                    if (dialog != null && dialog.isShowing()) {
                        dialog.cancel();
                    }
                    Context requireContext = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    Intrinsics.checkNotNullParameter(requireContext, "context");
                    Dialog showDialog = DialogUtils.showDialog(requireContext);
                    Window window = showDialog.getWindow();
                    if (window != null) {
                        WindowUtils.setBackgroundColor(0, window);
                    }
                    Window window2 = showDialog.getWindow();
                    if (window2 != null) {
                        window2.setFeatureDrawableAlpha(0, 55);
                    }
                    DialogConfigUtils.configure(showDialog, R.layout.layout_dialog, false, false);
                    this.fragment.loadingDialog = showDialog;
                    SharedPreferences preferences = this.fragment.getPreferences();
                    // Both tokens default to "" when the key is absent, so a missing key and a
                    // stored empty value take the same path below.
                    String str = SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.TOKENMIDDLE);
                    String str2 = "";
                    String string = preferences.getString(str, str2);
                    SharedPreferences preferences2 = this.fragment.getPreferences();
                    String str3 = SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.FCMTOKEN);
                    String string2 = preferences2.getString(str3, str2);
                    // The two tokens decide between three outcomes. An empty middleware token,
                    // whatever the FCM token, clears stored auth tokens and goes to auth. A
                    // present middleware token with an empty FCM token calls logout with the
                    // middleware token. Two present tokens register the FCM token. For example,
                    // middleware "m" with FCM "" fails the inner test and reaches logout("m").
                    if ((string == null || string.length() == 0) || (string2 == null || string2.length() == 0)) {
                        if ((string == null || string.length() == 0) || !(string2 == null || string2.length() == 0)) {
                            // Steps run in this order: clear the stored auth tokens, call the
                            // fragment's dismissLoadingDialog, show the session-expired snackbar
                            // on the activity's content root, then navigate.
                            SharedPreferences.Editor editor = LearningUnitDetailFragment.getEditor(this.fragment);
                            Context requireContext2 = this.fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                            ObritraHtmlUtils.clearAuthTokens(editor, requireContext2);
                            LearningUnitDetailFragment.dismissLoadingDialog(this.fragment);
                            SnackbarHelper toastsHelper = this.fragment.getToastsHelper();
                            Context requireContext3 = this.fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                            this.fragment.getToastsHelper();
                            View view = this.fragment.requireActivity().findViewById(android.R.id.content);
                            Intrinsics.checkNotNullExpressionValue(view, "requireActivity().findVi…yId(android.R.id.content)");
                            toastsHelper.showSnackbarInGroup(requireContext3, "Sesión Vencida", (ViewGroup) view);
                            NavController navController = this.fragment.navController;
                            if (navController != null) {
                                // Passes this fragment's destination id together with the action
                                // to auth. A null navController skips navigation, but the tokens
                                // stay cleared and the snackbar is still shown.
                                ObritraHtmlUtils.navigateIfCurrentDestination(navController, R.id.learningUnitDetailFragment2, R.id.action_learningUnitDetailFragment2_to_nav_auth, null);
                            }
                        } else {
                            LearningUnitDetailFragment.getMiddlewareViewModel(this.fragment).logout(string);
                        }
                    } else {
                        // Arguments go in the order FCM token, view model, middleware token.
                        // Swapping the two strings would hand each token to the other's role.
                        MiddlewareTokenRegistrar.registerToken(string2, LearningUnitDetailFragment.getMiddlewareViewModel(this.fragment), string);
                    }
                    // Both observers are attached in every token path, replacing the pair
                    // attached by the previous session result, and bound to the view
                    // lifecycle. LiveData hands a new observer its current value, so a result
                    // already set by the calls above is still delivered. The refresh handler gets
                    // the middleware token, which is "" when logging out.
                    if (this.refreshObserver != null) {
                        LearningUnitDetailFragment.getMiddlewareViewModel(this.fragment).getLogoutResult().removeObserver(this.refreshObserver);
                    }
                    if (this.sessionObserver != null) {
                        LearningUnitDetailFragment.getMiddlewareViewModel(this.fragment).getLogoutResult().removeObserver(this.sessionObserver);
                    }
                    this.refreshObserver = new LiveDataObserver(new LearningUnitRefreshHandler(this.fragment, string), 13);
                    this.sessionObserver = new LiveDataObserver(new LearningUnitSessionHandler(this.fragment), 14);
                    LearningUnitDetailFragment.getMiddlewareViewModel(this.fragment).getLogoutResult().observe(this.fragment.getViewLifecycleOwner(), this.refreshObserver);
                    LearningUnitDetailFragment.getMiddlewareViewModel(this.fragment).getLogoutResult().observe(this.fragment.getViewLifecycleOwner(), this.sessionObserver);
                } else {
                    // For a non-session error, the cardTwo placeholder and bodyText are shown. The
                    // snackbar text is the code, " - ", then the message, so code 500 with message
                    // "Falla" gives "500 - Falla".
                    DetailBinding detailBinding = this.fragment.binding;
                    if (detailBinding != null) {
                        ConstraintLayout constraintLayout = detailBinding.cardTwo;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.placeholder");
                        ObritraHtmlUtils.setViewVisible(constraintLayout, true);
                        DetailBinding detailBinding2 = this.fragment.binding;
                        if (detailBinding2 != null) {
                            TextView textView = detailBinding2.bodyText;
                            Intrinsics.checkNotNullExpressionValue(textView, "binding.retryBtn");
                            ObritraHtmlUtils.setViewVisible(textView, true);
                            SnackbarHelper toastsHelper2 = this.fragment.getToastsHelper();
                            Context requireContext4 = this.fragment.requireContext();
                            StringBuilder append = StringBuilders.newStringBuilder(requireContext4, "requireContext()").append(((NexusStructureResponse) ((Result.Success) result).value).getCode()).append(" - ");
                            append.append(((NexusStructureResponse) ((Result.Success) result).value).getMessage());
                            String errorText = append.toString();
                            this.fragment.getToastsHelper();
                            View view2 = this.fragment.requireActivity().findViewById(android.R.id.content);
                            Intrinsics.checkNotNullExpressionValue(view2, "requireActivity().findVi…yId(android.R.id.content)");
                            toastsHelper2.showSnackbarInGroup(requireContext4, errorText, (ViewGroup) view2);
                        } else {
                            // throwUninitializedPropertyAccessException always throws, so a null
                            // binding ends invoke with UninitializedPropertyAccessException and
                            // the throw null after it never runs.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else if (((NexusStructureResponse) ((Result.Success) result).value).getStructure() != null) {
                // fragment.elements keeps the stages in server order. The adapter below receives a
                // separate copy built by sortedWith, so the two lists can differ in order.
                this.fragment.elements = ((NexusStructureResponse) ((Result.Success) result).value).getStructure().getStages();
                Collection collection = this.fragment.elements;
                // When the stages are null or empty, the placeholder is shown but bodyText is
                // hidden, unlike the error paths, which show both.
                if (collection == null || collection.isEmpty()) {
                    DetailBinding detailBinding3 = this.fragment.binding;
                    if (detailBinding3 != null) {
                        ConstraintLayout constraintLayout2 = detailBinding3.cardTwo;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.placeholder");
                        ObritraHtmlUtils.setViewVisible(constraintLayout2, true);
                        DetailBinding detailBinding4 = this.fragment.binding;
                        if (detailBinding4 != null) {
                            TextView textView2 = detailBinding4.bodyText;
                            Intrinsics.checkNotNullExpressionValue(textView2, "binding.retryBtn");
                            ObritraHtmlUtils.setViewVisible(textView2, false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Collection collection1 = this.fragment.elements;
                    if (!(collection1 == null || collection1.isEmpty())) {
                        // SortKeyComparator decides the order. sortedWith returns a new list and
                        // sorts stably, so stages that compare equal keep their server order.
                        List sortedPhases = CollectionsKt.sortedWith(((NexusStructureResponse) ((Result.Success) result).value).getStructure().getStages(), new SortKeyComparator<>());
                        DetailBinding detailBinding5 = this.fragment.binding;
                        if (detailBinding5 != null) {
                            RecyclerView recyclerView = detailBinding5.listView;
                            Context requireContext5 = this.fragment.requireContext();
                            // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the
                            // list unreversed. A new layout manager and adapter are installed on
                            // every such response, replacing whatever the list showed before.
                            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext5, 1, false));
                            DetailBinding detailBinding6 = this.fragment.binding;
                            if (detailBinding6 != null) {
                                RecyclerView recyclerView2 = detailBinding6.listView;
                                Context requireContext6 = this.fragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext6, "requireContext()");
                                recyclerView2.setAdapter(new MultiTypeAdapter(requireContext6, R.layout.li_structure_phase_item, sortedPhases, this.fragment, null));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        } else if (result instanceof Result.Failure) {
            // Failure shows the same placeholder and bodyText as a message error, but the snackbar
            // carries a fixed unknown-error text instead of a code and message.
            DetailBinding detailBinding7 = this.fragment.binding;
            if (detailBinding7 != null) {
                ConstraintLayout constraintLayout3 = detailBinding7.cardTwo;
                Intrinsics.checkNotNullExpressionValue(constraintLayout3, "binding.placeholder");
                ObritraHtmlUtils.setViewVisible(constraintLayout3, true);
                DetailBinding detailBinding8 = this.fragment.binding;
                if (detailBinding8 != null) {
                    TextView textView3 = detailBinding8.bodyText;
                    Intrinsics.checkNotNullExpressionValue(textView3, "binding.retryBtn");
                    ObritraHtmlUtils.setViewVisible(textView3, true);
                    SnackbarHelper toastsHelper3 = this.fragment.getToastsHelper();
                    Context requireContext7 = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext7, "requireContext()");
                    this.fragment.getToastsHelper();
                    View view3 = this.fragment.requireActivity().findViewById(android.R.id.content);
                    Intrinsics.checkNotNullExpressionValue(view3, "requireActivity().findVi…yId(android.R.id.content)");
                    toastsHelper3.showSnackbarInGroup(requireContext7, "Error desconocido", (ViewGroup) view3);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Every path that does not throw returns Unit, as a Function1 standing for a Kotlin Unit
        // lambda must.
        return Unit.INSTANCE;
    }
}
