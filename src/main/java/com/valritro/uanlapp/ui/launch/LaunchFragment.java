/*
 * Launch screen fragment that decides where the app goes once its animation finishes. onCreateView
 * inflates the layout and binds the animation view and two guidelines, failing if one is missing.
 * onViewCreated finds the activity's NavController, and on a rooted device it clears the encrypted
 * preferences, shows a warning and finishes the activity; in either case it then attaches the end
 * listener. At animation end the stored auth token and key are read, along with the repository
 * token. Those values route the user to the main screen, the study plan or the auth graph, and the
 * auth route clears tokens first. Preferences and editor are created lazily, so securityHelper
 * must be set before either is first used.
 */
package com.valritro.uanlapp.ui.launch;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import app.ui.base.HiltBaseFragment;

import app.ui.binding.NavigationBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import credentials.MiddlewareAuthCredentialsRepository;

import app.ui.SecurityHelper;
import app.ui.ObritraHtmlUtils;
import app.ui.SnackbarHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import security.RootDeviceDetector;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public final class LaunchFragment extends HiltBaseFragment {

    public static final int DEFAULT_KEY = 0;
    /**
     * Must be assigned before the animation ends; a null value throws an
     * UninitializedPropertyAccessException when the listener reads it.
     */
    public MiddlewareAuthCredentialsRepository middlewareAuthCredentialsRepository;
    /**
     * Assigned in onViewCreated; while it is still null the end listener returns without
     * navigating.
     */
    public NavController navController;
    public NavigationBinding binding;
    public SnackbarHelper toastsHelper;
    public SecurityHelper securityHelper;
    /**
     * Resolved on the first getPreferences call by PreferencesProvider, which needs securityHelper
     * and an attached context at that moment.
     */
    public final Lazy preferencesDelegate;
    /**
     * Holds one Editor instance for the fragment's life, so every getEditor call stages changes on
     * the same editor.
     */
    public final Lazy editorDelegate;

    /**
     * Inner class so that it can reach the fragment's preferences, repository and NavController;
     * of its callbacks only onAnimationEnd does any work.
     */
    public class LaunchAnimationListener implements Animator.AnimatorListener {
        @Override
        public final void onAnimationCancel(Animator animator) {
            Intrinsics.checkNotNullParameter(animator, "p0");
        }

        @Override
        public final void onAnimationRepeat(Animator animator) {
            Intrinsics.checkNotNullParameter(animator, "p0");
        }

        @Override
        public final void onAnimationStart(Animator animator) {
            Intrinsics.checkNotNullParameter(animator, "p0");
        }

        @Override
        public final void onAnimationEnd(Animator animator) {
            Intrinsics.checkNotNullParameter(animator, "p0");
            LaunchFragment launchFragment = LaunchFragment.this;
            SharedPreferences preferences = launchFragment.getPreferences();
            SharedEncryptedKeys.Companion companion = SharedEncryptedKeys.Companion;
            // A missing entry reads as "", which the check below treats the same as no token.
            String string = preferences.getString(companion.getStorageKey(SharedEncryptedKeys.AUTHTOKEN), "");
            launchFragment.getPreferences().getString(companion.getStorageKey(SharedEncryptedKeys.USER_ID), "");
            String string2 = launchFragment.getPreferences().getString(companion.getStorageKey(SharedEncryptedKeys.KEYCD), "");
            MiddlewareAuthCredentialsRepository middlewareAuthCredentialsRepository = launchFragment.middlewareAuthCredentialsRepository;
            if (middlewareAuthCredentialsRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("middlewareAuthCredentialsRepository");
                throw null;
            }
            // The repository token is the second value that must be non-empty before the user can
            // skip sign-in.
            String accessToken = middlewareAuthCredentialsRepository.getToken();
            NavController navController;
            int actionId;
            // With both tokens stored the user goes on (to the study plan while the key is missing), else back to sign-in
            if (string != null && string.length() != 0 && accessToken != null && accessToken.length() != 0) {
                boolean keyMissing = string2 == null || string2.length() == 0;
                navController = launchFragment.navController;
                // For example, a stored token "t" with a non-empty repository token and a stored
                // key of "" leads to the study plan, while a non-empty key leads to the main
                // screen.
                if (keyMissing) {
                    if (navController == null) {
                        return;
                    }
                    actionId = R.id.action_launchFragment2_to_studyPlanFragment2;
                } else {
                    if (navController == null) {
                        return;
                    }
                    actionId = R.id.action_launchFragment2_to_mainTempFragment;
                }
            } else {
                // When either token is null or empty, the stored auth values are cleared through
                // the shared editor before the user is sent to the auth graph.
                SharedPreferences.Editor editor = launchFragment.getEditor();
                Context contextRequireContext = launchFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext()");
                ObritraHtmlUtils.clearAuthTokens(editor, contextRequireContext);
                navController = launchFragment.navController;
                if (navController == null) {
                    return;
                }
                actionId = R.id.action_launchFragment2_to_nav_auth;
            }
            // The helper receives the launch destination id, the chosen action and no arguments;
            // every branch that reaches here has a non-null NavController.
            ObritraHtmlUtils.navigateIfCurrentDestinationDefault(navController, R.id.launchFragment2, actionId, null, 4);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching, because the fragment framework adds the returned root to the
        // container.
        View view = layoutInflater.inflate(R.layout.fragment_launch, viewGroup, false);
        // The variable i always holds the id currently being checked. If animation_view is found
        // but items_margin_guideline_end is not, i holds the second id at the throw, so the
        // message names it.
        int i = R.id.animation_view;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animation_view);
        if (lottieAnimationView != null) {
            i = R.id.items_margin_guideline_end;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.items_margin_guideline_end);
            if (guideline != null) {
                i = R.id.items_margin_guideline_start;
                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, R.id.items_margin_guideline_start);
                if (guideline2 != null) {
                    this.binding = new NavigationBinding((ConstraintLayout) view, lottieAnimationView, guideline, guideline2);
                    ConstraintLayout rootLayout = this.binding.getRootLayout();
                    Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
                    return rootLayout;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity fragmentActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
        // Looked up from the activity's nav host so the end listener has a controller to navigate
        // with.
        this.navController = Navigation.findNavController(fragmentActivity, R.id.main_app_nav_host_fragment);
        // On a rooted device the stored data is wiped and the app closes
        if (RootDeviceDetector.isRootDevice(requireContext())) {
            // clear only stages the wipe, and apply then commits it asynchronously. Both calls go
            // through the same lazy editor, so the apply commits this clear.
            getEditor().clear();
            getEditor().apply();
            SnackbarHelper snackbarHelper = this.toastsHelper;
            if (snackbarHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toastsHelper");
                throw null;
            }
            Context contextRequireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext()");
            String string = getString(R.string.msg_root_device);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.msg_root_device)");
            if (this.toastsHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toastsHelper");
                throw null;
            }
            // The warning snackbar is anchored on the activity's content view.
            View viewFindViewById = requireActivity().findViewById(android.R.id.content);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById, "requireActivity().findVi…yId(android.R.id.content)");
            snackbarHelper.showWarningSnackbar(contextRequireContext, string, (ViewGroup) viewFindViewById);
            // getActivity is null once the fragment is detached, in which case nothing is
            // finished.
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
        NavigationBinding navigationBinding = this.binding;
        if (navigationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The binding's contentView is cast back to LottieAnimationView so the end listener can be
        // attached to it.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) navigationBinding.contentView;
        LaunchAnimationListener launchAnimationListener = new LaunchAnimationListener();
        lottieAnimationView.addAnimatorListener(launchAnimationListener);
    }

    /**
     * Both lazies are only built here. Their providers call requireContext and securityHelper on
     * first use, so they must not be read before the fragment is attached and injected.
     */
    public LaunchFragment() {
        final class PreferencesProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                LaunchFragment launchFragment = LaunchFragment.this;
                SecurityHelper helper = launchFragment.securityHelper;
                if (helper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("securityHelper");
                    throw null;
                }
                Context contextRequireContext = launchFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext()");
                return helper.getEncryptedPreferences(contextRequireContext);
            }

            PreferencesProvider() {
                super(0);
            }
        }
        this.preferencesDelegate = LazyKt.lazy(new PreferencesProvider());
        final class EditorProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Creating the editor calls getPreferences, so the first getEditor also creates
                // the encrypted preferences.
                return LaunchFragment.this.getPreferences().edit();
            }

            EditorProvider() {
                super(0);
            }
        }
        this.editorDelegate = LazyKt.lazy(new EditorProvider());
    }

    /**
     * The lazy's value is checked for null before it is cast to Editor.
     */
    public final SharedPreferences.Editor getEditor() {
        Object value = this.editorDelegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-editor>(...)");
        return (SharedPreferences.Editor) value;
    }

    /**
     * Unlike getEditor, this returns the lazy's value with no null check.
     */
    public final SharedPreferences getPreferences() {
        return (SharedPreferences) this.preferencesDelegate.getValue();
    }
}
