/*
 * Routes clicks from many screens through one View.OnClickListener. Each constructor stores the
 * object it was built for, such as a dialog, fragment, activity, snackbar, calendar day or
 * navigation controller, together with a fixed kind number. onClick switches on that number, casts
 * the stored target back to its type and runs that target's action. The actions take a few shapes:
 * closing dialogs after optionally emitting a CustomNotifications, popping or following
 * navigation, finishing activities, tearing down a web view once its history runs out, and asking
 * a view model to load again. Apart from the two final fields, nothing is kept between clicks.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.animation.WeeksAdapter;
import app.calendar.event.Day;
import app.dispatch.ActionDispatcher;
import app.dispatch.DateTracker;
import app.snackbar.CustomSnackbar;
import app.ui.ObritraHtmlUtils;
import app.ui.SnackbarHelper;
import app.ui.binding.HomeBinding;
import app.ui.binding.WebLayoutBinding;
import app.ui.models.CustomNotifications;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.domain.models.nexus.Curso;
import com.valritro.uanlapp.ui.lockers.list.LockersFragment;
import com.valritro.uanlapp.ui.lockers.list.LockersViewModel;
import com.valritro.uanlapp.ui.lockers.pick.LockersPickFragment;
import com.valritro.uanlapp.ui.lockers.reserve.LockersReserveFragment;
import com.valritro.uanlapp.ui.lockers.sections.LockersSectionsFragment;
import com.valritro.uanlapp.ui.main.cdye.CDIEFragment;
import com.valritro.uanlapp.ui.main.codice.AvailabilityFragment;
import com.valritro.uanlapp.ui.main.codice.DebtsDetailFragment;
import com.valritro.uanlapp.ui.main.codice.LoansDetailFragment;
import com.valritro.uanlapp.ui.main.details.ArticleDetailActivity;
import com.valritro.uanlapp.ui.main.details.BookDetailActivity;
import com.valritro.uanlapp.ui.main.details.ResourcesActivity;
import com.valritro.uanlapp.ui.main.details.TextDetailActivity;
import com.valritro.uanlapp.ui.main.details.UnionlineFragment;
import com.valritro.uanlapp.ui.main.details.WebDetailActivity;
import com.valritro.uanlapp.ui.main.events.EventDetailFragment;
import com.valritro.uanlapp.ui.main.nexus.LearningUnitsFragment;
import com.valritro.uanlapp.ui.main.nexus.NexusStudentHubFragment;
import com.valritro.uanlapp.ui.main.nexus.NexusTeacherHubFragment;
import com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.log_book.detail.EventsFragment;
import com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.log_book.detail.EventsViewModel;
import com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.students.GroupsFragment;
import com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.students.TeacherLearningUnitStudentsAndTeamsContainerFragment;
import com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.students.TeamsFragment;
import com.valritro.uanlapp.utilities.CustomNotificationOrigins;

import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind numbers run from 0 to 29, one per constructor; 29 has no case label, so the switch's
 * default branch serves it.
 */
public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Set once by a constructor and never changed; it alone decides which cast onClick applies to
     * target, so a kind paired with a target of another type would throw ClassCastException on the
     * first click.
     */
    public final int kind;
    /**
     * Typed as Object so one class can serve every kind; the reference is held for as long as the
     * listener lives.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every branch first casts target to the type its constructor accepted, then runs a Kotlin
        // null check that throws if target is null.
        switch (this.kind) {
            case 0:
                CourseFragment courseDialog = (CourseFragment) this.target;
                Intrinsics.checkNotNullParameter(courseDialog, "this$0");
                // All three pickers at zero means nothing was chosen, so the dialog closes and a
                // warning is shown instead of an emit. For example, third=0, second=0, first=0
                // takes this branch, while 0, 0, 5 falls to the emit below.
                if (courseDialog.getBinding().thirdPicker.getValue() == 0 && courseDialog.getBinding().secondPicker.getValue() == 0 && courseDialog.getBinding().firstPicker.getValue() == 0) {
                    courseDialog.dismiss();
                    // toastsHelper is a Kotlin lateinit property, so reading it before it is
                    // assigned throws UninitializedPropertyAccessException instead of yielding
                    // null.
                    SnackbarHelper snackbarHelper = courseDialog.toastsHelper;
                    if (snackbarHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toastsHelper");
                        throw null;
                    }
                    Context requireContext = courseDialog.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    String string = courseDialog.getString(R.string.warning_000_label);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.warning_000_label)");
                    if (courseDialog.toastsHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toastsHelper");
                        throw null;
                    }
                    // The snackbar is anchored on the activity's content view rather than on the
                    // dialog, so it can still appear after the dismiss above.
                    View contentView = courseDialog.requireActivity().findViewById(android.R.id.content);
                    Intrinsics.checkNotNullExpressionValue(contentView, "requireActivity().findVi\u2026yId(android.R.id.content)");
                    snackbarHelper.showWarningSnackbar(requireContext, string, (ViewGroup) contentView);
                } else {
                    // Emits an enabled notification tagged with the IXLALIA1 origin code, passing
                    // the pickers in third, second, first order. For example, pickers third=2,
                    // second=0, first=30 produce (true, code, 2, 0, 30). The values are read
                    // before dismiss is called.
                    courseDialog.actionDispatcher.emit(new CustomNotifications(true, CustomNotificationOrigins.Companion.toCode(CustomNotificationOrigins.IXLALIA1), courseDialog.getBinding().thirdPicker.getValue(), courseDialog.getBinding().secondPicker.getValue(), courseDialog.getBinding().firstPicker.getValue()));
                    courseDialog.dismiss();
                }
                break;
            case 1:
                // Runs the same flow as kind 0 for the EventsFragment2 dialog, with the same
                // all-zero warning; only the origin code differs.
                EventsFragment2 eventsDialog = (EventsFragment2) this.target;
                int eventsFlag = EventsFragment2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(eventsDialog, "this$0");
                if (eventsDialog.getBinding().thirdPicker.getValue() == 0 && eventsDialog.getBinding().secondPicker.getValue() == 0 && eventsDialog.getBinding().firstPicker.getValue() == 0) {
                    eventsDialog.dismiss();
                    SnackbarHelper snackbarHelper = eventsDialog.toastsHelper;
                    if (snackbarHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toastsHelper");
                        throw null;
                    }
                    Context requireContext = eventsDialog.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    String string = eventsDialog.getString(R.string.warning_000_label);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.warning_000_label)");
                    if (eventsDialog.toastsHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toastsHelper");
                        throw null;
                    }
                    View contentView = eventsDialog.requireActivity().findViewById(android.R.id.content);
                    Intrinsics.checkNotNullExpressionValue(contentView, "requireActivity().findVi\u2026yId(android.R.id.content)");
                    snackbarHelper.showWarningSnackbar(requireContext, string, (ViewGroup) contentView);
                } else {
                    // Uses the NEXUS1 origin in place of IXLALIA1; the picker order matches kind
                    // 0.
                    eventsDialog.actionDispatcher.emit(new CustomNotifications(true, CustomNotificationOrigins.Companion.toCode(CustomNotificationOrigins.NEXUS1), eventsDialog.getBinding().thirdPicker.getValue(), eventsDialog.getBinding().secondPicker.getValue(), eventsDialog.getBinding().firstPicker.getValue()));
                    eventsDialog.dismiss();
                }
                break;
            case 2:
                // A single-picker dialog with no all-zero guard: every value, 0 included, is
                // emitted and the dialog then closes.
                CustomNoFigDialog noFigDialog = (CustomNoFigDialog) this.target;
                int noFigFlag = CustomNoFigDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(noFigDialog, "this$0");
                // Tagged with the OBRITRA1 origin; the one picker value is passed first, followed
                // by zero for the next two values and a trailing 24 passed as given.
                noFigDialog.actionDispatcher.emit(new CustomNotifications(true, CustomNotificationOrigins.Companion.toCode(CustomNotificationOrigins.OBRITRA1), noFigDialog.getBinding().picker.getValue(), 0L, 0L, 24));
                noFigDialog.dismiss();
                break;
            case 3:
                MaintenanceDialog maintenanceDialog = (MaintenanceDialog) this.target;
                int maintenanceFlag = MaintenanceDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(maintenanceDialog, "this$0");
                // Only closes the dialog; nothing is emitted and no navigation happens.
                maintenanceDialog.dismiss();
                break;
            case 4:
                NewAppVersionDialog appVersionDialog = (NewAppVersionDialog) this.target;
                int appVersionFlag = NewAppVersionDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(appVersionDialog, "this$0");
                try {
                    // Opens the app's own listing page with an ACTION_VIEW intent. If no activity
                    // can handle it, startActivity throws, and the empty catch below swallows
                    // that, so the dialog still closes after a failed launch.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.valritro.uanlapp"));
                    appVersionDialog.startActivity(intent);
                } catch (Exception unused) {
                }
                appVersionDialog.dismiss();
                break;
            case 5:
                // The stored CustomSnackbar is treated as its BaseTransientBottomBar supertype
                // only to call dismiss.
                BaseTransientBottomBar snackbar = (CustomSnackbar) this.target;
                CustomSnackbar.Companion companion = CustomSnackbar.Companion;
                Intrinsics.checkNotNullParameter(snackbar, "this$0");
                snackbar.dismiss();
                break;
            case 6:
                // The target here is a calendar Day rather than a screen, so nothing is closed or
                // navigated.
                Day dayItem = (Day) this.target;
                int viewType = app.animation.WeekViewHolder.viewType;
                Intrinsics.checkNotNullParameter(dayItem, "$dayItem");
                // The shared ActionDispatcher is created on first use, so the emit below has an
                // instance even when no other code has built one yet.
                if (ActionDispatcher.instance == null) {
                    ActionDispatcher.instance = new ActionDispatcher();
                }
                ActionDispatcher actionDispatcher = ActionDispatcher.instance;
                Intrinsics.checkNotNull(actionDispatcher);
                // Publishes the tapped day wrapped in a DateTracker on the shared dispatcher; what
                // happens next depends on whoever listens there.
                actionDispatcher.emit(new DateTracker(dayItem));
                break;
            case 7:
                // Kinds 7, 8 and 10 differ only in fragment type; each calls popBackStack on the
                // value g2.a1_2.j returns for that fragment.
                LockersFragment lockersFragment = (LockersFragment) this.target;
                int lockersFlag = LockersFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(lockersFragment, "this$0");
                g2.a1_2.j(lockersFragment).popBackStack();
                break;
            case 8:
                LockersPickFragment pickFragment = (LockersPickFragment) this.target;
                int pickFlag = LockersPickFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(pickFragment, "this$0");
                g2.a1_2.j(pickFragment).popBackStack();
                break;
            case 9:
                LockersReserveFragment reserveFragment = (LockersReserveFragment) this.target;
                int reserveFlag = LockersReserveFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(reserveFragment, "this$0");
                ((LockersViewModel) reserveFragment.viewModelLazy.getValue()).startLoading();
                g2.a1_2.j(reserveFragment).popBackStack();
                break;
            case 10:
                LockersSectionsFragment sectionsFragment = (LockersSectionsFragment) this.target;
                int sectionsFlag = LockersSectionsFragment.initialValue;
                Intrinsics.checkNotNullParameter(sectionsFragment, "this$0");
                g2.a1_2.j(sectionsFragment).popBackStack();
                break;
            case 11:
                // Acts as a back step for a screen hosting a web view: it walks back through the
                // page history first and leaves the screen only when none is left.
                CDIEFragment cdieFragment = (CDIEFragment) this.target;
                int cdieFlag = CDIEFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(cdieFragment, "this$0");
                // binding is lateinit and is checked again on every read below, so an unset
                // binding throws before any web view call runs.
                WebLayoutBinding cdieBinding = cdieFragment.binding;
                if (cdieBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // While the web view has history, the click goes back one page and the screen
                // stays open.
                if (cdieBinding.webContent.canGoBack()) {
                    WebLayoutBinding backBinding = cdieFragment.binding;
                    if (backBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    backBinding.webContent.goBack();
                } else {
                    WebLayoutBinding cacheBinding = cdieFragment.binding;
                    if (cacheBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // With no history left, the web view is torn down in this order:
                    // clearCache(true), which also deletes cached files on disk, then
                    // clearHistory, onPause, removeAllViews and pauseTimers.
                    cacheBinding.webContent.clearCache(true);
                    WebLayoutBinding historyBinding = cdieFragment.binding;
                    if (historyBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    historyBinding.webContent.clearHistory();
                    WebLayoutBinding pauseBinding = cdieFragment.binding;
                    if (pauseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    pauseBinding.webContent.onPause();
                    WebLayoutBinding viewsBinding = cdieFragment.binding;
                    if (viewsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    viewsBinding.webContent.removeAllViews();
                    WebLayoutBinding timersBinding = cdieFragment.binding;
                    if (timersBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // pauseTimers applies to the whole process, so it also stops JavaScript
                    // timers, layout and parsing in every other web view until resumeTimers is
                    // called.
                    timersBinding.webContent.pauseTimers();
                    NavController cdieNavController = cdieFragment.navController;
                    // When navController is null, the web view above is already cleared and paused
                    // but the screen is not popped.
                    if (cdieNavController != null) {
                        cdieNavController.popBackStack();
                    }
                }
                break;
            case 12:
                AvailabilityFragment availabilityFragment = (AvailabilityFragment) this.target;
                int availabilityFlag = AvailabilityFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(availabilityFragment, "this$0");
                // Without a controller the click does nothing. With one, all four lateinit strings
                // must be set, or the first unset one throws before any navigation.
                NavController availabilityNavController = availabilityFragment.navController;
                if (availabilityNavController != null) {
                    // The four pairs carry the search state under the keys SEARCHTYPE, KEYWORDS,
                    // ELECTRO and BIBID, in that order.
                    kotlin.Pair[] pairArr = new kotlin.Pair[4];
                    String searchType = availabilityFragment.searchType;
                    if (searchType == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchType");
                        throw null;
                    }
                    pairArr[0] = new kotlin.Pair("SEARCHTYPE", searchType);
                    String keyWords = availabilityFragment.keyWords;
                    if (keyWords == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("keyWords");
                        throw null;
                    }
                    pairArr[1] = new kotlin.Pair("KEYWORDS", keyWords);
                    String electronic = availabilityFragment.electronic;
                    if (electronic == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("electronic");
                        throw null;
                    }
                    pairArr[2] = new kotlin.Pair("ELECTRO", electronic);
                    String bibId = availabilityFragment.bibId;
                    if (bibId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bibId");
                        throw null;
                    }
                    pairArr[3] = new kotlin.Pair("BIBID", bibId);
                    // Passes the controller, the availabilityFragment id, the action id toward the
                    // search result detail and the value w3.c_2.b returns for the pairs to
                    // ObritraHtmlUtils.navigateIfCurrentDestination.
                    ObritraHtmlUtils.navigateIfCurrentDestination(availabilityNavController, R.id.availabilityFragment, R.id.action_availabilityFragment_to_searchResultDetailFragment, w3.c_2.b(pairArr));
                }
                break;
            case 13:
                // Kinds 13, 14 and 21 share this shape: follow one fixed action when a controller
                // exists, and do nothing otherwise.
                DebtsDetailFragment debtsFragment = (DebtsDetailFragment) this.target;
                int debtsFlag = DebtsDetailFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(debtsFragment, "this$0");
                NavController debtsNavController = debtsFragment.navController;
                if (debtsNavController != null) {
                    // ActionOnlyNavDirections carries only the action id, so no arguments reach
                    // the loans and debts destination.
                    debtsNavController.navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.action_debtsDetailFragment_to_loansAndDebtsFragment));
                }
                break;
            case 14:
                LoansDetailFragment loansFragment = (LoansDetailFragment) this.target;
                int loansFlag = LoansDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(loansFragment, "this$0");
                NavController loansNavController = loansFragment.navController;
                if (loansNavController != null) {
                    // Leaves the loan detail for the same loans and debts destination that kind 13
                    // reaches from the debts detail.
                    loansNavController.navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.action_loansDetailFragment_to_loansAndDebtsFragment));
                }
                break;
            case 15:
                // Kinds 15, 16, 18 and 20 only finish their activity, which returns to whatever is
                // below it in the task.
                ArticleDetailActivity articleActivity = (ArticleDetailActivity) this.target;
                int articleFlag = ArticleDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(articleActivity, "this$0");
                articleActivity.finish();
                break;
            case 16:
                BookDetailActivity bookActivity = (BookDetailActivity) this.target;
                int bookFlag = BookDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(bookActivity, "this$0");
                bookActivity.finish();
                break;
            case 17:
                ResourcesActivity resourcesActivity = (ResourcesActivity) this.target;
                int resourcesFlag = ResourcesActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(resourcesActivity, "this$0");
                // Follows the same back-then-teardown order as kind 11, but the binding comes from
                // getBinding on each call, and the last step finishes the activity instead of
                // popping a fragment.
                if (resourcesActivity.getBinding().webView.canGoBack()) {
                    resourcesActivity.getBinding().webView.goBack();
                } else {
                    resourcesActivity.getBinding().webView.clearCache(true);
                    resourcesActivity.getBinding().webView.clearHistory();
                    resourcesActivity.getBinding().webView.onPause();
                    resourcesActivity.getBinding().webView.removeAllViews();
                    resourcesActivity.getBinding().webView.pauseTimers();
                    // finish runs only after pauseTimers, so the process-wide timer pause takes
                    // effect before the activity is gone.
                    resourcesActivity.finish();
                }
                break;
            case 18:
                TextDetailActivity textActivity = (TextDetailActivity) this.target;
                int textFlag = TextDetailActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(textActivity, "this$0");
                textActivity.finish();
                break;
            case 19:
                // Identical to kind 11 for UnionlineFragment, including skipping the pop without
                // error when navController is null.
                UnionlineFragment unionlineFragment = (UnionlineFragment) this.target;
                int unionlineFlag = UnionlineFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(unionlineFragment, "this$0");
                WebLayoutBinding unionlineBinding = unionlineFragment.binding;
                if (unionlineBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (unionlineBinding.webContent.canGoBack()) {
                    WebLayoutBinding backBinding = unionlineFragment.binding;
                    if (backBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    backBinding.webContent.goBack();
                } else {
                    WebLayoutBinding cacheBinding = unionlineFragment.binding;
                    if (cacheBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cacheBinding.webContent.clearCache(true);
                    WebLayoutBinding historyBinding = unionlineFragment.binding;
                    if (historyBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    historyBinding.webContent.clearHistory();
                    WebLayoutBinding pauseBinding = unionlineFragment.binding;
                    if (pauseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    pauseBinding.webContent.onPause();
                    WebLayoutBinding viewsBinding = unionlineFragment.binding;
                    if (viewsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    viewsBinding.webContent.removeAllViews();
                    WebLayoutBinding timersBinding = unionlineFragment.binding;
                    if (timersBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    timersBinding.webContent.pauseTimers();
                    NavController unionlineNavController = unionlineFragment.navController;
                    if (unionlineNavController != null) {
                        unionlineNavController.popBackStack();
                    }
                }
                break;
            case 20:
                WebDetailActivity webActivity = (WebDetailActivity) this.target;
                int webFlag = WebDetailActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(webActivity, "this$0");
                webActivity.finish();
                break;
            case 21:
                // Navigates from the event detail to the events list by action; with a null
                // controller the click is ignored.
                EventDetailFragment eventDetailFragment = (EventDetailFragment) this.target;
                int eventDetailFlag = EventDetailFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(eventDetailFragment, "this$0");
                NavController eventDetailNavController = eventDetailFragment.navController;
                if (eventDetailNavController != null) {
                    eventDetailNavController.navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.action_eventDetailFragment_to_eventsFragment));
                }
                break;
            case 22:
                LearningUnitsFragment learningUnitsFragment = (LearningUnitsFragment) this.target;
                int learningUnitsFlag = LearningUnitsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(learningUnitsFragment, "this$0");
                HomeBinding homeBinding = learningUnitsFragment.binding;
                if (homeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The binding's root view is taken as a ConstraintLayout and hidden; a root of any
                // other type fails the cast. An unset binding throws before this line is reached.
                ConstraintLayout placeholder = (ConstraintLayout) homeBinding.rootView;
                Intrinsics.checkNotNullExpressionValue(placeholder, "binding.placeholder");
                ObritraHtmlUtils.setViewVisible(placeholder, false);
                learningUnitsFragment.getBinding();
                break;
            case 23:
                NexusStudentHubFragment studentHubFragment = (NexusStudentHubFragment) this.target;
                int studentHubFlag = NexusStudentHubFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(studentHubFragment, "this$0");
                // Unlike kinds 11 and 19, an unset navController here throws
                // UninitializedPropertyAccessException rather than being skipped; kinds 24 and 28
                // behave the same way.
                NavController studentNavController = studentHubFragment.navController;
                if (studentNavController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                studentNavController.popBackStack();
                break;
            case 24:
                NexusTeacherHubFragment teacherHubFragment = (NexusTeacherHubFragment) this.target;
                int teacherHubFlag = NexusTeacherHubFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(teacherHubFragment, "this$0");
                NavController teacherNavController = teacherHubFragment.navController;
                if (teacherNavController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                teacherNavController.popBackStack();
                break;
            case 25:
                // The target is the controller itself, captured when the listener was built, so
                // the pop does not read any fragment field at click time.
                NavController navController = (NavController) this.target;
                int popFlag = EventsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(navController, "$navController");
                navController.popBackStack();
                break;
            case 26:
                EventsFragment eventsFragment = (EventsFragment) this.target;
                int searchFlag = EventsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(eventsFragment, "this$0");
                // Runs the event search again with the learning unit and account id from the
                // fragment's navigation arguments; a null learning unit throws before the search
                // starts.
                EventsViewModel viewModel = eventsFragment.getViewModel();
                Curso learningUnit = eventsFragment.getArgs().getLearningUnit();
                Intrinsics.checkNotNullExpressionValue(learningUnit, "args.learningUnit");
                viewModel.searchEvents(learningUnit, eventsFragment.getArgs().getAccountId());
                break;
            case 27:
                GroupsFragment groupsFragment = (GroupsFragment) this.target;
                int groupsFlag = GroupsFragment.DEFAULT_ITEM_INDEX;
                Intrinsics.checkNotNullParameter(groupsFragment, "this$0");
                // Asks the groups view model to load again; this handler shows nothing itself.
                groupsFragment.getViewModel().loadGroups();
                break;
            case 28:
                TeacherLearningUnitStudentsAndTeamsContainerFragment containerFragment = (TeacherLearningUnitStudentsAndTeamsContainerFragment) this.target;
                int containerFlag = TeacherLearningUnitStudentsAndTeamsContainerFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(containerFragment, "this$0");
                NavController outerNavController = containerFragment.navController;
                if (outerNavController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("outerNavController");
                    throw null;
                }
                outerNavController.popBackStack();
                break;
            default:
                // Reached only by kind 29, the one kind without its own case label; it asks the
                // teams view model to load again.
                TeamsFragment teamsFragment = (TeamsFragment) this.target;
                int teamsFlag = TeamsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(teamsFragment, "this$0");
                teamsFragment.getViewModel().loadTeams();
                break;
        }
    }

    /**
     * Constructors are overloaded by target type, and each fixes the kind that onClick's switch
     * expects for that type; any new constructor must use a kind matching a case label.
     */
    public ViewClickHandler(LockersFragment target) {
        this.kind = 7;
        this.target = target;
    }

    public ViewClickHandler(LockersPickFragment target) {
        this.kind = 8;
        this.target = target;
    }

    public ViewClickHandler(LockersReserveFragment target) {
        this.kind = 9;
        this.target = target;
    }

    public ViewClickHandler(LockersSectionsFragment target) {
        this.kind = 10;
        this.target = target;
    }

    public ViewClickHandler(CDIEFragment target) {
        this.kind = 11;
        this.target = target;
    }

    public ViewClickHandler(AvailabilityFragment target) {
        this.kind = 12;
        this.target = target;
    }

    public ViewClickHandler(DebtsDetailFragment target) {
        this.kind = 13;
        this.target = target;
    }

    public ViewClickHandler(LoansDetailFragment target) {
        this.kind = 14;
        this.target = target;
    }

    public ViewClickHandler(ArticleDetailActivity target) {
        this.kind = 15;
        this.target = target;
    }

    public ViewClickHandler(BookDetailActivity target) {
        this.kind = 16;
        this.target = target;
    }

    public ViewClickHandler(ResourcesActivity target) {
        this.kind = 17;
        this.target = target;
    }

    public ViewClickHandler(TextDetailActivity target) {
        this.kind = 18;
        this.target = target;
    }

    public ViewClickHandler(UnionlineFragment target) {
        this.kind = 19;
        this.target = target;
    }

    public ViewClickHandler(WebDetailActivity target) {
        this.kind = 20;
        this.target = target;
    }

    public ViewClickHandler(EventDetailFragment target) {
        this.kind = 21;
        this.target = target;
    }

    public ViewClickHandler(LearningUnitsFragment target) {
        this.kind = 22;
        this.target = target;
    }

    public ViewClickHandler(NexusStudentHubFragment target) {
        this.kind = 23;
        this.target = target;
    }

    public ViewClickHandler(NexusTeacherHubFragment target) {
        this.kind = 24;
        this.target = target;
    }

    public ViewClickHandler(EventsFragment target) {
        this.kind = 26;
        this.target = target;
    }

    public ViewClickHandler(GroupsFragment target) {
        this.kind = 27;
        this.target = target;
    }

    public ViewClickHandler(TeacherLearningUnitStudentsAndTeamsContainerFragment target) {
        this.kind = 28;
        this.target = target;
    }

    /**
     * Kind 29 is served by the switch's default branch.
     */
    public ViewClickHandler(TeamsFragment target) {
        this.kind = 29;
        this.target = target;
    }

    public ViewClickHandler(CourseFragment target) {
        this.kind = 0;
        this.target = target;
    }

    public ViewClickHandler(EventsFragment2 target) {
        this.kind = 1;
        this.target = target;
    }

    public ViewClickHandler(CustomNoFigDialog target) {
        this.kind = 2;
        this.target = target;
    }

    public ViewClickHandler(MaintenanceDialog target) {
        this.kind = 3;
        this.target = target;
    }

    public ViewClickHandler(NewAppVersionDialog target) {
        this.kind = 4;
        this.target = target;
    }

    public ViewClickHandler(CustomSnackbar target) {
        this.kind = 5;
        this.target = target;
    }

    /**
     * Kind 6 holds a calendar day; a click publishes it through the shared ActionDispatcher.
     */
    public ViewClickHandler(Day target) {
        this.kind = 6;
        this.target = target;
    }

    /**
     * Kind 25 holds a NavController directly; which overload runs is decided at compile time by
     * the argument's declared type.
     */
    public ViewClickHandler(NavController target) {
        this.kind = 25;
        this.target = target;
    }
}
