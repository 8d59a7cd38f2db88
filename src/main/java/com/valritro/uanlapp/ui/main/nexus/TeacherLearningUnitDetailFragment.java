/*
 * Shows one learning unit to a teacher: its image, its name and its start and end dates, all read
 * from navigation arguments, plus a toolbar icon and two buttons that each get a click listener.
 * Arguments come through a NavArgsLazy fed by ArgumentsSupplier. The layout is bound by hand into
 * a CardBinding in onCreateView, and onViewCreated fills that binding. onCreateView must therefore
 * run before onViewCreated, which reads binding without a null check. The fragment must also have
 * arguments, or the first argument read throws. Analytics are tied to the fragment's lifecycle in
 * onCreate.
 */
package com.valritro.uanlapp.ui.main.nexus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import app.di.BackendUrls;
import app.nexus.TeacherLearningUnitClickListener;
import app.nexus.TeacherLearningUnitDetailFragmentArgs;
import app.nexus.TeacherLearningUnitDetailFragmentBase;

import app.ui.binding.CardBinding;

import com.bumptech.glide.Glide;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.ViewIconButton;
import com.valritro.uanlapp.ui.components.simple_go_to_detail_button.SimpleGoToDetailButton;
import com.valritro.uanlapp.utilities.AnalyticsLoggerImpl;
import com.valritro.uanlapp.utilities.AnalyticsScreen;

import java.time.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class TeacherLearningUnitDetailFragment extends TeacherLearningUnitDetailFragmentBase {

    /**
     * Set in onCreateView; onViewCreated dereferences it directly, so using it before the view
     * exists throws NullPointerException.
     */
    public CardBinding binding;

    /**
     * Created in the constructor for the TeacherLearningUnitDetail screen and attached to the
     * lifecycle in onCreate.
     */
    public final AnalyticsLoggerImpl analyticsLogger;

    public static final int defaultIndex = 0;
    /**
     * Set in onCreate from the enclosing NavHostFragment.
     */
    public NavController navController;

    /**
     * Parses the arguments Bundle into TeacherLearningUnitDetailFragmentArgs on the first getValue
     * and caches the result. ArgumentsSupplier throws if the fragment has no arguments at all.
     */
    public final NavArgsLazy viewModelDelegate = new NavArgsLazy(
        Reflection.getOrCreateKotlinClass(TeacherLearningUnitDetailFragmentArgs.class),
        new ArgumentsSupplier(this)
    );

    public TeacherLearningUnitDetailFragment() {
        this.analyticsLogger = new AnalyticsLoggerImpl(AnalyticsScreen.TeacherLearningUnitDetail);
    }

    /**
     * Despite its name, this returns the parsed navigation arguments, not a view model.
     * onViewCreated calls it five times, and each call returns the same cached object.
     */
    public final TeacherLearningUnitDetailFragmentArgs getDetailViewModel() {
        return (TeacherLearningUnitDetailFragmentArgs)viewModelDelegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws IllegalStateException when the fragment is not hosted inside a NavHostFragment.
        NavController findNavController = NavHostFragment.findNavController(this);
        navController = findNavController;
        this.analyticsLogger.registerLifecycle(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching; the framework attaches the returned root.
        View rootView = inflater.inflate(R.layout.fragment_teacher_learning_unit_detail, container, false);

        // Each required child is looked up by id in turn. The first one missing stops inflation
        // with a NullPointerException naming that id, so the views after it are never checked.
        SimpleGoToDetailButton btnLogEntries;
        btnLogEntries = (SimpleGoToDetailButton) ViewBindings.findChildViewById(rootView, R.id.btn_log_entries);
        if(btnLogEntries == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btn_log_entries)));

        SimpleGoToDetailButton btnStudents;
        btnStudents = (SimpleGoToDetailButton) ViewBindings.findChildViewById(rootView, R.id.btn_students);
        if(btnStudents == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btn_students)));

        Guideline elementsMarginGuidelineEnd;
        elementsMarginGuidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, R.id.elements_margin_guideline_end);
        if(elementsMarginGuidelineEnd == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.elements_margin_guideline_end)));

        Guideline elementsMarginGuidelineStart;
        elementsMarginGuidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, R.id.elements_margin_guideline_start);
        if(elementsMarginGuidelineStart == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.elements_margin_guideline_start)));

        Guideline icon1LeftToolbarGuidelineEnd;
        icon1LeftToolbarGuidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, R.id.icon1_left_toolbar_guideline_end);
        if(icon1LeftToolbarGuidelineEnd == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.icon1_left_toolbar_guideline_end)));

        Guideline icon1RightToolbarGuidelineStart;
        icon1RightToolbarGuidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, R.id.icon1_right_toolbar_guideline_start);
        if(icon1RightToolbarGuidelineStart == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.icon1_right_toolbar_guideline_start)));

        ImageView iconDates;
        iconDates = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon_dates);
        if(iconDates == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.icon_dates)));

        Guideline iconGuidelineStart;
        iconGuidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, R.id.icon_guideline_start);
        if(iconGuidelineStart == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.icon_guideline_start)));

        Guideline imgMarginGuidelineBottom;
        imgMarginGuidelineBottom = (Guideline) ViewBindings.findChildViewById(rootView, R.id.img_margin_guideline_bottom);
        if(imgMarginGuidelineBottom == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.img_margin_guideline_bottom)));

        ImageView ivLearningUnit;
        ivLearningUnit = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_learning_unit);
        if(ivLearningUnit == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iv_learning_unit)));

        // This is the androidx.appcompat Toolbar, not the custom components Toolbar used by the
        // hub fragment.
        Toolbar learningUnitDetailToolbar;
        learningUnitDetailToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.learning_unit_detail_toolbar);
        if(learningUnitDetailToolbar == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.learning_unit_detail_toolbar)));

        ConstraintLayout mainLayout;
        mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.main_layout);
        if(mainLayout == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.main_layout)));

        Guideline marginToolbarGuidelineEnd;
        marginToolbarGuidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, R.id.margin_toolbar_guideline_end);
        if(marginToolbarGuidelineEnd == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.margin_toolbar_guideline_end)));

        ViewIconButton toolbarLeftIcon1;
        toolbarLeftIcon1 = (ViewIconButton) ViewBindings.findChildViewById(rootView, R.id.toolbar_left_icon1);
        if(toolbarLeftIcon1 == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.toolbar_left_icon1)));

        TextView tvLearningUnitDates;
        tvLearningUnitDates = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_learning_unit_dates);
        if(tvLearningUnitDates == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_learning_unit_dates)));

        TextView tvLearningUnitName;
        tvLearningUnitName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_learning_unit_name);
        if(tvLearningUnitName == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_learning_unit_name)));

        Guideline welcomeMarginGuidelineBottom;
        welcomeMarginGuidelineBottom = (Guideline) ViewBindings.findChildViewById(rootView, R.id.welcome_margin_guideline_bottom);
        if(welcomeMarginGuidelineBottom == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.welcome_margin_guideline_bottom)));

        Guideline welcomeMarginGuidelineStart;
        welcomeMarginGuidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, R.id.welcome_margin_guideline_start);
        if(welcomeMarginGuidelineStart == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.welcome_margin_guideline_start)));

        Guideline welcomeMarginGuidelineTop;
        welcomeMarginGuidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, R.id.welcome_margin_guideline_top);
        if(welcomeMarginGuidelineTop == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.welcome_margin_guideline_top)));

        // Takes the root plus all nineteen looked-up views. Ten of them are Guidelines, so the
        // argument order must match CardBinding's constructor exactly: swapping two of them would
        // still compile and bind the wrong view.
        binding = new CardBinding((ConstraintLayout) rootView, btnLogEntries, btnStudents, elementsMarginGuidelineEnd, elementsMarginGuidelineStart, icon1LeftToolbarGuidelineEnd, icon1RightToolbarGuidelineStart, iconDates, iconGuidelineStart, imgMarginGuidelineBottom, ivLearningUnit, learningUnitDetailToolbar, mainLayout, marginToolbarGuidelineEnd, toolbarLeftIcon1, tvLearningUnitDates, tvLearningUnitName, welcomeMarginGuidelineBottom, welcomeMarginGuidelineStart, welcomeMarginGuidelineTop);
        ConstraintLayout constraintLayout = binding.getRootLayout();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        return (View)constraintLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Joins the image folder and preview name with a slash; for example, folder 12 and name
        // p.png give a path ending in 12/p.png. String.valueOf turns a null part into the text
        // null, but a null image object throws NullPointerException.
        String imgURL = "https://courses.example/assets/img/cursos/" + String.valueOf(getDetailViewModel().getLearningUnit().getImagen().getCarpetaImagen()) + '/' + String.valueOf(getDetailViewModel().getLearningUnit().getImagen().getNombrePreview());
        // Formats a two-digit day, the short month name in the default locale, and the year,
        // separated by slashes.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd/MMM/yyyy");
        String startDate = getDetailViewModel().getLearningUnit().getFechaInicio().format(formatter);
        String endDate = getDetailViewModel().getLearningUnit().getFechaFin().format(formatter);

        // Fills the title with a Spanish range phrase: Del, the start date, al, then the end date.
        binding.titleText.setText("Del " + startDate + " al " + endDate);
        // The built address goes through BackendUrls.resolve before loading. Glide.with(this)
        // binds the request to this fragment's lifecycle, so the load stops when the fragment
        // stops.
        Glide.with(this).load(BackendUrls.resolve(imgURL)).into((ImageView)binding.imageOne);
        binding.subtitleText.setText(getDetailViewModel().getLearningUnit().getNombre());

        ((ViewIconButton) binding.iconButton).setOnClickListener(new TeacherLearningUnitClickListener(this, 0));
        ((SimpleGoToDetailButton) binding.imageView).setOnClickListener(new TeacherLearningUnitClickListener(this, 1));
        ((SimpleGoToDetailButton) binding.cardView).setOnClickListener(new TeacherLearningUnitClickListener(this, 2));
    }
}
