/*
 * Field-injects dependencies into fragments, dialogs and one schedule listener by assigning their
 * public fields directly. Most values come from provider fields or the static
 * createPreferencesRepo factory on the application-level AppComponent, and a few come from the
 * activity-level parent component. Two bindings belong to this component alone: the hosting
 * FragmentActivity and a FullScreenManager. The nested SwitchingProvider builds both, chosen by an
 * integer id, and the constructor memoizes them. Every ErrorPresenter pairs the app-level
 * PreferencesHelper with that activity, so any screen that receives one needs a FragmentActivity
 * host. View model factory lookup is passed on to the parent component.
 */
package app.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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
import com.valritro.uanlapp.ui.viewmodel.MiddlewareViewModel;
import com.valritro.uanlapp.utilities.FullBrightnessManager;
import com.valritro.uanlapp.utilities.FullScreenManager;

import app.ui.dialog.CourseFragment;
import app.ui.dialog.CustomNoFigDialog;
import app.ui.dialog.EventsFragment2;
import app.ui.dialog.MaintenanceDialog;
import app.ui.dialog.ScheduleItemDialog;
import dialog.SecurityCheckDialog;
import dialog.SimpleDialog;

import app.ui.AnalyticsTracker;
import helpers.ConfigHelper;
import app.ui.ErrorPresenter;
import helpers.PreferencesHelper;
import app.ui.SecurityHelper;

import hiltviewmodel.HiltViewModelFactories;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import app.remoteconfig.KeyCdProvider;

import zaldarix.repository.SessionStore;

import schedule.ScheduleDetailFragment;
import app.schedule.ScheduleListener;

import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import app.session.RememberMeLoader;
import app.session.RememberMeRepositoryHolder;
import app.session.RememberMeSaver;

import app.welnorel.WalletFragment;
import app.welnorel.WelnoRelFragment2;

import java.util.Objects;

/**
 * Each inject override fills the target's fields from providers or from freshly built helpers.
 * getInjectorEntryPoint is the one member here that returns a value instead of filling fields.
 */
public final class FragmentComponentImpl
      extends AppBaseFragment {

    /**
     * Stores the application, retained and activity components so the inject methods can reach
     * their providers. It then creates the two component-local providers with ids 0 and 1.
     */
    public FragmentComponentImpl(AppComponent appComponent, ActivityRetainedComponent fragmentModule, ActivityComponent parentComponent, Fragment fragment, ViewModelBuilder viewModelBuilder) {
        this.appComponent = appComponent;
        this.fragmentModule = fragmentModule;
        this.parentComponent = parentComponent;
        // Cache the switching providers so their bindings are reused
        Provider activityProvider = new SwitchingProvider<>(appComponent, fragmentModule, parentComponent, this, 0);
        // A SwitchingProvider that was just built is never a SingleCheck or DoubleCheck, so this
        // always wraps it. SingleCheck keeps the first activity it returns, without locking, so
        // later calls skip the cast and the null check.
        this.activityProvider = !(activityProvider instanceof SingleCheck) && !(activityProvider instanceof DoubleCheck) ? SingleCheck.provider(activityProvider) : activityProvider;
        Provider fullScreenManagerProvider = new SwitchingProvider<>(appComponent, fragmentModule, parentComponent, this, 1);
        // DoubleCheck memoizes under a lock, so this component builds at most one
        // FullScreenManager. Both QR code screens below receive that same instance.
        this.fullScreenManagerProvider = !(fullScreenManagerProvider instanceof DoubleCheck) ? DoubleCheck.provider(fullScreenManagerProvider) : fullScreenManagerProvider;
    }

    /**
     * Wraps the encrypted preferences value from appComponent in a new KeyCdProvider on every
     * call. The value is read at call time and not cached in this component.
     */
    public final KeyCdProvider provideGroupsRepository() {
        return new KeyCdProvider(appComponent.encryptedPrefsProvider.get());
    }

    /**
     * Builds a new ErrorPresenter on every call from the app-level PreferencesHelper and the
     * memoized host activity. activityProvider casts the activity to FragmentActivity, so a host
     * that is a plain Activity makes this call throw IllegalStateException. SingleCheck does not
     * store a failure, so each later call throws again.
     */
    public final ErrorPresenter provideTransportRepository() {
        return new ErrorPresenter(appComponent.preferencesHelperProvider.get(), activityProvider.get());
    }

    /**
     * Application-level component that supplies almost every helper here, through its provider
     * fields or as the argument to AppComponent.createPreferencesRepo.
     */
    public final AppComponent appComponent;
    /**
     * Activity-level component that supplies the raw activity to SwitchingProvider, the
     * helperProvider used for networkHelper, and the view model entry point.
     */
    public final ActivityComponent parentComponent;
    /**
     * Retained component supplied by the caller; it is kept and also passed to each
     * SwitchingProvider.
     */
    public final ActivityRetainedComponent fragmentModule;
    /**
     * Set by a field initializer, so it already refers to this instance before the constructor
     * body runs.
     */
    public final FragmentComponentImpl self = this;
    /**
     * Set in the constructor to the SingleCheck-wrapped id 0 provider. ErrorPresenter construction
     * depends on it.
     */
    public Provider<FragmentActivity> activityProvider;
    /**
     * Set in the constructor to the DoubleCheck-wrapped id 1 provider, so callers get one
     * FullScreenManager per component.
     */
    public Provider<FullScreenManager> fullScreenManagerProvider;

    /**
     * Generic provider that picks what to build from a fixed id. Of its constructor arguments it
     * keeps only the activity component and the id.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {

        public SwitchingProvider(AppComponent appComponent, ActivityRetainedComponent fragmentModule, ActivityComponent activityComponent, FragmentComponentImpl fragmentComponent, int id) {
            this.activityComponent = activityComponent;
            this.id = id;
        }

        // 0 provides the hosting FragmentActivity, 1 a new FullScreenManager
        @Override
        public T get() {
            // The id is fixed at construction, so each instance always takes the same branch. For
            // example, the id 1 instance only ever builds FullScreenManager objects.
            switch (id) {
                case 0: {
                    // Read from the activity component on each uncached call. The outer
                    // SingleCheck means this runs again only if earlier calls threw.
                    Activity activity = activityComponent.activity;
                    try {
                        // The cast only checks the type, because the result goes back into an
                        // Activity variable. A host that is not a FragmentActivity raises
                        // ClassCastException, which is rethrown as IllegalStateException with the
                        // activity in its message.
                        activity = (FragmentActivity) activity;
                    } catch (ClassCastException e) {
                        throw new IllegalStateException("Expected activity to be a FragmentActivity: " + activity, e);
                    }
                    // Casting null always succeeds, so a null activity gets past the cast. This
                    // check then throws NullPointerException with this message.
                    Objects.requireNonNull(activity, "Cannot return null from a non-@Nullable @Provides method");
                    // Unchecked cast to T. It holds for the only caller, activityProvider, whose
                    // type argument is FragmentActivity.
                    return (T) activity;
                }
                case 1: {
                    // Takes no constructor arguments. The DoubleCheck wrapper set up in the
                    // constructor keeps this to one call per component.
                    return (T) new FullScreenManager();
                }
                default: {
                    // Reached for any id other than 0 or 1, for example 2. The AssertionError
                    // carries the offending id.
                    throw new AssertionError(id);
                }
            }
        }

        public final ActivityComponent activityComponent;
        public final int id;
    }

    /**
     * Gives the teacher groups screen a preferences repository from the AppComponent factory, its
     * own KeyCdProvider as studyPlanDao, and the PreferencesHelper as toastsHelper.
     */
    @Override
    public void injectObritraTeacherGroupsFragment(ObritraTeacherGroupsFragment fragment) {
        fragment.userDao = AppComponent.createPreferencesRepo(appComponent);
        // This fragment, ObritraTeacherGroupStudentsFragment and ChangeStudyPlanFragment each get
        // their own KeyCdProvider, because provideGroupsRepository builds one per call.
        fragment.studyPlanDao = provideGroupsRepository();
        fragment.toastsHelper = appComponent.preferencesHelperProvider.get();
    }

    /**
     * Needs a FragmentActivity host because of errorPresenter. networkHelper is taken from the
     * activity-level component, not from appComponent.
     */
    @Override
    public void injectZaldarixPreviewDepositReferenceFragment(ZaldarixPreviewDepositReferenceFragment fragment) {
        fragment.errorPresenter = provideTransportRepository();
        fragment.networkHelper = parentComponent.helperProvider.get();
    }

    /**
     * Sets only toastsHelper on this dialog, from the app-level PreferencesHelper provider.
     */
    @Override
    public void injectEventsFragment2(EventsFragment2 dialog) {
        SecurityHelper securityHelper = appComponent.securityHelperProvider.get();
        dialog.toastsHelper = appComponent.preferencesHelperProvider.get();
    }

    /**
     * Both virtual credential QR and profile screens take userRepository from
     * preferencesRepoWrapProvider, not from the createPreferencesRepo factory.
     */
    @Override
    public void injectVirtualCredentialQRCodeFragment(VirtualCredentialQRCodeFragment fragment) {
        fragment.userRepository = appComponent.preferencesRepoWrapProvider.get();
    }

    /**
     * The field named analyticsTracker here is filled from deviceProvider. The same provider backs
     * the fields named firebaseAnalyticsHelper in other targets.
     */
    @Override
    public void injectAvailabilityFragment(AvailabilityFragment fragment) {
        fragment.analyticsTracker = appComponent.deviceProvider.get();
    }

    /**
     * Same three fields as the teacher hub and WelnoRelFragment: PreferencesHelper,
     * SecurityHelper, and a repository from the AppComponent factory.
     */
    @Override
    public void injectNexusStudentHubFragment(NexusStudentHubFragment fragment) {
        fragment.preferencesHelper = appComponent.preferencesHelperProvider.get();
        fragment.securityHelper = appComponent.securityHelperProvider.get();
        fragment.preferencesRepository = AppComponent.createPreferencesRepo(appComponent);
    }

    /**
     * Assigns in order the preferences helper, the security helper, the deviceProvider value and
     * the factory-made preferences repository. The ConfigHelper provider is called in between.
     */
    @Override
    public void injectLoansAndDebtsFragment(LoansAndDebtsFragment fragment) {
        fragment.preferencesHelper = appComponent.preferencesHelperProvider.get();
        fragment.securityHelper = appComponent.securityHelperProvider.get();
        ConfigHelper configHelper = appComponent.configProvider.get();
        fragment.analyticsTracker = appComponent.deviceProvider.get();
        fragment.preferencesRepository = AppComponent.createPreferencesRepo(appComponent);
    }

    /**
     * Like the codice screens, but without a preferences repository.
     */
    @Override
    public void injectTaskDetailFragment(TaskDetailFragment fragment) {
        fragment.preferencesHelper = appComponent.preferencesHelperProvider.get();
        ConfigHelper configHelper = appComponent.configProvider.get();
        fragment.analyticsTracker = appComponent.deviceProvider.get();
        fragment.securityHelper = appComponent.securityHelperProvider.get();
    }

    /**
     * Assigns the deviceProvider value, PreferencesHelper and SecurityHelper, all from
     * appComponent. It does not depend on the host activity.
     */
    @Override
    public void injectRoutesFragment(RoutesFragment fragment) {
        fragment.analyticsTracker = appComponent.deviceProvider.get();
        fragment.preferencesHelper = appComponent.preferencesHelperProvider.get();
        fragment.securityHelper = appComponent.securityHelperProvider.get();
    }

    /**
     * Fills the same two fields as the preview deposit screen, in the opposite order. The helper
     * lookup therefore runs before the ErrorPresenter call that may throw on an unsuitable host.
     */
    @Override
    public void injectZaldarixBuyTicketFragment(ZaldarixBuyTicketFragment fragment) {
        fragment.networkHelper = parentComponent.helperProvider.get();
        fragment.errorPresenter = provideTransportRepository();
    }

    /**
     * Same shape as the EventsFragment2 injection: only toastsHelper is assigned on the dialog.
     */
    @Override
    public void injectCourseFragment(CourseFragment dialog) {
        SecurityHelper securityHelper = appComponent.securityHelperProvider.get();
        dialog.toastsHelper = appComponent.preferencesHelperProvider.get();
    }

    /**
     * Receives a preferences repository through AppComponent.createPreferencesRepo, the same
     * static factory used for the userDao fields elsewhere.
     */
    @Override
    public void injectLearningUnitsFragment(LearningUnitsFragment fragment) {
        fragment.preferencesHelper = appComponent.preferencesHelperProvider.get();
        fragment.securityHelper = appComponent.securityHelperProvider.get();
        fragment.analyticsTracker = appComponent.deviceProvider.get();
        fragment.preferencesRepository = AppComponent.createPreferencesRepo(appComponent);
    }

    /**
     * Same three fields as ObritraTeacherGroupsFragment. studyPlanDao is again a KeyCdProvider
     * built for this call.
     */
    @Override
    public void injectObritraTeacherGroupStudentsFragment(ObritraTeacherGroupStudentsFragment fragment) {
        fragment.userDao = AppComponent.createPreferencesRepo(appComponent);
        fragment.studyPlanDao = provideGroupsRepository();
        fragment.toastsHelper = appComponent.preferencesHelperProvider.get();
    }

    /**
     * Sets no fields on the fragment. Its only action is one call to the ConfigHelper provider.
     */
    @Override
    public void injectCDIEFragment(CDIEFragment fragment) {
        ConfigHelper configHelper = appComponent.configProvider.get();
    }

    /**
     * Receives only the three app-level helpers: preferences, security and the deviceProvider
     * value.
     */
    @Override
    public void injectUpcomingActivitiesFragment(UpcomingActivitiesFragment fragment) {
        fragment.preferencesHelper = appComponent.preferencesHelperProvider.get();
        fragment.securityHelper = appComponent.securityHelperProvider.get();
        fragment.analyticsTracker = appComponent.deviceProvider.get();
    }

    @Override
    public void injectZaldarixHomeFragment(ZaldarixHomeFragment fragment) {
        // Same activity requirement as the other Zaldarix screens that receive an ErrorPresenter.
        fragment.errorPresenter = provideTransportRepository();
    }

    /**
     * Here PreferencesHelper lands in a field named toastsHelper and the deviceProvider value in
     * firebaseAnalyticsHelper. userDao comes from the AppComponent factory.
     */
    @Override
    public void injectMainTempFragment(MainTempFragment fragment) {
        fragment.toastsHelper = appComponent.preferencesHelperProvider.get();
        fragment.securityHelper = appComponent.securityHelperProvider.get();
        fragment.firebaseAnalyticsHelper = appComponent.deviceProvider.get();
        fragment.userDao = AppComponent.createPreferencesRepo(appComponent);
    }

    /**
     * Same fields as the student hub, from the same app-level sources.
     */
    @Override
    public void injectNexusTeacherHubFragment(NexusTeacherHubFragment fragment) {
        fragment.preferencesHelper = appComponent.preferencesHelperProvider.get();
        fragment.securityHelper = appComponent.securityHelperProvider.get();
        fragment.preferencesRepository = AppComponent.createPreferencesRepo(appComponent);
    }

    /**
     * PreferencesHelper goes into toastsHelper and the deviceProvider value into
     * firebaseAnalyticsHelper.
     */
    @Override
    public void injectLearningUnitDetailFragment(LearningUnitDetailFragment fragment) {
        fragment.toastsHelper = appComponent.preferencesHelperProvider.get();
        ConfigHelper configHelper = appComponent.configProvider.get();
        fragment.securityHelper = appComponent.securityHelperProvider.get();
        fragment.firebaseAnalyticsHelper = appComponent.deviceProvider.get();
    }

    /**
     * Sets the security and analytics fields. The PreferencesHelper and ConfigHelper providers are
     * still called, and their results are held in locals.
     */
    @Override
    public void injectLoansDetailFragment(LoansDetailFragment fragment) {
        PreferencesHelper preferencesHelper = appComponent.preferencesHelperProvider.get();
        fragment.securityHelper = appComponent.securityHelperProvider.get();
        ConfigHelper configHelper = appComponent.configProvider.get();
        fragment.analyticsTracker = appComponent.deviceProvider.get();
    }

    /**
     * Unlike the other codice screens, this one also receives userRepository from
     * preferencesRepoWrapProvider.
     */
    @Override
    public void injectCodiceFragment(CodiceFragment fragment) {
        fragment.preferencesHelper = appComponent.preferencesHelperProvider.get();
        fragment.securityHelper = appComponent.securityHelperProvider.get();
        ConfigHelper configHelper = appComponent.configProvider.get();
        fragment.analyticsTracker = appComponent.deviceProvider.get();
        fragment.userRepository = appComponent.preferencesRepoWrapProvider.get();
    }

    /**
     * Same four provider calls as SearchResultDetailFragment, in the same order.
     */
    @Override
    public void injectSearchResultsFragment(SearchResultsFragment fragment) {
        fragment.preferencesHelper = appComponent.preferencesHelperProvider.get();
        fragment.securityHelper = appComponent.securityHelperProvider.get();
        ConfigHelper configHelper = appComponent.configProvider.get();
        fragment.analyticsTracker = appComponent.deviceProvider.get();
    }

    /**
     * The locker screens store PreferencesHelper in a field named toast.
     */
    @Override
    public void injectLockersFragment(LockersFragment fragment) {
        fragment.toast = appComponent.preferencesHelperProvider.get();
    }

    /**
     * Same single field as LockersFragment.
     */
    @Override
    public void injectLockersPickFragment(LockersPickFragment fragment) {
        fragment.toast = appComponent.preferencesHelperProvider.get();
    }

    /**
     * The one non-fragment target here. The listener gets the same helper set as a screen, plus
     * userDao from the AppComponent factory.
     */
    @Override
    public void injectScheduleListener(ScheduleListener listener) {
        listener.toastsHelper = appComponent.preferencesHelperProvider.get();
        listener.securityHelper = appComponent.securityHelperProvider.get();
        ConfigHelper configHelper = appComponent.configProvider.get();
        listener.analyticsTracker = appComponent.deviceProvider.get();
        listener.userDao = AppComponent.createPreferencesRepo(appComponent);
    }

    /**
     * Receives the security, preferences and deviceProvider helpers, with nothing that depends on
     * the host activity.
     */
    @Override
    public void injectLoginIxlaLiaFragment(LoginIxlaLiaFragment fragment) {
        fragment.securityHelper = appComponent.securityHelperProvider.get();
        fragment.preferencesHelper = appComponent.preferencesHelperProvider.get();
        fragment.analyticsTracker = appComponent.deviceProvider.get();
    }

    /**
     * The PreferencesHelper lookup runs before provideTransportRepository, which reads the same
     * provider again to build the ErrorPresenter.
     */
    @Override
    public void injectZaldarixDepositsFragment(ZaldarixDepositsFragment fragment) {
        PreferencesHelper preferencesHelper = appComponent.preferencesHelperProvider.get();
        fragment.errorPresenter = provideTransportRepository();
    }

    /**
     * All four values come from app-level providers, so this screen has no FragmentActivity
     * requirement. The URL field is filled by authUrlProvider.
     */
    @Override
    public void injectZaldarixAuthFragment(ZaldarixAuthFragment fragment) {
        fragment.deviceSettingsRepository = appComponent.authDataSourceWrapProvider.get();
        fragment.authRepository = appComponent.preferencesRepoWrapProvider.get();
        fragment.webViewUrl = appComponent.authUrlProvider.get();
        fragment.zaldarixUserIdRepository = appComponent.loginRepoWrapProvider.get();
    }

    /**
     * Its only field is errorPresenter, so a host that is not a FragmentActivity makes this whole
     * injection fail.
     */
    @Override
    public void injectZaldarixEnterDepositAmountFragment(ZaldarixEnterDepositAmountFragment fragment) {
        fragment.errorPresenter = provideTransportRepository();
    }

    /**
     * Sets no fields on the maintenance dialog. It only calls the SecurityHelper provider.
     */
    @Override
    public void injectMaintenanceDialog(MaintenanceDialog dialog) {
        SecurityHelper securityHelper = appComponent.securityHelperProvider.get();
    }

    /**
     * Builds RememberMeLoader and RememberMeSaver, each around its own get() of
     * dataSourceWrapProvider. It then reads that provider a third time as a SessionStore.
     */
    @Override
    public void injectProfileFragment(ProfileFragment fragment) {
        PreferencesHelper preferencesHelper = appComponent.preferencesHelperProvider.get();
        fragment.securityHelper = appComponent.securityHelperProvider.get();
        ConfigHelper configHelper = appComponent.configProvider.get();
        fragment.firebaseAnalyticsHelper = appComponent.deviceProvider.get();
        fragment.retrieveRememberMeDataUseCase = new RememberMeLoader(appComponent.dataSourceWrapProvider.get());
        fragment.rememberUserUseCase = new RememberMeSaver(appComponent.dataSourceWrapProvider.get());
        // The cast throws ClassCastException if the data source is not a SessionStore. The
        // checkNotNullParameter call throws if it is null. Either failure happens after the
        // remember-me fields are set but before userDao.
        SessionStore sessionStore = (SessionStore) appComponent.dataSourceWrapProvider.get();
        Intrinsics.checkNotNullParameter(sessionStore, "rememberMeRepository");
        fragment.userDao = AppComponent.createPreferencesRepo(appComponent);
    }

    /**
     * Injects WalletFragment, the class imported from app.welnorel, with the deviceProvider value,
     * PreferencesHelper and SecurityHelper.
     */
    @Override
    public void injectTicketFragment(WalletFragment fragment) {
        fragment.firebaseAnalyticsHelper = appComponent.deviceProvider.get();
        fragment.toastsHelper = appComponent.preferencesHelperProvider.get();
        fragment.securityHelper = appComponent.securityHelperProvider.get();
    }

    /**
     * userDao is assigned first from the factory, then the two helper fields.
     */
    @Override
    public void injectMainMenuFragment(MainMenuFragment fragment) {
        fragment.userDao = AppComponent.createPreferencesRepo(appComponent);
        fragment.toastsHelper = appComponent.preferencesHelperProvider.get();
        fragment.securityHelper = appComponent.securityHelperProvider.get();
        AnalyticsTracker tracker = appComponent.deviceProvider.get();
    }

    /**
     * Targets the log-book EventsFragment from the nexus package; the one in the events package
     * has its own method further down.
     */
    @Override
    public void injectEventsFragment(EventsFragment fragment) {
        fragment.toast = appComponent.preferencesHelperProvider.get();
    }

    /**
     * Here userRepository comes from the createPreferencesRepo factory, while the QR and profile
     * credential screens use preferencesRepoWrapProvider.
     */
    @Override
    public void injectVirtualCredentialFragment(VirtualCredentialFragment fragment) {
        fragment.toast = appComponent.preferencesHelperProvider.get();
        SecurityHelper securityHelper = appComponent.securityHelperProvider.get();
        AnalyticsTracker tracker = appComponent.deviceProvider.get();
        fragment.userRepository = AppComponent.createPreferencesRepo(appComponent);
    }

    /**
     * Same fields and sources as AssignmentsFragment, set in the same order.
     */
    @Override
    public void injectAssignmentDetailFragment(AssignmentDetailFragment fragment) {
        fragment.securityHelper = appComponent.securityHelperProvider.get();
        fragment.toastsHelper = appComponent.preferencesHelperProvider.get();
        fragment.firebaseAnalyticsHelper = appComponent.deviceProvider.get();
    }

    /**
     * fullScreenManager is the component's single DoubleCheck instance. fullBrightnessManager is a
     * new object for each injection.
     */
    @Override
    public void injectZaldarixActiveDepositReferenceFragment(ZaldarixActiveDepositReferenceFragment fragment) {
        fragment.fullScreenManager = fullScreenManagerProvider.get();
        fragment.fullBrightnessManager = new FullBrightnessManager();
    }

    /**
     * Only securityHelper is stored. The preferences and config providers are still called during
     * injection.
     */
    @Override
    public void injectObritraStudentHubFragment(ObritraStudentHubFragment fragment) {
        PreferencesHelper preferencesHelper = appComponent.preferencesHelperProvider.get();
        fragment.securityHelper = appComponent.securityHelperProvider.get();
        ConfigHelper configHelper = appComponent.configProvider.get();
    }

    /**
     * Sets analyticsTracker and securityHelper. The PreferencesHelper provider is called in
     * between.
     */
    @Override
    public void injectRouteSchedulesDetailsFragment(RouteSchedulesDetailsFragment fragment) {
        fragment.analyticsTracker = appComponent.deviceProvider.get();
        PreferencesHelper preferencesHelper = appComponent.preferencesHelperProvider.get();
        fragment.securityHelper = appComponent.securityHelperProvider.get();
    }

    /**
     * Receives security, analytics and a userDao from the AppComponent factory.
     */
    @Override
    public void injectStudyPlanFragment(StudyPlanFragment fragment) {
        fragment.securityHelper = appComponent.securityHelperProvider.get();
        PreferencesHelper preferencesHelper = appComponent.preferencesHelperProvider.get();
        fragment.firebaseAnalyticsHelper = appComponent.deviceProvider.get();
        fragment.userDao = AppComponent.createPreferencesRepo(appComponent);
    }

    /**
     * Like the other notification settings screens, it gets security and analytics fields. This
     * one names the analytics field analyticsTracker.
     */
    @Override
    public void injectIxlaLiaNotificationsFragment(IxlaLiaNotificationsFragment fragment) {
        fragment.securityHelper = appComponent.securityHelperProvider.get();
        PreferencesHelper preferencesHelper = appComponent.preferencesHelperProvider.get();
        fragment.analyticsTracker = appComponent.deviceProvider.get();
    }

    /**
     * obritraUserRepository comes from preferencesRepoWrapProvider. The dialog gets no toast or
     * analytics helper.
     */
    @Override
    public void injectScheduleItemDialog(ScheduleItemDialog dialog) {
        SecurityHelper securityHelper = appComponent.securityHelperProvider.get();
        dialog.obritraUserRepository = appComponent.preferencesRepoWrapProvider.get();
    }

    /**
     * Like TeamsFragment, it receives only toastsHelper.
     */
    @Override
    public void injectGroupsFragment(GroupsFragment fragment) {
        fragment.toastsHelper = appComponent.preferencesHelperProvider.get();
    }

    /**
     * Gives the login screen three separate remember-me wrappers, each around its own get() of
     * dataSourceWrapProvider. Whether they share one data source depends on how AppComponent
     * scopes that provider.
     */
    @Override
    public void injectLoginFragment(LoginFragment fragment) {
        fragment.rememberMeLoader = new RememberMeLoader(appComponent.dataSourceWrapProvider.get());
        fragment.rememberUserUseCase = new RememberMeSaver(appComponent.dataSourceWrapProvider.get());
        fragment.forgetUserUseCase = new RememberMeRepositoryHolder(appComponent.dataSourceWrapProvider.get());
        fragment.toastsHelper = appComponent.preferencesHelperProvider.get();
        fragment.userDao = AppComponent.createPreferencesRepo(appComponent);
        fragment.securityHelper = appComponent.securityHelperProvider.get();
        fragment.analyticsTracker = appComponent.deviceProvider.get();
        // The middleware view model provider is still called during login injection, and its
        // result is held in a local.
        MiddlewareViewModel model = appComponent.middlewareViewModelProvider.get();
    }

    /**
     * Single toast field, from the app-level PreferencesHelper.
     */
    @Override
    public void injectZalriLiaFragment(ZalriLiaFragment fragment) {
        fragment.toast = appComponent.preferencesHelperProvider.get();
    }

    /**
     * Same pattern as the deposits screen: a PreferencesHelper lookup, then an ErrorPresenter that
     * requires a FragmentActivity host.
     */
    @Override
    public void injectZaldarixAccessHistoryFragment(ZaldarixAccessHistoryFragment fragment) {
        PreferencesHelper preferencesHelper = appComponent.preferencesHelperProvider.get();
        fragment.errorPresenter = provideTransportRepository();
    }

    /**
     * Same calls as LoansDetailFragment: security and analytics fields, with the preferences and
     * config providers called in between.
     */
    @Override
    public void injectDebtsDetailFragment(DebtsDetailFragment fragment) {
        PreferencesHelper preferencesHelper = appComponent.preferencesHelperProvider.get();
        fragment.securityHelper = appComponent.securityHelperProvider.get();
        ConfigHelper configHelper = appComponent.configProvider.get();
        fragment.analyticsTracker = appComponent.deviceProvider.get();
    }

    /**
     * Sets no fields. It only calls the ConfigHelper provider.
     */
    @Override
    public void injectUnionlineFragment(UnionlineFragment fragment) {
        ConfigHelper configHelper = appComponent.configProvider.get();
    }

    /**
     * Same five provider calls as LoansAndDebtsFragment, including the factory-made
     * preferencesRepository.
     */
    @Override
    public void injectScheduleDetailFragment(ScheduleDetailFragment fragment) {
        fragment.preferencesHelper = appComponent.preferencesHelperProvider.get();
        fragment.securityHelper = appComponent.securityHelperProvider.get();
        ConfigHelper configHelper = appComponent.configProvider.get();
        fragment.analyticsTracker = appComponent.deviceProvider.get();
        fragment.preferencesRepository = AppComponent.createPreferencesRepo(appComponent);
    }

    /**
     * Same helper trio as MultiPageFragment, assigned in the same order.
     */
    @Override
    public void injectWelnoRelFragment2(WelnoRelFragment2 fragment) {
        fragment.toastsHelper = appComponent.preferencesHelperProvider.get();
        fragment.securityHelper = appComponent.securityHelperProvider.get();
        fragment.firebaseAnalyticsHelper = appComponent.deviceProvider.get();
    }

    /**
     * The ixlalia assignment screens receive securityHelper, toastsHelper and
     * firebaseAnalyticsHelper from appComponent.
     */
    @Override
    public void injectAssignmentsFragment(AssignmentsFragment fragment) {
        fragment.securityHelper = appComponent.securityHelperProvider.get();
        fragment.toastsHelper = appComponent.preferencesHelperProvider.get();
        fragment.firebaseAnalyticsHelper = appComponent.deviceProvider.get();
    }

    /**
     * Sets no fields on the security check dialog. It only calls the SecurityHelper provider.
     */
    @Override
    public void injectSecurityCheckDialog(SecurityCheckDialog dialog) {
        SecurityHelper securityHelper = appComponent.securityHelperProvider.get();
    }

    /**
     * Receives only toastsHelper.
     */
    @Override
    public void injectTeamsFragment(TeamsFragment fragment) {
        fragment.toastsHelper = appComponent.preferencesHelperProvider.get();
    }

    /**
     * Like the QR credential screen, userRepository comes from preferencesRepoWrapProvider.
     */
    @Override
    public void injectVirtualCredentialProfileFragment(VirtualCredentialProfileFragment fragment) {
        fragment.userRepository = appComponent.preferencesRepoWrapProvider.get();
    }

    /**
     * preferencesRepoWrapProvider fills a field named sessionManager here. The PreferencesHelper
     * provider is called afterwards.
     */
    @Override
    public void injectSoldeRioQRCodeFragment(SoldeRioQRCodeFragment fragment) {
        fragment.sessionManager = appComponent.preferencesRepoWrapProvider.get();
        PreferencesHelper preferencesHelper = appComponent.preferencesHelperProvider.get();
    }

    /**
     * middlewareAuthCredentialsRepository is filled from tokenProvider. The middleware view model
     * provider is called last, as in the login injection.
     */
    @Override
    public void injectLaunchFragment(LaunchFragment fragment) {
        fragment.toastsHelper = appComponent.preferencesHelperProvider.get();
        fragment.securityHelper = appComponent.securityHelperProvider.get();
        fragment.middlewareAuthCredentialsRepository = appComponent.tokenProvider.get();
        MiddlewareViewModel model = appComponent.middlewareViewModelProvider.get();
    }

    /**
     * In this screen the PreferencesHelper goes into a field named sessionManager.
     */
    @Override
    public void injectScheduleFragment(ScheduleFragment fragment) {
        fragment.sessionManager = appComponent.preferencesHelperProvider.get();
        fragment.securityHelper = appComponent.securityHelperProvider.get();
        ConfigHelper configHelper = appComponent.configProvider.get();
        fragment.firebaseAnalyticsHelper = appComponent.deviceProvider.get();
        fragment.userDao = AppComponent.createPreferencesRepo(appComponent);
    }

    /**
     * Only toastsHelper is stored. The security and config providers are still called.
     */
    @Override
    public void injectNotificationsFragment(NotificationsFragment fragment) {
        fragment.toastsHelper = appComponent.preferencesHelperProvider.get();
        SecurityHelper securityHelper = appComponent.securityHelperProvider.get();
        ConfigHelper configHelper = appComponent.configProvider.get();
    }

    /**
     * Sets no fields. It only calls the SecurityHelper provider.
     */
    @Override
    public void injectCustomNoFigDialog(CustomNoFigDialog dialog) {
        SecurityHelper securityHelper = appComponent.securityHelperProvider.get();
    }

    /**
     * Third target with its own KeyCdProvider. It also gets userDao from the AppComponent factory.
     */
    @Override
    public void injectChangeStudyPlanFragment(ChangeStudyPlanFragment fragment) {
        fragment.securityHelper = appComponent.securityHelperProvider.get();
        PreferencesHelper preferencesHelper = appComponent.preferencesHelperProvider.get();
        AnalyticsTracker tracker = appComponent.deviceProvider.get();
        fragment.userDao = AppComponent.createPreferencesRepo(appComponent);
        fragment.studyPlanDao = provideGroupsRepository();
    }

    /**
     * Same helper trio as WelnoRelFragment2.
     */
    @Override
    public void injectMultiPageFragment(MultiPageFragment fragment) {
        fragment.toastsHelper = appComponent.preferencesHelperProvider.get();
        fragment.securityHelper = appComponent.securityHelperProvider.get();
        fragment.firebaseAnalyticsHelper = appComponent.deviceProvider.get();
    }

    /**
     * Gets the same FullScreenManager instance as ZaldarixActiveDepositReferenceFragment when both
     * are injected by one component. Each screen gets a fresh FullBrightnessManager.
     */
    @Override
    public void injectBrateTraAccessQRCodeFragment(BrateTraAccessQRCodeFragment fragment) {
        fragment.fullScreenManager = fullScreenManagerProvider.get();
        fragment.fullBrightnessManager = new FullBrightnessManager();
    }

    /**
     * Like the study plan screen: security, analytics and userDao. It keeps no PreferencesHelper.
     */
    @Override
    public void injectObritraNotificationsFragment(ObritraNotificationsFragment fragment) {
        fragment.securityHelper = appComponent.securityHelperProvider.get();
        PreferencesHelper preferencesHelper = appComponent.preferencesHelperProvider.get();
        fragment.firebaseAnalyticsHelper = appComponent.deviceProvider.get();
        fragment.userDao = AppComponent.createPreferencesRepo(appComponent);
    }

    /**
     * obritraUserRepository comes from preferencesRepoWrapProvider and toast from
     * PreferencesHelper.
     */
    @Override
    public void injectSoldeRioFragment(SoldeRioFragment fragment) {
        fragment.obritraUserRepository = appComponent.preferencesRepoWrapProvider.get();
        fragment.toast = appComponent.preferencesHelperProvider.get();
    }

    /**
     * Fully qualified because the simple name EventsFragment is already imported for the log-book
     * screen. Both classes share that name.
     */
    @Override
    public void injectMainEventsFragment(com.valritro.uanlapp.ui.main.events.EventsFragment fragment) {
        fragment.analyticsTracker = appComponent.deviceProvider.get();
    }

    /**
     * Receives only the deviceProvider value, like the events list above.
     */
    @Override
    public void injectEventDetailFragment(EventDetailFragment fragment) {
        fragment.analyticsTracker = appComponent.deviceProvider.get();
    }

    /**
     * Receives security and the deviceProvider value. The PreferencesHelper provider is called
     * between them.
     */
    @Override
    public void injectNexusNotificationsFragment(NexusNotificationsFragment fragment) {
        fragment.securityHelper = appComponent.securityHelperProvider.get();
        PreferencesHelper preferencesHelper = appComponent.preferencesHelperProvider.get();
        fragment.firebaseAnalyticsHelper = appComponent.deviceProvider.get();
    }

    /**
     * Same three fields and sources as the nexus hub screens.
     */
    @Override
    public void injectWelnoRelFragment(WelnoRelFragment fragment) {
        fragment.preferencesHelper = appComponent.preferencesHelperProvider.get();
        fragment.securityHelper = appComponent.securityHelperProvider.get();
        fragment.preferencesRepository = AppComponent.createPreferencesRepo(appComponent);
    }

    /**
     * Same calls as SearchResultsFragment.
     */
    @Override
    public void injectSearchResultDetailFragment(SearchResultDetailFragment fragment) {
        fragment.preferencesHelper = appComponent.preferencesHelperProvider.get();
        fragment.securityHelper = appComponent.securityHelperProvider.get();
        ConfigHelper configHelper = appComponent.configProvider.get();
        fragment.analyticsTracker = appComponent.deviceProvider.get();
    }

    /**
     * Receives only toastsHelper.
     */
    @Override
    public void injectLastStudentsAccessesFragment(LastStudentsAccessesFragment fragment) {
        fragment.toastsHelper = appComponent.preferencesHelperProvider.get();
    }

    /**
     * The body is empty, so this component sets nothing on the pre-auth screen.
     */
    @Override
    public void injectZaldarixPreAuthFragment(ZaldarixPreAuthFragment fragment) {}

    /**
     * Empty: the sections screen receives no fields.
     */
    @Override
    public void injectLockersSectionsFragment(LockersSectionsFragment fragment) {}

    /**
     * Empty: the ticket screen receives no fields.
     */
    @Override
    public void injectZaldarixTicketFragment(ZaldarixTicketFragment fragment) {}

    /**
     * View model factories come from the activity-level component, so all fragments of one
     * activity share its factory builder.
     */
    @Override
    public HiltViewModelFactories.HiltViewModelFactoryBuilder getInjectorEntryPoint() {
        return parentComponent.getInjectorEntryPoint();
    }

    /**
     * Empty: the container screen receives no fields.
     */
    @Override
    public void injectTeacherLearningUnitStudentsAndTeamsContainerFragment(TeacherLearningUnitStudentsAndTeamsContainerFragment fragment) {}

    /**
     * Empty: the teacher learning unit detail screen receives no fields.
     */
    @Override
    public void injectTeacherLearningUnitDetailFragment(TeacherLearningUnitDetailFragment fragment) {}

    /**
     * Empty: the teacher hub receives no fields.
     */
    @Override
    public void injectObritraTeacherHubFragment(ObritraTeacherHubFragment fragment) {}

    /**
     * Empty: the simple dialog receives no fields.
     */
    @Override
    public void injectSimpleDialog(SimpleDialog dialog) {}

    /**
     * Empty: the reserve screen receives no fields.
     */
    @Override
    public void injectLockersReserveFragment(LockersReserveFragment fragment) {}
}
