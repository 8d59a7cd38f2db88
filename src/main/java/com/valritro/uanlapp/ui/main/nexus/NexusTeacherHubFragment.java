/*
 * Hosts a nested navigation container under a custom toolbar and starts a login when no token is
 * stored. In onViewCreated it builds a NexusViewModel through the shared owner Lazy and its
 * suppliers. It then reads a token from the SharedPreferences that securityHelper supplies and
 * observes the view model's login results through a state handler. When the token is empty it
 * shows a loading dialog and calls login with the current user's session data. securityHelper and
 * preferencesRepository must be set before onViewCreated, and preferencesHelper before
 * getToastsHelper, because these fields are read without fallback.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import app.codice.DialogFactory;
import app.login.DialogConfigUtils;
import app.login.WindowUtils;
import app.nexus.NexusTeacherHubFragmentBase;
import app.nexus.NexusTeacherHubStateHandler;
import app.nexus.SwitchObserver;
import app.remoteconfig.SharedPreferencesHelper;
import app.remoteconfig.UserRepository;
import app.ui.SecurityHelper;
import app.ui.SnackbarHelper;
import app.ui.binding.ToolbarHeaderBinding;
import app.ui.dialog.ViewClickHandler;
import model2.UserSession;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.Toolbar;
import com.valritro.uanlapp.ui.viewmodel.NexusViewModel;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import nexus.dto.NexusParams;

public final class NexusTeacherHubFragment extends NexusTeacherHubFragmentBase {
    /** The flag the toolbar's back click reads (ViewClickHandler kind 24). */
    public static final int defaultIndex = 0;
    /**
     * Assigned in onViewCreated; every later read there is guarded by a check that throws
     * UninitializedPropertyAccessException.
     */
    public NexusViewModel viewModel;

    /**
     * Created in onCreateView; onViewCreated takes its actionView toolbar and attaches the back
     * click to it.
     */
    public ToolbarHeaderBinding binding;

    /**
     * Set once in onCreate from the enclosing NavHostFragment.
     */
    public NavController navController;

    /**
     * The loading dialog currently owned by this fragment; it is cancelled before a new one
     * replaces it, and cancelDialog closes it from outside.
     */
    public Dialog loadingDialog;

    /**
     * Must be set before preferences is first read, because PreferencesSupplier builds the
     * SharedPreferences from it.
     */
    public SecurityHelper securityHelper;

    public SnackbarHelper preferencesHelper;

    /**
     * Source of currentUser, read once in onViewCreated.
     */
    public UserRepository preferencesRepository;

    /**
     * When null, onViewCreated starts no login even if no token is stored.
     */
    public UserSession currentUser;

    /**
     * Resolved on first use rather than at construction, because PreferencesSupplier needs
     * securityHelper and requireContext(), neither of which is usable when field initializers run.
     */
    public final Lazy preferences = LazyKt.lazy(new PreferencesSupplier());

    /**
     * Holds a single Editor over preferences, so every caller of getEditor shares one editor and
     * its pending changes.
     */
    public final Lazy editor = LazyKt.lazy(new EditorSupplier());

    /**
     * Static accessor for outside code; it forces the editor Lazy, which in turn forces
     * preferences.
     */
    public static final SharedPreferences.Editor getEditor(NexusTeacherHubFragment fragment) {
        Object value = fragment.editor.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-editor>(...)");
        return (SharedPreferences.Editor) value;
    }

    /**
     * Cancels only a dialog that exists and is showing, so a call with no dialog, or a second
     * call, does nothing.
     */
    public static final void cancelDialog(NexusTeacherHubFragment fragment) {
        Dialog dialog = fragment.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching, because the framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_nexus_teacher_hub, container, false);
        // i tracks the id being checked, so the exception below names the view that was actually
        // missing.
        int i = R.id.nav_host_nexus_teacher_hub;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.nav_host_nexus_teacher_hub);
        if (fragmentContainerView != null) {
            i = R.id.screen_toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.screen_toolbar);
            if (toolbar != null) {
                this.binding = new ToolbarHeaderBinding((ConstraintLayout) view, fragmentContainerView, toolbar);
                ConstraintLayout constraintLayout = this.binding.getRootLayout();
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                return constraintLayout;
            }
        }
        // Reached when either child is missing; for example, with the container present but no
        // toolbar, i is R.id.screen_toolbar and the message names that resource.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The owner Lazy wraps this fragment and is shared by the store, extras and factory
        // suppliers, so all three use the same owner. Mode NONE skips locking, so this Lazy must
        // not be read from several threads at once.
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerStoreSupplier(fragmentSupplier));
        // getValue creates or fetches the view model immediately instead of keeping the lazy
        // wrapper.
        this.viewModel = (NexusViewModel) ((ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(NexusViewModel.class), new ViewModelStoreSupplier(ownerLazy),
                new CreationExtrasSupplier(null, ownerLazy), new ViewModelFactorySupplier(this, ownerLazy))).getValue();
        SharedPreferences sharedPreferences = (SharedPreferences) this.preferences.getValue();
        // A missing token comes back as the empty default, and that empty value is what triggers
        // the login further down.
        String token = SharedPreferencesHelper.readString(SharedEncryptedKeys.Companion, SharedEncryptedKeys.TOKENNEXUS, sharedPreferences, "");
        // preferencesRepository must be injected before onViewCreated; if it is not, this throws
        // UninitializedPropertyAccessException.
        UserRepository userRepository = this.preferencesRepository;
        if (userRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferencesRepository");
            throw null;
        }
        this.currentUser = userRepository.getPrimarySource();
        NexusViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData loginResults = model.getLoginResults();
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not get duplicate callbacks.
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        NexusTeacherHubStateHandler stateHandler = new NexusTeacherHubStateHandler(this);
        loginResults.observe(viewLifecycleOwner, new SwitchObserver(stateHandler, 2));
        ToolbarHeaderBinding toolbarHeaderBinding = this.binding;
        if (toolbarHeaderBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Toolbar) toolbarHeaderBinding.actionView).getStartIconButton().setOnClickListener(new ViewClickHandler(this));
        // Without a stored Nexus token, show the loading dialog and log in with the current user
        if (token.length() == 0) {
            // Cancels any earlier dialog before the field is overwritten, so a recreated view does
            // not leave an old dialog on screen.
            Dialog dialog = this.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
            Context context = requireContext();
            Dialog newDialog = DialogFactory.createDialog(context, "requireContext()", context);
            Window window = newDialog.getWindow();
            if (window != null) {
                WindowUtils.setBackgroundColor(0, window);
            }
            Window window2 = newDialog.getWindow();
            if (window2 != null) {
                window2.setFeatureDrawableAlpha(0, 55);
            }
            DialogConfigUtils.configure(newDialog, R.layout.layout_dialog, false, false);
            this.loadingDialog = newDialog;
            // The dialog is shown in both cases, but login only runs when a current user exists.
            UserSession user = this.currentUser;
            if (user != null) {
                NexusViewModel loginModel = this.viewModel;
                if (loginModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                String id = user.getId();
                String obritraUser = user.getObritraUser();
                String sessionId = user.getSessionId();
                // Only the id, getObritraUser() and the session id come from the session. Every
                // other NexusParams argument is a fixed literal.
                loginModel.login(new NexusParams(id, obritraUser, sessionId, "0.0.0.0", null, 0, 0, 0, 1, null, 752));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolved once here and kept for later navigation from this fragment.
        this.navController = NavHostFragment.findNavController(this);
        Bundle b = this.getArguments();
        if (b != null) {
            b.getBoolean("NAVTOLUS");
        }
    }

    /**
     * Never returns null: when preferencesHelper was not injected, the call below always throws.
     */
    public final SnackbarHelper getToastsHelper() {
        SnackbarHelper snackbarHelper = this.preferencesHelper;
        if (snackbarHelper != null) {
            return snackbarHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
        return null;
    }

    /**
     * Builds the fragment's SharedPreferences from securityHelper. It throws
     * UninitializedPropertyAccessException when securityHelper is unset, and requireContext()
     * throws IllegalStateException when the fragment is not attached.
     */
    private final class PreferencesSupplier extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
        @Override
        public final SharedPreferences invoke() {
            NexusTeacherHubFragment nexusTeacherHubFragment = NexusTeacherHubFragment.this;
            SecurityHelper securityHelper = nexusTeacherHubFragment.securityHelper;
            if (securityHelper != null) {
                Context context = nexusTeacherHubFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                return securityHelper.getSecurityState(context);
            }
            Intrinsics.throwUninitializedPropertyAccessException("securityHelper");
            return null;
        }

        PreferencesSupplier() {
            super(0);
        }
    }

    /**
     * Each invoke opens a fresh editor, but the editor Lazy calls it only once, so a single editor
     * is reused.
     */
    private final class EditorSupplier extends Lambda<SharedPreferences.Editor> implements Function0<SharedPreferences.Editor> {
        @Override
        public final SharedPreferences.Editor invoke() {
            return ((SharedPreferences) NexusTeacherHubFragment.this.preferences.getValue()).edit();
        }

        EditorSupplier() {
            super(0);
        }
    }
}
