/*
 * Builds the student hub screen: it inflates a layout with a bottom navigation bar, a toolbar and
 * a content frame, and showFragment swaps a given fragment into that frame. onCreateView must run
 * first, because it creates the binding that onViewCreated and showFragment read; without it they
 * throw an uninitialized-property error. onViewCreated looks up the activity's main NavController,
 * hands this fragment to the toolbar icon and navigation bar handlers, and shows the hub tab. Tab
 * fragments and the preferences objects sit in Lazy fields, so each is built once on first use and
 * reused after that.
 */
package com.valritro.uanlapp.ui.main.obritra;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.Toolbar;

import app.ui.binding.NavigationLayoutBinding;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

import app.ui.SecurityHelper;

import app.schedule.ScheduleListener;
import app.schedule.StudentHubBaseFragment;

import androidx.navigation.NavController;

import androidx.navigation.Navigation;

import app.handlers.MultiTypeHandler;

import app.ui.upcoming.ClickDispatcher;

/**
 * Hosts a bottom navigation bar and puts tab fragments into obritra_fragment_container, opening on
 * the hub tab.
 */
public final class ObritraStudentHubFragment extends StudentHubBaseFragment {
    public static final int STABILITY = 0;

    public NavController navController;
    public NavigationLayoutBinding binding;
    public SecurityHelper securityHelper;
    /**
     * Each tab Lazy wraps a singleton factory. The first getValue builds the fragment, and later
     * calls return that same instance, so showing a tab again reuses the same fragment object.
     */
    public final Lazy scheduleTab = LazyKt.lazy(ScheduleTabFactory.INSTANCE);

    public final Lazy auxTab = LazyKt.lazy(AuxTabFactory.INSTANCE);

    public final Lazy hubTab = LazyKt.lazy(HubTabFactory.INSTANCE);

    /**
     * Built on first read from securityHelper and requireContext, so securityHelper must be
     * assigned and the fragment attached before anything reads it.
     */
    public final Lazy securityHelperValue = LazyKt.lazy(new SecurityHelperProvider());

    /**
     * The Editor is cached by the Lazy, so every user of this field shares one Editor instead of
     * calling edit again.
     */
    public final Lazy preferencesEditor = LazyKt.lazy(new PreferencesEditorProvider());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_obritra_student_hub, container, false);
        // Id of the child currently looked up, reported if it is missing
        int missingId = R.id.bottom_obritra_nav;
        BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(view, R.id.bottom_obritra_nav);
        if (bottomNavigation != null) {
            // missingId moves ahead before each find, so the exception names the first absent
            // child; for example, with the toolbar gone it reports main_toolbar.
            missingId = R.id.main_toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.main_toolbar);
            if (toolbar != null) {
                missingId = R.id.obritra_fragment_container;
                FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.obritra_fragment_container);
                if (fragmentContainer != null) {
                    binding = new NavigationLayoutBinding((ConstraintLayout) view, bottomNavigation, toolbar, fragmentContainer, 0);
                    ConstraintLayout root = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                }
            }
        }
        // getResourceName gives the full package:type/entry name, so the message names the view
        // instead of showing a bare integer.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // The nav host lives in the activity, so the controller is found through requireActivity
        // rather than through this fragment's view.
        navController = Navigation.findNavController(activity, R.id.main_app_nav_host_fragment);

        NavigationLayoutBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }


        binding.toolbar.getStartIconButton().setOnClickListener(new ClickDispatcher(this));

        // The hub tab is shown before the item listener is attached, so this first display does
        // not go through MultiTypeHandler.
        showFragment((ScheduleListener) hubTab.getValue());

        NavigationLayoutBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.navigationBar.setOnItemSelectedListener(new MultiTypeHandler(this));
    }

    /**
     * Uses the activity's fragment manager to replace the contents of the content frame. When the
     * fragment is detached, getActivity is null and nothing happens.
     */
    public final void showFragment(Fragment fragment) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager fm = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            NavigationLayoutBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            transaction.replace(binding.content.getId(), fragment);
            // commit schedules the transaction to run later on the main thread; it does not run at
            // once.
            transaction.commit();
        }
    }

    private final class SecurityHelperProvider extends Lambda implements Function0 {
        public SecurityHelperProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Runs only on the first read of securityHelperValue, and the Lazy caches the result.
            ObritraStudentHubFragment fragment = ObritraStudentHubFragment.this;
            SecurityHelper securityHelper = fragment.securityHelper;
            if (securityHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("securityHelper");
                throw null;
            }

            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            return securityHelper.create(context);
        }
    }

    private final class PreferencesEditorProvider extends Lambda implements Function0 {
        public PreferencesEditorProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            // The cast requires securityHelper.create to return SharedPreferences; any other type
            // throws ClassCastException here.
            return ((SharedPreferences) securityHelperValue.getValue()).edit();
        }
    }
}
