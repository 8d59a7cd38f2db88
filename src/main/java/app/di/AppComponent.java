/*
 * Builds and holds the app's object graph: one Provider field per binding, each filled in
 * initialize with a SwitchingProvider that carries an index. Most of these are wrapped in
 * DoubleCheck, so the first object built is reused. SwitchingProvider.get() switches on that index
 * and builds the object, pulling its dependencies from the component's other fields. A request for
 * a repository therefore walks down through its service interface, its Retrofit, its base URL and
 * the shared encrypted SharedPreferences. Seven Retrofit instances are built, one per backend,
 * each with its own OkHttp client, interceptors, 30-second timeouts and single-thread callback
 * executor. initialize must finish before any get(), because every case reads fields that
 * initialize assigns.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valritro.uanlapp.BootReceiver;
import com.valritro.uanlapp.MyApplication;
import com.valritro.uanlapp.domain.models.zaldarix.ZaldarixTransactionStatus;
import com.valritro.uanlapp.domain.models.zaldarix.BrateTraType;
import com.valritro.uanlapp.ui.viewmodel.MiddlewareViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;

import java.time.LocalDateTime;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import com.google.common.collect.ImmutableSet;

import javax.inject.Provider;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import zaldarix.api.TransportTypeAdapters;
import zaldarix.api.TransportTypeSerializer;
import zaldarix.api.ZaldarixStatusDeserializer;
import app.remote.MyAccountApi;
import app.remote.TicketApi;
import repository.BannersRepository;
import app.remote.content.ContentApi;
import codice.CodiceSource;
import codicedata.CodiceRepository;
import app.api.CatalogRemoteSource;
import app.api.AccountRemoteSource;
import app.api.LockerApiService;
import app.api.LockerRemoteSource;
import app.api.SectionsRemoteSource;
import app.api.StudentRemoteSource;
import credentials.MiddlewareAuthCredentialsRepository;
import app.ui.AnalyticsTracker;
import helpers.DialogHelper;
import app.ui.SecurityHelper;
import app.ui.SnackbarHelper;
import interceptors.LoggingInterceptor;
import interceptors.PreferencesInterceptor;
import app.network.ApiService;
import lockers.LockersApi;
import lockersdata.LockersRepository;
import app.remoteconfig.AndroidIdProvider;
import app.remoteconfig.DefaultMiddleware2Repository;
import app.remoteconfig.DefaultMiddlewareRepository;
import app.remoteconfig.DefaultZaldarixRemoteConfigRepository;
import app.remoteconfig.UserCredentialsStore;
import app.remoteconfig.UserRepository;
import app.remote2.NotificationsService;
import app.remote2.ZaldarixService;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import app.network.interceptors.BearerTokenInterceptor;
import network.CleartextInterceptor;
import app.network.interceptors.NoContentToOkInterceptor;
import app.network.interceptors.SharedPrefsAuthInterceptor;
import nexus.CommitmentsRepository;
import app.remote.CourseApi;
import app.welnorel.api.ScheduleApi;
import app.commitments.data.CommitmentsRemoteSource;
import nexus.DefaultLogBookRepository;
import nexus.DefaultNexusRepository;
import nexusdata.NexusAccountRepository;
import app.auth2.TokenStorage;
import serializers.LocalDateTimeAdapter;
import serializers.LocalDateTimeDeserializer;
import serializers.LocalDateTimeSerializer;
import zaldarix.repository.QueryRepository;
import zaldarix.repository.DeviceSettingsRepository;
import zaldarix.repository.DualSourceProvider;
import zaldarix.repository.SessionStore;
import zaldarix.repository.TokenRepository;
import app.obritra.repository.ObritraEmployeesRepository;
import app.model.ObritraApi;
import app.obritra.repository.DefaultObritraEmployeesRepository;
import app.obritra.repository.DefaultObritraRepository;
import app.obritra.repository.ObritraTeacherGroupStudentsRepository;
import app.obritra.repository.ObritraTeacherGroupStudentsRepositoryImpl;
import app.obritra.repository.ObritraTeacherGroupsRepository;
import app.obritra.repository.ObritraTeacherGroupsRepositoryImpl;
import prefs.AuthTokenStore;
import prefs.DefaultZaldarixAccessHistoryRepository;
import prefs.DefaultZaldarixAvailableTransportsRepository;
import prefs.DefaultZaldarixDepositsRepository;
import prefs.DefaultZaldarixUserProfileRepository;
import prefs.DefaultUserRepository;
import prefs.ObritraUserIdStore;
import app.feed.FeedLoader;
import app.teams.TeamsApi;
import data.repository.IxlaLiaRepository;
import data.repository.TeamsRepository;
import welnorel.WelnoRelRepository;
import data.source.SettingsStore;
import data.source.NotificationsDataSource;
import data.source.BrateTraRepository;
import data.source.RemoteDataSource;
import data.source.StatusRepository;

/**
 * Implements the application-level hooks of BaseHiltFragment and owns every binding as a public
 * Provider field. Field names often differ from the type they hold; for example,
 * lockersRepoProvider holds a ScheduleApi. When tracing a binding, go by the declared generic type
 * and the SwitchingProvider index assigned in initialize.
 */
public final class AppComponent extends BaseHiltFragment {
  /**
   * Same object as this. It is passed into every SwitchingProvider so each case can read the
   * component's other provider fields when get() runs.
   */
  public final AppComponent self = this;

  /**
   * Cached binding for index 0, which returns the context from appModule. injectBootReceiver hands
   * this object to the receiver.
   */
  public Provider<MyApplication> applicationProvider;

  /**
   * Cached. Case 2 asks it for the SecurityHelper that creates the encrypted preferences, and
   * injectBootReceiver reuses the same instance.
   */
  public Provider<SecurityHelper> securityHelperProvider;

  /**
   * Cached SharedPreferences from case 2. Token stores, user stores and the Retrofit clients of
   * cases 9 and 20 all read it, so they share one preferences object for the component's lifetime.
   */
  public Provider<SharedPreferences> encryptedPrefsProvider;

  public Provider<SnackbarHelper> preferencesHelperProvider;

  /**
   * Uncached: each get() runs case 4 and builds a new TokenStorage. Read tokenProvider when the
   * single shared instance is needed.
   */
  public Provider<TokenStorage> sessionProvider;

  /**
   * Caches the first TokenStorage that sessionProvider returns. The raw cast in initialize lets
   * that same provider sit under this declared type.
   */
  public Provider<MiddlewareAuthCredentialsRepository> tokenProvider;

  public Provider<Context> contextProvider;

  public Provider<String> baseUrlProvider;

  /**
   * Cached middleware Retrofit from case 9. ZaldarixService, LockersApi and NotificationsService
   * are all created from it, so they share one OkHttp client and one callback thread.
   */
  public Provider<Retrofit> retrofitProvider;

  /**
   * Cached ZaldarixService. Cases 6, 31, 45 and 56 to 60 each take this one instance.
   */
  public Provider<ZaldarixService> middlewareSourceProvider;

  public Provider<DefaultMiddlewareRepository> repositoryProvider;

  /**
   * Caches the DefaultMiddlewareRepository that repositoryProvider builds in case 6. Case 5 reads
   * it to build the view model.
   */
  public Provider<CatalogRemoteSource> viewModelProvider;

  public Provider<MiddlewareViewModel> middlewareViewModelProvider;

  public Provider<DialogHelper> configProvider;

  public Provider<UserCredentialsStore> dataSourceProvider;

  public Provider<SessionStore> dataSourceWrapProvider;

  public Provider<AnalyticsTracker> deviceProvider;

  public Provider<UserRepository> preferencesRepoProvider;

  public Provider<DualSourceProvider> preferencesRepoWrapProvider;

  public Provider<AndroidIdProvider> authDataSourceProvider;

  public Provider<DeviceSettingsRepository> authDataSourceWrapProvider;

  public Provider<String> authUrlProvider;

  public Provider<ObritraUserIdStore> loginRepoProvider;

  public Provider<SettingsStore> loginRepoWrapProvider;

  public Provider<String> nexusBaseUrlProvider;

  /**
   * Cached Gson from case 22. The Nexus Retrofit and the repositories of cases 18, 35, 50 and 51
   * share it.
   */
  public Provider<Gson> gsonProvider;

  public Provider<Retrofit> nexusRetrofitSourceProvider;

  /**
   * Cached CourseApi from case 19. Cases 18, 35, 47, 50 and 51 all receive this same service.
   */
  public Provider<CourseApi> nexusGsonSourceProvider;

  public Provider<NexusAccountRepository> nexusSessionProvider;

  public Provider<NexusAccountRepository> nexusRepoProvider;

  public Provider<String> bannersBaseUrlProvider;

  public Provider<Retrofit> bannersRetrofitProvider;

  public Provider<ContentApi> bannersRepoProvider;

  public Provider<BannersRepository> bannersSourceProvider;

  public Provider<BannersRepository> bannersSourceWrapProvider;

  public Provider<String> codiceBaseUrlProvider;

  public Provider<Retrofit> codiceRetrofitProvider;

  public Provider<MyAccountApi> codiceRepoProvider;

  public Provider<CodiceRepository> codiceSourceProvider;

  public Provider<CodiceSource> codiceSourceWrapProvider;

  public Provider<String> obritraBaseUrlProvider;

  /**
   * Cached Retrofit from case 33, the one client with explicit connection specs and protocols.
   * Only ObritraApi is created from it.
   */
  public Provider<Retrofit> obritraRetrofitProvider;

  public Provider<ObritraApi> obritraDataSourceProvider;

  public Provider<DefaultObritraEmployeesRepository> lockersSourceProvider;

  public Provider<ObritraEmployeesRepository> lockersSourceWrapProvider;

  public Provider<ScheduleApi> lockersRepoProvider;

  public Provider<LockersApi> lockersApiProvider;

  public Provider<LockersRepository> ixlaLiaSourceProvider;

  public Provider<ApiService> ixlaLiaSourceWrapProvider;

  public Provider<DefaultObritraRepository> ixlaLiaRepoProvider;

  public Provider<SectionsRemoteSource> ixlaLiaRepoWrapProvider;

  public Provider<String> ixlaLiaBaseUrlProvider;

  public Provider<Retrofit> ixlaLiaRetrofitProvider;

  public Provider<TeamsApi> middleware2SourceProvider;

  public Provider<IxlaLiaRepository> middleware2RepoProvider;

  public Provider<LockerRemoteSource> middleware2RepoWrapProvider;

  public Provider<NotificationsService> middleware2ApiProvider;

  public Provider<DefaultMiddleware2Repository> transportRepoProvider;

  public Provider<AccountRemoteSource> transportRepoWrapProvider;

  public Provider<AuthTokenStore> welnoRelRepoProvider;

  /**
   * Caches the AuthTokenStore from case 46. Cases 45 and 56 to 59 all read this one instance.
   */
  public Provider<data.source.SessionStore> welnoRelSourceProvider;

  public Provider<DefaultUserRepository> welnoRelUseCaseProvider;

  public Provider<QueryRepository> welnoRelUseCaseWrapProvider;

  public Provider<DefaultNexusRepository> welnoRelSourceSetProvider;

  public Provider<LockerApiService> welnoRelSourceSetWrapProvider;

  public Provider<ObritraTeacherGroupStudentsRepository> welnoRelRepoSetProvider;

  public Provider<ObritraTeacherGroupsRepository> welnoRelRepoSetWrapProvider;

  public Provider<CommitmentsRepository> welnoRelRepoSetAltProvider;

  public Provider<FeedLoader> welnoRelRepoSetAltWrapProvider;

  public Provider<String> tigreBaseUrlProvider;

  public Provider<Retrofit> tigreRetrofitProvider;

  public Provider<TicketApi> welnoRelApiProvider;

  public Provider<WelnoRelRepository> welnoRelRetrofitProvider;

  public Provider<StudentRemoteSource> welnoRelRepoFactoryProvider;

  public Provider<DefaultZaldarixAccessHistoryRepository> welnoRelDataProvider;

  public Provider<NotificationsDataSource> welnoRelDataWrapProvider;

  public Provider<DefaultZaldarixAvailableTransportsRepository> welnoRelDataSetProvider;

  public Provider<BrateTraRepository> welnoRelDataSetWrapProvider;

  public Provider<DefaultZaldarixDepositsRepository> welnoRelDataSetAltProvider;

  public Provider<RemoteDataSource> welnoRelDataSetAltWrapProvider;

  public Provider<DefaultZaldarixUserProfileRepository> welnoRelDataSetThirdProvider;

  public Provider<StatusRepository> welnoRelDataSetThirdWrapProvider;

  public Provider<DefaultZaldarixRemoteConfigRepository> graphRepoProvider;

  public Provider<TokenRepository> graphRepoWrapProvider;

  /**
   * Kept so that SwitchingProvider cases 0, 2, 7 and 15 can obtain the application context from
   * it.
   */
  public final ApplicationContextModule appModule;

  /**
   * Assigns appModule, then calls initialize. Providers read the module and each other lazily
   * inside get(), so nothing is built here; the first object is created on the first get() of any
   * field.
   */
  public AppComponent(ApplicationContextModule appModuleParam, ViewModelBuilder viewModelBuilderParam) {

    this.appModule = appModuleParam;
    initialize(appModuleParam, viewModelBuilderParam);

  }

  // Bindings are wrapped in DoubleCheck so each one is created only once
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final ApplicationContextModule appModuleParam,
      final ViewModelBuilder viewModelBuilderParam) {
    this.applicationProvider = DoubleCheck.provider(new SwitchingProvider<MyApplication>(self, 0));
    this.securityHelperProvider = DoubleCheck.provider(new SwitchingProvider<SecurityHelper>(self, 1));
    this.encryptedPrefsProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(self, 2));
    this.preferencesHelperProvider = DoubleCheck.provider(new SwitchingProvider<SnackbarHelper>(self, 3));
    // Left unwrapped, so each get() on sessionProvider builds a fresh TokenStorage. The next line
    // wraps this same provider, so only tokenProvider caches. tokenProvider must be assigned after
    // sessionProvider, or DoubleCheck would receive null.
    this.sessionProvider = new SwitchingProvider<>(self, 4);
    this.tokenProvider = DoubleCheck.provider((Provider) sessionProvider);
    this.contextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(self, 7));
    // Any field that another field wraps is assigned before the wrapping line. Providers that are
    // only read inside get() can appear in any order, because nothing in initialize calls get().
    this.baseUrlProvider = DoubleCheck.provider(new SwitchingProvider<String>(self, 10));
    this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(self, 9));
    this.middlewareSourceProvider = DoubleCheck.provider(new SwitchingProvider<ZaldarixService>(self, 8));
    // Same pattern as sessionProvider. repositoryProvider rebuilds a DefaultMiddlewareRepository
    // on every get(), while viewModelProvider on the next line caches one.
    this.repositoryProvider = new SwitchingProvider<>(self, 6);
    this.viewModelProvider = DoubleCheck.provider((Provider) repositoryProvider);
    this.middlewareViewModelProvider = DoubleCheck.provider(new SwitchingProvider<MiddlewareViewModel>(self, 5));
    this.configProvider = DoubleCheck.provider(new SwitchingProvider<DialogHelper>(self, 11));
    this.dataSourceProvider = new SwitchingProvider<>(self, 12);
    this.dataSourceWrapProvider = DoubleCheck.provider((Provider) dataSourceProvider);
    this.deviceProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsTracker>(self, 13));
    this.preferencesRepoProvider = new SwitchingProvider<>(self, 14);
    this.preferencesRepoWrapProvider = DoubleCheck.provider((Provider) preferencesRepoProvider);
    this.authDataSourceProvider = new SwitchingProvider<>(self, 15);
    this.authDataSourceWrapProvider = DoubleCheck.provider((Provider) authDataSourceProvider);
    this.authUrlProvider = DoubleCheck.provider(new SwitchingProvider<String>(self, 16));
    this.loginRepoProvider = new SwitchingProvider<>(self, 17);
    this.loginRepoWrapProvider = DoubleCheck.provider((Provider) loginRepoProvider);
    this.nexusBaseUrlProvider = DoubleCheck.provider(new SwitchingProvider<String>(self, 21));
    this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(self, 22));
    this.nexusRetrofitSourceProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(self, 20));
    this.nexusGsonSourceProvider = DoubleCheck.provider(new SwitchingProvider<CourseApi>(self, 19));
    this.nexusSessionProvider = new SwitchingProvider<>(self, 18);
    this.nexusRepoProvider = DoubleCheck.provider((Provider) nexusSessionProvider);
    this.bannersBaseUrlProvider = DoubleCheck.provider(new SwitchingProvider<String>(self, 26));
    this.bannersRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(self, 25));
    this.bannersRepoProvider = DoubleCheck.provider(new SwitchingProvider<ContentApi>(self, 24));
    this.bannersSourceProvider = new SwitchingProvider<>(self, 23);
    this.bannersSourceWrapProvider = DoubleCheck.provider((Provider) bannersSourceProvider);
    this.codiceBaseUrlProvider = DoubleCheck.provider(new SwitchingProvider<String>(self, 30));
    this.codiceRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(self, 29));
    this.codiceRepoProvider = DoubleCheck.provider(new SwitchingProvider<MyAccountApi>(self, 28));
    this.codiceSourceProvider = new SwitchingProvider<>(self, 27);
    this.codiceSourceWrapProvider = DoubleCheck.provider((Provider) codiceSourceProvider);
    this.obritraBaseUrlProvider = DoubleCheck.provider(new SwitchingProvider<String>(self, 34));
    this.obritraRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(self, 33));
    this.obritraDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ObritraApi>(self, 32));
    this.lockersSourceProvider = new SwitchingProvider<>(self, 31);
    this.lockersSourceWrapProvider = DoubleCheck.provider((Provider) lockersSourceProvider);
    this.lockersRepoProvider = DoubleCheck.provider(new SwitchingProvider<ScheduleApi>(self, 35));
    this.lockersApiProvider = DoubleCheck.provider(new SwitchingProvider<LockersApi>(self, 37));
    this.ixlaLiaSourceProvider = new SwitchingProvider<>(self, 36);
    this.ixlaLiaSourceWrapProvider = DoubleCheck.provider((Provider) ixlaLiaSourceProvider);
    this.ixlaLiaRepoProvider = new SwitchingProvider<>(self, 38);
    this.ixlaLiaRepoWrapProvider = DoubleCheck.provider((Provider) ixlaLiaRepoProvider);
    this.ixlaLiaBaseUrlProvider = DoubleCheck.provider(new SwitchingProvider<String>(self, 42));
    this.ixlaLiaRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(self, 41));
    this.middleware2SourceProvider = DoubleCheck.provider(new SwitchingProvider<TeamsApi>(self, 40));
    this.middleware2RepoProvider = new SwitchingProvider<>(self, 39);
    this.middleware2RepoWrapProvider = DoubleCheck.provider((Provider) middleware2RepoProvider);
    this.middleware2ApiProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsService>(self, 44));
    this.transportRepoProvider = new SwitchingProvider<>(self, 43);
    this.transportRepoWrapProvider = DoubleCheck.provider((Provider) transportRepoProvider);
    this.welnoRelRepoProvider = new SwitchingProvider<>(self, 46);
    this.welnoRelSourceProvider = DoubleCheck.provider((Provider) welnoRelRepoProvider);
    this.welnoRelUseCaseProvider = new SwitchingProvider<>(self, 45);
    this.welnoRelUseCaseWrapProvider = DoubleCheck.provider((Provider) welnoRelUseCaseProvider);
    this.welnoRelSourceSetProvider = new SwitchingProvider<>(self, 47);
    this.welnoRelSourceSetWrapProvider = DoubleCheck.provider((Provider) welnoRelSourceSetProvider);
    // From here through welnoRelRepoSetAltWrapProvider, each SwitchingProvider is wrapped
    // directly, with no uncached twin field.
    this.welnoRelRepoSetProvider = DoubleCheck.provider(new SwitchingProvider<ObritraTeacherGroupStudentsRepository>(self, 48));
    this.welnoRelRepoSetWrapProvider = DoubleCheck.provider(new SwitchingProvider<ObritraTeacherGroupsRepository>(self, 49));
    this.welnoRelRepoSetAltProvider = DoubleCheck.provider(new SwitchingProvider<CommitmentsRepository>(self, 50));
    this.welnoRelRepoSetAltWrapProvider = DoubleCheck.provider(new SwitchingProvider<FeedLoader>(self, 51));
    this.tigreBaseUrlProvider = DoubleCheck.provider(new SwitchingProvider<String>(self, 55));
    this.tigreRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(self, 54));
    this.welnoRelApiProvider = DoubleCheck.provider(new SwitchingProvider<TicketApi>(self, 53));
    this.welnoRelRetrofitProvider = new SwitchingProvider<>(self, 52);
    this.welnoRelRepoFactoryProvider = DoubleCheck.provider((Provider) welnoRelRetrofitProvider);
    this.welnoRelDataProvider = new SwitchingProvider<>(self, 56);
    this.welnoRelDataWrapProvider = DoubleCheck.provider((Provider) welnoRelDataProvider);
    this.welnoRelDataSetProvider = new SwitchingProvider<>(self, 57);
    this.welnoRelDataSetWrapProvider = DoubleCheck.provider((Provider) welnoRelDataSetProvider);
    this.welnoRelDataSetAltProvider = new SwitchingProvider<>(self, 58);
    this.welnoRelDataSetAltWrapProvider = DoubleCheck.provider((Provider) welnoRelDataSetAltProvider);
    this.welnoRelDataSetThirdProvider = new SwitchingProvider<>(self, 59);
    this.welnoRelDataSetThirdWrapProvider = DoubleCheck.provider((Provider) welnoRelDataSetThirdProvider);
    // graphRepoProvider rebuilds the remote config repository on every get();
    // graphRepoWrapProvider caches the first one.
    this.graphRepoProvider = new SwitchingProvider<>(self, 60);
    this.graphRepoWrapProvider = DoubleCheck.provider((Provider) graphRepoProvider);
  }

  /**
   * Builds a new UserRepository on every call, over the cached encrypted preferences. It does not
   * return the instance cached in preferencesRepoWrapProvider, so any state held in the
   * UserRepository object itself is not shared with that instance.
   */
  public static UserRepository createPreferencesRepo(AppComponent component) {
    return new UserRepository(component.encryptedPrefsProvider.get());
  }

  @Override
  public void injectBootReceiver(BootReceiver receiver) {
    receiver.application = applicationProvider.get();
    receiver.securityHelper = securityHelperProvider.get();
    receiver.userDao = new UserRepository(encryptedPrefsProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public Set<Boolean> c() {
    return ImmutableSet.of();
  }

  @Override
  public void injectApplication(MyApplication application) {
  }

  @Override
  public dagger.hilt.android.internal.builders.ServiceComponentBuilder d() {
    // Each call returns a new ServiceComponentBuilder bound to this component, with null as its
    // second argument.
    return new ServiceComponentBuilder(this.self, null);
  }

  /**
   * One Provider class serves every binding. The index chosen in initialize picks which case of
   * get() runs, and the component reference gives that case access to the other fields.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponent component;

    public final int providerIndex;

    public SwitchingProvider(AppComponent component, int providerIndex) {
      this.component = component;
      this.providerIndex = providerIndex;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public T get() {
      // Worked trace: the first middlewareViewModelProvider.get() runs case 5, which asks
      // viewModelProvider, which runs case 6. Case 6 needs contextProvider (case 7) and
      // middlewareSourceProvider (case 8). Case 8 needs retrofitProvider (case 9), which needs
      // baseUrlProvider (case 10) and encryptedPrefsProvider (case 2), which in turn needs
      // securityHelperProvider (case 1). Later calls stop at the first cached field.
      switch (providerIndex) {
        case 0: // MyApplication
        // Returns the context from appModule, cast to T. applicationProvider caches it.
        return (T) ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);

        case 1: // SecurityHelper
        return (T) new SecurityHelper();

        case 2: { // SharedPreferences
          // Reads the context straight from appModule rather than through contextProvider. Both
          // return what provideContext gives for the same module.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
          SecurityHelper securityHelper = component.securityHelperProvider.get();
          // Kotlin runtime check: throws if the helper is null, before any preferences are
          // created.
          Intrinsics.checkNotNullParameter(securityHelper, "securityHelper");
          // encryptedPrefsProvider caches the resulting SharedPreferences, so this branch runs
          // once per component.
          return (T) securityHelper.createEncryptedPreferences(context);
        }

        case 3: // SnackbarHelper
        return (T) new SnackbarHelper();

        case 4: // TokenStorage
        // Runs on every sessionProvider.get(). Each TokenStorage wraps the same cached
        // preferences.
        return (T) new TokenStorage(component.encryptedPrefsProvider.get());

        case 5: { // MiddlewareViewModel
          // Takes the cached repository, so every MiddlewareViewModel shares one
          // DefaultMiddlewareRepository. middlewareViewModelProvider also caches the view model
          // itself.
          CatalogRemoteSource repo = component.viewModelProvider.get();
          Intrinsics.checkNotNullParameter(repo, "repo");
          return (T) new MiddlewareViewModel(repo);
        }

        case 6: // DefaultMiddlewareRepository
        // Needs the application context and the cached ZaldarixService. This case is reached
        // through repositoryProvider, and viewModelProvider caches its result.
        return (T) new DefaultMiddlewareRepository(component.contextProvider.get(), component.middlewareSourceProvider.get());

        case 7: // Context
        return (T) ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);

        case 8: // ZaldarixService
        // Creates the service from the cached middleware Retrofit of case 9.
        // middlewareSourceProvider caches the result.
        return (T) ServiceLocator.lookupService(component.retrofitProvider.get(), "retrofit", ZaldarixService.class,
            "retrofit.create(ZaldarixService::class.java)");

        case 9: { // Retrofit
          // Both inputs are read before any builder work, so a null from either provider stops
          // here through the checks below.
          String baseUrl = component.baseUrlProvider.get();
          SharedPreferences encryptedSharedPreferences = component.encryptedPrefsProvider.get();
          Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
          Intrinsics.checkNotNullParameter(encryptedSharedPreferences, "encryptedSharedPreferences");
          GsonBuilder gsonBuilder = new GsonBuilder();
          // Lenient parsing accepts some malformed JSON, such as unquoted names, that strict Gson
          // rejects.
          gsonBuilder.setLenient();
          com.google.gson.JsonDeserializer<BrateTraType> transportTypeAdapter = TransportTypeAdapters.adapter;
          // BrateTraType and LocalDateTime each get two registrations, while
          // BrateTraStatus gets one.
          gsonBuilder.registerTypeAdapter(BrateTraType.class, TransportTypeAdapters.adapter);
          gsonBuilder.registerTypeAdapter(BrateTraType.class, TransportTypeSerializer.instance);
          gsonBuilder.registerTypeAdapter(ZaldarixTransactionStatus.class, ZaldarixStatusDeserializer.instance);
          gsonBuilder.registerTypeAdapter(LocalDateTime.class, LocalDateTimeAdapter.adapter);
          gsonBuilder.registerTypeAdapter(LocalDateTime.class, LocalDateTimeDeserializer.adapter);
          Gson gson = gsonBuilder.create();
          OkHttpClient.Builder builder = new OkHttpClient.Builder();
          // Application interceptors run in the order added. This one sees each request first and
          // each response last, after the auth interceptor has run.
          NoContentToOkInterceptor noContentInterceptor = new NoContentToOkInterceptor();
          builder.addInterceptor(noContentInterceptor);
          // Built over the same cached encrypted preferences that the token stores use.
          SharedPrefsAuthInterceptor authInterceptor = new SharedPrefsAuthInterceptor(encryptedSharedPreferences);
          builder.addInterceptor(authInterceptor);
          // Connect, write and read each time out after 30 seconds. Every other client built below
          // uses the same three values.
          builder.connectTimeout(30L, TimeUnit.SECONDS);
          builder.writeTimeout(30L, TimeUnit.SECONDS);
          builder.readTimeout(30L, TimeUnit.SECONDS);
          Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
          retrofitBuilder.baseUrl(baseUrl);
          // Each Retrofit gets a single-thread executor, so callbacks from every service created
          // on this instance run one at a time on one thread. Because this Retrofit is cached,
          // only one such executor is made for it.
          retrofitBuilder.callbackExecutor(Executors.newSingleThreadExecutor());
          retrofitBuilder.client(builder.build());
          // ScalarsConverterFactory is added ahead of GsonConverterFactory, so Retrofit offers each type to it
          // before falling back to Gson.
          ScalarsConverterFactory converterFactory = ScalarsConverterFactory.create();
          retrofitBuilder.addConverterFactory(converterFactory);
          // Uses the Gson built above with the type adapters, not the shared Gson of case 22.
          GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
          retrofitBuilder.addConverterFactory(gsonConverterFactory);
          return (T) retrofitBuilder.build();
        }

        case 10: // String
        // Middleware base URL. baseUrlProvider caches the resolved value.
        return (T) BackendUrls.resolve("https://middleware.api.university.example/app-middleware/");

        case 11: // DialogHelper
        return (T) new DialogHelper();

        case 12: // UserCredentialsStore
        // Uncached here; dataSourceWrapProvider caches the first store.
        return (T) new UserCredentialsStore(component.encryptedPrefsProvider.get());

        case 13: // AnalyticsTracker
        return (T) new AnalyticsTracker();

        case 14: // UserRepository
        // Same construction as createPreferencesRepo. preferencesRepoWrapProvider caches one of
        // these.
        return (T) new UserRepository(component.encryptedPrefsProvider.get());

        case 15: // AndroidIdProvider
        // Needs only the application context. authDataSourceWrapProvider caches it for case 59.
        return (T) new AndroidIdProvider(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule));

        case 16: // String
        return (T) BackendUrls.resolve("https://auth.zaldarix.io/external-login");

        case 17: // ObritraUserIdStore
        // Cached through loginRepoWrapProvider and read by cases 45 and 57.
        return (T) new ObritraUserIdStore(component.encryptedPrefsProvider.get());

        case 18: // NexusAccountRepository
        // Shares the CourseApi and Gson cached by cases 19 and 22 with the other Nexus
        // repositories.
        return (T) new NexusAccountRepository(component.nexusGsonSourceProvider.get(), component.gsonProvider.get());

        case 19: // CourseApi
        return (T) ServiceLocator.lookupService(component.nexusRetrofitSourceProvider.get(), "retrofit", CourseApi.class,
            "retrofit.create(CourseApi::class.java)");

        case 20: { // Retrofit
          // Unlike case 9, this client takes the shared Gson from case 22 and adds only
          // PreferencesInterceptor, with no NoContentToOkInterceptor. It checks all three inputs
          // for null before building anything.
          String baseUrl = component.nexusBaseUrlProvider.get();
          SharedPreferences encryptedSharedPreferences = component.encryptedPrefsProvider.get();
          Gson gson = component.gsonProvider.get();
          Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
          Intrinsics.checkNotNullParameter(encryptedSharedPreferences, "encryptedSharedPreferences");
          Intrinsics.checkNotNullParameter(gson, "gson");
          OkHttpClient.Builder builder = new OkHttpClient.Builder();
          builder.connectTimeout(30L, TimeUnit.SECONDS);
          builder.writeTimeout(30L, TimeUnit.SECONDS);
          builder.readTimeout(30L, TimeUnit.SECONDS);
          PreferencesInterceptor preferencesInterceptor = new PreferencesInterceptor(encryptedSharedPreferences);
          builder.addInterceptor(preferencesInterceptor);
          Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
          retrofitBuilder.baseUrl(baseUrl);
          retrofitBuilder.callbackExecutor(Executors.newSingleThreadExecutor());
          retrofitBuilder.client(builder.build());
          ScalarsConverterFactory converterFactory = ScalarsConverterFactory.create();
          retrofitBuilder.addConverterFactory(converterFactory);
          GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
          retrofitBuilder.addConverterFactory(gsonConverterFactory);
          return (T) retrofitBuilder.build();
        }

        case 21: // String
        return (T) BackendUrls.resolve("https://api.platform.university.example/WebApi/");

        // The only Gson shared through a provider. The middleware Retrofit in case 9 builds its
        // own with extra Zaldarix adapters, and cases 25, 29, 41 and 54 each build one with no
        // registered adapters.
        case 22: { // Gson
          GsonBuilder gsonBuilder = new GsonBuilder();
          gsonBuilder.setLenient();
          gsonBuilder.registerTypeAdapter(LocalDateTime.class, LocalDateTimeSerializer.instance);
          gsonBuilder.registerTypeAdapter(LocalDateTime.class, LocalDateTimeDeserializer.adapter);
          return (T) gsonBuilder.create();
        }

        case 23: // BannersRepository
        return (T) new BannersRepository(component.contextProvider.get(), component.bannersRepoProvider.get());

        case 24: // ContentApi
        return (T) ServiceLocator.lookupService(component.bannersRetrofitProvider.get(), "retrofit", ContentApi.class,
            "retrofit.create(ContentApi::class.java)");

        case 25: { // Retrofit
          String baseUrl = component.bannersBaseUrlProvider.get();
          Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
          GsonBuilder gsonBuilder = new GsonBuilder();
          gsonBuilder.setLenient();
          Gson gson = gsonBuilder.create();
          Retrofit.Builder builder = new Retrofit.Builder();
          builder.baseUrl(baseUrl);
          builder.callbackExecutor(Executors.newSingleThreadExecutor());
          OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
          BearerTokenInterceptor bearerTokenInterceptor = new BearerTokenInterceptor(null);
          clientBuilder.addInterceptor(bearerTokenInterceptor);
          // Added after the bearer interceptor. It therefore sees each request after that
          // interceptor passes it down the chain, and sees each response before that interceptor
          // does.
          LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
          clientBuilder.addInterceptor(loggingInterceptor);
          clientBuilder.connectTimeout(30L, TimeUnit.SECONDS);
          clientBuilder.writeTimeout(30L, TimeUnit.SECONDS);
          clientBuilder.readTimeout(30L, TimeUnit.SECONDS);
          builder.client(clientBuilder.build());
          ScalarsConverterFactory converterFactory = ScalarsConverterFactory.create();
          builder.addConverterFactory(converterFactory);
          GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
          builder.addConverterFactory(gsonConverterFactory);
          return (T) builder.build();
        }

        case 26: // String
        return (T) BackendUrls.resolve("https://helpdesk.university.example/api/");

        case 27: // CodiceRepository
        // Builds a CodiceRepository over the context and the MyAccountApi of case 28. That
        // service's Retrofit, case 29, has the same shape as case 25 with its own base URL.
        return (T) new CodiceRepository(component.contextProvider.get(), component.codiceRepoProvider.get());

        case 28: // MyAccountApi
        return (T) ServiceLocator.lookupService(component.codiceRetrofitProvider.get(), "retrofit", MyAccountApi.class,
            "retrofit.create(MyAccountApi::class.java)");

        case 29: { // Retrofit
          String baseUrl = component.codiceBaseUrlProvider.get();
          Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
          GsonBuilder gsonBuilder = new GsonBuilder();
          gsonBuilder.setLenient();
          Gson gson = gsonBuilder.create();
          Retrofit.Builder builder = new Retrofit.Builder();
          builder.baseUrl(baseUrl);
          builder.callbackExecutor(Executors.newSingleThreadExecutor());
          OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
          BearerTokenInterceptor bearerTokenInterceptor = new BearerTokenInterceptor(null);
          clientBuilder.addInterceptor(bearerTokenInterceptor);
          LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
          clientBuilder.addInterceptor(loggingInterceptor);
          clientBuilder.connectTimeout(30L, TimeUnit.SECONDS);
          clientBuilder.writeTimeout(30L, TimeUnit.SECONDS);
          clientBuilder.readTimeout(30L, TimeUnit.SECONDS);
          builder.client(clientBuilder.build());
          ScalarsConverterFactory converterFactory = ScalarsConverterFactory.create();
          builder.addConverterFactory(converterFactory);
          GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
          builder.addConverterFactory(gsonConverterFactory);
          return (T) builder.build();
        }

        case 30: // String
        return (T) BackendUrls.resolve("https://www.archive.university.example/Api/");

        case 31: // DefaultObritraEmployeesRepository
        // Combines the OBRITRA service with the middleware service. Each of these uses its own
        // Retrofit with a different client.
        return (T) new DefaultObritraEmployeesRepository(component.obritraDataSourceProvider.get(), component.middlewareSourceProvider.get());

        case 32: // ObritraApi
        // Created from the case 33 Retrofit. obritraDataSourceProvider caches it, so cases 31, 38,
        // 48 and 49 share one ObritraApi.
        return (T) ServiceLocator.lookupService(component.obritraRetrofitProvider.get(), "retrofit", ObritraApi.class,
            "retrofit.create(ObritraApi::class.java)");

        // Retrofit for ObritraApi. Its OkHttp client is built with its own connection specs
        // and a fixed protocol list, and it uses CleartextInterceptor where most other clients use
        // BearerTokenInterceptor.
        case 33: { // Retrofit
          String baseUrl = component.obritraBaseUrlProvider.get();
          Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
          Retrofit.Builder builder = new Retrofit.Builder();
          builder.baseUrl(baseUrl);
          builder.callbackExecutor(Executors.newSingleThreadExecutor());
          OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
          ConnectionSpec[] connectionSpecArr = new ConnectionSpec[2];
          // COMPATIBLE_TLS allows TLS connections with a broader set of versions and cipher suites
          // than OkHttp's default modern spec. CLEARTEXT allows plain http: URLs; without it,
          // OkHttp refuses requests to http: URLs on this client.
          connectionSpecArr[0] = ConnectionSpec.COMPATIBLE_TLS;
          connectionSpecArr[1] = ConnectionSpec.CLEARTEXT;
          List specs = CollectionsKt.listOf(connectionSpecArr);
          clientBuilder.connectionSpecs(specs);
          // The protocol list is validated before the client is limited to HTTP/1.1
          List protocols = CollectionsKt.toMutableList((Collection) CollectionsKt.listOf(Protocol.HTTP_1_1));
          // Relies on toMutableList returning an ArrayList, which holds for the Kotlin standard
          // library. The checks below read this list.
          ArrayList protocolList = (ArrayList) protocols;
          // With the list built from HTTP_1_1 alone, none of these four checks throws. They only
          // matter if the list is edited. Adding HTTP_2 still passes. Adding H2_PRIOR_KNOWLEDGE
          // next to any other protocol, or adding HTTP_1_0, throws IllegalArgumentException on the
          // first get() of this Retrofit, which is the first time a ObritraApi is needed.
          if (!protocolList.contains(Protocol.H2_PRIOR_KNOWLEDGE) && !protocolList.contains(Protocol.HTTP_1_1)) {
            throw new IllegalArgumentException(("protocols must contain h2_prior_knowledge or http/1.1: " + protocols));
          }
          if (protocolList.contains(Protocol.H2_PRIOR_KNOWLEDGE) && protocolList.size() > 1) {
            throw new IllegalArgumentException(("protocols containing h2_prior_knowledge cannot use other protocols: " + protocols));
          }
          if (protocolList.contains(Protocol.HTTP_1_0)) {
            throw new IllegalArgumentException(("protocols must not contain http/1.0: " + protocols));
          }
          if (protocolList.contains(null)) {
            throw new IllegalArgumentException("protocols must not contain null".toString());
          }
          // Drops SPDY_3 if present. With the list built from HTTP_1_1 alone, nothing is removed
          // and the list passed on is [HTTP_1_1].
          protocolList.remove(Protocol.SPDY_3);
          // Wraps the list so the client receives a read-only view. The four checks above have
          // already run on its contents.
          List unmodifiableProtocols = Collections.unmodifiableList(protocols);
          Intrinsics.checkNotNullExpressionValue(unmodifiableProtocols, "Collections.unmodifiableList(protocolsCopy)");
          clientBuilder.protocols(unmodifiableProtocols);
          CleartextInterceptor cleartextInterceptor = new CleartextInterceptor(null);
          clientBuilder.addInterceptor(cleartextInterceptor);
          LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
          clientBuilder.addInterceptor(loggingInterceptor);
          clientBuilder.connectTimeout(30L, TimeUnit.SECONDS);
          clientBuilder.writeTimeout(30L, TimeUnit.SECONDS);
          clientBuilder.readTimeout(30L, TimeUnit.SECONDS);
          builder.client(clientBuilder.build());
          // Only the ScalarsConverterFactory is added here. Unlike the other Retrofit builders, this client
          // registers no GsonConverterFactory, so JSON bodies on the ObritraApi calls are not
          // mapped by Gson.
          ScalarsConverterFactory converterFactory = ScalarsConverterFactory.create();
          builder.addConverterFactory(converterFactory);
          return (T) builder.build();
        }

        case 34: // String
        // Base URL for ObritraApi; obritraBaseUrlProvider caches it.
        return (T) BackendUrls.resolve("https://records.university.example/cgi-bin/mobile.sh/");

        // Bound under the ScheduleApi field. The object built is a DefaultLogBookRepository fed by the
        // Nexus service and the shared Gson.
        case 35: { // DefaultLogBookRepository
          CourseApi nexusDataSource = component.nexusGsonSourceProvider.get();
          Gson gson = component.gsonProvider.get();
          Intrinsics.checkNotNullParameter(nexusDataSource, "nexusDataSource");
          Intrinsics.checkNotNullParameter(gson, "gson");
          return (T) new DefaultLogBookRepository(nexusDataSource, gson);
        }

        case 36: // LockersRepository
        // Builds a LockersRepository over the cached LockersApi of case 37.
        // ixlaLiaSourceWrapProvider caches the repository.
        return (T) new LockersRepository(component.lockersApiProvider.get());

        case 37: // LockersApi
        // LockersApi is built on the middleware Retrofit from case 9, not a separate
        // client, so it uses the same base URL and auth interceptor as ZaldarixService.
        return (T) ServiceLocator.lookupService(component.retrofitProvider.get(), "retrofit", LockersApi.class,
            "retrofit.create(LockersApi::class.java)");

        case 38: // DefaultObritraRepository
        // Uncached through ixlaLiaRepoProvider; ixlaLiaRepoWrapProvider keeps the first instance.
        return (T) new DefaultObritraRepository(component.contextProvider.get(), component.obritraDataSourceProvider.get());

        case 39: // IxlaLiaRepository
        // Takes the cached TeamsApi of case 40, so requests from this repository go through the
        // case 41 client.
        return (T) new IxlaLiaRepository(component.contextProvider.get(), component.middleware2SourceProvider.get());

        case 40: // TeamsApi
        // Created from the case 41 Retrofit, whose base URL comes from case 42.
        return (T) ServiceLocator.lookupService(component.ixlaLiaRetrofitProvider.get(), "retrofit", TeamsApi.class,
            "retrofit.create(TeamsApi::class.java)");

        case 41: { // Retrofit
          String baseUrl = component.ixlaLiaBaseUrlProvider.get();
          Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
          GsonBuilder gsonBuilder = new GsonBuilder();
          gsonBuilder.setLenient();
          Gson gson = gsonBuilder.create();
          Retrofit.Builder builder = new Retrofit.Builder();
          builder.baseUrl(baseUrl);
          builder.callbackExecutor(Executors.newSingleThreadExecutor());
          OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
          BearerTokenInterceptor bearerTokenInterceptor = new BearerTokenInterceptor(null);
          clientBuilder.addInterceptor(bearerTokenInterceptor);
          LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
          clientBuilder.addInterceptor(loggingInterceptor);
          clientBuilder.connectTimeout(30L, TimeUnit.SECONDS);
          clientBuilder.writeTimeout(30L, TimeUnit.SECONDS);
          clientBuilder.readTimeout(30L, TimeUnit.SECONDS);
          builder.client(clientBuilder.build());
          ScalarsConverterFactory converterFactory = ScalarsConverterFactory.create();
          builder.addConverterFactory(converterFactory);
          GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
          builder.addConverterFactory(gsonConverterFactory);
          return (T) builder.build();
        }

        case 42: // String
        // Microsoft Graph base URL. The TeamsApi service built from it sends requests
        // there through the bearer and logging interceptors of case 41.
        return (T) BackendUrls.resolve("https://graph.microsoft.com/");

        case 43: // DefaultMiddleware2Repository
        // Pairs the context with the cached NotificationsService of case 44.
        // transportRepoWrapProvider caches the result.
        return (T) new DefaultMiddleware2Repository(component.contextProvider.get(), component.middleware2ApiProvider.get());

        case 44: // NotificationsService
        // NotificationsService is also built on the case 9 Retrofit and shares its single cached
        // client and callback thread.
        return (T) ServiceLocator.lookupService(component.retrofitProvider.get(), "retrofit", NotificationsService.class,
            "retrofit.create(NotificationsService::class.java)");

        case 45: // DefaultUserRepository
        // All four dependencies come from cached fields: the ZaldarixService, the AuthTokenStore
        // of case 46, the ObritraUserIdStore of case 17 and the UserRepository of case 14.
        // welnoRelUseCaseWrapProvider caches the repository itself.
        return (T) new DefaultUserRepository(component.middlewareSourceProvider.get(), component.welnoRelSourceProvider.get(), component.loginRepoWrapProvider.get(), component.preferencesRepoWrapProvider.get());

        case 46: // AuthTokenStore
        // Backs the cached welnoRelSourceProvider. Every Zaldarix repository below reads the same
        // AuthTokenStore over the same encrypted preferences.
        return (T) new AuthTokenStore(component.encryptedPrefsProvider.get());

        case 47: // DefaultNexusRepository
        // Uncached through welnoRelSourceSetProvider; welnoRelSourceSetWrapProvider caches the
        // first instance.
        return (T) new DefaultNexusRepository(component.contextProvider.get(), component.nexusGsonSourceProvider.get());

        case 48: { // TeacherGroupStudentsRepository
          ObritraApi obritraDataSource = component.obritraDataSourceProvider.get();
          Intrinsics.checkNotNullParameter(obritraDataSource, "obritraDataSource");
          // Cases 48 and 49 read the same cached ObritraApi. Both implementations therefore send
          // requests through the case 33 client, with its scalars-only conversion.
          return (T) new ObritraTeacherGroupStudentsRepositoryImpl(obritraDataSource);
        }

        case 49: { // TeacherGroupsRepository
          ObritraApi obritraDataSource = component.obritraDataSourceProvider.get();
          Intrinsics.checkNotNullParameter(obritraDataSource, "obritraDataSource");
          return (T) new ObritraTeacherGroupsRepositoryImpl(obritraDataSource);
        }

        case 50: { // CommitmentsRemoteSource
          CourseApi nexusDataSource = component.nexusGsonSourceProvider.get();
          Gson gson = component.gsonProvider.get();
          Intrinsics.checkNotNullParameter(nexusDataSource, "nexusDataSource");
          Intrinsics.checkNotNullParameter(gson, "gson");
          // Built from the cached CourseApi and the shared Gson. welnoRelRepoSetAltProvider caches
          // it.
          return (T) new CommitmentsRepository(nexusDataSource, gson);
        }

        case 51: { // TeamsRepository
          CourseApi nexusDataSource = component.nexusGsonSourceProvider.get();
          Gson gson = component.gsonProvider.get();
          Intrinsics.checkNotNullParameter(nexusDataSource, "nexusDataSource");
          Intrinsics.checkNotNullParameter(gson, "gson");
          // Same inputs as case 50, but builds a TeamsRepository. welnoRelRepoSetAltWrapProvider
          // caches it under that field's declared type.
          return (T) new TeamsRepository(nexusDataSource, gson);
        }

        case 52: // WelnoRelRepository
        // Takes the context and the cached TicketApi of case 53. welnoRelRepoFactoryProvider
        // caches the result.
        return (T) new WelnoRelRepository(component.contextProvider.get(), component.welnoRelApiProvider.get());

        case 53: // TicketApi
        return (T) ServiceLocator.lookupService(component.tigreRetrofitProvider.get(), "retrofit", TicketApi.class,
            "retrofit.create(TicketApi::class.java)");

        case 54: { // Retrofit
          // Same client shape as cases 25, 29 and 41: bearer then logging interceptors, 30-second
          // timeouts, and scalars then lenient Gson. Only the base URL, from case 55, differs.
          String baseUrl = component.tigreBaseUrlProvider.get();
          Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
          GsonBuilder gsonBuilder = new GsonBuilder();
          gsonBuilder.setLenient();
          Gson gson = gsonBuilder.create();
          Retrofit.Builder builder = new Retrofit.Builder();
          builder.baseUrl(baseUrl);
          builder.callbackExecutor(Executors.newSingleThreadExecutor());
          OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
          BearerTokenInterceptor bearerTokenInterceptor = new BearerTokenInterceptor(null);
          clientBuilder.addInterceptor(bearerTokenInterceptor);
          LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
          clientBuilder.addInterceptor(loggingInterceptor);
          clientBuilder.connectTimeout(30L, TimeUnit.SECONDS);
          clientBuilder.writeTimeout(30L, TimeUnit.SECONDS);
          clientBuilder.readTimeout(30L, TimeUnit.SECONDS);
          builder.client(clientBuilder.build());
          ScalarsConverterFactory converterFactory = ScalarsConverterFactory.create();
          builder.addConverterFactory(converterFactory);
          GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
          builder.addConverterFactory(gsonConverterFactory);
          return (T) builder.build();
        }

        case 55: // String
        return (T) BackendUrls.resolve("https://bus.university.example/api/v1/");

        case 56: // DefaultZaldarixAccessHistoryRepository
        // Uncached through welnoRelDataProvider; welnoRelDataWrapProvider keeps the first
        // instance. Each of cases 56 to 59 takes the shared ZaldarixService and the shared
        // AuthTokenStore.
        return (T) new DefaultZaldarixAccessHistoryRepository(component.middlewareSourceProvider.get(), component.welnoRelSourceProvider.get());

        case 57: // DefaultZaldarixAvailableTransportsRepository
        // Argument order differs from case 56: the ObritraUserIdStore of case 17 comes before the
        // token store.
        return (T) new DefaultZaldarixAvailableTransportsRepository(component.middlewareSourceProvider.get(), component.loginRepoWrapProvider.get(), component.welnoRelSourceProvider.get());

        case 58: // DefaultZaldarixDepositsRepository
        return (T) new DefaultZaldarixDepositsRepository(component.middlewareSourceProvider.get(), component.welnoRelSourceProvider.get());

        case 59: // DefaultZaldarixUserProfileRepository
        // Also takes the AndroidIdProvider of case 15 and the UserRepository of case 14, both
        // through their caching fields.
        return (T) new DefaultZaldarixUserProfileRepository(component.middlewareSourceProvider.get(), component.welnoRelSourceProvider.get(), component.authDataSourceWrapProvider.get(), component.preferencesRepoWrapProvider.get());

        case 60: // DefaultZaldarixRemoteConfigRepository
        // The only Zaldarix repository here that depends solely on the middleware service and not on
        // the token store.
        return (T) new DefaultZaldarixRemoteConfigRepository(component.middlewareSourceProvider.get());

        // Reached only if a SwitchingProvider is made with an index outside 0 to 60. The failure
        // surfaces when get() is called, not when the provider is created.
        default: throw new AssertionError(providerIndex);
      }
    }
  }
}
