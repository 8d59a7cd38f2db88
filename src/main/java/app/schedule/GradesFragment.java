/*
 * Builds this screen's view binding by hand in onCreateView. onViewCreated then resolves
 * ObritraViewModel through a chain of lazy producers, fills the labels, wires three observers and
 * calls loadGrades last. Screen state changes only in GradesLoadingObserver, ErrorMessageObserver
 * and GradesListUpdater, which read this fragment's binding and toastsHelper. The fields
 * firebaseAnalyticsHelper, userDao, toastsHelper and securityHelper must be assigned before the
 * lifecycle methods reach them. Otherwise the Kotlin uninitialized-property checks throw.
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
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import app.model.GradesParams;
import app.nexus.LiveDataForwarder;
import app.remoteconfig.SharedPreferencesHelper;
import app.remoteconfig.UserRepository;
import app.ui.AnalyticsTracker;
import app.ui.SecurityHelper;
import app.ui.ObritraHtmlUtils;
import app.ui.SnackbarHelper;
import app.ui.binding.ShimmerListBinding;
import app.ui.upcoming.ClickDispatcher;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.viewmodel.ObritraViewModel;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;
import com.valritro.uanlapp.utilities.ObritraPetitionType;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.lockers.pick.LockersViewModelStoreKt;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;

import model2.UserSession;

import kotlinx.coroutines.Dispatchers;

import androidx.navigation.Navigation;

import ui.coroutines.FetchGradesJob;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;

/**
 * Grades screen. It fills the name and degree from stored data, watches loading, messages and
 * enrollments on ObritraViewModel, and starts a fetch once the view exists.
 */
public final class GradesFragment extends GradesBaseFragment {
    /**
     * onResume reads this on every resume and throws if it was never assigned.
     */
    public AnalyticsTracker firebaseAnalyticsHelper;
    /**
     * onViewCreated reads this once; its getPrimarySource must return a non-null session or
     * checkNotNull throws.
     */
    public UserRepository userDao;
    /**
     * Assigned only at the end of a successful onCreateView; onViewCreated and the observers throw
     * if they run while it is still null.
     */
    public ShimmerListBinding binding;
    /**
     * Only ErrorMessageObserver uses this, for non-empty messages; it must be set before the first
     * such message arrives.
     */
    public SnackbarHelper toastsHelper;
    /**
     * Read only when preferencesLazy is first resolved; later changes to this field do not affect
     * the cached preferences.
     */
    public SecurityHelper securityHelper;
    /**
     * The default lazy mode is synchronized, so SecurityHelperProvider runs at most once and every
     * getPreferences call gets the same instance.
     */
    public final Lazy preferencesLazy = LazyKt.lazy(new SecurityHelperProvider());
    public static final int STABILITY = 0;
    /**
     * Assigned in onViewCreated; loadGrades throws if it is called before that.
     */
    public ObritraViewModel viewModel;
    /**
     * Resolving this forces preferencesLazy first, then caches one editor that is returned on
     * every later read.
     */
    public final Lazy editorLazy = LazyKt.lazy(new EditorProvider());
    /**
     * Cached from userDao in onViewCreated, solely to fill the student name label.
     */
    public UserSession user;
    /**
     * Read from the DESCCD preference in onViewCreated; an absent value becomes the empty string,
     * so the label is then blank.
     */
    public String degree;

    /**
     * Inflates fragment_grades without attaching it to the container, then looks up each required
     * child in a fixed order. loadingId always holds the id being looked up, so a failed lookup
     * leaves it pointing at the first missing view.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_grades, viewGroup, false);
        int loadingId = R.id.elements_margin_guideline_end;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.elements_margin_guideline_end);
        if (guideline != null) {
            // Each successful lookup moves loadingId to the next id before that id is searched.
            loadingId = R.id.elements_margin_guideline_md;
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.elements_margin_guideline_md);
            if (guideline2 != null) {
                loadingId = R.id.elements_margin_guideline_start;
                Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.elements_margin_guideline_start);
                if (guideline3 != null) {
                    loadingId = R.id.grades_loading;
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, R.id.grades_loading);
                    if (shimmerFrameLayout != null) {
                        loadingId = R.id.hd_grade_grades;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.hd_grade_grades);
                        if (textView != null) {
                            loadingId = R.id.hd_lu_grades;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.hd_lu_grades);
                            if (textView2 != null) {
                                loadingId = R.id.hd_op_grades;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.hd_op_grades);
                                if (textView3 != null) {
                                    loadingId = R.id.heads_grades;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.heads_grades);
                                    if (constraintLayout != null) {
                                        loadingId = R.id.main_layout;
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.main_layout);
                                        if (constraintLayout2 != null) {
                                            loadingId = R.id.no_available_label;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.no_available_label);
                                            if (textView4 != null) {
                                                loadingId = R.id.placeholder;
                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.placeholder);
                                                if (constraintLayout3 != null) {
                                                    loadingId = R.id.retry_btn;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.retry_btn);
                                                    if (textView5 != null) {
                                                        loadingId = R.id.rv_grades_items;
                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_grades_items);
                                                        if (recyclerView != null) {
                                                            loadingId = R.id.student_name;
                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.student_name);
                                                            if (textView6 != null) {
                                                                loadingId = R.id.student_study_plan;
                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.student_study_plan);
                                                                if (textView7 != null) {
                                                                    loadingId = R.id.title_grades;
                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title_grades);
                                                                    if (textView8 != null) {
                                                                        // The inflated root is cast directly, so the
                                                                        // layout's root element must be a ConstraintLayout
                                                                        // or this throws ClassCastException.
                                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) inflate;
                                                                        // Arguments are positional and must follow
                                                                        // ShimmerListBinding's constructor order; a swap
                                                                        // would bind views to the wrong fields without any
                                                                        // error.
                                                                        this.binding = new ShimmerListBinding(
                                                                                constraintLayout4,
                                                                                guideline,
                                                                                guideline2,
                                                                                guideline3,
                                                                                shimmerFrameLayout,
                                                                                textView,
                                                                                textView2,
                                                                                textView3,
                                                                                constraintLayout,
                                                                                constraintLayout2,
                                                                                textView4,
                                                                                constraintLayout3,
                                                                                textView5,
                                                                                recyclerView,
                                                                                textView6,
                                                                                textView7,
                                                                                textView8
                                                                        );
                                                                        Intrinsics.checkNotNullExpressionValue(constraintLayout4, "binding.root");
                                                                        return constraintLayout4;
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
        }
        // Reached only when a lookup returned null. For example, if student_name is absent,
        // loadingId still holds R.id.student_name, and the message carries that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(loadingId)));
    }

    /**
     * Fires on every resume, so coming back to this screen from another one logs a new screen
     * event each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker analyticsTracker = this.firebaseAnalyticsHelper;
        if (analyticsTracker != null) {
            AnalyticsTracker.trackWithDefaults(analyticsTracker, "screen", "obritra-calificaciones", "GradesFragment", null, 8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
            throw null;
        }
    }

    /**
     * Supplies preferencesLazy. It asks securityHelper for encrypted preferences bound to the
     * fragment's context, so it must first run while the fragment is attached, or requireContext
     * throws.
     */
    public final class SecurityHelperProvider extends Lambda implements Function0 {
        public SecurityHelperProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            SecurityHelper securityHelper = GradesFragment.this.securityHelper;
            if (securityHelper != null) {
                Context requireContext = GradesFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                return securityHelper.getEncryptedPreferences(requireContext);
            }
            Intrinsics.throwUninitializedPropertyAccessException("securityHelper");
            throw null;
        }
    }

    /**
     * The first call creates the encrypted preferences through SecurityHelperProvider; later calls
     * return the cached instance.
     */
    public final SharedPreferences getPreferences() {
        return (SharedPreferences) this.preferencesLazy.getValue();
    }

    /**
     * Supplies editorLazy with an editor opened on the same encrypted preferences that
     * getPreferences returns.
     */
    public final class EditorProvider extends Lambda implements Function0 {
        public EditorProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            int stability = GradesFragment.STABILITY;
            SharedPreferences preferences = GradesFragment.this.getPreferences();
            return preferences.edit();
        }
    }

    /**
     * Reads USER_ID, KEYCD and AUTHTOKEN and packs them with the GRADES petition key. It then
     * starts FetchGradesJob on the view model through BuildersKt.launch on Dispatchers.IO. Results reach
     * the screen only through the observed view model data.
     */
    public final void loadGrades() {
        ObritraViewModel obritraViewModel = this.viewModel;
        if (obritraViewModel != null) {
            // Each missing preference reads as the empty string, so the params are still built and
            // the job is still launched with those blanks.
            String readString = SharedPreferencesHelper.readString(SharedEncryptedKeys.Companion, SharedEncryptedKeys.USER_ID, getPreferences(), "");
            String readString2 = SharedPreferencesHelper.readString(SharedEncryptedKeys.Companion, SharedEncryptedKeys.KEYCD, getPreferences(), "");
            String readString3 = SharedPreferencesHelper.readString(SharedEncryptedKeys.Companion, SharedEncryptedKeys.AUTHTOKEN, getPreferences(), "");
            // The GRADES code tells FetchGradesJob which request to make, alongside the three
            // stored values.
            String petitionType = ObritraPetitionType.Companion.getCode(ObritraPetitionType.GRADES);
            GradesParams params = new GradesParams(
                    readString,
                    readString2,
                    readString3,
                    petitionType);
            // The job runs in the view model's scope rather than the view's, so it keeps running
            // if the view is destroyed. It is cancelled only when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(obritraViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FetchGradesJob(obritraViewModel, params, null));
            return;
        }
        // Reached when loadGrades runs before onViewCreated has assigned viewModel.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    /**
     * Steps depend on order: viewModel must exist before the observers are added and before
     * loadGrades, and the labels use user and degree read just above them. A failure of any
     * required field stops the method before loadGrades runs.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // The controller is not kept; the call throws if the activity has no navigation host with
        // this id, so the screen needs that host.
        Navigation.findNavController(activity, R.id.main_app_nav_host_fragment);

        // The fragment itself becomes the ViewModelStoreOwner, so the view model is scoped to this
        // fragment and survives view recreation while the fragment lives.
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(fragmentProducer));
        // getValue resolves the lazy at once. Store, extras and factory producers all share
        // ownerLazy, so they describe one owner.
        this.viewModel = (ObritraViewModel) (FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ObritraViewModel.class), new ViewModelStoreProducer(ownerLazy), new CreationExtrasProducer(null, ownerLazy), new FactoryProducer(this, ownerLazy))).getValue();
        new Gson();
        UserRepository userRepository = this.userDao;
        if (userRepository != null) {

            UserSession primarySource = userRepository.getPrimarySource();
            // A null primary session throws here, before any label is filled.
            Intrinsics.checkNotNull(primarySource);
            this.user = primarySource;
            String readString = SharedPreferencesHelper.readString(SharedEncryptedKeys.Companion, SharedEncryptedKeys.DESCCD, getPreferences(), "");
            this.degree = readString;
            ShimmerListBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            UserSession currentUser = this.user;
            if (currentUser == null) {
                Intrinsics.throwUninitializedPropertyAccessException("user");
                throw null;
            }
            // The raw name goes through toTitleCase before display; the degree below gets the same
            // treatment.
            currentBinding.textTwo.setText(ObritraHtmlUtils.toTitleCase(currentUser.getName()));
            ShimmerListBinding currentBinding2 = this.binding;
            if (currentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String currentDegree = this.degree;
            if (currentDegree == null) {
                Intrinsics.throwUninitializedPropertyAccessException("degree");
                throw null;
            }
            currentBinding2.textThree.setText(ObritraHtmlUtils.toTitleCase(currentDegree));
            ObritraViewModel obritraViewModel = this.viewModel;
            if (obritraViewModel != null) {
                // Loading, messages and enrollments are all registered with
                // getViewLifecycleOwner().
                obritraViewModel.getLoadingState().observe(getViewLifecycleOwner(), new LiveDataForwarder(new GradesLoadingObserver(this), 14));
                ObritraViewModel obritraViewModel2 = this.viewModel;
                if (obritraViewModel2 != null) {
                    // ErrorMessageObserver needs toastsHelper, which must be assigned before a
                    // non-empty message arrives.
                    obritraViewModel2.getMessageState().observe(getViewLifecycleOwner(), new LiveDataForwarder(new ErrorMessageObserver(this), 15));
                    ObritraViewModel obritraViewModel3 = this.viewModel;
                    if (obritraViewModel3 != null) {
                        // GradesListUpdater receives each emitted enrollments value.
                        obritraViewModel3.getEnrollmentsState().observe(getViewLifecycleOwner(), new LiveDataForwarder(new GradesListUpdater(this), 16));
                        ShimmerListBinding currentBinding3 = this.binding;
                        if (currentBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // textOne gets a ClickDispatcher built with this fragment;
                        // ErrorMessageObserver makes textOne visible after a message.
                        currentBinding3.textOne.setOnClickListener(new ClickDispatcher(this));
                        // Called only after all three observers are registered and the labels are
                        // filled.
                        loadGrades();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Reached when userDao was never assigned; nothing on the screen has been filled yet.
        Intrinsics.throwUninitializedPropertyAccessException("userDao");
        throw null;
    }

    /**
     * Returns the exact fragment it was built with; it is the start of the owner lookup chain.
     */
    public static final class FragmentProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public FragmentProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return fragment;
        }
    }

    /**
     * Invokes the given producer and casts the result; a Fragment always implements
     * ViewModelStoreOwner, so the cast holds for FragmentProducer.
     */
    public static final class OwnerProducer extends Lambda implements Function0 {
        public final Function0 fragmentProducer;

        public OwnerProducer(Function0 fragmentProducer) {
            super(0);
            this.fragmentProducer = fragmentProducer;
        }

        @Override
        public Object invoke() {
            return (ViewModelStoreOwner) fragmentProducer.invoke();
        }
    }

    /**
     * Hands the shared owner Lazy to LockersViewModelStoreKt.getViewModelStore to obtain the store
     * that holds the view model.
     */
    public static final class ViewModelStoreProducer extends Lambda implements Function0 {
        public final Lazy owner;

        public ViewModelStoreProducer(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public Object invoke() {
            return LockersViewModelStoreKt.getViewModelStore(owner, "owner.viewModelStore");
        }
    }

    /**
     * Uses the owner's default creation extras when the owner is a HasDefaultViewModelProviderFactory and supplies some.
     * Otherwise it falls back to CreationExtras.Empty.INSTANCE.
     */
    public static final class CreationExtrasProducer extends Lambda implements Function0 {
        public final Lazy owner;

        // The extras producer argument is not used.
        public CreationExtrasProducer(Function0 extrasProducer, Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public Object invoke() {
            // Resolving the shared Lazy here reuses the owner already produced for the store,
            // rather than creating another.
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
            boolean hasDefaults = storeOwner instanceof HasDefaultViewModelProviderFactory;
            CreationExtras extras = null;
            HasDefaultViewModelProviderFactory defaultsOwner;
            if (hasDefaults) {
                defaultsOwner = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                defaultsOwner = null;
            }
            if (defaultsOwner != null) {
                extras = defaultsOwner.getDefaultViewModelCreationExtras();
            }
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }
    }

    /**
     * Prefers the owner's default factory when the owner is a HasDefaultViewModelProviderFactory and returns one. Otherwise it
     * uses the fragment's own default factory.
     */
    public static final class FactoryProducer extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Lazy owner;

        public FactoryProducer(Fragment fragment, Lazy owner) {
            super(0);
            this.fragment = fragment;
            this.owner = owner;
        }

        @Override
        public Object invoke() {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
            HasDefaultViewModelProviderFactory defaultsOwner;
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                defaultsOwner = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                defaultsOwner = null;
            }
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            // getDefaultViewModelProviderFactory on the owner is called only when the owner
            // implements the interface. Because the owner here is the fragment, which does
            // implement it, that branch supplies the factory.
            if (defaultsOwner == null || (defaultViewModelProviderFactory = defaultsOwner.getDefaultViewModelProviderFactory()) == null) {
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
            }
            // If both sources produced null, this check throws instead of returning a null
            // factory.
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }
}
