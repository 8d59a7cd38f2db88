/*
 * Renders the evidence-detail Result on a TaskDetailFragment's HomeScreenBinding, and every result
 * first hides the resources and deliveries placeholders. A Success with no message fills the
 * header, dates, icon and deliver button from the evidence, then either lists its contents through
 * TaskDetailFragment.showEvidences or shows the empty-content placeholder. A Success with a
 * message is an error: certain codes start session renewal through the fragment's middleware view
 * model and attach observers for its remove-token and logout results. Other codes show the content
 * placeholder, the retry buttons and a code-and-message snackbar. A Failure shows the general
 * placeholder, the retry buttons and an "Error desconocido" snackbar.
 */
package app.nexus;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.TextView;

import app.api.Result;
import app.ui.ObritraHtmlUtils;
import app.ui.SnackbarHelper;
import app.ui.binding.HomeScreenBinding;
import app.ui.maintemp.MiddlewareTokenRegistrar;
import app.ui.maintemp.StringBuilders;

import com.google.android.material.tabs.TabLayout;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.nexus.TaskDetailFragment;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import nexus.dto.NexusEvidenceDetailResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.navigation.NavController;
import kotlin.text.StringsKt;

/**
 * Invoked with each Result. It changes the fragment's task, isTeam and evidences fields and keeps
 * the observers it attached in its own fields, so earlier observers are replaced only when the
 * same instance receives successive results.
 */
public final class TaskDetailStateObserver extends Lambda implements Function1 {
    public final TaskDetailFragment taskDetailFragment;
    /**
     * Holds the observer last attached to the remove-token result, or null before any
     * session-expired response has reached this instance.
     */
    private SwitchObserver tokenObserver;
    /**
     * Holds the observer last attached to the logout result; both fields are set together, so they
     * are null or non-null as a pair.
     */
    private SwitchObserver sessionObserver;

    public TaskDetailStateObserver(TaskDetailFragment taskDetailFragment) {
        super(1);
        this.taskDetailFragment = taskDetailFragment;
    }

    @Override // xk.Function1
    public final Object invoke(Object obj) {
        // A non-Result argument throws ClassCastException here.
        Result result = (Result) obj;
        HomeScreenBinding homeScreenBinding = this.taskDetailFragment.binding;
        // binding is a lateinit property, so reading it before assignment throws
        // UninitializedPropertyAccessException and the throw null after the call is never reached;
        // every binding read below follows this pattern.
        if (homeScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both placeholders are hidden for every result, including subtypes that are neither
        // Success nor Failure, which then change nothing else.
        ObritraHtmlUtils.setViewVisible(homeScreenBinding.placeholderResources, false);
        HomeScreenBinding homeScreenBinding2 = this.taskDetailFragment.binding;
        if (homeScreenBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ObritraHtmlUtils.setViewVisible(homeScreenBinding2.placeholderDeliveries, false);
        if (result instanceof Result.Success) {
            Result.Success success = (Result.Success) result;
            String message = ((NexusEvidenceDetailResponse) success.value).getMessage();
            // A non-empty message marks a server-side error even though the request itself
            // succeeded; a null or empty message means the evidence is usable.
            if (!(message == null || message.length() == 0)) {
                // These codes mean the session expired: renew the middleware token or log out
                if (((NexusEvidenceDetailResponse) success.value).getExceptionType() == 2
                        && (((NexusEvidenceDetailResponse) success.value).getCode() == 1001 || ((NexusEvidenceDetailResponse) success.value).getCode() == 2011 || ((NexusEvidenceDetailResponse) success.value).getCode() == 2004)) {
                    // Only exception type 2 with code 1001, 2011 or 2004 enters here. For example,
                    // type 2 with code 1001 does, while type 1 with code 1001 falls to the generic
                    // error display below. The loading indicator is shown before any renewal call.
                    this.taskDetailFragment.showLoading();
                    // Both tokens default to an empty string when absent, so null and empty are
                    // treated the same in the checks below.
                    String string = this.taskDetailFragment.getPreferences().getString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.TOKENMIDDLE), "");
                    String string2 = this.taskDetailFragment.getPreferences().getString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.FCMTOKEN), "");
                    // When both tokens are present, the FCM token, the view model and the
                    // middleware token go to MiddlewareTokenRegistrar.registerToken.
                    if (!(string == null || string.length() == 0) && !(string2 == null || string2.length() == 0)) {
                        MiddlewareTokenRegistrar.registerToken(string2, TaskDetailFragment.getMiddlewareViewModel(this.taskDetailFragment), string);
                    } else if (!(string == null || string.length() == 0) && (string2 == null || string2.length() == 0)) {
                        TaskDetailFragment.getMiddlewareViewModel(this.taskDetailFragment).logout(string);
                    } else {
                        // Without a middleware token, whatever the FCM token, nothing is sent. The
                        // session is closed locally, the dialog is dismissed, the user is told,
                        // and the app goes to the auth graph when a NavController exists.
                        SharedPreferences.Editor edit = TaskDetailFragment.getEditor(this.taskDetailFragment);
                        EditorUtils.applyEditor(this.taskDetailFragment, "requireContext()", edit);
                        // Only this local-cleanup case dismisses the dialog shown at the start of
                        // the branch; the other two cases do not dismiss it here.
                        TaskDetailFragment.dismissLoadingDialog(this.taskDetailFragment);
                        SnackbarHelper snackbarHelper = this.taskDetailFragment.getSnackbarHelper();
                        Context requireContext = this.taskDetailFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        this.taskDetailFragment.getSnackbarHelper();
                        snackbarHelper.showSnackbarInGroup(requireContext, "Sesión Vencida", (ViewGroup) FragmentViews.findView(this.taskDetailFragment, android.R.id.content, "requireActivity().findVi…yId(android.R.id.content)"));
                        NavController navController = this.taskDetailFragment.navController;
                        if (navController != null) {
                            ObritraHtmlUtils.navigateIfCurrentDestination(navController, R.id.taskDetailFragment2, R.id.action_taskDetailFragment2_to_nav_auth, null);
                        }
                    }
                    // These observers are attached after whichever branch ran above, replacing
                    // the pair attached by the previous session result. The token observer
                    // receives the middleware token read above. Both are bound to the view
                    // lifecycle owner, so they are removed when the fragment's view is destroyed.
                    if (this.tokenObserver != null) {
                        // The null checks skip removal on the first session-expired result, when
                        // nothing has been attached yet.
                        TaskDetailFragment.getMiddlewareViewModel(this.taskDetailFragment).getRemoveTokenResult().removeObserver(this.tokenObserver);
                    }
                    if (this.sessionObserver != null) {
                        TaskDetailFragment.getMiddlewareViewModel(this.taskDetailFragment).getLogoutResult().removeObserver(this.sessionObserver);
                    }
                    this.tokenObserver = new SwitchObserver(new TaskDetailErrorCollector(this.taskDetailFragment, string), 24);
                    this.sessionObserver = new SwitchObserver(new TaskDetailSessionExpiredHandler2(this.taskDetailFragment), 25);
                    // Observing with the view lifecycle owner means a value the LiveData already
                    // holds is delivered once the owner is at least started, so an earlier
                    // remove-token or logout result may reach the new observers immediately.
                    TaskDetailFragment.getMiddlewareViewModel(this.taskDetailFragment).getRemoveTokenResult().observe(this.taskDetailFragment.getViewLifecycleOwner(), this.tokenObserver);
                    TaskDetailFragment.getMiddlewareViewModel(this.taskDetailFragment).getLogoutResult().observe(this.taskDetailFragment.getViewLifecycleOwner(), this.sessionObserver);
                } else {
                    // Any other error response leaves the user on this screen with the content
                    // placeholder and all four retry buttons visible, plus a snackbar built from
                    // the code and the message.
                    HomeScreenBinding homeScreenBinding3 = this.taskDetailFragment.binding;
                    if (homeScreenBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ObritraHtmlUtils.setViewVisible(homeScreenBinding3.placeholderContent, true);
                    HomeScreenBinding homeScreenBinding4 = this.taskDetailFragment.binding;
                    if (homeScreenBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ObritraHtmlUtils.setViewVisible(homeScreenBinding4.retryBtn, true);
                    HomeScreenBinding homeScreenBinding5 = this.taskDetailFragment.binding;
                    if (homeScreenBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ObritraHtmlUtils.setViewVisible(homeScreenBinding5.retryBtn1, true);
                    HomeScreenBinding homeScreenBinding6 = this.taskDetailFragment.binding;
                    if (homeScreenBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ObritraHtmlUtils.setViewVisible(homeScreenBinding6.retryBtn2, true);
                    HomeScreenBinding homeScreenBinding7 = this.taskDetailFragment.binding;
                    if (homeScreenBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ObritraHtmlUtils.setViewVisible(homeScreenBinding7.retryBtn3, true);
                    SnackbarHelper snackbarHelper2 = this.taskDetailFragment.getSnackbarHelper();
                    Context requireContext2 = this.taskDetailFragment.requireContext();
                    // The code, " - " and the message are appended in that order; for example,
                    // code 3005 with message m ends in "3005 - m".
                    StringBuilder append = StringBuilders.newStringBuilder(requireContext2, "requireContext()").append(((NexusEvidenceDetailResponse) success.value).getCode());
                    append.append(" - ");
                    append.append(((NexusEvidenceDetailResponse) success.value).getMessage());
                    String sb = append.toString();
                    this.taskDetailFragment.getSnackbarHelper();
                    snackbarHelper2.showSnackbarInGroup(requireContext2, sb, (ViewGroup) FragmentViews.findView(this.taskDetailFragment, android.R.id.content, "requireActivity().findVi…yId(android.R.id.content)"));
                }
            } else {
                // The evidence is saved on the fragment before the null check, so a null evidence
                // also clears any earlier task and skips all rendering, leaving only the hidden
                // placeholders.
                this.taskDetailFragment.task = ((NexusEvidenceDetailResponse) success.value).getEvidence();
                TaskDetailFragment taskDetailFragment = this.taskDetailFragment;
                if (taskDetailFragment.task != null) {
                    HomeScreenBinding homeScreenBinding8 = taskDetailFragment.binding;
                    if (homeScreenBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = homeScreenBinding8.learningUnitText;
                    // learningUnit is also lateinit and throws if the fragment never received it.
                    String str = taskDetailFragment.learningUnit;
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("learningUnit");
                        throw null;
                    }
                    textView.setText(str);
                    HomeScreenBinding homeScreenBinding9 = this.taskDetailFragment.binding;
                    if (homeScreenBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeScreenBinding9.subtitleText.setText(((NexusEvidenceDetailResponse) success.value).getEvidence().getDescription());
                    HomeScreenBinding homeScreenBinding10 = this.taskDetailFragment.binding;
                    if (homeScreenBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The points label is the evidence value followed by " pts", so a value of 10
                    // shows "10 pts".
                    homeScreenBinding10.pointsText.setText(((NexusEvidenceDetailResponse) success.value).getEvidence().getValue() + " pts");
                    HomeScreenBinding homeScreenBinding11 = this.taskDetailFragment.binding;
                    if (homeScreenBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // isInTeam picks this label and is also kept on the fragment as isTeam.
                    homeScreenBinding11.titleLabel.setText(((NexusEvidenceDetailResponse) success.value).getEvidence().isInTeam() ? "En Equipo" : "Individual");
                    TaskDetailFragment taskDetailFragment2 = this.taskDetailFragment;
                    Objects.requireNonNull(taskDetailFragment2);
                    taskDetailFragment2.isTeam = ((NexusEvidenceDetailResponse) success.value).getEvidence().isInTeam();
                    // The first pattern reads server timestamps without fractional seconds. The
                    // second displays them with an abbreviated month and a 12-hour clock with an
                    // AM/PM marker, using the default locale because ofPattern is given none, so
                    // 14:30:00 appears as 02:30 followed by the locale's PM text.
                    DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
                    DateTimeFormatter ofPattern2 = DateTimeFormatter.ofPattern("dd/MMM/yyyy hh:mm a");
                    // Dates carry fractional seconds after a '.', which the pattern does not accept
                    LocalDateTime parse = LocalDateTime.parse((CharSequence) StringsKt.split(((NexusEvidenceDetailResponse) success.value).getEvidence().getDeadline(), new String[]{"."}, false, 0).get(0), ofPattern);
                    // The delivery cutoff is the end date when one exists, otherwise the
                    // deadline.
                    List parts = ((NexusEvidenceDetailResponse) success.value).getEvidence().getEndDate() != null ? StringsKt.split(((NexusEvidenceDetailResponse) success.value).getEvidence().getEndDate(), new String[]{"."}, false, 0) : StringsKt.split(((NexusEvidenceDetailResponse) success.value).getEvidence().getDeadline(), new String[]{"."}, false, 0);
                    // A timestamp without a '.' splits into one piece, the whole string, so index
                    // 0 works either way; a string in any other shape makes LocalDateTime.parse
                    // throw DateTimeParseException.
                    LocalDateTime parse2 = LocalDateTime.parse((String) parts.get(0), ofPattern);
                    // The current time comes from the device clock in the default zone and is
                    // compared below with the cutoff as a local date-time.
                    LocalDateTime now = LocalDateTime.now();
                    // ic_equipos is used for team evidence and ic_profiile otherwise, loaded
                    // through the fragment's context.
                    Drawable drawable = ((NexusEvidenceDetailResponse) success.value).getEvidence().isInTeam() ? this.taskDetailFragment.requireContext().getDrawable(R.drawable.ic_equipos) : this.taskDetailFragment.requireContext().getDrawable(R.drawable.ic_profiile);
                    HomeScreenBinding homeScreenBinding12 = taskDetailFragment.binding;
                    if (homeScreenBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The due-date label shows the deadline, not the cutoff, even when an end date
                    // exists.
                    homeScreenBinding12.dueDateText.setText(parse.format(ofPattern2));
                    HomeScreenBinding homeScreenBinding13 = this.taskDetailFragment.binding;
                    if (homeScreenBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The start date gets the same strip-then-parse treatment and the same display
                    // pattern.
                    homeScreenBinding13.startDateText.setText(LocalDateTime.parse((CharSequence) StringsKt.split(((NexusEvidenceDetailResponse) success.value).getEvidence().getStartDate(), new String[]{"."}, false, 0).get(0), ofPattern).format(ofPattern2));
                    HomeScreenBinding homeScreenBinding14 = this.taskDetailFragment.binding;
                    if (homeScreenBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeScreenBinding14.iconView.setImageDrawable(drawable);
                    // Delivery stays open up to and including the cutoff, because compareTo
                    // returns 0 when now equals it and 0 still passes. Both conditions must hold;
                    // otherwise the button's visibility is left unchanged rather than hidden.
                    if (now.compareTo(parse2) <= 0 && ((NexusEvidenceDetailResponse) success.value).getEvidence().isDeliverDocuments()) {
                        HomeScreenBinding homeScreenBinding15 = this.taskDetailFragment.binding;
                        if (homeScreenBinding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ObritraHtmlUtils.setViewVisible(homeScreenBinding15.deliverBtn, true);
                    }
                    TaskDetailFragment taskDetailFragment3 = this.taskDetailFragment;
                    // When showEvidenceTab is set, the third tab (index 2) is selected. getTabAt
                    // returns null when fewer tabs exist, and then nothing is selected.
                    if (taskDetailFragment3.showEvidenceTab) {
                        HomeScreenBinding homeScreenBinding16 = taskDetailFragment3.binding;
                        if (homeScreenBinding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TabLayout.Tab tabAt = homeScreenBinding16.tabLayout.getTabAt(2);
                        if (tabAt != null) {
                            tabAt.select();
                        }
                    }
                    // The evidence contents are stored on the fragment, from where showEvidences
                    // receives them below.
                    this.taskDetailFragment.evidences = ((NexusEvidenceDetailResponse) success.value).getEvidence().getContents();
                    HomeScreenBinding homeScreenBinding17 = this.taskDetailFragment.binding;
                    if (homeScreenBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TabLayout tabLayout = homeScreenBinding17.tabLayout;
                    // The tab strip's scroll and indicator are moved to position 0 with no offset.
                    tabLayout.setScrollPosition(0, 0.0f, true, true);
                    // z ends up true when the contents are null or empty, so only a list with at
                    // least one item reaches showEvidences.
                    boolean z = true;
                    Collection collection = this.taskDetailFragment.evidences;
                    if (!(collection == null || collection.isEmpty())) {
                        z = false;
                    }
                    TaskDetailFragment taskDetailFragment4 = this.taskDetailFragment;
                    if (z) {
                        HomeScreenBinding homeScreenBinding18 = taskDetailFragment4.binding;
                        if (homeScreenBinding18 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The empty-content placeholder is shown and all four retry buttons are
                        // hidden, since there is nothing to retry, and the method returns at the
                        // end of this block.
                        ObritraHtmlUtils.setViewVisible(homeScreenBinding18.placeholderContent, true);
                        HomeScreenBinding homeScreenBinding19 = this.taskDetailFragment.binding;
                        if (homeScreenBinding19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ObritraHtmlUtils.setViewVisible(homeScreenBinding19.retryBtn, false);
                        HomeScreenBinding homeScreenBinding20 = this.taskDetailFragment.binding;
                        if (homeScreenBinding20 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ObritraHtmlUtils.setViewVisible(homeScreenBinding20.retryBtn1, false);
                        HomeScreenBinding homeScreenBinding21 = this.taskDetailFragment.binding;
                        if (homeScreenBinding21 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ObritraHtmlUtils.setViewVisible(homeScreenBinding21.retryBtn2, false);
                        HomeScreenBinding homeScreenBinding22 = this.taskDetailFragment.binding;
                        if (homeScreenBinding22 != null) {
                            ObritraHtmlUtils.setViewVisible(homeScreenBinding22.retryBtn3, false);
                            return Unit.INSTANCE;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TaskDetailFragment.showEvidences(taskDetailFragment4, taskDetailFragment4.evidences);
                }
            }
        } else if (result instanceof Result.Failure) {
            // A failed request shows the general placeholder rather than placeholderContent, with
            // all four retry buttons visible.
            HomeScreenBinding homeScreenBinding23 = this.taskDetailFragment.binding;
            if (homeScreenBinding23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ObritraHtmlUtils.setViewVisible(homeScreenBinding23.placeholder, true);
            HomeScreenBinding homeScreenBinding24 = this.taskDetailFragment.binding;
            if (homeScreenBinding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ObritraHtmlUtils.setViewVisible(homeScreenBinding24.retryBtn, true);
            HomeScreenBinding homeScreenBinding25 = this.taskDetailFragment.binding;
            if (homeScreenBinding25 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ObritraHtmlUtils.setViewVisible(homeScreenBinding25.retryBtn1, true);
            HomeScreenBinding homeScreenBinding26 = this.taskDetailFragment.binding;
            if (homeScreenBinding26 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ObritraHtmlUtils.setViewVisible(homeScreenBinding26.retryBtn2, true);
            HomeScreenBinding homeScreenBinding27 = this.taskDetailFragment.binding;
            if (homeScreenBinding27 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ObritraHtmlUtils.setViewVisible(homeScreenBinding27.retryBtn3, true);
            SnackbarHelper snackbarHelper3 = this.taskDetailFragment.getSnackbarHelper();
            Context requireContext3 = this.taskDetailFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
            this.taskDetailFragment.getSnackbarHelper();
            // A Failure offers no code or message, so the snackbar uses fixed text.
            snackbarHelper3.showSnackbarInGroup(requireContext3, "Error desconocido", (ViewGroup) FragmentViews.findView(this.taskDetailFragment, android.R.id.content, "requireActivity().findVi…yId(android.R.id.content)"));
        }
        // Every path that does not return early ends here with Unit, the value Function1 expects.
        return Unit.INSTANCE;
    }
}
