/*
 * Runs the wallet ticket list. onCreateView looks up every required child view and fails with the
 * name of the first missing one. onViewCreated builds the view model, attaches the loading and
 * result observers, wires retry and starts the first load. loadTickets reads the stored token from
 * encrypted preferences, adds the Bearer prefix and launches a coroutine in the view model's
 * scope, so no result is returned to the caller. Both view models come from matching chains of
 * lazy owner, store, extras and factory suppliers. The middleware chain is built in the
 * constructor but resolved only when first read.
 */
package app.welnorel;

import android.app.Dialog;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.viewmodel.Middleware2ViewModel;
import com.valritro.uanlapp.ui.viewmodel.WelnoRelViewModel;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import app.ui.AnalyticsTracker;
import app.ui.SecurityHelper;
import app.ui.SnackbarHelper;
import app.ui.adapters.MultiTypeAdapter;
import app.ui.binding.HomeBinding;
import app.ui.dialog.QrWelnoRelDialog;
import app.ui.upcoming.ClickDispatcher;
import app.lockers.pick.LockersViewModelStoreKt;
import app.remoteconfig.SharedPreferencesHelper;
import kotlinx.coroutines.BuildersKt;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import transit.TicketX;
import ui.coroutines.LoadTicketsCoroutine;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;

/**
 * Wallet screen listing tickets. It binds its view by hand, gets the WelnoRelViewModel in
 * onViewCreated, observes loading and ticket results, and opens a QR dialog for a clicked ticket.
 * Helper fields such as the snackbar, security and analytics helpers must be set before use; each
 * use throws while they are null.
 */
public final class WalletFragment extends WalletFragmentBase implements MultiTypeAdapter.OnItemClickListener {

    /**
     * Constant 0, set in the static block below.
     */
    public static final int REQUEST_CODE;
    /**
     * Assigned in onCreateView. LoadingStateHandler and onViewCreated throw while it is still
     * null.
     */
    public HomeBinding binding;
    /**
     * Assigned in onViewCreated from the WelnoRel supplier chain. loadTickets reads it and fails
     * before that point.
     */
    public WelnoRelViewModel welnoRelViewModel;
    /**
     * Resolves Middleware2ViewModel from this fragment's store on the first getValue, not when the
     * fragment is constructed.
     */
    public final Lazy middlewareViewModelLazy;
    /**
     * Encrypted preferences built on first access through securityHelper. Reading it before
     * securityHelper is set throws.
     */
    public final Lazy sharedPreferencesLazy;
    /**
     * Editor created once from the preferences lazy, so every getEditor call returns that same
     * editor.
     */
    public final Lazy editorLazy;
    public SnackbarHelper toastsHelper;
    public SecurityHelper securityHelper;
    /**
     * The raw stored token, without the Bearer prefix. loadTickets rereads it on each call.
     */
    public String token;
    public NavController navController;
    /**
     * One Gson built by GsonFactory on first access and reused afterwards.
     */
    public final Lazy gsonLazy;
    public AnalyticsTracker firebaseAnalyticsHelper;
    /**
     * May be null. dismissDialog checks for that before touching it.
     */
    public Dialog dialog;

    static {
        REQUEST_CODE = 0;
    }

    /**
     * Static entry point for callers outside the instance. It cancels only a dialog that exists
     * and is showing, so a second call finds it not showing and does nothing.
     */
    public static final void dismissDialog(WalletFragment walletFragment) {
        final Dialog dialog = walletFragment.dialog;
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        dialog.cancel();
    }

    /**
     * Forces the editor lazy, which in turn forces the preferences lazy on its first use.
     */
    public static final SharedPreferences.Editor getEditor(WalletFragment walletFragment) {
        return (SharedPreferences.Editor) walletFragment.editorLazy.getValue();
    }

    /**
     * The first call runs SecurityHelperSupplier, so securityHelper and an attached context must
     * be available by then.
     */
    public static final SharedPreferences getSharedPreferences(WalletFragment walletFragment) {
        return (SharedPreferences) walletFragment.sharedPreferencesLazy.getValue();
    }

    /**
     * Forces the middleware lazy, which creates or fetches the view model from this fragment's
     * ViewModelStore.
     */
    public static final Middleware2ViewModel getMiddlewareViewModel(WalletFragment walletFragment) {
        return (Middleware2ViewModel) walletFragment.middlewareViewModelLazy.getValue();
    }

    /**
     * Builds the Authorization value from the saved token and hands it to LoadTicketsCoroutine.
     * For example, a stored token abc123 becomes "Bearer abc123". The token is reread on every
     * call, so a value saved since the last load is picked up.
     */
    public final void loadTickets() {
        final SharedPreferences sharedPreferences = (SharedPreferences) sharedPreferencesLazy.getValue();
        // This is the first read of the preferences lazy in the normal flow, so it is where a
        // missing securityHelper surfaces.
        token = SharedPreferencesHelper.readString(SharedEncryptedKeys.Companion, SharedEncryptedKeys.TOKENTIGREBUS, sharedPreferences, "");
        final WelnoRelViewModel welnoRelViewModel = this.welnoRelViewModel;
        // Must run after onViewCreated has set welnoRelViewModel, otherwise this throws.
        if(welnoRelViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        final StringBuilder builder = new StringBuilder("Bearer ");
        final String savedToken = this.token;
        // Throws if readString gave back null.
        if (savedToken == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tokenWelnoRel");
            throw null;
        }
        String token = builder.append(savedToken).toString();
        Intrinsics.checkNotNullParameter(token, "token");
        // Launched in the view model's scope, so the coroutine is tied to the view model's
        // lifetime rather than the view's. It returns at once without waiting for the load.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(welnoRelViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadTicketsCoroutine(welnoRelViewModel, token, null));
    }

    @Override
    public View onCreateView(LayoutInflater p0, ViewGroup p1, Bundle p2) {

        Intrinsics.checkNotNullParameter(p0, "inflater");
        // Each lookup sets id before its null check. When a view is missing, the nested ifs fall
        // through with id naming the first absent view. For example, a layout without retry_btn
        // ends with id = R.id.retry_btn.
        View view = p0.inflate(R.layout.fragment_wallet, p1, false);
        int id = R.id.elements_margin_guideline_end;
        Guideline elementsMarginGuidelineEnd = (Guideline) ViewBindings.findChildViewById(view, R.id.elements_margin_guideline_end);
        if (elementsMarginGuidelineEnd != null) {
            id = R.id.elements_margin_guideline_start;
            Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(view, R.id.elements_margin_guideline_start);
            if (guidelineStart != null) {
                id = R.id.main_layout;
                ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.main_layout);
                if (mainLayout != null) {
                    id = R.id.no_available_label;
                    TextView noAvailableLabel = (TextView) ViewBindings.findChildViewById(view, R.id.no_available_label);
                    if (noAvailableLabel != null) {
                        id = R.id.placeholder;
                        ConstraintLayout placeholder = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.placeholder);
                        if (placeholder != null) {
                            id = R.id.retry_btn;
                            TextView retryBtn = (TextView) ViewBindings.findChildViewById(view, R.id.retry_btn);
                            if (retryBtn != null) {
                                id = R.id.rv_tickets;
                                RecyclerView rvTickets = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_tickets);
                                if (rvTickets != null) {
                                    id = R.id.tickets_loading;
                                    ShimmerFrameLayout rvShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.tickets_loading);
                                    if (rvShimmer != null) {
                                        // Reached only when all eight child views exist. The
                                        // inflated root is cast to ConstraintLayout to act as the
                                        // container.
                                        this.binding = new HomeBinding((ConstraintLayout) view, elementsMarginGuidelineEnd, guidelineStart, mainLayout, noAvailableLabel, placeholder, retryBtn, rvTickets, rvShimmer);
                                        final ConstraintLayout container = this.binding.getContainer();
                                        Intrinsics.checkNotNullExpressionValue(container, "binding.root");
                                        return container;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. The resource name of that id goes into the
        // exception message.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    @Override
    public void onResume() {
        
        super.onResume();
        // A screen event is sent on every resume. firebaseAnalyticsHelper must be injected before
        // the first resume, or this throws.
        AnalyticsTracker tracker = this.firebaseAnalyticsHelper;
        if (tracker != null) {
            AnalyticsTracker.trackWithDefaults(tracker, "screen", "welnorel-cartera", "WalletFragment", null, 8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
            throw null;
        }

    }

    /**
     * Order matters here. The view model is created before observers are attached, and before
     * loadTickets, which throws if welnoRelViewModel is still null.
     */
    @Override
    public void onViewCreated(View p0, Bundle p1) {

        Intrinsics.checkNotNullParameter(p0, "view");
        super.onViewCreated(p0, p1);
        final FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // The NavController is looked up on the activity's nav host fragment, not on this
        // fragment's own view.
        navController = Navigation.findNavController(activity, R.id.main_app_nav_host_fragment);
        final FragmentHolderSupplier fragmentSupplier = new FragmentHolderSupplier(this);
        // The owner lazy uses mode NONE, with no locking. It is only read from this lifecycle
        // callback.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new WelnoRelOwnerSupplier(fragmentSupplier));
        // getValue resolves the view model straight away instead of keeping the lazy. The owner is
        // this fragment, so the model lives in the fragment's store.
        final WelnoRelViewModel viewModel = (WelnoRelViewModel) ((ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WelnoRelViewModel.class), new WelnoRelStoreSupplier(ownerLazy), new WelnoRelExtrasSupplier(null, ownerLazy), new WelnoRelFactorySupplier(this, ownerLazy))).getValue();
        welnoRelViewModel = viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        final LiveData busLoading = viewModel.busLoading;
        final LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Both observers are bound to the view lifecycle, so they stop with the view and are
        // attached again on the next onViewCreated.
        busLoading.observe(viewLifecycleOwner, new CallbackObserver(new LoadingStateHandler(this), 7));
        final WelnoRelViewModel viewModel1 = welnoRelViewModel;
        if (viewModel1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        final LiveData etaResult = viewModel1.etaResult;
        final LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        // Values from etaResult are handled by TicketStateHandler with this fragment.
        etaResult.observe(viewLifecycleOwner1, new CallbackObserver(new TicketStateHandler(this), 8));
        final HomeBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding.retryBtn).setOnClickListener(new ClickDispatcher(this));
        loadTickets();

    }

    /**
     * Runs before the fragment is attached, so it only builds lazies. Context, preferences and
     * view model stores are untouched until a lazy is first read.
     */
    public WalletFragment() {
        
        final FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MiddlewareOwnerSupplier(fragmentSupplier));
        middlewareViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(Middleware2ViewModel.class), new MiddlewareStoreSupplier(ownerLazy), new MiddlewareExtrasSupplier(null, ownerLazy), new MiddlewareFactorySupplier(this, ownerLazy));
        // Preferences supplier. It reads securityHelper when first invoked, not at construction,
        // which leaves time for the helper to be set.
        final class SecurityHelperSupplier extends Lambda implements Function0 {

            @Override
            public Object invoke() {
                WalletFragment walletFragment = WalletFragment.this;
                SecurityHelper securityHelper = walletFragment.securityHelper;
                if (securityHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("securityHelper");
                    throw null;
                }
                Context requireContext = walletFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // requireContext throws when the fragment is detached, so the first read of the
                // preferences must happen while attached.
                return securityHelper.getEncryptedPreferences(requireContext);
            }

            public SecurityHelperSupplier() {
                super(0);
            }

        }
        // The default LazyKt.lazy mode is synchronized, so concurrent first reads still produce
        // one preferences object.
        sharedPreferencesLazy = LazyKt.lazy(new SecurityHelperSupplier());
        final class EditorSupplier extends Lambda implements Function0 {

            @Override
            public Object invoke() {
                // Goes through getSharedPreferences, so building the editor also forces the
                // preferences lazy.
                return WalletFragment.getSharedPreferences(WalletFragment.this).edit();
            }

            public EditorSupplier() {
                super(0);
            }

        }
        editorLazy = LazyKt.lazy(new EditorSupplier());
        // Gson is only built when gsonLazy is first read.
        gsonLazy = LazyKt.lazy(GsonFactory.INSTANCE);

    }

    /**
     * Returns the injected snackbar helper, or throws naming toastsHelper while it is unset.
     */
    public final SnackbarHelper getToastsHelper() {
        SnackbarHelper snackbarHelper = this.toastsHelper;
        if (snackbarHelper != null) {
            return snackbarHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("toastsHelper");
        throw null;
    }

    @Override
    public void onItemClick(Object p0) {
        
        Intrinsics.checkNotNullParameter(p0, "item");
        // Items that are not TicketX are ignored.
        if (p0 instanceof TicketX) {
            final QrWelnoRelDialog qrWelnoRelDialog = new QrWelnoRelDialog((TicketX) p0);
            final FragmentActivity activity = getActivity();
            if (activity != null) {
                final FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "it.supportFragmentManager");
                // The tag identifies the QR dialog. An already added dialog under it stops a
                // second one from opening.
                final Fragment existing = supportFragmentManager.findFragmentByTag("qr_tigre_bus_dialog");
                if (existing != null && existing.isAdded()) {
                    return;
                }
                else if (existing == null) {
                    final boolean added = qrWelnoRelDialog.isAdded();
                    final boolean visible = qrWelnoRelDialog.isVisible();
                    // The dialog was created just above, so both flags are false here and show
                    // always runs.
                    if (!added && !visible) {
                        // Pending fragment transactions are flushed first, so earlier queued
                        // changes are applied before the dialog is added.
                        supportFragmentManager.executePendingTransactions();
                        qrWelnoRelDialog.show(supportFragmentManager, "qr_tigre_bus_dialog");
                    }
                }
            }
        }

    }

    @Override
    public void onCreate(Bundle p0) {
        
        super.onCreate(p0);
        final Bundle arguments = this.getArguments();

    }

    /**
     * Supplier for gsonLazy. Each invoke makes a new Gson, but the lazy calls it only once per
     * fragment.
     */
    public static final class GsonFactory extends Lambda implements Function0 {

        public static final WalletFragment.GsonFactory INSTANCE = new GsonFactory();

        @Override
        public Object invoke() {
            return new Gson();
        }

        public GsonFactory() {
            super(0);
        }

    }

    /**
     * Start of the WelnoRel owner chain: it returns the fragment passed in, here the
     * WalletFragment itself.
     */
    public static final class FragmentHolderSupplier extends Lambda implements Function0 {

        public final Fragment fragment;

        public FragmentHolderSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return fragment;
        }

    }

    /**
     * Casts whatever the wrapped supplier returns to ViewModelStoreOwner. With
     * FragmentHolderSupplier that is the fragment, so the view model is scoped to it.
     */
    public static final class WelnoRelOwnerSupplier extends Lambda implements Function0 {

        public final Function0 supplier;

        public WelnoRelOwnerSupplier(Function0 supplier) {
            super(0);
            this.supplier = supplier;
        }

        @Override
        public Object invoke() {
            return (ViewModelStoreOwner) supplier.invoke();
        }

    }

    /**
     * Gives the ViewModelStore of the owner in ownerLazy through the lockers store helper.
     */
    public static final class WelnoRelStoreSupplier extends Lambda implements Function0 {

        public final Lazy ownerLazy;

        public WelnoRelStoreSupplier(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public Object invoke() {
            return LockersViewModelStoreKt.getViewModelStore(ownerLazy, "owner.viewModelStore");
        }

    }

    public static final class WelnoRelExtrasSupplier extends Lambda implements Function0 {

        public final Lazy ownerLazy;

        public WelnoRelExtrasSupplier(Function0 extras, Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public Object invoke() {
            // Uses the owner's default creation extras when it offers them, else
            // CreationExtras.Empty, so a non-null extras object is always returned.
            final ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
            CreationExtras defaultViewModelCreationExtras = null;
            final HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                factoryOwner = null;
            }
            if (factoryOwner != null) {
                defaultViewModelCreationExtras = factoryOwner.getDefaultViewModelCreationExtras();
            }
            return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
        }

    }

    public static final class WelnoRelFactorySupplier extends Lambda implements Function0 {

        public final Fragment fragment;
        public final Lazy ownerLazy;

        public WelnoRelFactorySupplier(Fragment fragment, Lazy ownerLazy) {
            super(0);
            this.fragment = fragment;
            this.ownerLazy = ownerLazy;
        }

        @Override
        public Object invoke() {
            final ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
            final HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                factoryOwner = null;
            }
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            // Prefers the owner's default factory and falls back to the fragment's. Here the owner
            // is the fragment, and Fragment implements HasDefaultViewModelProviderFactory, so the
            // owner branch is the one tried first.
            if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
            }
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }

    }

    /**
     * Same supplier chain as the WelnoRel ones above, used for Middleware2ViewModel in the
     * constructor.
     */
    public static final class FragmentSupplier extends Lambda implements Function0 {

        public final Fragment fragment;

        public FragmentSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return fragment;
        }

    }

    /**
     * Owner step of the middleware chain. It is reached through the NONE-mode lazy built in the
     * constructor.
     */
    public static final class MiddlewareOwnerSupplier extends Lambda implements Function0 {

        public final Function0 supplier;

        public MiddlewareOwnerSupplier(Function0 supplier) {
            super(0);
            this.supplier = supplier;
        }

        @Override
        public Object invoke() {
            return (ViewModelStoreOwner) supplier.invoke();
        }

    }

    public static final class MiddlewareStoreSupplier extends Lambda implements Function0 {

        public final Lazy ownerLazy;

        public MiddlewareStoreSupplier(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public Object invoke() {
            // Runs only when the middleware lazy is first read, long after construction.
            return LockersViewModelStoreKt.getViewModelStore(ownerLazy, "owner.viewModelStore");
        }

    }

    public static final class MiddlewareExtrasSupplier extends Lambda implements Function0 {

        public final Lazy ownerLazy;

        public MiddlewareExtrasSupplier(Function0 extras, Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public Object invoke() {
            // Same fallback as WelnoRelExtrasSupplier: the owner's default extras, or
            // CreationExtras.Empty.
            final ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
            CreationExtras defaultViewModelCreationExtras = null;
            final HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                factoryOwner = null;
            }
            if (factoryOwner != null) {
                defaultViewModelCreationExtras = factoryOwner.getDefaultViewModelCreationExtras();
            }
            return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
        }

    }

    public static final class MiddlewareFactorySupplier extends Lambda implements Function0 {

        public final Fragment fragment;
        public final Lazy ownerLazy;

        public MiddlewareFactorySupplier(Fragment fragment, Lazy ownerLazy) {
            super(0);
            this.fragment = fragment;
            this.ownerLazy = ownerLazy;
        }

        @Override
        public Object invoke() {
            final ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
            final HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                factoryOwner = null;
            }
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            // The fragment's own factory is used only when the owner is not a
            // HasDefaultViewModelProviderFactory or returns no factory.
            if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
            }
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }

    }

}
