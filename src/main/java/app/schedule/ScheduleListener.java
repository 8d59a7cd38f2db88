/*
 * Shows a student's kardex screen. It builds the view binding from R.layout.fragment_kardex and
 * obtains an ObritraViewModel scoped to this fragment. It fills in the student's name and degree,
 * and observes loading, message and subjects LiveData through dedicated handler classes.
 * Credentials are read from encrypted shared preferences, opened lazily through the injected
 * SecurityHelper. They are passed to a coroutine on the IO dispatcher that loads the kardex.
 * Injected fields must be set before onViewCreated or onResume, since each access throws if they
 * are still null.
 */
package app.schedule;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.viewmodel.ObritraViewModel;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;
import com.valritro.uanlapp.utilities.ObritraPetitionType;

import javax.inject.Inject;

import app.lockers.pick.LockersViewModelStoreKt;
import app.model.KardexParams;
import app.nexus.LiveDataForwarder;
import app.remoteconfig.SharedPreferencesHelper;
import app.remoteconfig.UserRepository;
import app.ui.AnalyticsTracker;
import app.ui.SecurityHelper;
import app.ui.ObritraHtmlUtils;
import app.ui.SnackbarHelper;
import app.ui.binding.PlaceholderBinding;
import app.ui.upcoming.ClickDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.ViewModelKt;
import model2.UserSession;
import androidx.navigation.Navigation;
import ui.coroutines.ObritraKardexLoadBlock;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ScheduleListener extends InjectableFragment {

    /**
     * Set in onCreateView. onViewCreated and the observers read it and throw if it is still null.
     */
    public PlaceholderBinding binding;
    public ObritraViewModel viewModel;
    public UserSession user;
    /**
     * Read from encrypted preferences under DESCCD and shown, title-cased, as the study plan.
     */
    public String degree;

    @Inject
    public UserRepository userDao;

    @Inject
    public SnackbarHelper toastsHelper;

    @Inject
    public AnalyticsTracker analyticsTracker;

    @Inject
    public SecurityHelper securityHelper;

    /**
     * Built on the first getPreferences call, which needs securityHelper injected and the fragment
     * attached to a context. Kotlin's default lazy is synchronized, so the preferences are opened
     * only once.
     */
    public final Lazy<SharedPreferences> preferences$delegate = LazyKt.lazy(new Function0() {

        @Override
        public Object invoke() {
            SecurityHelper helper = ScheduleListener.this.securityHelper;
            if (helper != null) {
                Context context = ScheduleListener.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                return helper.getEncryptedPreferences(context);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("securityHelper");
                throw null;
            }
        }
    });
    public static final int PREFS_MODE = 0;

    public final SharedPreferences getPreferences() {
        return (SharedPreferences)this.preferences$delegate.getValue();
    }

    public final Lazy<SharedPreferences.Editor> preferencesEditor$delegate = LazyKt.lazy(new Function0() {

        @Override
        public Object invoke() {
            SharedPreferences prefs = ScheduleListener.this.getPreferences();
            int mode = ScheduleListener.PREFS_MODE;
            return prefs.edit();
        }
    });

    /**
     * Binds each required child in a fixed order. missingId is advanced before every lookup, so
     * when a view is absent it holds the ID of the first missing one. For example, if heads is
     * missing, the exception names R.id.heads and the later views are never searched.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_kardex, container, false);
        int missingId = R.id.elements_margin_guideline_end;
        Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(view, R.id.elements_margin_guideline_end);
        if (guidelineEnd != null) {
            missingId = R.id.elements_margin_guideline_md;
            Guideline guidelineMd = (Guideline) ViewBindings.findChildViewById(view, R.id.elements_margin_guideline_md);
            if (guidelineMd != null) {
                missingId = R.id.elements_margin_guideline_start;
                Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(view,
                        R.id.elements_margin_guideline_start);
                if (guidelineStart != null) {
                    missingId = R.id.hd_grade;
                    TextView gradeHeader = (TextView) ViewBindings.findChildViewById(view, R.id.hd_grade);
                    if (gradeHeader != null) {
                        missingId = R.id.hd_lu;
                        TextView luHeader = (TextView) ViewBindings.findChildViewById(view, R.id.hd_lu);
                        if (luHeader != null) {
                            missingId = R.id.heads;
                            ConstraintLayout heads = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.heads);
                            if (heads != null) {
                                missingId = R.id.kardex_loading;
                                ShimmerFrameLayout kardexLoading = (ShimmerFrameLayout) ViewBindings.findChildViewById(view,
                                        R.id.kardex_loading);
                                if (kardexLoading != null) {
                                    missingId = R.id.main_layout;
                                    ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                            R.id.main_layout);
                                    if (mainLayout != null) {
                                        missingId = R.id.no_available_label;
                                        TextView noAvailableLabel = (TextView) ViewBindings.findChildViewById(view,
                                                R.id.no_available_label);
                                        if (noAvailableLabel != null) {
                                            missingId = R.id.placeholder;
                                            ConstraintLayout placeholder = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                    R.id.placeholder);
                                            if (placeholder != null) {
                                                missingId = R.id.retry_btn;
                                                TextView retryBtn = (TextView) ViewBindings.findChildViewById(view,
                                                        R.id.retry_btn);
                                                if (retryBtn != null) {
                                                    missingId = R.id.rv_kardex_items;
                                                    RecyclerView kardexItems = (RecyclerView) ViewBindings.findChildViewById(view,
                                                            R.id.rv_kardex_items);
                                                    if (kardexItems != null) {
                                                        missingId = R.id.student_name;
                                                        TextView studentName = (TextView) ViewBindings.findChildViewById(view,
                                                                R.id.student_name);
                                                        if (studentName != null) {
                                                            missingId = R.id.student_study_plan;
                                                            TextView studentStudyPlan = (TextView) ViewBindings.findChildViewById(view,
                                                                    R.id.student_study_plan);
                                                            if (studentStudyPlan != null) {
                                                                missingId = R.id.title_kardex;
                                                                TextView titleKardex = (TextView) ViewBindings.findChildViewById(view,
                                                                        R.id.title_kardex);
                                                                if (titleKardex != null) {
                                                                    // binding is assigned only once all fifteen children
                                                                    // are found. Any null lookup leaves it unset and
                                                                    // falls through to the exception below.
                                                                    ConstraintLayout root = (this.binding = new PlaceholderBinding((ConstraintLayout) view,
                                                                            guidelineEnd, guidelineMd, guidelineStart, gradeHeader,
                                                                            luHeader, heads, kardexLoading, mainLayout, noAvailableLabel,
                                                                            placeholder, retryBtn, kardexItems, studentName, studentStudyPlan,
                                                                            titleKardex))
                                                                            .getRootLayout();
                                                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                    return root;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full package:type/entry name, so the message identifies the
        // exact missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker analyticsHelper = this.analyticsTracker;
        if (analyticsHelper != null) {
            // Runs on every resume, so coming back to this screen logs another screen event.
            AnalyticsTracker.trackWithDefaults(analyticsHelper, "screen", "obritra-kardex", "KardexFragment", null, 8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsTracker");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // The returned controller is not kept. The call still fails with IllegalStateException if
        // the activity has no NavController under that ID.
        Navigation.findNavController(activity, R.id.main_app_nav_host_fragment);
        final Fragment fragment = this;
        // The fragment itself is the store owner, so the view model is kept in this fragment's
        // store rather than the activity's.
        final Function0 ownerProducer = (Function0)(new Function0() {
            @Override
            public final ViewModelStoreOwner invoke() {
                return fragment;
            }
        });
        // Resolved without synchronization, once, on first use by any of the three producers
        // below.
        final Lazy owner$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0)(new Function0() {

            @Override
            public Object invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }
        }));
        // createViewModelLazy receives the store, extras and factory producers. getValue then
        // creates the model, or reuses the one already in this fragment's store, so a recreated
        // view gets the same instance.
        this.viewModel = (ObritraViewModel) ((ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(fragment,
                Reflection.getOrCreateKotlinClass(ObritraViewModel.class), (Function0)(new Function0() {

            @Override
            public final Object invoke() {
                return LockersViewModelStoreKt.getViewModelStore(owner$delegate, "owner.viewModelStore");
            }
        }), (Function0)(new Function0() {

            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) owner$delegate.getValue();
                CreationExtras extras = null;
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory)owner;
                } else {
                    factoryOwner = null;
                }

                if (factoryOwner != null) {
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                }

                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }
        }), (Function0)(new Function0() {

            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) owner$delegate.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory)owner;
                } else {
                    factoryOwner = null;
                }

                ViewModelProvider.Factory factory;
                // The owner here is this fragment, so its own default factory is used. The
                // fragment's factory is also the fallback if the owner isn't a factory provider or
                // returns null.
                if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                    factory = fragment.getDefaultViewModelProviderFactory();
                }

                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return factory;
            }
        }))).getValue();

        UserSession session;
        loadUser: {
            UserRepository repository = this.userDao;
            if (repository != null) {
                // The session may be null. In that case the name view below is left with its
                // layout text.
                session = repository.getPrimarySource();
                break loadUser;
            }
            Intrinsics.throwUninitializedPropertyAccessException("userDao");
            throw null;
        }
        this.user = session;

        SharedPreferences preferences = this.getPreferences();
        // An absent key reads as the empty default.
        this.degree = SharedPreferencesHelper.readString(SharedEncryptedKeys.Companion, SharedEncryptedKeys.DESCCD, preferences, "");

        UserSession currentUser = this.user;
        if (currentUser != null) {
            PlaceholderBinding userBinding = this.binding;
            if (userBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // textFive shows the student's name, title-cased.
            userBinding.textFive.setText(ObritraHtmlUtils.toTitleCase(currentUser.getName()));
        }
        PlaceholderBinding degreeBinding = this.binding;
        if (degreeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // textSix shows the study plan. An unset degree throws here, though the line above always
        // assigns it first.
        TextView studyPlanView = degreeBinding.textSix;
        String degreeText = this.degree;
        if (degreeText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("degree");
            throw null;
        }
        studyPlanView.setText(ObritraHtmlUtils.toTitleCase(degreeText));

        ObritraViewModel model = this.viewModel;
        if (model != null) {
            LiveData loading = model.getLoadingState();
            LifecycleOwner loadingOwner = this.getViewLifecycleOwner();
            LoadingVisibilityObserver loadingObserver = new LoadingVisibilityObserver(this);
            // Owned by the view lifecycle, so this observer is removed when the view is
            // destroyed.
            loading.observe(loadingOwner, new LiveDataForwarder(loadingObserver, 17));
            model = this.viewModel;
            if (model != null) {
                // Messages go to ErrorMessageHandler, which may show a snackbar and always reveals
                // the cardHeader and textFour views.
                LiveData message = model.getMessageState();
                LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                ErrorMessageHandler messageHandler = new ErrorMessageHandler(this);
                message.observe(viewLifecycleOwner, new LiveDataForwarder(messageHandler, 18));
                model = this.viewModel;
                if (model != null) {
                    // Observed with the view lifecycle as owner, like the loading flag.
                    LiveData subjects = model.getSubjectsState();
                    LifecycleOwner subjectsOwner = this.getViewLifecycleOwner();
                    SemesterGroupsHandler subjectsObserver = new SemesterGroupsHandler(this);
                    // Subject updates are handed to SemesterGroupsHandler, bound to this fragment.
                    subjects.observe(subjectsOwner, new LiveDataForwarder(subjectsObserver, 19));
                    PlaceholderBinding retryBinding = this.binding;
                    if (retryBinding != null) {
                        // The click listener is attached before the first load starts, so textFour
                        // already responds if the load fails and the error handler reveals it.
                        retryBinding.textFour.setOnClickListener(new ClickDispatcher(this));
                        // Starts a load every time the view is created, including after view
                        // recreation.
                        this.loadKardex();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    /**
     * Reads the user ID, KEYCD and auth token from encrypted preferences, each defaulting to an
     * empty string. It then launches ObritraKardexLoadBlock in the view model's scope on the IO
     * dispatcher. That scope is cancelled when the view model is cleared, not when this view is
     * destroyed.
     */
    public final void loadKardex() {
        ObritraViewModel model = this.viewModel;
        if (model != null) {
            SharedPreferences prefs = this.getPreferences();
            SharedEncryptedKeys.Companion keys = SharedEncryptedKeys.Companion;
            String userId = SharedPreferencesHelper.readString(keys, SharedEncryptedKeys.USER_ID, prefs, "");
            // Each getPreferences call returns the same instance cached by the lazy, so the
            // repeated reads open nothing new.
            prefs = this.getPreferences();
            String keyCd = SharedPreferencesHelper.readString(keys, SharedEncryptedKeys.KEYCD, prefs, "");
            prefs = this.getPreferences();
            String authToken = SharedPreferencesHelper.readString(keys, SharedEncryptedKeys.AUTHTOKEN, prefs, "");
            String petitionType = ObritraPetitionType.Companion.getCode(ObritraPetitionType.KARDEX);
            KardexParams params = new KardexParams(userId, keyCd, authToken, petitionType);
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ObritraKardexLoadBlock(model, params, null));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
