/*
 * Shows a learning unit's students and teams as swipeable pages under a tab bar, with a toolbar
 * whose start icon gets a click handler. onCreateView inflates the layout and builds the binding,
 * checking that the toolbar, tab layout and pager all exist. onViewCreated then reads the learning
 * unit id from the navigation arguments, gives the pager its adapter, colours the tab indicator
 * and ties the tabs to the pages. The binding field is shared between the two calls, so
 * onViewCreated depends on onCreateView having set it first.
 */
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

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import students.BaseTeacherLearningUnitStudentsAndTeamsContainerFragment;
import students.TeacherLearningUnitStudentsAndTeamsContainerFragmentArgs;
import students.TeamsPagerAdapter;

import androidx.viewbinding.ViewBindings;

public final class TeacherLearningUnitStudentsAndTeamsContainerFragment
    extends BaseTeacherLearningUnitStudentsAndTeamsContainerFragment {
    public static final int DEFAULT_TAB_INDEX = 0;
    public NavController navController;
    public NavigationBinding binding;
    /**
     * Registered against this fragment's lifecycle in onCreate, tagged with the students-and-teams
     * screen.
     */
    public final AnalyticsLoggerImpl analyticsLogger = new AnalyticsLoggerImpl(
        AnalyticsScreen.TeacherLearningUnitStudentsAndTeams);
    /**
     * Despite its name it holds the navigation arguments. They are parsed from the Bundle given by
     * ArgumentsProvider on the first getValue call, which throws if the fragment has no arguments.
     */
    public final NavArgsLazy<TeacherLearningUnitStudentsAndTeamsContainerFragmentArgs> viewModel =
        new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(
                TeacherLearningUnitStudentsAndTeamsContainerFragmentArgs.class),
            new ArgumentsProvider(this));

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intrinsics.checkNotNullParameter(this, "owner");
        analyticsLogger.registerLifecycle(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(
            R.layout.fragment_teacher_learning_unit_students_and_groups_container, group, false);
        // i tracks the id being checked, so the exception names the first view not found. For
        // example, a layout with a toolbar but no tab layout fails naming tl_students_and_teams.
        int i = R.id.tb_learning_unit_students;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.tb_learning_unit_students);
        if (toolbar != null) {
            i = R.id.tl_students_and_teams;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tl_students_and_teams);
            if (tabLayout != null) {
                i = R.id.vp_groups_and_teams;
                ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.vp_groups_and_teams);
                if (pager != null) {
                    // NavigationBinding stores the views under other names. toolbarView holds the
                    // pager, contentView the toolbar and titleView the tab layout, and the casts
                    // in onViewCreated rely on this.
                    ConstraintLayout rootLayout = (binding = new NavigationBinding((ConstraintLayout) view, toolbar, tabLayout, pager)).getRootLayout();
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
        // Looked up after super.onViewCreated from the nav host containing this fragment; it
        // throws if there is none.
        this.navController = NavHostFragment.findNavController(this);
        // The id is handed to the pager adapter together with this fragment, which owns the pages.
        int learningUnitId = ((TeacherLearningUnitStudentsAndTeamsContainerFragmentArgs) viewModel.getValue()).getLearningUnitId();
        TeamsPagerAdapter teamsAdapter = new TeamsPagerAdapter(learningUnitId, this);
        NavigationBinding navigationBinding = binding;
        // binding is set only by onCreateView, so each of these checks throws if that has not run.
        if (navigationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager2) navigationBinding.toolbarView).setAdapter(teamsAdapter);
        NavigationBinding navigationBinding2 = binding;
        if (navigationBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Toolbar) navigationBinding2.contentView).getStartIconButton().setOnClickListener(new ViewClickHandler(this));
        NavigationBinding navigationBinding3 = binding;
        if (navigationBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TabLayout tabLayout = (TabLayout) navigationBinding3.titleView;
        Context requireContext = requireContext();
        // ContextCompat resolves the yellow colour from the attached context, used for the
        // selected tab's underline.
        tabLayout.setSelectedTabIndicatorColor(
            ContextCompat.getColor(requireContext, R.color.yellow));
        NavigationBinding navigationBinding4 = binding;
        if (navigationBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TabLayoutMediator mediator = new TabLayoutMediator(
            (TabLayout) navigationBinding4.titleView, (ViewPager2) navigationBinding4.toolbarView,
            new GroupsAndTeamsTabStrategy());
        // Links the tabs to the pager pages; attach fails when the pager has no adapter yet, which
        // is why setAdapter runs earlier.
        mediator.attach();
        NavigationBinding navigationBinding5 = binding;
        if (navigationBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TabLayout tabs = (TabLayout) navigationBinding5.titleView;
        TabListener tabListener = new TabListener();
        // TabListener's callbacks are empty, so this registration adds no selection behaviour of
        // its own.
        tabs.addOnTabSelectedListener(tabListener);
    }
}
