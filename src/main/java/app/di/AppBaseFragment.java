/*
 * Serves as the fragment component's abstract type. FragmentComponentImpl implements the abstract
 * inject methods, and the concrete methods here translate the differently named methods required
 * by the implemented interfaces into those abstract injectors. Control runs from a fragment's Hilt
 * base, which casts the component to one of the interfaces, through a forwarding method here, and
 * into FragmentComponentImpl's implementation. getHiltInternalFactoryFactory and the grades
 * injector cast this to FragmentComponentImpl to reach its parent and application components, so
 * the runtime object must be that class. The new-version dialog and bus QR dialog injectors leave
 * their argument untouched.
 */
package app.di;

import com.valritro.uanlapp.ui.auth.LoginFragment;
import com.valritro.uanlapp.ui.launch.LaunchFragment;
import com.valritro.uanlapp.ui.lockers.list.LockersFragment;
import com.valritro.uanlapp.ui.lockers.pick.LockersPickFragment;
import com.valritro.uanlapp.ui.lockers.reserve.LockersReserveFragment;
import com.valritro.uanlapp.ui.lockers.sections.LockersSectionsFragment;
import com.valritro.uanlapp.ui.main.MainTempFragment;
import com.valritro.uanlapp.ui.main.cdye.CDIEFragment;
import com.valritro.uanlapp.ui.main.codice.AvailabilityFragment;
import com.valritro.uanlapp.ui.main.codice.CodiceFragment;
import com.valritro.uanlapp.ui.main.codice.DebtsDetailFragment;
import com.valritro.uanlapp.ui.main.codice.LoansAndDebtsFragment;
import com.valritro.uanlapp.ui.main.codice.LoansDetailFragment;
import com.valritro.uanlapp.ui.main.codice.SearchResultDetailFragment;
import com.valritro.uanlapp.ui.main.codice.SearchResultsFragment;
import com.valritro.uanlapp.ui.main.details.UnionlineFragment;
import com.valritro.uanlapp.ui.main.events.EventDetailFragment;
import com.valritro.uanlapp.ui.main.menu.MainMenuFragment;
import com.valritro.uanlapp.ui.main.ixlalia.AssignmentDetailFragment;
import com.valritro.uanlapp.ui.main.ixlalia.AssignmentsFragment;
import com.valritro.uanlapp.ui.main.ixlalia.LoginIxlaLiaFragment;
import com.valritro.uanlapp.ui.main.nexus.LearningUnitDetailFragment;
import com.valritro.uanlapp.ui.main.nexus.LearningUnitsFragment;
import com.valritro.uanlapp.ui.main.nexus.MultiPageFragment;
import com.valritro.uanlapp.ui.main.nexus.NexusStudentHubFragment;
import com.valritro.uanlapp.ui.main.nexus.NexusTeacherHubFragment;
import com.valritro.uanlapp.ui.main.nexus.TaskDetailFragment;
import com.valritro.uanlapp.ui.main.nexus.TeacherLearningUnitDetailFragment;
import com.valritro.uanlapp.ui.main.nexus.accept_learning_unit_commitments.ZalriLiaFragment;
import com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.log_book.LastStudentsAccessesFragment;
import com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.log_book.detail.EventsFragment;
import com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.students.GroupsFragment;
import com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.students.TeacherLearningUnitStudentsAndTeamsContainerFragment;
import com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.students.TeamsFragment;
import com.valritro.uanlapp.ui.main.nexus.upcoming_activities.UpcomingActivitiesFragment;
import com.valritro.uanlapp.ui.main.notifications.NotificationsFragment;
import com.valritro.uanlapp.ui.main.profile.ChangeStudyPlanFragment;
import com.valritro.uanlapp.ui.main.profile.IxlaLiaNotificationsFragment;
import com.valritro.uanlapp.ui.main.profile.NexusNotificationsFragment;
import com.valritro.uanlapp.ui.main.profile.ProfileFragment;
import com.valritro.uanlapp.ui.main.profile.ObritraNotificationsFragment;
import com.valritro.uanlapp.ui.main.profile.VirtualCredentialFragment;
import com.valritro.uanlapp.ui.main.profile.VirtualCredentialProfileFragment;
import com.valritro.uanlapp.ui.main.profile.VirtualCredentialQRCodeFragment;
import com.valritro.uanlapp.ui.main.obritra.ScheduleFragment;
import com.valritro.uanlapp.ui.main.obritra.ObritraStudentHubFragment;
import com.valritro.uanlapp.ui.main.obritra.ObritraTeacherHubFragment;
import com.valritro.uanlapp.ui.main.obritra.employee_gafet.SoldeRioFragment;
import com.valritro.uanlapp.ui.main.obritra.employee_gafet.SoldeRioQRCodeFragment;
import com.valritro.uanlapp.ui.main.obritra.teacher.classes.ObritraTeacherGroupsFragment;
import com.valritro.uanlapp.ui.main.obritra.teacher.classes.detail.ObritraTeacherGroupStudentsFragment;
import com.valritro.uanlapp.ui.main.trigrebus.RouteSchedulesDetailsFragment;
import com.valritro.uanlapp.ui.main.trigrebus.RoutesFragment;
import com.valritro.uanlapp.ui.main.trigrebus.WelnoRelFragment;
import com.valritro.uanlapp.ui.studyplan.StudyPlanFragment;
import com.valritro.uanlapp.ui.zaldarix.access_history.ZaldarixAccessHistoryFragment;
import com.valritro.uanlapp.ui.zaldarix.auth.ZaldarixAuthFragment;
import com.valritro.uanlapp.ui.zaldarix.auth.ZaldarixPreAuthFragment;
import com.valritro.uanlapp.ui.zaldarix.deposits_history.ZaldarixDepositsFragment;
import com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount.ZaldarixEnterDepositAmountFragment;
import com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount.active_deposit_reference.ZaldarixActiveDepositReferenceFragment;
import com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount.preview_deposit_reference.ZaldarixPreviewDepositReferenceFragment;
import com.valritro.uanlapp.ui.zaldarix.home.ZaldarixHomeFragment;
import com.valritro.uanlapp.ui.zaldarix.home.select_transport_type.buy_ticket.ZaldarixBuyTicketFragment;
import com.valritro.uanlapp.ui.zaldarix.home.select_transport_type.buy_ticket.transport_access_qr_code.BrateTraAccessQRCodeFragment;
import com.valritro.uanlapp.ui.zaldarix.home.select_transport_type.buy_ticket.transport_access_qr_code.ticket.ZaldarixTicketFragment;
import app.ui.dialog.CourseFragment;
import app.ui.dialog.CustomNoFigDialog;
import app.ui.dialog.EventsFragment2;
import app.ui.dialog.MaintenanceDialog;
import app.ui.dialog.ScheduleItemDialog;
import dialog.SecurityCheckDialog;
import dialog.SimpleDialog;
import hiltviewmodel.HiltViewModelFactories;
import schedule.ScheduleDetailFragment;
import app.schedule.ScheduleListener;
import app.welnorel.WalletFragment;
import app.welnorel.WelnoRelFragment2;

/**
 * The fragment component's type: every inject method that FragmentComponentImpl fills, and the
 * injector interfaces that the fragments' Hilt bases cast the component to.
 */
public abstract class AppBaseFragment implements dagger.hilt.android.components.FragmentComponent,
    app.domain.lockers.LockersFragmentEntryPoint,
    app.ixlalia.LoginIxlaLiaInjector,
    app.nexus.LearningUnitCallback,
    app.nexus.LearningUnitsListener,
    app.nexus.NexusStudentHubListener,
    app.nexus.NexusTeacherHubCallback,
    app.nexus.TaskDetailInjector,
    app.nexus2.ChangeStudyPlanFragmentInjector,
    app.nexus2.IxlaLiaNotificationsInjector,
    app.nexus2.NexusNotificationsFragmentInjector,
    app.nexus2.ProfileFragmentInjector,
    app.nexus2.VirtualCredentialFragmentInjector,
    app.nexus2.VirtualCredentialProfileInjector,
    app.nexus2.VirtualCredentialQRCodeInjector,
    app.schedule.FragmentInjector,
    app.ui.dialog.NewAppVersionDialogInjector,
    app.ui.dialog.QrWelnoRelDialogListener,
    app.ui.upcoming.FragmentBinder,
    app.zalrilia.nav.ZalriLiaEntryPoint,
    base.StudyPlanFragmentInjector,
    ci.ObritraTeacherGroupsFragmentInjector,
    lockers.ui.SectionsFragmentInjector,
    solderio.SoldeRioFragmentEntryPoint,
    solderio.SoldeRioQrCodeEntryPoint,
    zaldarix.ticket.BuyTicketFragmentInjector,
    deposits.ZaldarixPreviewDepositReferenceFragmentInjector,
    dagger.hilt.internal.GeneratedComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
    app.codice.CodiceFragmentInjector,
    app.codice.SearchResultsInjector,
    app.ui.dialog.MaintenanceDialogInjector,
    app.events.ui.EventsFragmentInjector,
    students.GroupsFragmentComponent,
    app.codice.DebtsDetailFragmentInjector,
    students.TeamsFragmentInjector,
    hiltviewmodel.HiltViewModelFactories.FragmentEntryPoint,
    app.ui.base.LaunchFragmentInjector,
    app.login.LoginFragmentInjector,
    app.ui.maintemp.MainTempInjector,
    mainmenu.MainMenuCallback,
    accesshistory.AccessHistoryInjector,
    ui.notifications.FragmentInjector,
    ui.teacher.groups.FragmentInjector,
    depositreference.ActiveDepositReferenceInjector,
    app.zaldarix.ZaldarixHomeFragmentInjector,
    app.zaldarix.deposits.DepositsFragmentInjector,
    app.zaldarix.countdown.TransportAccessQrInjector,
    app.ixlalia.AssignmentDetailCallback,
    app.ixlalia.AssignmentsInjector,
    app.ui.dialog.EventClickListener,
    app.ui.dialog.GroupClickListener,
    app.ui.dialog.ScheduleItemDialogListener,
    app.ui.dialog.CourseClickListener,
    app.ui.hilt.UnionlineFragmentInjector,
    app.welnorel.WelnoRelFragmentListener,
    app.welnorel.RoutesCallback,
    app.welnorel.RouteSchedulesDetailsListener,
    app.welnorel.FragmentInjector,
    app.welnorel.TicketCallback,
    app.auth.PreAuthFragmentInjector,
    app.auth.AuthFragmentInjector,
    app.codice.SearchResultDetailCallback,
    app.codice.LoansDetailCallback,
    app.codice.LoansDebtsInjector,
    app.logbook.FragmentInjector,
    eventlog.EventsFragmentInjector,
    app.codice.AvailabilityCallback,
    app.schedule.FragmentReadyCallback,
    app.schedule.ScheduleSelectionCallback,
    app.schedule.StudentHubSelectionCallback,
    app.schedule.ObritraTeacherHubFragmentInjector,
    app.lockers.LockersReserveInjector,
    app.lockers.pick.LockersPickFragmentInjector,
    fragments.CdieFragmentInjector,
    deposit.EnterDepositAmountInjector,
    app.nexus.MultiPageFragmentInjector,
    app.nexus2.ObritraNotificationsInjector,
    app.events.ui.EventDetailFragmentInjector,
    app.zaldarix.ticket.ZaldarixTicketFragmentInjector,
    students.TeacherLearningUnitStudentsAndTeamsContainerFragmentInjector,
    app.nexus.TeacherLearningUnitDetailInjector {

    // Reached through the inject(ObritraTeacherGroupsFragment) overload further down, which
    // forwards here unchanged.
    public abstract void injectObritraTeacherGroupsFragment(ObritraTeacherGroupsFragment fragment);

    // Reached through the injectFragment overload for the deposit reference preview further down.
    public abstract void injectZaldarixPreviewDepositReferenceFragment(ZaldarixPreviewDepositReferenceFragment fragment);

    // Takes the dialog package's EventsFragment2, a class separate from both EventsFragment
    // classes handled by injectEventsFragment and injectMainEventsFragment.
    public abstract void injectEventsFragment2(EventsFragment2 dialog);

    // Reached through the inject overload for VirtualCredentialQRCodeFragment further down.
    public abstract void injectVirtualCredentialQRCodeFragment(VirtualCredentialQRCodeFragment fragment);

    public abstract void injectAvailabilityFragment(AvailabilityFragment fragment);

    // Reached through onStudentHubReady further down, which does nothing but call this.
    public abstract void injectNexusStudentHubFragment(NexusStudentHubFragment fragment);

    public abstract void injectLoansAndDebtsFragment(LoansAndDebtsFragment fragment);

    // Reached through the inject overload for TaskDetailFragment further down.
    public abstract void injectTaskDetailFragment(TaskDetailFragment fragment);

    public abstract void injectRoutesFragment(RoutesFragment fragment);

    // The buy-ticket screen has its own injector, separate from injectZaldarixTicketFragment and
    // from injectTicketFragment, which takes the wallet screen.
    public abstract void injectZaldarixBuyTicketFragment(ZaldarixBuyTicketFragment fragment);

    public abstract void injectCourseFragment(CourseFragment dialog);

    // Reached through onLearningUnitsReady further down.
    public abstract void injectLearningUnitsFragment(LearningUnitsFragment fragment);

    public abstract void injectObritraTeacherGroupStudentsFragment(ObritraTeacherGroupStudentsFragment fragment);

    public abstract void injectCDIEFragment(CDIEFragment fragment);

    // Reached through bindFragment further down, the only method here with that name.
    public abstract void injectUpcomingActivitiesFragment(UpcomingActivitiesFragment fragment);

    public abstract void injectZaldarixHomeFragment(ZaldarixHomeFragment fragment);

    // Reached through inject(MainTempFragment) further down.
    public abstract void injectMainTempFragment(MainTempFragment fragment);

    // Reached through bind further down, which takes the teacher hub fragment.
    public abstract void injectNexusTeacherHubFragment(NexusTeacherHubFragment fragment);

    // Reached through onLearningUnitChanged further down.
    public abstract void injectLearningUnitDetailFragment(LearningUnitDetailFragment fragment);

    public abstract void injectLoansDetailFragment(LoansDetailFragment fragment);

    public abstract void injectCodiceFragment(CodiceFragment fragment);

    public abstract void injectSearchResultsFragment(SearchResultsFragment fragment);

    public abstract void injectLockersFragment(LockersFragment fragment);

    public abstract void injectLockersPickFragment(LockersPickFragment fragment);

    // The parameter is ScheduleListener from app.schedule and is named listener, unlike the
    // fragment and dialog parameters around it.
    public abstract void injectScheduleListener(ScheduleListener listener);

    public abstract void injectLoginIxlaLiaFragment(LoginIxlaLiaFragment fragment);

    public abstract void injectZaldarixDepositsFragment(ZaldarixDepositsFragment fragment);

    // The auth and pre-auth screens each have their own injector, so injecting one fills nothing
    // on the other.
    public abstract void injectZaldarixAuthFragment(ZaldarixAuthFragment fragment);

    public abstract void injectZaldarixEnterDepositAmountFragment(ZaldarixEnterDepositAmountFragment fragment);

    public abstract void injectMaintenanceDialog(MaintenanceDialog dialog);

    public abstract void injectProfileFragment(ProfileFragment fragment);

    // Despite the ticket name, the parameter type is app.welnorel.WalletFragment;
    // ZaldarixTicketFragment goes through injectZaldarixTicketFragment instead.
    public abstract void injectTicketFragment(WalletFragment fragment);

    // Reached through bindMenu further down.
    public abstract void injectMainMenuFragment(MainMenuFragment fragment);

    // Takes the log book's EventsFragment, the class imported at the top. The concrete
    // injectEventsFragment further down is a separate overload for the main events list's class
    // with the same simple name. Java binds each call by the argument's static type, so each class
    // reaches only its own method.
    public abstract void injectEventsFragment(EventsFragment fragment);

    // Reached through the inject overload for VirtualCredentialFragment further down.
    public abstract void injectVirtualCredentialFragment(VirtualCredentialFragment fragment);

    public abstract void injectAssignmentDetailFragment(AssignmentDetailFragment fragment);

    public abstract void injectZaldarixActiveDepositReferenceFragment(ZaldarixActiveDepositReferenceFragment fragment);

    public abstract void injectObritraStudentHubFragment(ObritraStudentHubFragment fragment);

    public abstract void injectRouteSchedulesDetailsFragment(RouteSchedulesDetailsFragment fragment);

    public abstract void injectStudyPlanFragment(StudyPlanFragment fragment);

    // Reached through the inject overload for IxlaLiaNotificationsFragment further down.
    public abstract void injectIxlaLiaNotificationsFragment(IxlaLiaNotificationsFragment fragment);

    public abstract void injectScheduleItemDialog(ScheduleItemDialog dialog);

    public abstract void injectGroupsFragment(GroupsFragment fragment);

    public abstract void injectLoginFragment(LoginFragment fragment);

    // Reached through the injectFragment overload for the commitments screen further down.
    public abstract void injectZalriLiaFragment(ZalriLiaFragment fragment);

    public abstract void injectZaldarixAccessHistoryFragment(ZaldarixAccessHistoryFragment fragment);

    public abstract void injectDebtsDetailFragment(DebtsDetailFragment fragment);

    public abstract void injectUnionlineFragment(UnionlineFragment fragment);

    // The schedule detail screen has its own injector, separate from injectScheduleFragment, which
    // takes the schedule screen from the obritra package.
    public abstract void injectScheduleDetailFragment(ScheduleDetailFragment fragment);

    // Takes app.welnorel.WelnoRelFragment2, which is distinct from the trigrebus WelnoRelFragment
    // handled by injectWelnoRelFragment.
    public abstract void injectWelnoRelFragment2(WelnoRelFragment2 fragment);

    public abstract void injectAssignmentsFragment(AssignmentsFragment fragment);

    public abstract void injectSecurityCheckDialog(SecurityCheckDialog dialog);

    public abstract void injectTeamsFragment(TeamsFragment fragment);

    // Reached through the inject overload for VirtualCredentialProfileFragment further down.
    public abstract void injectVirtualCredentialProfileFragment(VirtualCredentialProfileFragment fragment);

    // Reached through the injectFragment overload for the badge QR code screen further down.
    public abstract void injectSoldeRioQRCodeFragment(SoldeRioQRCodeFragment fragment);

    public abstract void injectLaunchFragment(LaunchFragment fragment);

    public abstract void injectScheduleFragment(ScheduleFragment fragment);

    public abstract void injectNotificationsFragment(NotificationsFragment fragment);

    public abstract void injectCustomNoFigDialog(CustomNoFigDialog dialog);

    // Reached through the inject overload for ChangeStudyPlanFragment further down.
    public abstract void injectChangeStudyPlanFragment(ChangeStudyPlanFragment fragment);

    public abstract void injectMultiPageFragment(MultiPageFragment fragment);

    public abstract void injectBrateTraAccessQRCodeFragment(BrateTraAccessQRCodeFragment fragment);

    public abstract void injectObritraNotificationsFragment(ObritraNotificationsFragment fragment);

    // Reached through the injectFragment overload for the badge screen further down.
    public abstract void injectSoldeRioFragment(SoldeRioFragment fragment);

    // Reached through the concrete injectEventsFragment overload for the main events list. A
    // distinct name keeps it apart from the abstract log-book overload, so the two implementations
    // cannot collide.
    public abstract void injectMainEventsFragment(com.valritro.uanlapp.ui.main.events.EventsFragment fragment);

    public abstract void injectEventDetailFragment(EventDetailFragment fragment);

    // Reached through the inject overload for NexusNotificationsFragment further down.
    public abstract void injectNexusNotificationsFragment(NexusNotificationsFragment fragment);

    public abstract void injectWelnoRelFragment(WelnoRelFragment fragment);

    public abstract void injectSearchResultDetailFragment(SearchResultDetailFragment fragment);

    // Reached through the injectFragment overload for LastStudentsAccessesFragment at the end of
    // the class.
    public abstract void injectLastStudentsAccessesFragment(LastStudentsAccessesFragment fragment);

    public abstract void injectZaldarixPreAuthFragment(ZaldarixPreAuthFragment fragment);

    public abstract void injectLockersSectionsFragment(LockersSectionsFragment fragment);

    public abstract void injectZaldarixTicketFragment(ZaldarixTicketFragment fragment);

    // Unlike the void injectors around it, this returns a
    // HiltViewModelFactories.HiltViewModelFactoryBuilder, and no concrete method in this class
    // forwards to it.
    public abstract HiltViewModelFactories.HiltViewModelFactoryBuilder getInjectorEntryPoint();

    public abstract void injectTeacherLearningUnitStudentsAndTeamsContainerFragment(TeacherLearningUnitStudentsAndTeamsContainerFragment fragment);

    public abstract void injectTeacherLearningUnitDetailFragment(TeacherLearningUnitDetailFragment fragment);

    public abstract void injectObritraTeacherHubFragment(ObritraTeacherHubFragment fragment);

    public abstract void injectSimpleDialog(SimpleDialog dialog);

    public abstract void injectLockersReserveFragment(LockersReserveFragment fragment);

    /** Fragments build their view models through the activity component's factory. */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The cast requires the runtime object to be FragmentComponentImpl; any other subclass
        // fails here with ClassCastException. parentComponent is read on each call, and nothing is
        // cached in this class.
        return ((FragmentComponentImpl) this).parentComponent.getHiltInternalFactoryFactory();
    }

    /** The home screen's Hilt base calls the injector under this name. */
    public void inject(MainTempFragment fragment) {
        // Declared without @Override, as is bindMenu, so the compiler does not check this against
        // an interface. inject is overloaded for several fragment types below, and Java picks the
        // overload from the argument's static type at compile time. A caller must therefore hold
        // the concrete fragment type, not a plain Fragment reference.
        injectMainTempFragment(fragment);
    }

    /** The side menu's Hilt base calls the injector under this name. */
    public void bindMenu(MainMenuFragment fragment) {
        // Only forwards; the menu fragment is filled entirely by the abstract injector.
        injectMainMenuFragment(fragment);
    }

    /** The deposit reference preview's Hilt base calls the injector under this name. */
    @Override
    public void injectFragment(com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount.preview_deposit_reference.ZaldarixPreviewDepositReferenceFragment fragment) {
        // The fully qualified parameter type is the same class as the import used by
        // injectZaldarixPreviewDepositReferenceFragment, so the argument passes straight through.
        injectZaldarixPreviewDepositReferenceFragment(fragment);
    }

    /** The events list's Hilt base calls the injector under this name. */
    @Override
    public void injectEventsFragment(com.valritro.uanlapp.ui.main.events.EventsFragment fragment) {
        // This overload takes the main events list's EventsFragment, spelled out in full because
        // the simple name here means the log book's class. It forwards to
        // injectMainEventsFragment, not to the abstract injectEventsFragment, which takes the
        // other class.
        injectMainEventsFragment(fragment);
    }
    /** The learning unit detail screen's Hilt base calls the injector under this name. */
    @Override
    public void onLearningUnitChanged(com.valritro.uanlapp.ui.main.nexus.LearningUnitDetailFragment fragment) {
        // The body only injects the fragment; nothing here reacts to a change despite the
        // callback-style name.
        injectLearningUnitDetailFragment(fragment);
    }

    /** The learning units list screen's Hilt base calls the injector under this name. */
    @Override
    public void onLearningUnitsReady(com.valritro.uanlapp.ui.main.nexus.LearningUnitsFragment fragment) {
        // Only injects; no readiness handling happens here.
        injectLearningUnitsFragment(fragment);
    }

    /** The learning platform's student hub screen's Hilt base calls the injector under this name. */
    @Override
    public void onStudentHubReady(com.valritro.uanlapp.ui.main.nexus.NexusStudentHubFragment fragment) {
        // Only injects, like the other on-prefixed forwarders.
        injectNexusStudentHubFragment(fragment);
    }

    /** The learning platform's teacher hub screen's Hilt base calls the injector under this name. */
    @Override
    public void bind(com.valritro.uanlapp.ui.main.nexus.NexusTeacherHubFragment fragment) {
        // bind has a single overload in this class, so the teacher hub is its only argument type.
        injectNexusTeacherHubFragment(fragment);
    }

    /** The task detail screen's Hilt base calls the injector under this name. */
    @Override
    public void inject(com.valritro.uanlapp.ui.main.nexus.TaskDetailFragment fragment) {
        // Each fully qualified parameter type in these inject overloads is the same class that the
        // matching abstract injector takes through the imports.
        injectTaskDetailFragment(fragment);
    }

    /** The study plan change screen's Hilt base calls the injector under this name. */
    @Override
    public void inject(com.valritro.uanlapp.ui.main.profile.ChangeStudyPlanFragment fragment) {
        injectChangeStudyPlanFragment(fragment);
    }

    /** The classroom notification settings screen's Hilt base calls the injector under this name. */
    @Override
    public void inject(com.valritro.uanlapp.ui.main.profile.IxlaLiaNotificationsFragment fragment) {
        injectIxlaLiaNotificationsFragment(fragment);
    }

    /** The learning platform's notification settings screen's Hilt base calls the injector under this name. */
    @Override
    public void inject(com.valritro.uanlapp.ui.main.profile.NexusNotificationsFragment fragment) {
        injectNexusNotificationsFragment(fragment);
    }

    /** The virtual credential screen's Hilt base calls the injector under this name. */
    @Override
    public void inject(com.valritro.uanlapp.ui.main.profile.VirtualCredentialFragment fragment) {
        injectVirtualCredentialFragment(fragment);
    }

    /** The credential's profile screen's Hilt base calls the injector under this name. */
    @Override
    public void inject(com.valritro.uanlapp.ui.main.profile.VirtualCredentialProfileFragment fragment) {
        injectVirtualCredentialProfileFragment(fragment);
    }

    /** The credential's QR code screen's Hilt base calls the injector under this name. */
    @Override
    public void inject(com.valritro.uanlapp.ui.main.profile.VirtualCredentialQRCodeFragment fragment) {
        injectVirtualCredentialQRCodeFragment(fragment);
    }

    /** The teacher's groups screen's Hilt base calls the injector under this name. */
    @Override
    public void inject(com.valritro.uanlapp.ui.main.obritra.teacher.classes.ObritraTeacherGroupsFragment fragment) {
        // Forwards unchanged; the teacher's group students screen is not covered by this overload
        // and has its own abstract injector.
        injectObritraTeacherGroupsFragment(fragment);
    }

    /** The upcoming activities screen's Hilt base calls the injector under this name. */
    @Override
    public void bindFragment(com.valritro.uanlapp.ui.main.nexus.upcoming_activities.UpcomingActivitiesFragment fragment) {
        // Only forwards to the abstract injector.
        injectUpcomingActivitiesFragment(fragment);
    }

    /** The commitments screen's Hilt base calls the injector under this name. */
    @Override
    public void injectFragment(com.valritro.uanlapp.ui.main.nexus.accept_learning_unit_commitments.ZalriLiaFragment fragment) {
        // injectFragment is overloaded like inject, and each overload is resolved by the
        // argument's static type.
        injectZalriLiaFragment(fragment);
    }

    /** The employee badge screen's Hilt base calls the injector under this name. */
    @Override
    public void injectFragment(com.valritro.uanlapp.ui.main.obritra.employee_gafet.SoldeRioFragment fragment) {
        // The badge screen and its QR code screen have separate overloads and separate abstract
        // injectors.
        injectSoldeRioFragment(fragment);
    }

    /** The employee badge's QR code screen's Hilt base calls the injector under this name. */
    @Override
    public void injectFragment(com.valritro.uanlapp.ui.main.obritra.employee_gafet.SoldeRioQRCodeFragment fragment) {
        injectSoldeRioQRCodeFragment(fragment);
    }

    /** The grades screen: the component's analytics, user store, snackbar and security helpers. */
    @Override
    public void injectFragment(app.schedule.GradesFragment gradesFragment) {
        // Needs FragmentComponentImpl, as getHiltInternalFactoryFactory does. Unlike the other
        // injectors, this one assigns the grades screen's fields itself instead of forwarding to
        // an abstract method, so a new dependency on that screen needs a line added here.
        AppComponent appComponent = ((FragmentComponentImpl) this).appComponent;
        // Each provider's get() runs on every injection, so the fragment receives whatever that
        // provider yields at that moment. No assignment depends on another, so their order does
        // not matter.
        gradesFragment.firebaseAnalyticsHelper = appComponent.deviceProvider.get();
        // createPreferencesRepo is a static method on AppComponent that takes the component
        // itself. It is called on each injection instead of going through a provider.
        gradesFragment.userDao = AppComponent.createPreferencesRepo(appComponent);
        gradesFragment.toastsHelper = appComponent.preferencesHelperProvider.get();
        gradesFragment.securityHelper = appComponent.securityHelperProvider.get();
    }

    /** The new-version dialog takes nothing from the component. */
    @Override
    public void injectNewAppVersionDialog(app.ui.dialog.NewAppVersionDialog newAppVersionDialog) {
    }

    /** The bus QR dialog takes nothing from the component. */
    @Override
    public void injectQrWelnoRelDialog(app.ui.dialog.QrWelnoRelDialog qrWelnoRelDialog) {
    }

    /** The log book's Hilt base casts the component to its injector. */
    @Override
    public void injectFragment(LastStudentsAccessesFragment fragment) {
        // Forwards to the abstract injector for the log book's last accesses list.
        injectLastStudentsAccessesFragment(fragment);
    }

    /** The log book events' Hilt base casts the component to its injector. */
    @Override
    public void injectFragment(EventsFragment fragment) {
        // Calls the abstract injectEventsFragment overload for the log book's EventsFragment, the
        // imported class, not the concrete overload above that takes the main events list's class.
        injectEventsFragment(fragment);
    }
}
