/*
 * In onViewCreated it takes NexusViewModel and Middleware2ViewModel from the parent fragment,
 * forwards the loading flag to LearningUnitsLoadingAction and the result to
 * LearningUnitsStateHandler, and asks for units only when no result is held yet. The request
 * carries the course-platform token, area and role read from encrypted preferences. showCourses
 * fills the list, and each tap goes through openCourse, which picks the destination from the
 * parent hub and the course's commitment. preferences and editor are created lazily on first use,
 * which needs the fragment attached and securityHelper set.
 */
package com.valritro.uanlapp.ui.main.nexus;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.domain.models.nexus.Commitment;
import com.valritro.uanlapp.domain.models.nexus.Curso;
import com.valritro.uanlapp.domain.models.nexus.Profesore;
import com.valritro.uanlapp.ui.viewmodel.Middleware2ViewModel;
import com.valritro.uanlapp.ui.viewmodel.NexusViewModel;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import java.time.format.DateTimeFormatter;
import java.util.List;

import app.di.BackendUrls;
import app.nexus.HiltLearningUnitsFragment;
import app.nexus.LearningUnitsLoadingAction;
import app.nexus.LearningUnitsStateHandler;
import app.nexus.LiveDataForwarder;
import app.nexus.NexusStudentHubToTeacherLearningUnitDetailDirections;
import app.nexus.NexusStudentHubToZalriLiaDirections;
import app.remoteconfig.UserRepository;
import app.ui.AnalyticsTracker;
import app.ui.SecurityHelper;
import app.ui.SnackbarHelper;
import app.ui.adapters2.CourseAdapter;
import app.ui.adapters2.TeacherCourseAdapter;
import app.ui.binding.HomeBinding;
import app.ui.dialog.ViewClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.remote.LearningUnitsBody;
import nexus.dto.NexusParams;

/**
 * Lists the learning units of the signed-in course-platform user: the courses of folder 0. In the
 * student hub a course whose commitment the student has not accepted opens the commitments screen,
 * any other opens the unit detail. Inside the teacher hub a course opens the teacher's unit detail.
 */
public final class LearningUnitsFragment extends HiltLearningUnitsFragment {
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_FLAG = 0;
    /** Where the static unit images live: {CarpetaImagen}/{NombrePreview} is appended. */
    public static final String IMAGES_URL = "https://learning-portal.example/assets/img/cursos/";

    public SnackbarHelper preferencesHelper;
    /**
     * getPreferences needs this set before its first call.
     */
    public SecurityHelper securityHelper;
    public AnalyticsTracker analyticsTracker;
    public UserRepository preferencesRepository;

    public HomeBinding binding;
    /**
     * The list that showCourses draws comes in as a parameter; this field is not read or written
     * by any code shown here.
     */
    public List<Curso> courses;
    /** The dialog of the session-expired path; kept so that the next pass can cancel it. */
    public Dialog dialog;
    /**
     * Set in onCreate; findNavController walks up from this fragment, so the hub's controller is
     * found although the list is a child page.
     */
    public NavController navController;
    public NexusViewModel nexusViewModel;
    public Middleware2ViewModel middlewareViewModel;
    /**
     * Both stay null until getPreferences and getEditor first create them.
     */
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    /**
     * Static accessors taking the fragment as an argument, for code outside this class.
     */
    public static Middleware2ViewModel getViewModel(LearningUnitsFragment fragment) {
        return fragment.middlewareViewModel;
    }

    public static SharedPreferences.Editor getEditor(LearningUnitsFragment fragment) {
        // One editor is opened and reused, so edits from separate calls share it until they are
        // applied or committed.
        if (fragment.editor == null) {
            fragment.editor = fragment.getPreferences().edit();
        }
        return fragment.editor;
    }

    /** Ends what the screen holds of the session: the dialog it shows, if any, is closed. */
    public static void clearSession(LearningUnitsFragment fragment) {
        Dialog dialog = fragment.dialog;
        // The isShowing check keeps cancel off a dialog already dismissed; the field keeps its
        // reference afterwards.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    public SharedPreferences getPreferences() {
        // Opened once through SecurityHelper with requireContext, so the first call must come
        // while the fragment is attached.
        if (preferences == null) {
            preferences = securityHelper.getEncryptedPreferences(requireContext());
        }
        return preferences;
    }

    public SnackbarHelper getSnackbarHelper() {
        return preferencesHelper;
    }

    public HomeBinding getBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Safe in onCreate because the fragment is already attached to its parent by then.
        navController = NavHostFragment.findNavController(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_learning_units, container, false);
        // Arguments follow HomeBinding's constructor order; each view is looked up by id in
        // fragment_learning_units.
        binding = new HomeBinding((ConstraintLayout) view,
                (Guideline) ViewBindings.findChildViewById(view, R.id.margin_guideline_start),
                (Guideline) ViewBindings.findChildViewById(view, R.id.margin_guideline_end),
                (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.learning_units_loading),
                (TextView) ViewBindings.findChildViewById(view, R.id.title_learning_units_nexus),
                (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.placeholder),
                (TextView) ViewBindings.findChildViewById(view, R.id.retry_btn),
                (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_learning_units),
                (TextView) ViewBindings.findChildViewById(view, R.id.no_available_label));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the hub that holds this list, so the loaded units survive page swipes.
        ViewModelProvider provider = new ViewModelProvider(requireParentFragment());
        nexusViewModel = provider.get(NexusViewModel.class);
        middlewareViewModel = provider.get(Middleware2ViewModel.class);

        // Both observers follow the view's lifecycle, so they stop when the view is destroyed and
        // register again in the next onViewCreated.
        nexusViewModel.getLearningUnitsLoading().observe(getViewLifecycleOwner(), new LiveDataForwarder(new LearningUnitsLoadingAction(this), 0));
        nexusViewModel.getTeamResult().observe(getViewLifecycleOwner(), new LiveDataForwarder(new LearningUnitsStateHandler(this), 1));
        ((TextView) binding.subtitleText).setOnClickListener(new ViewClickHandler(this));

        // LiveData hands its last value to a new observer, so a recreated view shows a result
        // already held by the parent-scoped view model without a new request; only the first visit
        // loads.
        if (nexusViewModel.getTeamResult().getValue() == null) {
            loadLearningUnits();
        }
    }

    /** Asks for the courses of the root folder with the stored course-platform session. */
    public void loadLearningUnits() {
        SharedPreferences preferences = getPreferences();
        // With nothing stored the token is empty and the area and role are 0; the request is still
        // sent with those values.
        String token = SharedEncryptedKeys.readString(SharedEncryptedKeys.TOKENNEXUS, preferences, "");
        int areaId = preferences.getInt(SharedEncryptedKeys.getStorageKey(SharedEncryptedKeys.AREANEXUS), 0);
        int roleId = preferences.getInt(SharedEncryptedKeys.getStorageKey(SharedEncryptedKeys.ROLNEXUS), 0);
        nexusViewModel.learningUnits(new NexusParams(null, null, null, null, token, areaId, roleId, 0, 1, null, 655),
                new LearningUnitsBody(0, 1, 100));
    }

    /** True inside the teacher hub, whose courses open the teacher's unit detail. */
    public boolean isTeacherList() {
        // Any parent other than NexusTeacherHubFragment, including no parent, counts as the
        // student list.
        return getParentFragment() instanceof NexusTeacherHubFragment;
    }

    public void showCourses(List<Curso> courses) {
        RecyclerView list = (RecyclerView) binding.listView;
        // A fresh layout manager and adapter replace what was there, so each call redraws the
        // whole list.
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Both adapters take the same callback, so the route is chosen in openCourse when the row
        // is tapped.
        Function1<Curso, Unit> onClick = course -> {
            openCourse(course);
            return Unit.INSTANCE;
        };
        if (isTeacherList()) {
            list.setAdapter(new TeacherCourseAdapter(requireContext(), courses, onClick));
        } else {
            list.setAdapter(new CourseAdapter(courses, onClick));
        }
    }

    public void openCourse(Curso course) {
        if (isTeacherList()) {
            // The teacher route passes the whole course and skips all the string building below.
            navController.navigate(new NexusStudentHubToTeacherLearningUnitDetailDirections(course));
            return;
        }
        // dd/MMM/yyyy gives a two-digit day, a short month name in the default locale and a
        // four-digit year, so the month text follows the device language.
        DateTimeFormatter format = DateTimeFormatter.ofPattern("dd/MMM/yyyy");
        String dates = "Del " + course.getFechaInicio().format(format) + " al " + course.getFechaFin().format(format);
        String professor = "";
        // Only the first professor is named, from name and both surnames joined by single spaces;
        // with no professors the string stays empty.
        if (course.getProfesores() != null && !course.getProfesores().isEmpty()) {
            Profesore first = course.getProfesores().get(0);
            professor = first.getNombre() + ' ' + first.getApellidoPaterno() + ' ' + first.getApellidoMaterno();
        }
        // A missing welcome and a welcome with no content both give an empty string.
        String welcome = course.getBienvenida() != null && course.getBienvenida().getContenido() != null
                ? course.getBienvenida().getContenido() : "";
        // The joined address goes through BackendUrls.resolve; getImagen is read without a check,
        // so a course reaching this line needs an image.
        String imageUrl = BackendUrls.resolve(IMAGES_URL + course.getImagen().getCarpetaImagen() + '/' + course.getImagen().getNombrePreview());
        String courseId = String.valueOf(course.getCursoId());
        // Traced: status false goes to the detail; status true with no student record goes to
        // commitments; status true with a student who accepted goes to the detail.
        Commitment commitment = course.getCommitment();
        // A commitment still to accept comes first; the detail opens once it is accepted.
        if (commitment != null && commitment.getStatus()
                && (commitment.getStudent() == null || !commitment.getStudent().getWasAccepted())) {
            // Besides the commitment's id and description (empty when null), this carries every
            // value the detail bundle below would carry.
            navController.navigate(new NexusStudentHubToZalriLiaDirections(commitment.getId(),
                    commitment.getDescription() != null ? commitment.getDescription() : "", courseId,
                    course.getNombre(), professor, welcome, dates, imageUrl));
            return;
        }
        // These keys are the argument names passed to learningUnitDetailFragment2.
        Bundle args = new Bundle();
        args.putString("COURSEID", courseId);
        args.putString("COURSENAME", course.getNombre());
        args.putString("COURSEPROFESSOR", professor);
        args.putString("WELCOME", welcome);
        args.putString("DATES", dates);
        args.putString("IMGURL", imageUrl);
        // Navigates by destination id with a plain Bundle, not through a generated directions
        // class as the other two routes do.
        navController.navigate(R.id.learningUnitDetailFragment2, args);
    }
}
