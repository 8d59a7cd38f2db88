/*
 * Routes clicks from many screens through one View.OnClickListener. Each constructor takes one
 * fragment, adapter or callback, stores it in target and fixes a matching $kind. onClick switches
 * on $kind, casts target back to that type and runs that screen's action. Both fields are final,
 * so a dispatcher stays bound to one action for its whole life. Most actions fall into a few
 * patterns: hide a placeholder view and reload data, pop the navigation back stack, dismiss a
 * dialog, call a retry listener, or open a confirmation dialog.
 */
package app.ui.upcoming;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.nexus.upcoming_activities.UpcomingActivitiesFragment;
import com.valritro.uanlapp.ui.main.notifications.NotificationDetailFragment;
import com.valritro.uanlapp.ui.main.profile.ChangeStudyPlanFragment;
import com.valritro.uanlapp.ui.main.profile.VirtualCredentialProfileFragment;
import com.valritro.uanlapp.ui.main.profile.VirtualCredentialQRCodeFragment;
import com.valritro.uanlapp.ui.main.obritra.ScheduleFragment;
import com.valritro.uanlapp.ui.main.obritra.ObritraStudentHubFragment;
import com.valritro.uanlapp.ui.main.obritra.ObritraTeacherHubFragment;
import com.valritro.uanlapp.ui.main.obritra.teacher.classes.detail.ObritraTeacherGroupStudentsFragment;
import com.valritro.uanlapp.ui.zaldarix.auth.ZaldarixAuthFragment;
import com.valritro.uanlapp.ui.zaldarix.home.select_transport_type.ZaldarixSelectTransportTypeFragment;
import com.valritro.uanlapp.ui.zaldarix.home.select_transport_type.buy_ticket.transport_access_qr_code.BrateTraAccessQRCodeFragment;
import com.valritro.uanlapp.ui.zaldarix.home.select_transport_type.buy_ticket.transport_access_qr_code.ticket.ZaldarixTicketFragment;
import com.valritro.uanlapp.ui.viewmodel.WelnoRelViewModel;

import ui.coroutines.BuyTicketContinuation;
import app.zaldarix.deposits.DepositsHistoryAdapter;
import app.zaldarix.deposits.ZaldarixActiveDepositsReferencesAdapter;
import dialogs.ContinueDialogClickListener;
import dm.p_2;
import g2.a1_2;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import app.nexus.CancelDialogClickListener;
import app.remote.BuyTicketBody;
import app.schedule.GradesFragment;
import app.schedule.ScheduleListener;
import app.welnorel.WalletFragment;
import app.welnorel.WelnoRelFragment2;
import transit.RouteSchedule;
import app.ui.ObritraHtmlUtils;

public final class ClickDispatcher implements View.OnClickListener {
    // Selects the click handler to run; target is the object that handler works on.
    public final int $kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Each cast below holds only because the constructor that set $kind also fixed the
        // target's type; kinds 0 to 18 have their own case.
        switch ($kind) {
            case 0:
                {
                    // The placeholder is hidden before loadUpcomingActivities runs, so it does not
                    // stay on screen over the new load.
                    UpcomingActivitiesFragment fragment = (UpcomingActivitiesFragment) this.target;
                    ConstraintLayout placeholder = (ConstraintLayout) fragment.getBinding().placeholder;
                    ObritraHtmlUtils.setViewVisible(placeholder, false);
                    fragment.loadUpcomingActivities();
                    return;
                }
            case 1:
                {
                    NotificationDetailFragment fragment = (NotificationDetailFragment) this.target;
                    // Clearing the exit transition first means this fragment leaves without an
                    // exit animation when the stack is popped.
                    fragment.setExitTransition(null);
                    fragment.navController.popBackStack();
                    return;
                }
            case 2:
                {
                    ChangeStudyPlanFragment fragment = (ChangeStudyPlanFragment) this.target;
                    String calledFrom = fragment.calledFrom;
                    // The click does nothing when calledFrom is null or empty, or when
                    // navController is null; otherwise the same calledFrom value is passed on
                    // under the key CALLEDFROM.
                    if (calledFrom != null && calledFrom.length() != 0) {
                        NavController navController = fragment.navController;
                        if (navController != null) {
                            Pair[] pairs = new Pair[1];
                            String value = fragment.calledFrom;
                            pairs[0] = new Pair<>("CALLEDFROM", value);
                            // The call gets the change-study-plan destination id and the action id
                            // toward the profile screen, with the pair array turned into arguments
                            // by w3.c_2.b.
                            ObritraHtmlUtils.navigateSafely(navController, R.id.changeStudyPlanFragment,
                                    R.id.action_changeStudyPlanFragment_to_profileFragment2, w3.c_2.b(pairs));
                        }
                    }
                    return;
                }
            case 3:
                {
                    DialogFragment fragment = (VirtualCredentialProfileFragment) this.target;
                    // getDialog returns null when the fragment is not showing as a dialog, so the
                    // check turns a late click into a no-op instead of a crash.
                    Dialog dialog = fragment.getDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return;
                }
            case 4:
                {
                    DialogFragment fragment = (VirtualCredentialQRCodeFragment) this.target;
                    Dialog dialog = fragment.getDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return;
                }
            case 5:
                {
                    GradesFragment fragment = (GradesFragment) this.target;
                    // Same pattern as case 0: the placeholder is hidden, then grades are reloaded.
                    ConstraintLayout placeholder = fragment.binding.placeholder;
                    ObritraHtmlUtils.setViewVisible(placeholder, false);
                    fragment.loadGrades();
                    return;
                }
            case 6:
                {
                    ScheduleListener fragment = (ScheduleListener) this.target;
                    // In this case the view hidden is cardHeader, cast to ConstraintLayout, before
                    // loadKardex runs.
                    ConstraintLayout placeholder = (ConstraintLayout) fragment.binding.cardHeader;
                    ObritraHtmlUtils.setViewVisible(placeholder, false);
                    fragment.loadKardex();
                    return;
                }
            case 7:
                {
                    ScheduleFragment fragment = (ScheduleFragment) this.target;
                    // Same pattern again: the placeholder is hidden, then the schedule is
                    // reloaded.
                    ConstraintLayout placeholder = (ConstraintLayout) fragment.binding.placeholder;
                    ObritraHtmlUtils.setViewVisible(placeholder, false);
                    fragment.loadSchedule();
                    return;
                }
            case 8:
                {
                    ObritraStudentHubFragment fragment = (ObritraStudentHubFragment) this.target;
                    NavController navController = fragment.navController;
                    // navController is nullable on this fragment, so the click does nothing until
                    // it is set.
                    if (navController != null) {
                        navController.popBackStack();
                    }
                    return;
                }
            case 9:
                {
                    ObritraTeacherHubFragment fragment = (ObritraTeacherHubFragment) this.target;
                    // outerNavController is used as is, with no null check.
                    fragment.outerNavController.popBackStack();
                    return;
                }
            case 10:
                {
                    ObritraTeacherGroupStudentsFragment fragment = (ObritraTeacherGroupStudentsFragment) this.target;
                    // The controller is looked up from the fragment through a1_2.j on each click
                    // rather than read from a field.
                    a1_2.j(fragment).popBackStack();
                    return;
                }
            case 11:
                {
                    WelnoRelFragment2 fragment = (WelnoRelFragment2) this.target;
                    RouteSchedule schedule = fragment.selectedSchedule;
                    // With no selected schedule the click is ignored, so no purchase request is
                    // built.
                    if (schedule != null) {
                        WelnoRelViewModel viewModel = fragment.viewModel;
                        // The header value is "Bearer " plus the token. A null tokenWelnoRel is
                        // appended as the text "null", so it does not throw.
                        StringBuilder builder = new StringBuilder().append("Bearer ");
                        String token = builder.append(fragment.tokenWelnoRel).toString();
                        // The request body carries only the id of the selected schedule.
                        BuyTicketBody body = new BuyTicketBody(schedule.getId());
                        // The view model, token header and body go into a BuyTicketContinuation,
                        // which is handed to p_2.u along with w3.c_2.n(viewModel).
                        p_2.u(w3.c_2.n(viewModel), null, 0, new BuyTicketContinuation(viewModel, token, body, null), 3, null);
                    }
                    return;
                }
            case 12:
                {
                    WalletFragment fragment = (WalletFragment) this.target;
                    // footerView is hidden before loadTickets reloads the wallet's tickets.
                    ConstraintLayout placeholder = (ConstraintLayout) fragment.binding.footerView;
                    ObritraHtmlUtils.setViewVisible(placeholder, false);
                    fragment.loadTickets();
                    return;
                }
            case 13:
                {
                    ZaldarixAuthFragment fragment = (ZaldarixAuthFragment) this.target;
                    a1_2.j(fragment).popBackStack();
                    return;
                }
            case 14:
                {
                    ZaldarixActiveDepositsReferencesAdapter adapter = (ZaldarixActiveDepositsReferencesAdapter) this.target;
                    // Both adapter cases only forward the click to the adapter's retryListener;
                    // any reload is left to that listener.
                    adapter.retryListener.onRetry();
                    return;
                }
            case 15:
                {
                    DepositsHistoryAdapter adapter = (DepositsHistoryAdapter) this.target;
                    adapter.retryListener.onRetry();
                    return;
                }
            case 16:
                {
                    ZaldarixSelectTransportTypeFragment fragment = (ZaldarixSelectTransportTypeFragment) this.target;
                    // This case reaches the controller through the fragment's getNavController
                    // accessor rather than a field.
                    fragment.getNavController().popBackStack();
                    return;
                }
            case 17:
                {
                    BrateTraAccessQRCodeFragment fragment = (BrateTraAccessQRCodeFragment) this.target;
                    // Builds a two-button confirmation: the positive button runs
                    // ContinueDialogClickListener with this fragment, and the negative button uses
                    // the shared CancelDialogClickListener.QR_CODE_CANCEL.
                    AlertDialog dialog = new AlertDialog.Builder(fragment.requireActivity())
                            .setTitle(fragment.getString(R.string.zaldarix_transport_access_continue_alert_title))
                            .setMessage(fragment.getString(R.string.zaldarix_transport_access_continue_alert_message))
                            .setPositiveButton(fragment.getString(R.string.zaldarix_transport_access_continue_alert_positive_button),
                            new ContinueDialogClickListener(fragment)).setNegativeButton(fragment.getString(R.string.cancel), CancelDialogClickListener.QR_CODE_CANCEL).create();
                    dialog.show();
                    // The values -1 and -2 are AlertDialog's positive and negative button ids.
                    // getButton returns null until the dialog is shown, which is why show() must
                    // come first. setAllCaps(false) keeps each label in the case of its string
                    // resource.
                    dialog.getButton(-1).setAllCaps(false);
                    dialog.getButton(-2).setAllCaps(false);
                    return;
                }
            case 18:
                {
                    ZaldarixTicketFragment fragment = (ZaldarixTicketFragment) this.target;
                    // The back stack is popped down to zaldarix_home_fragment. Passing false keeps
                    // that destination on the stack instead of removing it too.
                    a1_2.j(fragment).popBackStack(R.id.zaldarix_home_fragment, false);
                    return;
                }
            default:
                {
                    // $kind 19 reaches this branch; target is then the Function1, and it receives
                    // the clicked view.
                    Function1 listener = (Function1) this.target;
                    listener.invoke(view);
                    return;
                }
        }
    }

    /**
     * Each constructor pairs one target type with one fixed $kind, and no two share a kind; their
     * order does not follow the kind numbers.
     */
    public ClickDispatcher(GradesFragment target) {
        $kind = 5;
        this.target = target;
    }

    public ClickDispatcher(ScheduleListener target) {
        $kind = 6;
        this.target = target;
    }

    public ClickDispatcher(UpcomingActivitiesFragment target) {
        $kind = 0;
        this.target = target;
    }

    public ClickDispatcher(NotificationDetailFragment target) {
        $kind = 1;
        this.target = target;
    }

    public ClickDispatcher(ChangeStudyPlanFragment target) {
        $kind = 2;
        this.target = target;
    }

    public ClickDispatcher(VirtualCredentialProfileFragment target) {
        $kind = 3;
        this.target = target;
    }

    public ClickDispatcher(VirtualCredentialQRCodeFragment target) {
        $kind = 4;
        this.target = target;
    }

    public ClickDispatcher(ScheduleFragment target) {
        $kind = 7;
        this.target = target;
    }

    public ClickDispatcher(ObritraStudentHubFragment target) {
        $kind = 8;
        this.target = target;
    }

    public ClickDispatcher(ObritraTeacherHubFragment target) {
        $kind = 9;
        this.target = target;
    }

    public ClickDispatcher(ObritraTeacherGroupStudentsFragment target) {
        $kind = 10;
        this.target = target;
    }

    public ClickDispatcher(ZaldarixAuthFragment target) {
        $kind = 13;
        this.target = target;
    }

    public ClickDispatcher(ZaldarixSelectTransportTypeFragment target) {
        $kind = 16;
        this.target = target;
    }

    public ClickDispatcher(BrateTraAccessQRCodeFragment target) {
        $kind = 17;
        this.target = target;
    }

    public ClickDispatcher(ZaldarixTicketFragment target) {
        $kind = 18;
        this.target = target;
    }

    public ClickDispatcher(WalletFragment target) {
        $kind = 12;
        this.target = target;
    }

    public ClickDispatcher(WelnoRelFragment2 target) {
        $kind = 11;
        this.target = target;
    }

    public ClickDispatcher(ZaldarixActiveDepositsReferencesAdapter target) {
        $kind = 14;
        this.target = target;
    }

    public ClickDispatcher(DepositsHistoryAdapter target) {
        $kind = 15;
        this.target = target;
    }

    /**
     * Kind 19 has no case of its own and is handled by the default branch in onClick.
     */
    public ClickDispatcher(Function1 target) {
        $kind = 19;
        this.target = target;
    }
}
