package com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.students;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.NavigationBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.Toolbar;
import com.valritro.uanlapp.utilities.AnalyticsLoggerImpl;
import com.valritro.uanlapp.utilities.AnalyticsScreen;

import app.ui.dialog.ViewClickHandler;

import fragments.FragmentNavigationKt;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;

import resources.ResourceHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import students.BaseTeacherLearningUnitStudentsAndTeamsContainerFragment;
import students.TeacherLearningUnitStudentsAndTeamsContainerFragmentArgs;
import students.TeamsPagerAdapter;

import viewbinding.ViewFinder;

/**
 * Shows a tab layout tied to a ViewPager2 whose pages come from TeamsPagerAdapter for the
 * learningUnitId nav argument.
 */
public final class TeacherLearningUnitStudentsAndTeamsContainerFragment
    extends BaseTeacherLearningUnitStudentsAndTeamsContainerFragment {
    public static final int DEFAULT_TAB_INDEX = 0;
    public NavController navController;
    public NavigationBinding binding;
    public final AnalyticsLoggerImpl analyticsLogger = new AnalyticsLoggerImpl(
        AnalyticsScreen.TeacherLearningUnitStudentsAndTeams);
    /**
     * Nav args are parsed lazily on the first getValue; ArgumentsProvider throws if the fragment
     * has no arguments bundle.
     */
    public final NavArgsLazy<TeacherLearningUnitStudentsAndTeamsContainerFragmentArgs> viewModel =
        new NavArgsLazy<>(
            Reflection.a(
                TeacherLearningUnitStudentsAndTeamsContainerFragmentArgs.class),
            new ArgumentsProvider(this));

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intrinsics.f(this, "owner");
        // Registering in onCreate ties analytics logging to this fragment's lifecycle, once per
        // instance.
        analyticsLogger.registerLifecycle(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.f(inflater, "inflater");
        View view = inflater.inflate(
            R.layout.fragment_teacher_learning_unit_students_and_groups_container, group, false);
        // i always holds the id currently being looked up, so the error below names the first view
        // that is missing.
        int i = R.id.tb_learning_unit_students;
        Toolbar toolbar = (Toolbar) ViewFinder.findViewById(view, R.id.tb_learning_unit_students);
        if (toolbar != null) {
            i = R.id.tl_students_and_teams;
            TabLayout tabLayout = (TabLayout) ViewFinder.findViewById(view, R.id.tl_students_and_teams);
            if (tabLayout != null) {
                i = R.id.vp_groups_and_teams;
                ViewPager2 pager = (ViewPager2) ViewFinder.findViewById(view, R.id.vp_groups_and_teams);
                if (pager != null) {
                    // binding is assigned only when all three views are found; otherwise the
                    // method throws and binding stays as it was.
                    ConstraintLayout rootLayout = (binding = new NavigationBinding((ConstraintLayout) view, toolbar, tabLayout, pager)).getRootLayout();
                    Intrinsics.e(rootLayout, "binding.root");
                    return rootLayout;
                }
            }
        }
        // Reached only when a required view is missing; the message carries that id's resource
        // name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.f(view, "view");
        super.onViewCreated(view, bundle);
        this.navController = FragmentNavigationKt.findNavController(this);
        int learningUnitId = ((TeacherLearningUnitStudentsAndTeamsContainerFragmentArgs) viewModel.getValue()).getLearningUnitId();
        TeamsPagerAdapter teamsAdapter = new TeamsPagerAdapter(learningUnitId, this);
        // The adapter must be on the pager before the mediator below attaches, or the attach check
        // throws.
        NavigationBinding navigationBinding = binding;
        // binding is null if onCreateView never completed, and the check fails with the field
        // name.
        if (navigationBinding == null) {
            Intrinsics.m("binding");
            throw null;
        }
        ((ViewPager2) navigationBinding.toolbarView).setAdapter(teamsAdapter);
        NavigationBinding navigationBinding2 = binding;
        if (navigationBinding2 == null) {
            Intrinsics.m("binding");
            throw null;
        }
        ((Toolbar) navigationBinding2.contentView).getStartIconButton().setOnClickListener(new ViewClickHandler(this));
        NavigationBinding navigationBinding3 = binding;
        if (navigationBinding3 == null) {
            Intrinsics.m("binding");
            throw null;
        }
        TabLayout tabLayout = (TabLayout) navigationBinding3.titleView;
        Context requireContext = requireContext();
        // Reads the helper's static state before the color lookup
        Object resourceHelper = ResourceHelper.LOCK;
        tabLayout.setSelectedTabIndicatorColor(
            ResourceHelper.ColorHelper.getColor(requireContext, R.color.yellow));
        NavigationBinding navigationBinding4 = binding;
        if (navigationBinding4 == null) {
            Intrinsics.m("binding");
            throw null;
        }
        // Links the tabs to the pager pages
        TabLayoutMediator mediator = new TabLayoutMediator(
            (TabLayout) navigationBinding4.titleView, (ViewPager2) navigationBinding4.toolbarView,
            androidx.camera.lifecycle.b_2.G);
        // A mediator may attach only once; a second attach throws.
        if (mediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        mediator.adapter = ((ViewPager2) navigationBinding4.toolbarView).getAdapter();
        // Fails when the pager has no adapter yet, which is why setAdapter runs earlier.
        if (mediator.adapter == null) {
            throw new IllegalStateException(
                "TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        // Marked attached before the callbacks are registered, so any repeated attach is rejected.
        mediator.attached = true;
        // Page changes in the pager drive tab selection through this callback.
        TabLayoutMediator.TabLayoutOnPageChangeCallback pageChangeCallback =
            new TabLayoutMediator.TabLayoutOnPageChangeCallback((TabLayout) navigationBinding4.titleView);
        ViewPager2 toolbarView = (ViewPager2) navigationBinding4.toolbarView;
        toolbarView.k.a.add(pageChangeCallback);
        // Selecting a tab moves the pager; true asks for a smooth scroll.
        TabLayoutMediator.ViewPagerOnTabSelectedListener tabSelectedListener =
            new TabLayoutMediator.ViewPagerOnTabSelectedListener((ViewPager2) navigationBinding4.toolbarView, true);
        mediator.onTabSelectedListener = tabSelectedListener;
        TabLayout titleView = (TabLayout) navigationBinding4.titleView;
        // The contains check keeps the same listener from being registered twice.
        if (!titleView.e0.contains(tabSelectedListener)) {
            titleView.e0.add(tabSelectedListener);
        }
        // Adapter data changes rebuild the tabs through this observer.
        TabLayoutMediator.PagerAdapterObserver adapterObserver =
            mediator.new PagerAdapterObserver();
        mediator.adapter.a.registerObserver(adapterObserver);
        mediator.a();
        ((TabLayout) navigationBinding4.titleView).m(
            ((ViewPager2) navigationBinding4.toolbarView).getCurrentItem(), 0.0F, true, true);
        NavigationBinding navigationBinding5 = binding;
        if (navigationBinding5 == null) {
            Intrinsics.m("binding");
            throw null;
        }
        TabLayout tabs = (TabLayout) navigationBinding5.titleView;
        // A new instance is built every time the view is created, so the contains check only
        // guards against adding this same object twice.
        TabListener tabListener = new TabListener();
        if (!tabs.e0.contains(tabListener)) {
            tabs.e0.add(tabListener);
        }
    }
}
