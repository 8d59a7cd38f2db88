/*
 * Hosts the student hub screen: a two-page ViewPager2 whose selection is mirrored on a bottom
 * navigation bar, plus a NexusViewModel whose login results drive the screen. onCreate looks up
 * the NavController, onCreateView inflates the layout into a NavigationBinding, and onViewCreated
 * wires the pager, menu and toolbar, creates the ViewModel through this package's producer classes
 * and starts a login when no stored token exists. Encrypted preferences and a single editor are
 * created lazily from securityHelper, and loadingDialog holds the dialog built before each login.
 */
package com.valritro.uanlapp.ui.main.nexus;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.Toolbar;
import com.valritro.uanlapp.ui.viewmodel.NexusViewModel;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import app.ui.binding.NavigationBinding;
import app.codice.DialogFactory;
import app.ui.dialog.ViewClickHandler;
import nexus.dto.NexusParams;
import androidx.navigation.fragment.NavHostFragment;
import app.handlers.MultiTypeHandler;
import kotlin.KotlinNothingValueException;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.login.DialogConfigUtils;
import app.login.WindowUtils;
import app.nexus.ElementPagerAdapter;
import app.nexus.HiltBaseFragment;
import app.nexus.StudentHubStateHandler;
import app.nexus.SwitchObserver;
import app.remoteconfig.SharedPreferencesHelper;
import app.remoteconfig.UserRepository;
import model2.UserSession;
import app.ui.SecurityHelper;
import app.ui.SnackbarHelper;

public final class NexusStudentHubFragment extends HiltBaseFragment {

    /**
     * Built on the first getValue, from onViewCreated or through editor; securityHelper must be
     * set by then or the access throws an uninitialized-property exception naming securityHelper.
     */
    public final Lazy preferences = LazyKt.lazy(new Function0<SharedPreferences>() {
        @Override
        public final SharedPreferences invoke() {
            NexusStudentHubFragment fragment = NexusStudentHubFragment.this;

            SecurityHelper securityHelper = fragment.securityHelper;
            Context context = null;

            if (securityHelper != null) {
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");

                context = requireContext;
                return securityHelper.getEncryptedPreferences(context);

            }

            Intrinsics.throwUninitializedPropertyAccessException("securityHelper");
            throw new KotlinNothingValueException();

        }
    });

    /**
     * One Editor is created on first use and then reused, so edits staged through getEditor
     * collect on the same object.
     */
    public final Lazy editor = LazyKt.lazy(new Function0<SharedPreferences.Editor>() {
        @Override
        public final SharedPreferences.Editor invoke() {
            return ((SharedPreferences) NexusStudentHubFragment.this.preferences.getValue()).edit();
        }
    });

    /**
     * Taken from preferencesRepository in onViewCreated; when it is null, no login is started even
     * if the token is empty.
     */
    public UserSession user;
    /**
     * Set in onCreateView and cleared in onDestroyView; read it through getBinding.
     */
    public NavigationBinding binding;
    public NexusViewModel viewModel;
    public NavController navController;

    public Dialog loadingDialog;

    public SecurityHelper securityHelper;
    public SnackbarHelper preferencesHelper;

    /**
     * If this is still null, onViewCreated throws only after the pager, menu and ViewModel are
     * already set up.
     */
    public UserRepository preferencesRepository;
    public static final int DEFAULT_INT = 0;

    /**
     * Reading the editor also forces preferences to load, so the securityHelper precondition
     * applies here too.
     */
    public static final SharedPreferences.Editor getEditor(NexusStudentHubFragment fragment) {
        Object value = fragment.editor.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-editor>(...)");
        return (SharedPreferences.Editor) value;
    }

    /**
     * Cancels only a dialog that exists and is showing, so calling it with no dialog or a closed
     * one does nothing.
     */
    public static final void dismissLoadingDialog(NexusStudentHubFragment fragment) {
        Dialog dialog = fragment.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    /**
     * Each lookup sets i before searching, so when a child is missing i still holds that ID; for
     * example, a missing pager leaves i as R.id.vp_activities_and_units, and the exception reports
     * that resource name.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_nexus_student_hub, container, false);
        int i = R.id.bottom_nexus_nav;
        BottomNavigationView bottomNexusNav = (BottomNavigationView) ViewBindings.findChildViewById(view, i);
        if (bottomNexusNav != null) {
            i = R.id.screen_toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i);
            if (toolbar != null) {
                i = R.id.vp_activities_and_units;
                ViewPager2 vpActivitiesAndUnits = (ViewPager2) ViewBindings.findChildViewById(view, i);
                if (vpActivitiesAndUnits != null) {
                    // Judged by the casts in onViewCreated, the pager is read back as toolbarView,
                    // the bottom navigation as contentView and the toolbar as titleView.
                    NavigationBinding navigationBinding = new NavigationBinding((ConstraintLayout) view, bottomNexusNav, toolbar, vpActivitiesAndUnits);
                    Intrinsics.checkNotNullParameter(navigationBinding, "<set-?>");

                    this.binding = navigationBinding;

                    ConstraintLayout root = getBinding().getRootLayout();
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return root;

                }

            }

        }

        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        ElementPagerAdapter viewPager2Adapter = new ElementPagerAdapter(NexusStudentHubFragment.this);
        ((ViewPager2) getBinding().toolbarView).setAdapter(viewPager2Adapter);
        ((BottomNavigationView) getBinding().contentView).setOnItemSelectedListener(new MultiTypeHandler(NexusStudentHubFragment.this));
        ViewPager2 vpActivitiesAndUnits = (ViewPager2) getBinding().toolbarView;
        // Page 0 checks the upcoming activities item and page 1 the learning units item; any other
        // position leaves the menu as it is.
        ViewPager2.OnPageChangeCallback pagerCalback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int selectedPageNumber) {
                if (selectedPageNumber != 0) {
                    if (selectedPageNumber != 1) {
                        return;
                    }
                    ((BottomNavigationView) NexusStudentHubFragment.this.getBinding().contentView).getMenu().findItem(R.id.learning_units_fragment).setChecked(true);
                    return;
                }
                ((BottomNavigationView) NexusStudentHubFragment.this.getBinding().contentView).getMenu().findItem(R.id.upcoming_activities_fragment).setChecked(true);
            }
        };
        // Registers the callback with the pager
        vpActivitiesAndUnits.registerOnPageChangeCallback(pagerCalback);

        HubFragmentProvider hubFragmentProvider = new HubFragmentProvider(this);
        // The owner lazy is unsynchronized (LazyThreadSafetyMode.NONE) and yields this fragment,
        // so the store, extras and factory producers built from it all resolve against this
        // fragment.
        Lazy convertedStoreOwnerProvider = LazyKt.lazy(LazyThreadSafetyMode.NONE, new HubStoreOwnerProvider(hubFragmentProvider));

        Function0 convertedStoreProvider = new HubViewModelStoreProvider(convertedStoreOwnerProvider);
        Function0 convertedExtrasProvider = new HubCreationExtrasProvider(null, convertedStoreOwnerProvider);
        Function0 convertedFactoryProvider = new HubViewModelFactoryProvider(NexusStudentHubFragment.this, convertedStoreOwnerProvider);

        // getValue is called at once, so the ViewModel is obtained now rather than on first use;
        // everything below depends on it.
        viewModel = (NexusViewModel) ((ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NexusViewModel.class), convertedStoreProvider, convertedExtrasProvider, convertedFactoryProvider)).getValue();

        // A missing token reads as the empty default, and only that empty value leads to a login
        // below.
        String tokenNexus = SharedPreferencesHelper.readString(SharedEncryptedKeys.Companion, SharedEncryptedKeys.TOKENNEXUS, (SharedPreferences) preferences.getValue(), "");

        UserRepository userRepository = this.preferencesRepository;

        if (userRepository != null) {
            user = userRepository.getPrimarySource();
            NexusViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw new KotlinNothingValueException();
            }

            LiveData data = viewModel.getLoginResults();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            StudentHubStateHandler handler = new StudentHubStateHandler(this);
            // The observer is bound to the view lifecycle, so StudentHubStateHandler stops getting
            // results once the view is destroyed.
            data.observe(viewLifecycleOwner, new SwitchObserver(handler, 1));
            ((Toolbar) getBinding().titleView).getStartIconButton().setOnClickListener(new ViewClickHandler(NexusStudentHubFragment.this));

            // With a stored token the method ends here, with no dialog and no login call; an empty
            // token (length 0) continues.
            boolean safeTokenNexus = tokenNexus.length() == 0;
            if (safeTokenNexus) {
                // A previous dialog that is still showing is cancelled before its reference is
                // replaced, so it is not left on screen.
                Dialog dialog = NexusStudentHubFragment.this.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
                Context createContext = NexusStudentHubFragment.this.requireContext();

                Dialog createInitializedDialog = DialogFactory.createDialog(createContext, "requireContext()", createContext);

                // The window may be null, so each window change is guarded on its own.
                Window window = createInitializedDialog.getWindow();
                if (window != null) {
                    WindowUtils.setBackgroundColor(0, window);
                }
                Window window2 = createInitializedDialog.getWindow();
                if (window2 != null) {
                    window2.setFeatureDrawableAlpha(0, 55);
                }

                DialogConfigUtils.configure(createInitializedDialog, R.layout.layout_dialog, false, false);

                NexusStudentHubFragment.this.loadingDialog = createInitializedDialog;

                UserSession userSession = NexusStudentHubFragment.this.user;

                if (userSession != null) {
                    NexusViewModel viewModel2 = NexusStudentHubFragment.this.viewModel;

                    if (viewModel2 != null) {
                        // The id, getObritraUser value and session id come from the current
                        // session; the other arguments are fixed.
                        viewModel2.login(new NexusParams(userSession.getId(), userSession.getObritraUser(), userSession.getSessionId(), "0.0.0.0", null, 0, 0, 0, 1, null, 752));
                        return;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw new KotlinNothingValueException();

                }

            }

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferencesRepository");
            throw new KotlinNothingValueException();
        }

    }

    /**
     * Valid only between onCreateView and onDestroyView; outside that span it throws an
     * uninitialized-property exception.
     */
    public final NavigationBinding getBinding() {
        NavigationBinding navigationBinding = this.binding;
        if (navigationBinding != null) {
            return navigationBinding;
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw new KotlinNothingValueException();
    }

    /**
     * Throws if preferencesHelper was never injected.
     */
    public final SnackbarHelper getToastsHelper() {
        SnackbarHelper getToasts = this.preferencesHelper;
        if (getToasts != null) {
            return getToasts;
        }

        Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
        throw new KotlinNothingValueException();
    }

    /**
     * Clearing binding drops the view references once the view is gone; any getBinding call then
     * throws until onCreateView runs again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * The NavController is looked up before any view exists; NavHostFragment.findNavController
     * throws if no controller can be found from this fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        navController = NavHostFragment.findNavController(NexusStudentHubFragment.this);

        Bundle arguments = getArguments();
        // The flag is read, but its value is not used here
        if (arguments != null) {
            arguments.getBoolean("NAVTOLUS");
        }
    }
}
