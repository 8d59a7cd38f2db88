/*
 * Runs a screen for choosing a route and a schedule and starting an action from a button. The
 * constructor only sets up lazy holders for a Middleware2ViewModel, the secured SharedPreferences,
 * one shared Editor and a Gson instance. onCreateView binds the layout. onViewCreated then finds
 * the activity's NavController, builds the WelnoRelViewModel and attaches handlers to its three
 * LiveData streams and to the inputs and button. Finally it reads the stored token and requests
 * routes with a "Bearer " header value. The static helpers give the handler classes access to the
 * editor, the middleware view model and the loading dialog.
 */
package app.welnorel;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.viewmodel.Middleware2ViewModel;
import com.valritro.uanlapp.ui.viewmodel.WelnoRelViewModel;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;
import app.login.DialogConfigUtils;
import app.login.DialogUtils;
import app.login.WindowUtils;
import app.lockers.pick.LockersViewModelStoreKt;
import app.nexus.LiveDataForwarder;
import app.remoteconfig.SharedPreferencesHelper;
import app.ui.AnalyticsTracker;
import app.ui.SecurityHelper;
import app.ui.SnackbarHelper;
import app.ui.binding.LoginBinding;
import app.ui.upcoming.ClickDispatcher;
import javax.inject.Inject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import transit.Route;
import transit.RouteSchedule;

public final class WelnoRelFragment2 extends InjectableFragmentBase {

    /**
     * A compile-time int constant of 0; CallbackObserver reads it in kinds 7 and 8.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Supplied by the creator of the fragment; the constructor rejects null.
     */
    public final TicketsListener listener;

    /**
     * Injected fields start unset; every read in this class throws
     * UninitializedPropertyAccessException if injection has not happened yet.
     */
    @Inject
    public SecurityHelper securityHelper;

    @Inject
    public SnackbarHelper toastsHelper;

    @Inject
    public AnalyticsTracker firebaseAnalyticsHelper;

    /**
     * Resolved on the first getMiddlewareViewModel call, in a store scoped to this fragment, and
     * reused after that.
     */
    public final Lazy middlewareViewModelLazy;

    /**
     * The first access runs SecurityHelperProvider, so it needs both securityHelper injected and
     * the fragment attached.
     */
    public final Lazy preferencesLazy;

    /**
     * Kotlin's lazy caches the result, so every getEditor caller shares this one Editor, and edits
     * from different handlers pile up on it until applied.
     */
    public final Lazy editorLazy;

    /**
     * Stays null until onViewCreated runs; the result handlers check for null before navigating.
     */
    public NavController navController;
    public WelnoRelViewModel viewModel;
    public String tokenWelnoRel;
    /**
     * Tracks at most one dialog; showLoadingDialog replaces it, and dismissLoadingDialog cancels
     * it but leaves the reference in place.
     */
    public Dialog loadingDialog;
    public LoginBinding binding;
    public Route selectedRoute;
    public RouteSchedule selectedSchedule;

    public final Lazy gsonLazy;

    /**
     * Stateless, so one shared instance can serve as the initializer for every fragment's
     * gsonLazy.
     */
    public static final class GsonInitializer extends Lambda implements Function0 {
        public static final GsonInitializer INSTANCE = new GsonInitializer();

        public GsonInitializer() {
            super(0);
        }

        @Override
        public final Gson invoke() {
            return new Gson();
        }
    }

    /**
     * The first call builds a Gson and later calls return the same one; Kotlin's default lazy mode
     * makes that first build synchronized.
     */
    public final Gson getGson() {
        return (Gson) gsonLazy.getValue();
    }

    public final SharedPreferences getPreferences() {
        return (SharedPreferences) preferencesLazy.getValue();
    }

    /**
     * Throws instead of returning null when injection has not supplied the helper.
     */
    public final SnackbarHelper getToastsHelper() {
        SnackbarHelper helper = toastsHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toastsHelper");
            throw null;
        }
        return helper;
    }

    /**
     * Cancels any dialog still showing before creating a new one, so dialogs never stack and the
     * field always points at the latest. The window tweaks are applied only when the dialog has a
     * window. The layout is then configured with both boolean flags false before the dialog is
     * stored.
     */
    public static final void showLoadingDialog(WelnoRelFragment2 fragment) {
        Dialog current = fragment.loadingDialog;
        if (current != null && current.isShowing()) {
            current.cancel();
        }
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Dialog dialog = DialogUtils.showDialog(context);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowUtils.setBackgroundColor(0, window);
        }
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setFeatureDrawableAlpha(0, 55);
        }
        DialogConfigUtils.configure(dialog, R.layout.layout_dialog, false, false);
        fragment.loadingDialog = dialog;
    }

    /**
     * Returns the cached Editor; on first use this also creates the preferences through
     * SecurityHelperProvider.
     */
    public static final SharedPreferences.Editor getEditor(WelnoRelFragment2 fragment) {
        Object value = fragment.editorLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-editor>(...)");
        return (SharedPreferences.Editor) value;
    }

    /**
     * First use creates the view model through the factory set up in the constructor; later calls
     * return the same instance.
     */
    public static final Middleware2ViewModel getMiddlewareViewModel(WelnoRelFragment2 fragment) {
        return (Middleware2ViewModel) fragment.middlewareViewModelLazy.getValue();
    }

    /**
     * Does nothing when no dialog was shown or it is already closed, so calling it twice in a row
     * is harmless.
     */
    public static final void dismissLoadingDialog(WelnoRelFragment2 fragment) {
        Dialog dialog = fragment.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    /**
     * Builds the preferences on first access. It throws if securityHelper is unset, and
     * requireContext throws if the fragment is detached.
     */
    static final class SecurityHelperProvider extends Lambda implements Function0 {
        private final WelnoRelFragment2 owner;

        SecurityHelperProvider(WelnoRelFragment2 owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            SecurityHelper helper = owner.securityHelper;
            if (helper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("securityHelper");
                throw null;
            }
            Context context = owner.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            return helper.getSharedPreferences(context);
        }
    }

    /**
     * Calls getPreferences, so asking for the editor first also initializes the preferences lazy.
     */
    static final class EditorProvider extends Lambda implements Function0 {
        private final WelnoRelFragment2 owner;

        EditorProvider(WelnoRelFragment2 owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final SharedPreferences.Editor invoke() {
            return owner.getPreferences().edit();
        }
    }

    /**
     * Each required child is checked in turn; missing() always throws, so a missing view ends in a
     * NullPointerException that names the resource, and null is never returned.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View root = layoutInflater.inflate(R.layout.fragment_tickets, container, false);

        AutoCompleteTextView routeInput = ViewBindings.findChildViewById(root, R.id.autoComplete_select_route);
        if (routeInput == null) {
            missing(root, R.id.autoComplete_select_route);
            return null;
        }
        AutoCompleteTextView scheduleInput = ViewBindings.findChildViewById(root, R.id.autoComplete_select_schedule);
        if (scheduleInput == null) {
            missing(root, R.id.autoComplete_select_schedule);
            return null;
        }
        TextView actionButton = ViewBindings.findChildViewById(root, R.id.btn_buy);
        if (actionButton == null) {
            missing(root, R.id.btn_buy);
            return null;
        }
        Guideline endGuide = ViewBindings.findChildViewById(root, R.id.elements_margin_guideline_end);
        if (endGuide == null) {
            missing(root, R.id.elements_margin_guideline_end);
            return null;
        }
        Guideline startGuide = ViewBindings.findChildViewById(root, R.id.elements_margin_guideline_start);
        if (startGuide == null) {
            missing(root, R.id.elements_margin_guideline_start);
            return null;
        }
        TextInputLayout routeInputLayout = ViewBindings.findChildViewById(root, R.id.layout_select_route);
        if (routeInputLayout == null) {
            missing(root, R.id.layout_select_route);
            return null;
        }
        TextInputLayout scheduleInputLayout = ViewBindings.findChildViewById(root, R.id.layout_select_schedule);
        if (scheduleInputLayout == null) {
            missing(root, R.id.layout_select_schedule);
            return null;
        }
        ImageView logo = ViewBindings.findChildViewById(root, R.id.logo);
        if (logo == null) {
            missing(root, R.id.logo);
            return null;
        }
        Guideline logoEndGuide = ViewBindings.findChildViewById(root, R.id.logo_guideline_end);
        if (logoEndGuide == null) {
            missing(root, R.id.logo_guideline_end);
            return null;
        }
        Guideline logoStartGuide = ViewBindings.findChildViewById(root, R.id.logo_guideline_start);
        if (logoStartGuide == null) {
            missing(root, R.id.logo_guideline_start);
            return null;
        }

        // The binding must exist before onViewCreated, which reads it to wire listeners and throws
        // if it is unset.
        binding = new LoginBinding((ConstraintLayout) root, routeInput,
                scheduleInput, actionButton, endGuide, startGuide, routeInputLayout,
                scheduleInputLayout, logo, logoEndGuide, logoStartGuide);

        ConstraintLayout containerLayout = binding.getContainer();
        Intrinsics.checkNotNullExpressionValue(containerLayout, "binding.root");
        return containerLayout;
    }

    /**
     * Sends a screen event every time the fragment resumes, not only on first display.
     */
    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker tracker = firebaseAnalyticsHelper;
        if (tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
            throw null;
        }
        // Mask 8 leaves the last parameter at its default value.
        AnalyticsTracker.trackWithDefaults(tracker, "screen", "welnorel-ticket", "TicketsFragment", null, 8);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // The NavController comes from the activity's nav host, not from this fragment's own view,
        // so it works regardless of where this fragment sits in that host.
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        navController = Navigation.findNavController(requireActivity, R.id.main_app_nav_host_fragment);

        // NONE mode skips locking, which is fine because this holder is read only on the main
        // thread, inside the lambdas below.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Fragment invoke() {
                return WelnoRelFragment2.this;
            }
        });
        // Calling getValue right away creates or fetches the view model now rather than on first
        // use. If the owner provides no creation extras, Empty is used. If it provides no factory,
        // the fragment's own default factory is used.
        viewModel = (WelnoRelViewModel) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(WelnoRelViewModel.class), new Function0() {
            @Override
            public final ViewModelStore invoke() {
                return LockersViewModelStoreKt.getViewModelStore(owner, "owner.viewModelStore");
            }
        }, new Function0() {
            @Override
            public final CreationExtras invoke() {
                ViewModelStoreOwner ownerVal = (ViewModelStoreOwner) owner.getValue();
                CreationExtras extras =
                        ownerVal instanceof HasDefaultViewModelProviderFactory
                                ? ((HasDefaultViewModelProviderFactory) ownerVal).getDefaultViewModelCreationExtras()
                                : null;
                return extras != null ? extras : CreationExtras.Empty.INSTANCE;
            }
        }, new Function0() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                ViewModelStoreOwner ownerVal = (ViewModelStoreOwner) owner.getValue();
                HasDefaultViewModelProviderFactory provider =
                        ownerVal instanceof HasDefaultViewModelProviderFactory
                                ? (HasDefaultViewModelProviderFactory) ownerVal
                                : null;
                ViewModelProvider.Factory factory =
                        provider != null ? provider.getDefaultViewModelProviderFactory() : null;
                if (factory == null) {
                    factory = WelnoRelFragment2.this.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return factory;
            }
        }).getValue();

        WelnoRelViewModel vm = viewModel;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Tying observers to the view lifecycle removes them when the view is destroyed, so a
        // re-created view does not receive duplicate callbacks.
        vm.routesResult.observe(getViewLifecycleOwner(), new LiveDataForwarder(new RoutesStateHandler2(this), 27));
        vm.positionResult.observe(getViewLifecycleOwner(), new LiveDataForwarder(new SchedulesStateHandler(this), 28));
        vm.stopResult.observe(getViewLifecycleOwner(), new LiveDataForwarder(new SessionResultLambda(this), 29));

        LoginBinding routeBinding = binding;
        if (routeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AutoCompleteTextView) routeBinding.studentInput).setOnItemClickListener(new RouteItemClickListener(this, 0));

        LoginBinding scheduleBinding = binding;
        if (scheduleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AutoCompleteTextView) scheduleBinding.teacherInput).setOnItemClickListener(new RouteItemClickListener(this, 1));

        LoginBinding buyBinding = binding;
        if (buyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        buyBinding.titleText.setOnClickListener(new ClickDispatcher(this));

        // The stored token is read before loadRoutes, because the request header is built from it.
        SharedPreferences prefs = getPreferences();
        tokenWelnoRel = SharedPreferencesHelper.readString(SharedEncryptedKeys.Companion,
                SharedEncryptedKeys.TOKENTIGREBUS,
                prefs, "");

        WelnoRelViewModel loadVm = viewModel;
        if (loadVm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // For a stored token abc the request value becomes "Bearer abc".
        StringBuilder sb = new StringBuilder("Bearer ");
        String auth = tokenWelnoRel;
        // A null result from readString stops here with UninitializedPropertyAccessException
        // instead of sending "Bearer null".
        if (auth == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tokenWelnoRel");
            throw null;
        }
        loadVm.loadRoutes(sb.append(auth).toString());
    }

    /**
     * Only prepares lazy holders; no preferences, view model or Gson is created until first use,
     * because injection and attachment happen later.
     */
    public WelnoRelFragment2(TicketsListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;

        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Fragment invoke() {
                return WelnoRelFragment2.this;
            }
        });
        // Uses the same store, extras and factory fallbacks as the WelnoRelViewModel setup, but
        // without calling getValue, so it stays unresolved here.
        middlewareViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(Middleware2ViewModel.class), new Function0() {
            @Override
            public final ViewModelStore invoke() {
                return LockersViewModelStoreKt.getViewModelStore(owner, "owner.viewModelStore");
            }
        }, new Function0() {
            @Override
            public final CreationExtras invoke() {
                ViewModelStoreOwner ownerVal = (ViewModelStoreOwner) owner.getValue();
                CreationExtras extras =
                        ownerVal instanceof HasDefaultViewModelProviderFactory
                                ? ((HasDefaultViewModelProviderFactory) ownerVal).getDefaultViewModelCreationExtras()
                                : null;
                return extras != null ? extras : CreationExtras.Empty.INSTANCE;
            }
        }, new Function0() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                ViewModelStoreOwner ownerVal = (ViewModelStoreOwner) owner.getValue();
                HasDefaultViewModelProviderFactory provider =
                        ownerVal instanceof HasDefaultViewModelProviderFactory
                                ? (HasDefaultViewModelProviderFactory) ownerVal
                                : null;
                ViewModelProvider.Factory factory =
                        provider != null ? provider.getDefaultViewModelProviderFactory() : null;
                if (factory == null) {
                    factory = WelnoRelFragment2.this.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return factory;
            }
        });

        // These use Kotlin's default synchronized lazy mode, so concurrent first reads still build
        // a single preferences object and a single editor.
        preferencesLazy = LazyKt.lazy(new WelnoRelFragment2.SecurityHelperProvider(this));
        editorLazy = LazyKt.lazy(new WelnoRelFragment2.EditorProvider(this));

        gsonLazy = LazyKt.lazy(GsonInitializer.INSTANCE);
    }

    public interface TicketsListener {
        void onAction();
    }

    /**
     * Always throws; getResourceName gives the full package:type/entry name, which makes the
     * failing view ID readable in the message.
     */
    private final void missing(View root, int id) {
        String name = root.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: " + name);
    }

    @Override
    public void onCreate(Bundle arguments) {
        super.onCreate(arguments);
        getArguments();
    }
}
