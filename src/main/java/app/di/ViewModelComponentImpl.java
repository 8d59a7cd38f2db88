/*
 * Builds the app's ViewModels for one ViewModel component. The constructor gives each ViewModel
 * class a ViewModelFactoryProvider that carries the AppComponent, this component and a fixed
 * integer id. getProviders() collects those providers into a map keyed by fully qualified class
 * name, plus one MiddlewareViewModel provider taken straight from the AppComponent. When a
 * provider's get() runs, it switches on its id and constructs the ViewModel. Each dependency comes
 * from the AppComponent's providers, and some are wrapped in repository or use-case objects built
 * on the spot. Nothing is cached here, so each get() yields a new ViewModel instance.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

import com.valritro.uanlapp.ui.MainActivityViewModel;
import com.valritro.uanlapp.ui.auth.LoginViewModel;
import com.valritro.uanlapp.ui.lockers.list.LockersSectionsViewModel;
import com.valritro.uanlapp.ui.lockers.list.LockersViewModel;
import com.valritro.uanlapp.ui.lockers.pick.LockersPickViewModel;
import com.valritro.uanlapp.ui.lockers.reserve.LockersReserveViewModel;
import com.valritro.uanlapp.ui.main.MainTempViewModel;
import com.valritro.uanlapp.ui.main.nexus.accept_learning_unit_commitments.ZalriLiaViewModel;
import com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.log_book.LastStudentsAccessesViewModel;
import com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.log_book.detail.EventsViewModel;
import com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.students.StudentsViewModel;
import com.valritro.uanlapp.ui.main.notifications.NotificationsViewModel;
import com.valritro.uanlapp.ui.main.profile.VirtualCredentialViewModel;
import com.valritro.uanlapp.ui.main.obritra.ObritraTeacherHubViewModel;
import com.valritro.uanlapp.ui.main.obritra.employee_gafet.SoldeRioViewModel;
import com.valritro.uanlapp.ui.main.obritra.teacher.classes.ObritraTeacherGroupsViewModel;
import com.valritro.uanlapp.ui.main.obritra.teacher.classes.detail.ObritraTeacherGroupStudentsViewModel;
import com.valritro.uanlapp.ui.zaldarix.access_history.ZaldarixAccessHistoryViewModel;
import com.valritro.uanlapp.ui.zaldarix.auth.ZaldarixPreAuthViewModel;
import com.valritro.uanlapp.ui.zaldarix.deposits_history.ZaldarixDepositsViewModel;
import com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount.ZaldarixEnterDepositAmountViewModel;
import com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount.preview_deposit_reference.ZaldarixPreviewDepositReferenceViewModel;
import com.valritro.uanlapp.ui.zaldarix.home.ZaldarixHomeViewModel;
import com.valritro.uanlapp.ui.zaldarix.home.ZaldarixSupportUrlViewModel;
import com.valritro.uanlapp.ui.zaldarix.home.select_transport_type.buy_ticket.ZaldarixBuyTicketViewModel;
import com.valritro.uanlapp.ui.zaldarix.home.select_transport_type.buy_ticket.transport_access_qr_code.BrateTraAccessQRCodeViewModel;
import com.valritro.uanlapp.ui.viewmodel.BannersViewModel;
import com.valritro.uanlapp.ui.viewmodel.CodiceViewModel;
import com.valritro.uanlapp.ui.viewmodel.IxlaLiaViewModel;
import com.valritro.uanlapp.ui.viewmodel.Middleware2ViewModel;
import com.valritro.uanlapp.ui.viewmodel.NexusViewModel;
import com.valritro.uanlapp.ui.viewmodel.ObritraViewModel;
import com.valritro.uanlapp.ui.viewmodel.WelnoRelViewModel;

import app.commitments.data.UnitRepository;
import app.remoteconfig.KeyCdProvider;
import app.session.FindZaldarixObritraIdUseCase;
import app.session.FindUserStatusUseCase;
import app.session.GenerateBrateTraAccessQRCodeUseCase;
import app.session.LogoutUseCase;
import app.session.UserRepositoryHolder;
import app.obritra.data.ObritraHubRepositories;
import app.obritra.data.ObritraRepositories;
import app.zaldarix.usecase.FindBrateTraPricesUseCase;
import app.zaldarix.usecase.FindBrateTraAccessQRCodesExpirationTimesUseCase;
import app.zaldarix.usecase.FindZaldarixUserProfileUseCase;
import app.zaldarix.usecase.GenerateZaldarixActiveDepositReferenceUseCase;
import app.zaldarix.usecase.SearchZaldarixAccessHistoryUseCase;
import app.zaldarix.usecase.SearchZaldarixActiveDepositsReferencesUseCase;
import app.zaldarix.usecase.SearchZaldarixAvailableTransportCardsUseCase;
import app.zaldarix.usecase.SearchZaldarixDepositsHistoryUseCase;
import app.zaldarix.usecase.FindZaldarixSupportUrlUseCase;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelComponentImpl extends ViewModelComponent {
  /**
   * Refers to this same object so the constructor can pass it to each ViewModelFactoryProvider; as
   * a field initializer it is set before the constructor body runs.
   */
  public final ViewModelComponentImpl viewModelComponentImpl = this;

  /**
   * The app-wide component; every ViewModel dependency is read from its provider fields, either
   * directly or through viewModelComponentImpl.singletonComponent, which the constructor makes the
   * same object.
   */
  public final AppComponent singletonComponent;

  public final ActivityRetainedComponent activityRetainedComponent;

  /**
   * These provider fields are public and not final; only the constructor assigns them here, and
   * getProviders() reads them on each call, so the map holds whatever providers the fields hold at
   * that moment.
   */
  public Provider<MainActivityViewModel> mainActivityViewModelProvider;

  public Provider<Middleware2ViewModel> middleware2ViewModelProvider;

  public Provider<NexusViewModel> nexusViewModelProvider;

  public Provider<ObritraViewModel> obritraViewModelProvider;

  public Provider<WelnoRelViewModel> welnoRelViewModelProvider;

  public Provider<ZalriLiaViewModel> zalriLiaViewModelProvider;

  public Provider<BannersViewModel> bannersViewModelProvider;

  public Provider<CodiceViewModel> codiceViewModelProvider;

  public Provider<SoldeRioViewModel> soldeRioViewModelProvider;

  public Provider<EventsViewModel> eventsViewModelProvider;

  public Provider<LastStudentsAccessesViewModel> lastStudentsAccessesViewModelProvider;

  public Provider<IxlaLiaViewModel> ixlaLiaViewModelProvider;

  public Provider<LockersPickViewModel> lockersPickViewModelProvider;

  public Provider<LockersReserveViewModel> lockersReserveViewModelProvider;

  public Provider<LockersSectionsViewModel> lockersSectionsViewModelProvider;

  public Provider<LockersViewModel> lockersViewModelProvider;

  public Provider<LoginViewModel> loginViewModelProvider;

  public Provider<MainTempViewModel> mainTempViewModelProvider;

  public Provider<NotificationsViewModel> notificationsViewModelProvider;

  public Provider<ObritraTeacherGroupStudentsViewModel> obritraTeacherGroupStudentsViewModelProvider;

  public Provider<ObritraTeacherGroupsViewModel> obritraTeacherGroupsViewModelProvider;

  public Provider<ObritraTeacherHubViewModel> obritraTeacherHubViewModelProvider;

  public Provider<StudentsViewModel> studentsViewModelProvider;

  public Provider<ZaldarixAccessHistoryViewModel> zaldarixAccessHistoryViewModelProvider;

  public Provider<ZaldarixBuyTicketViewModel> zaldarixBuyTicketViewModelProvider;

  public Provider<ZaldarixDepositsViewModel> zaldarixDepositsViewModelProvider;

  public Provider<ZaldarixEnterDepositAmountViewModel> zaldarixEnterDepositAmountViewModelProvider;

  public Provider<ZaldarixHomeViewModel> zaldarixHomeViewModelProvider;

  public Provider<ZaldarixPreAuthViewModel> zaldarixPreAuthViewModelProvider;

  public Provider<ZaldarixPreviewDepositReferenceViewModel> zaldarixPreviewDepositReferenceViewModelProvider;

  public Provider<ZaldarixSupportUrlViewModel> zaldarixSupportUrlViewModelProvider;

  public Provider<BrateTraAccessQRCodeViewModel> brateTraAccessQRCodeViewModelProvider;

  public Provider<VirtualCredentialViewModel> virtualCredentialViewModelProvider;

  /**
   * Assigns all 33 provider fields and leaves none null, which matters because ImmutableMap
   * rejects null values and getProviders() would then throw NullPointerException.
   */
  public ViewModelComponentImpl(final AppComponent singletonComponent,
      final ActivityRetainedComponent activityRetainedComponent, final SavedStateHandle savedStateHandle,
      final ViewModelBuilder viewModelBuilderParam) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    // Each number is the case label that ViewModelFactoryProvider.get() switches on, so it must
    // match the class in the field's type. The ids follow no field order: MainActivityViewModel is
    // 12 and ZalriLiaViewModel is 0. The 33 ids run from 0 to 32 with none repeated. An
    // id with no case throws AssertionError on the first get(), not here.
    this.mainActivityViewModelProvider = new ViewModelFactoryProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 12);
    // Example: id 14 selects the case that builds Middleware2ViewModel from the transport
    // repository provider; writing 15 here instead would make this field hand out NexusViewModel
    // instances while typed as a Middleware2ViewModel provider.
    this.middleware2ViewModelProvider = new ViewModelFactoryProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 14);
    this.nexusViewModelProvider = new ViewModelFactoryProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 15);
    this.obritraViewModelProvider = new ViewModelFactoryProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 20);
    this.welnoRelViewModelProvider = new ViewModelFactoryProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 22);
    this.zalriLiaViewModelProvider = new ViewModelFactoryProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 0);
    this.bannersViewModelProvider = new ViewModelFactoryProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 1);
    this.codiceViewModelProvider = new ViewModelFactoryProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 2);
    this.soldeRioViewModelProvider = new ViewModelFactoryProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 3);
    this.eventsViewModelProvider = new ViewModelFactoryProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 4);
    this.lastStudentsAccessesViewModelProvider = new ViewModelFactoryProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 5);
    this.ixlaLiaViewModelProvider = new ViewModelFactoryProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 11);
    this.lockersPickViewModelProvider = new ViewModelFactoryProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 6);
    this.lockersReserveViewModelProvider = new ViewModelFactoryProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 7);
    this.lockersSectionsViewModelProvider = new ViewModelFactoryProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 8);
    this.lockersViewModelProvider = new ViewModelFactoryProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 9);
    this.loginViewModelProvider = new ViewModelFactoryProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 10);
    this.mainTempViewModelProvider = new ViewModelFactoryProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 13);
    this.notificationsViewModelProvider = new ViewModelFactoryProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 16);
    this.obritraTeacherGroupStudentsViewModelProvider = new ViewModelFactoryProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 17);
    this.obritraTeacherGroupsViewModelProvider = new ViewModelFactoryProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 18);
    this.obritraTeacherHubViewModelProvider = new ViewModelFactoryProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 19);
    this.studentsViewModelProvider = new ViewModelFactoryProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 21);
    this.zaldarixAccessHistoryViewModelProvider = new ViewModelFactoryProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 23);
    this.zaldarixBuyTicketViewModelProvider = new ViewModelFactoryProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 24);
    this.zaldarixDepositsViewModelProvider = new ViewModelFactoryProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 25);
    this.zaldarixEnterDepositAmountViewModelProvider = new ViewModelFactoryProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 26);
    this.zaldarixHomeViewModelProvider = new ViewModelFactoryProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 27);
    this.zaldarixPreAuthViewModelProvider = new ViewModelFactoryProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 28);
    this.zaldarixPreviewDepositReferenceViewModelProvider = new ViewModelFactoryProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 29);
    this.zaldarixSupportUrlViewModelProvider = new ViewModelFactoryProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 30);
    this.brateTraAccessQRCodeViewModelProvider = new ViewModelFactoryProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 31);
    // 32 is the highest id, so a new ViewModel takes 33 and needs a matching case in get() and a
    // key in getProviders().
    this.virtualCredentialViewModelProvider = new ViewModelFactoryProvider<>(singletonComponent, activityRetainedComponent, viewModelComponentImpl, 32);
  }

  /**
   * Builds a new ImmutableMap on every call rather than caching one; the raw Builder, with the
   * unchecked warning suppressed, is what lets the typed Provider fields go in as
   * Provider<ViewModel> values.
   */
  @SuppressWarnings("unchecked")
  @Override
  public Map<String, Provider<ViewModel>> getProviders() {
    // 34 entries follow: the 33 providers of this class plus the AppComponent's
    // MiddlewareViewModel provider; the expected size is only a capacity hint and does not change
    // the result.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(34);
    // Keys are fully qualified class names and must all differ, because a repeated key makes the
    // build throws on it.
    builder.put("com.valritro.uanlapp.ui.main.nexus.accept_learning_unit_commitments.ZalriLiaViewModel", zalriLiaViewModelProvider);
    builder.put("com.valritro.uanlapp.ui.viewmodel.BannersViewModel", bannersViewModelProvider);
    builder.put("com.valritro.uanlapp.ui.viewmodel.CodiceViewModel", codiceViewModelProvider);
    builder.put("com.valritro.uanlapp.ui.main.obritra.employee_gafet.SoldeRioViewModel", soldeRioViewModelProvider);
    builder.put("com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.log_book.detail.EventsViewModel", eventsViewModelProvider);
    builder.put("com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.log_book.LastStudentsAccessesViewModel", lastStudentsAccessesViewModelProvider);
    builder.put("com.valritro.uanlapp.ui.lockers.pick.LockersPickViewModel", lockersPickViewModelProvider);
    builder.put("com.valritro.uanlapp.ui.lockers.reserve.LockersReserveViewModel", lockersReserveViewModelProvider);
    builder.put("com.valritro.uanlapp.ui.lockers.list.LockersSectionsViewModel", lockersSectionsViewModelProvider);
    // LockersSectionsViewModel and LockersViewModel share the lockers.list package, so only their
    // simple names tell these two keys apart.
    builder.put("com.valritro.uanlapp.ui.lockers.list.LockersViewModel", lockersViewModelProvider);
    builder.put("com.valritro.uanlapp.ui.auth.LoginViewModel", loginViewModelProvider);
    builder.put("com.valritro.uanlapp.ui.viewmodel.IxlaLiaViewModel", ixlaLiaViewModelProvider);
    builder.put("com.valritro.uanlapp.ui.MainActivityViewModel", mainActivityViewModelProvider);
    builder.put("com.valritro.uanlapp.ui.main.MainTempViewModel", mainTempViewModelProvider);
    builder.put("com.valritro.uanlapp.ui.viewmodel.Middleware2ViewModel", middleware2ViewModelProvider);
    // The one entry not backed by a ViewModelFactoryProvider: MiddlewareViewModel comes from the
    // AppComponent's own provider, so how and how often it is created is decided there, not by the
    // switch in get().
    builder.put("com.valritro.uanlapp.ui.viewmodel.MiddlewareViewModel", singletonComponent.middlewareViewModelProvider);
    builder.put("com.valritro.uanlapp.ui.viewmodel.NexusViewModel", nexusViewModelProvider);
    builder.put("com.valritro.uanlapp.ui.main.notifications.NotificationsViewModel", notificationsViewModelProvider);
    builder.put("com.valritro.uanlapp.ui.main.obritra.teacher.classes.detail.ObritraTeacherGroupStudentsViewModel", obritraTeacherGroupStudentsViewModelProvider);
    builder.put("com.valritro.uanlapp.ui.main.obritra.teacher.classes.ObritraTeacherGroupsViewModel", obritraTeacherGroupsViewModelProvider);
    builder.put("com.valritro.uanlapp.ui.main.obritra.ObritraTeacherHubViewModel", obritraTeacherHubViewModelProvider);
    builder.put("com.valritro.uanlapp.ui.viewmodel.ObritraViewModel", obritraViewModelProvider);
    builder.put("com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.students.StudentsViewModel", studentsViewModelProvider);
    builder.put("com.valritro.uanlapp.ui.viewmodel.WelnoRelViewModel", welnoRelViewModelProvider);
    builder.put("com.valritro.uanlapp.ui.zaldarix.access_history.ZaldarixAccessHistoryViewModel", zaldarixAccessHistoryViewModelProvider);
    builder.put("com.valritro.uanlapp.ui.zaldarix.home.select_transport_type.buy_ticket.ZaldarixBuyTicketViewModel", zaldarixBuyTicketViewModelProvider);
    builder.put("com.valritro.uanlapp.ui.zaldarix.deposits_history.ZaldarixDepositsViewModel", zaldarixDepositsViewModelProvider);
    builder.put("com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount.ZaldarixEnterDepositAmountViewModel", zaldarixEnterDepositAmountViewModelProvider);
    builder.put("com.valritro.uanlapp.ui.zaldarix.home.ZaldarixHomeViewModel", zaldarixHomeViewModelProvider);
    builder.put("com.valritro.uanlapp.ui.zaldarix.auth.ZaldarixPreAuthViewModel", zaldarixPreAuthViewModelProvider);
    builder.put("com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount.preview_deposit_reference.ZaldarixPreviewDepositReferenceViewModel", zaldarixPreviewDepositReferenceViewModelProvider);
    builder.put("com.valritro.uanlapp.ui.zaldarix.home.ZaldarixSupportUrlViewModel", zaldarixSupportUrlViewModelProvider);
    builder.put("com.valritro.uanlapp.ui.zaldarix.home.select_transport_type.buy_ticket.transport_access_qr_code.BrateTraAccessQRCodeViewModel", brateTraAccessQRCodeViewModelProvider);
    builder.put("com.valritro.uanlapp.ui.main.profile.VirtualCredentialViewModel", virtualCredentialViewModelProvider);
    // The returned map is immutable, so callers cannot add or replace providers in it.
    return builder.buildOrThrow();
  }

  /**
   * One class serves every ViewModel type: the id chosen at construction decides what get()
   * builds, and T only types the result for the field that holds the provider.
   */
  public static final class ViewModelFactoryProvider<T> implements Provider<T> {
    /**
     * Taken from the constructor; it is the same object as
     * viewModelComponentImpl.singletonComponent.
     */
    public final AppComponent singletonComponent;

    /**
     * Cases that build wrapper objects reach the AppComponent through this reference.
     */
    public final ViewModelComponentImpl viewModelComponentImpl;

    /**
     * Case label in get(); valid ids are 0 to 32, and any other value is accepted here but fails
     * when get() runs.
     */
    public final int id;

    public ViewModelFactoryProvider(AppComponent singletonComponent,
        ActivityRetainedComponent activityRetainedComponent,
        ViewModelComponentImpl viewModelComponentImpl, int id) {
      this.singletonComponent = singletonComponent;
      this.viewModelComponentImpl = viewModelComponentImpl;
      this.id = id;
    }

    /**
     * Every call constructs a new ViewModel plus any wrapper objects its case builds; whether
     * dependencies pulled from AppComponent providers are shared across calls depends on those
     * providers. The (T) casts are unchecked because of erasure, so a field whose id names another
     * class is not caught here, and the mismatch shows up only where the result is used as the
     * expected type.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        // The braces give this case its own scope for the local model variable; it is the only
        // case with a statement between construction and return.
        case 12: { // com.valritro.uanlapp.ui.MainActivityViewModel
        // Because logoutUseCase is assigned only after this constructor returns, it is still null
        // while MainActivityViewModel's constructor runs.
        MainActivityViewModel model = new MainActivityViewModel(singletonComponent.encryptedPrefsProvider.get(), singletonComponent.transportRepoWrapProvider.get());
        // LogoutUseCase takes the same two providers as the constructor, but through separate
        // get() calls.
        model.logoutUseCase = new LogoutUseCase(viewModelComponentImpl.singletonComponent.encryptedPrefsProvider.get(), viewModelComponentImpl.singletonComponent.transportRepoWrapProvider.get());
        return (T) model;
        }

        case 14: // com.valritro.uanlapp.ui.viewmodel.Middleware2ViewModel
        // Middleware2ViewModel, NotificationsViewModel (16) and MainActivityViewModel (12) all
        // draw on transportRepoWrapProvider.
        return (T) new Middleware2ViewModel(singletonComponent.transportRepoWrapProvider.get());

        case 15: // com.valritro.uanlapp.ui.viewmodel.NexusViewModel
        // NexusViewModel takes welnoRelSourceSetWrapProvider, which no other case reads.
        return (T) new NexusViewModel(singletonComponent.welnoRelSourceSetWrapProvider.get());

        case 20: // com.valritro.uanlapp.ui.viewmodel.ObritraViewModel
        // ObritraViewModel and LoginViewModel (10) both take ixlaLiaRepoWrapProvider, a separate
        // field from the ixlaLiaSourceWrapProvider behind the lockers cases 6 to 9.
        return (T) new ObritraViewModel(singletonComponent.ixlaLiaRepoWrapProvider.get());

        case 22: // com.valritro.uanlapp.ui.viewmodel.WelnoRelViewModel
        // WelnoRelViewModel gets welnoRelRepoFactoryProvider, which no other case reads.
        return (T) new WelnoRelViewModel(singletonComponent.welnoRelRepoFactoryProvider.get());

        case 0: // com.valritro.uanlapp.ui.main.nexus.accept_learning_unit_commitments.ZalriLiaViewModel
        // A new UnitRepository wraps the nexus repository on every get(), so two ZalriLiaViewModel
        // instances never share one.
        return (T) new ZalriLiaViewModel(new UnitRepository(viewModelComponentImpl.singletonComponent.nexusRepoProvider.get()));

        case 1: // com.valritro.uanlapp.ui.viewmodel.BannersViewModel
        // Cases 1 and 2 each read a source provider that no other case uses.
        return (T) new BannersViewModel(singletonComponent.bannersSourceWrapProvider.get());

        case 2: // com.valritro.uanlapp.ui.viewmodel.CodiceViewModel
        return (T) new CodiceViewModel(singletonComponent.codiceSourceWrapProvider.get());

        case 3: // com.valritro.uanlapp.ui.main.obritra.employee_gafet.SoldeRioViewModel
        // ObritraRepositories combines the lockers source and the preferences repository and is
        // built anew per call.
        return (T) new SoldeRioViewModel(new ObritraRepositories(viewModelComponentImpl.singletonComponent.lockersSourceWrapProvider.get(), viewModelComponentImpl.singletonComponent.preferencesRepoWrapProvider.get()));

        case 4: // com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.log_book.detail.EventsViewModel
        // EventsViewModel and LastStudentsAccessesViewModel (id 5) take the same lockers
        // repository provider.
        return (T) new EventsViewModel(singletonComponent.lockersRepoProvider.get());

        case 5: // com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.log_book.LastStudentsAccessesViewModel
        return (T) new LastStudentsAccessesViewModel(singletonComponent.lockersRepoProvider.get());

        case 11: // com.valritro.uanlapp.ui.viewmodel.IxlaLiaViewModel
        // IxlaLiaViewModel is the only case that reads middleware2RepoWrapProvider.
        return (T) new IxlaLiaViewModel(singletonComponent.middleware2RepoWrapProvider.get());

        case 6: // com.valritro.uanlapp.ui.lockers.pick.LockersPickViewModel
        // Cases 6 to 9 share one shape: the ixlaLia source plus a preferences repository from the
        // static AppComponent.createPreferencesRepo, called once per get() with the AppComponent
        // as argument.
        return (T) new LockersPickViewModel(singletonComponent.ixlaLiaSourceWrapProvider.get(), AppComponent.createPreferencesRepo(singletonComponent));

        case 7: // com.valritro.uanlapp.ui.lockers.reserve.LockersReserveViewModel
        return (T) new LockersReserveViewModel(singletonComponent.ixlaLiaSourceWrapProvider.get(), AppComponent.createPreferencesRepo(singletonComponent));

        case 8: // com.valritro.uanlapp.ui.lockers.list.LockersSectionsViewModel
        return (T) new LockersSectionsViewModel(singletonComponent.ixlaLiaSourceWrapProvider.get(), AppComponent.createPreferencesRepo(singletonComponent));

        case 9: // com.valritro.uanlapp.ui.lockers.list.LockersViewModel
        return (T) new LockersViewModel(singletonComponent.ixlaLiaSourceWrapProvider.get(), AppComponent.createPreferencesRepo(singletonComponent));

        case 10: // com.valritro.uanlapp.ui.auth.LoginViewModel
        // LoginViewModel is the only ViewModel that takes three AppComponent dependencies
        // directly, none of them wrapped.
        return (T) new LoginViewModel(singletonComponent.ixlaLiaRepoWrapProvider.get(), singletonComponent.viewModelProvider.get(), singletonComponent.tokenProvider.get());

        case 13: // com.valritro.uanlapp.ui.main.MainTempViewModel
        // Both use cases are built on each call, each from its own
        // welnoRelUseCaseWrapProvider.get() call.
        return (T) new MainTempViewModel(new FindUserStatusUseCase(viewModelComponentImpl.singletonComponent.welnoRelUseCaseWrapProvider.get()), new FindZaldarixObritraIdUseCase(viewModelComponentImpl.singletonComponent.welnoRelUseCaseWrapProvider.get()), singletonComponent.loginRepoWrapProvider.get(), singletonComponent.welnoRelSourceProvider.get());

        case 16: // com.valritro.uanlapp.ui.main.notifications.NotificationsViewModel
        return (T) new NotificationsViewModel(singletonComponent.transportRepoWrapProvider.get());

        case 17: // com.valritro.uanlapp.ui.main.obritra.teacher.classes.detail.ObritraTeacherGroupStudentsViewModel
        // This case reads the plain welnoRelRepoSetProvider, while ids 18 and 19 use
        // welnoRelRepoSetWrapProvider; the two are separate AppComponent fields.
        return (T) new ObritraTeacherGroupStudentsViewModel(singletonComponent.welnoRelRepoSetProvider.get());

        case 18: // com.valritro.uanlapp.ui.main.obritra.teacher.classes.ObritraTeacherGroupsViewModel
        // The hub in case 19 reads this same welnoRelRepoSetWrapProvider inside its
        // ObritraHubRepositories.
        return (T) new ObritraTeacherGroupsViewModel(singletonComponent.welnoRelRepoSetWrapProvider.get());

        case 19: // com.valritro.uanlapp.ui.main.obritra.ObritraTeacherHubViewModel
        // ObritraHubRepositories and its KeyCdProvider are created anew on each get().
        return (T) new ObritraTeacherHubViewModel(new ObritraHubRepositories(viewModelComponentImpl.singletonComponent.preferencesRepoWrapProvider.get(), new KeyCdProvider(viewModelComponentImpl.singletonComponent.encryptedPrefsProvider.get()), viewModelComponentImpl.singletonComponent.welnoRelRepoSetWrapProvider.get()));

        case 21: // com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.students.StudentsViewModel
        // StudentsViewModel takes both the plain and the wrapped form of the alternate repo set.
        return (T) new StudentsViewModel(singletonComponent.welnoRelRepoSetAltProvider.get(), singletonComponent.welnoRelRepoSetAltWrapProvider.get());

        case 23: // com.valritro.uanlapp.ui.zaldarix.access_history.ZaldarixAccessHistoryViewModel
        // welnoRelDataWrapProvider is read only here and in case 27.
        return (T) new ZaldarixAccessHistoryViewModel(new SearchZaldarixAccessHistoryUseCase(viewModelComponentImpl.singletonComponent.welnoRelDataWrapProvider.get()));

        case 24: // com.valritro.uanlapp.ui.zaldarix.home.select_transport_type.buy_ticket.ZaldarixBuyTicketViewModel
        // Each of the three use cases makes its own welnoRelDataSetWrapProvider.get() call;
        // whether they receive one shared object is up to that provider.
        return (T) new ZaldarixBuyTicketViewModel(new FindBrateTraPricesUseCase(viewModelComponentImpl.singletonComponent.welnoRelDataSetWrapProvider.get()), new FindBrateTraAccessQRCodesExpirationTimesUseCase(viewModelComponentImpl.singletonComponent.welnoRelDataSetWrapProvider.get()), new GenerateBrateTraAccessQRCodeUseCase(viewModelComponentImpl.singletonComponent.welnoRelDataSetWrapProvider.get()));

        case 25: // com.valritro.uanlapp.ui.zaldarix.deposits_history.ZaldarixDepositsViewModel
        // Both deposit use cases, and the deposit-reference use case in case 29, draw on
        // welnoRelDataSetAltWrapProvider.
        return (T) new ZaldarixDepositsViewModel(new SearchZaldarixDepositsHistoryUseCase(viewModelComponentImpl.singletonComponent.welnoRelDataSetAltWrapProvider.get()), new SearchZaldarixActiveDepositsReferencesUseCase(viewModelComponentImpl.singletonComponent.welnoRelDataSetAltWrapProvider.get()));

        case 26: // com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount.ZaldarixEnterDepositAmountViewModel
        // welnoRelDataSetThirdWrapProvider is read only here and in case 27.
        return (T) new ZaldarixEnterDepositAmountViewModel(new FindZaldarixUserProfileUseCase(viewModelComponentImpl.singletonComponent.welnoRelDataSetThirdWrapProvider.get()));

        case 27: // com.valritro.uanlapp.ui.zaldarix.home.ZaldarixHomeViewModel
        // These use cases are built the same way as for ZaldarixEnterDepositAmountViewModel and
        // ZaldarixAccessHistoryViewModel, but each ViewModel gets its own instances.
        return (T) new ZaldarixHomeViewModel(new FindZaldarixUserProfileUseCase(viewModelComponentImpl.singletonComponent.welnoRelDataSetThirdWrapProvider.get()), new SearchZaldarixAvailableTransportCardsUseCase(viewModelComponentImpl.singletonComponent.welnoRelDataSetWrapProvider.get()), new SearchZaldarixAccessHistoryUseCase(viewModelComponentImpl.singletonComponent.welnoRelDataWrapProvider.get()));

        case 28: // com.valritro.uanlapp.ui.zaldarix.auth.ZaldarixPreAuthViewModel
        // ZaldarixPreAuthViewModel shares welnoRelSourceProvider with the last argument of
        // MainTempViewModel in case 13.
        return (T) new ZaldarixPreAuthViewModel(singletonComponent.welnoRelSourceProvider.get());

        case 29: // com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount.preview_deposit_reference.ZaldarixPreviewDepositReferenceViewModel
        return (T) new ZaldarixPreviewDepositReferenceViewModel(new GenerateZaldarixActiveDepositReferenceUseCase(viewModelComponentImpl.singletonComponent.welnoRelDataSetAltWrapProvider.get()));

        case 30: // com.valritro.uanlapp.ui.zaldarix.home.ZaldarixSupportUrlViewModel
        // Only this case reads graphRepoWrapProvider.
        return (T) new ZaldarixSupportUrlViewModel(new FindZaldarixSupportUrlUseCase(viewModelComponentImpl.singletonComponent.graphRepoWrapProvider.get()));

        case 31: // com.valritro.uanlapp.ui.zaldarix.home.select_transport_type.buy_ticket.transport_access_qr_code.BrateTraAccessQRCodeViewModel
        // The one case with no dependencies; each call still returns a new instance.
        return (T) new BrateTraAccessQRCodeViewModel();

        case 32: // com.valritro.uanlapp.ui.main.profile.VirtualCredentialViewModel
        // VirtualCredentialViewModel uses welnoRelUseCaseWrapProvider, the same provider that
        // feeds both use cases of MainTempViewModel in case 13.
        return (T) new VirtualCredentialViewModel(new UserRepositoryHolder(viewModelComponentImpl.singletonComponent.welnoRelUseCaseWrapProvider.get()));

        // Any id outside 0 to 32 lands here, and AssertionError(id) carries that id, so a provider
        // built with 33 fails on its first get() with the message 33.
        default: throw new AssertionError(id);
      }
    }
  }
}
