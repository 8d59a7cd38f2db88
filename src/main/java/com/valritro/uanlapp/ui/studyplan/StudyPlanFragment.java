/*
 * Lists the user's careers and dependencies as selectable study plans and, on a tap, stores the
 * chosen plan and moves on in the navigation graph. onCreateView inflates the layout and builds
 * the binding. onViewCreated loads the session user, fills the headers and the list, and registers
 * this fragment as the adapter's click listener, so onItemClick can only fire after that setup.
 * The chosen key and description go into encrypted shared preferences through a lazily created
 * editor, and the enrolment id travels as the "ENROLLMENT" navigation argument. Each resume logs
 * an analytics screen event.
 */
package com.valritro.uanlapp.ui.studyplan;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import app.remoteconfig.UserRepository;
import app.ui.AnalyticsTracker;
import app.ui.SecurityHelper;
import app.ui.ObritraHtmlUtils;
import app.ui.adapters.MultiTypeAdapter;
import app.ui.binding.LargeContentBinding;

import academic.StudyPlan;

import model2.Career;
import model2.Dependency;
import model2.UserSession;

import androidx.navigation.fragment.FragmentKt;

import base.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import androidx.navigation.NavController;

import androidx.core.os.BundleKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;

public final class StudyPlanFragment extends BaseFragment implements MultiTypeAdapter.OnItemClickListener {

    /**
     * Created on first access rather than in the constructor, because it needs securityHelper and
     * an attached context, neither of which exists while the fragment is being constructed.
     */
    public final Lazy encryptedPreferences;

    /**
     * Also lazy and built from the preferences above, so every getEditor call returns the same
     * editor instance instead of a new one per write.
     */
    public final Lazy editor;
    public LargeContentBinding binding;
    public UserSession user;
    /**
     * Read from the arguments in onCreate, then replaced by the session user's id in
     * onViewCreated, so after the view exists the value sent on navigation is the user id.
     */
    public String enrolmentId;

    public UserRepository userDao;

    public AnalyticsTracker firebaseAnalyticsHelper;

    public SecurityHelper securityHelper;
    public NavController navController;

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // String.valueOf turns a missing "ENROLLMENT" argument into the text "null" instead of
            // leaving the field null.
            this.enrolmentId = String.valueOf(arguments.getString("ENROLLMENT"));
        }
    }

    public StudyPlanFragment() {
        // Supplies the encrypted preferences on first use; it throws if securityHelper has not
        // been assigned by then, and requireContext throws if the fragment is not attached.
        final class EncryptedPreferencesProvider extends Lambda implements Function0 {
            @Override // xk.Function0
            public Object invoke() {
                StudyPlanFragment fragment = StudyPlanFragment.this;
                SecurityHelper securityHelper = fragment.securityHelper;
                if (securityHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("securityHelper");
                    throw null;
                }
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                return securityHelper.getEncryptedPreferences(context);
            }
            public EncryptedPreferencesProvider() {
                super(0);
            }
        }
        this.encryptedPreferences = LazyKt.lazy(new EncryptedPreferencesProvider());
        final class EditorProvider extends Lambda implements Function0 {
            @Override // xk.Function0
            public Object invoke() {
                // Reading the preferences lazy here means the first editor request also triggers
                // creation of the encrypted preferences.
                return ((SharedPreferences) StudyPlanFragment.this.encryptedPreferences.getValue()).edit();
            }
            public EditorProvider() {
                super(0);
            }
        }
        this.editor = LazyKt.lazy(new EditorProvider());
    }

    /**
     * Returns the shared editor cast to SharedPreferences.Editor; the not-null check fails fast if
     * the lazy supplier produced null.
     */
    public final SharedPreferences.Editor getEditor() {
        Object value = this.editor.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-editor>(...)");
        return (SharedPreferences.Editor) value;
    }

    @Override // app.ui.adapters.MultiTypeAdapter.OnItemClickListener
    public void onItemClick(Object item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // onViewCreated fills the adapter only with StudyPlan objects, so this cast holds for taps
        // from that list; any other item type would throw ClassCastException.
        StudyPlan plan = (StudyPlan) item;
        Intrinsics.checkNotNullParameter(plan, "item");
        // Each put is followed by its own apply on the same editor, so the key and the description
        // are written as two separate asynchronous commits.
        getEditor().putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.KEYCD), plan.getKey());
        getEditor().apply();
        getEditor().putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.DESCCD), plan.getDescription());
        getEditor().apply();
        String enrolmentId = this.enrolmentId;
        // Throws only when neither the arguments nor onViewCreated supplied an id.
        if (enrolmentId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("enrolment");
            throw null;
        }
        Bundle bundle = BundleKt.bundleOf(new Pair("ENROLLMENT", enrolmentId));
        NavController navController = this.navController;
        // navController is assigned in onViewCreated; while it is null the plan is still stored
        // but no navigation happens.
        if (navController != null) {
            // Passes the helper both the expected source destination and the action id, with the
            // bundle carrying the enrolment id under "ENROLLMENT".
            ObritraHtmlUtils.navigateIfCurrentDestination(navController, R.id.studyPlanFragment2, R.id.action_studyPlanFragment2_to_mainTempFragment, bundle);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_study_plan, container, false);
        // i always holds the id of the view currently being looked up, so when a lookup returns
        // null the exception at the end names exactly that view.
        int i = R.id.elements_margin_guideline_end;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.elements_margin_guideline_end);
        if (guideline != null) {
            i = R.id.elements_margin_guideline_start;
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.elements_margin_guideline_start);
            if (guideline2 != null) {
                i = R.id.icon1_left_toolbar_guideline_end;
                Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.icon1_left_toolbar_guideline_end);
                if (guideline3 != null) {
                    i = R.id.icon1_right_toolbar_guideline_start;
                    Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.icon1_right_toolbar_guideline_start);
                    if (guideline4 != null) {
                        i = R.id.margin_toolbar_guideline_end;
                        Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.margin_toolbar_guideline_end);
                        if (guideline5 != null) {
                            i = R.id.margin_toolbar_guideline_start;
                            Guideline guideline6 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.margin_toolbar_guideline_start);
                            if (guideline6 != null) {
                                i = R.id.rv_study_plan;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_study_plan);
                                if (recyclerView != null) {
                                    i = R.id.screen_toolbar;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.screen_toolbar);
                                    if (constraintLayout != null) {
                                        i = R.id.toolbar_left_icon1;
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.toolbar_left_icon1);
                                        if (imageView != null) {
                                            i = R.id.toolbar_right_icon1;
                                            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.toolbar_right_icon1);
                                            if (imageButton != null) {
                                                i = R.id.toolbar_title;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.toolbar_title);
                                                if (textView != null) {
                                                    i = R.id.tv_description;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_description);
                                                    if (textView2 != null) {
                                                        i = R.id.tv_select_title;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_select_title);
                                                        if (textView3 != null) {
                                                            i = R.id.tvTitle;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                                                            if (textView4 != null) {
                                                                // All fourteen child views were found, so the
                                                                // binding wraps the inflated root and is kept for
                                                                // onViewCreated and onItemClick.
                                                                LargeContentBinding binding = new LargeContentBinding((ConstraintLayout) inflate, guideline, guideline2, guideline3, guideline4, guideline5, guideline6, recyclerView, constraintLayout, imageView, imageButton, textView, textView2, textView3, textView4);
                                                                this.binding = binding;
                                                                ConstraintLayout rootLayout = binding.getRootLayout();
                                                                Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
                                                                return rootLayout;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id left in i into
        // its full resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        AnalyticsTracker analyticsTracker = this.firebaseAnalyticsHelper;
        if (analyticsTracker != null) {
            // Runs on every resume, so coming back to this screen from the next one logs the event
            // again.
            AnalyticsTracker.trackWithDefaults(analyticsTracker, "screen", "plandeestudios-seleccionar", "StudyPlanFragment", null, 8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
            throw null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Has to be set before any tap, because onItemClick skips navigation while this field is
        // null.
        this.navController = FragmentKt.findNavController(this);

        UserRepository userDao = this.userDao;
        if (userDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDao");
            throw null;
        }
        // The repository must return a user; checkNotNull throws NullPointerException otherwise,
        // and every later step depends on this user.
        UserSession user = userDao.getPrimarySource();
        Intrinsics.checkNotNull(user);
        this.user = user;

        LargeContentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The same isStudent test picks each of the three header texts: study-plan strings for a
        // student, dependency strings otherwise.
        binding.docsView.setText(getString(user.isStudent() ? R.string.study_plans : R.string.dependencies));

        LargeContentBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.dateView.setText(getString(user.isStudent() ? R.string.select_study_plan : R.string.select_dependency));

        LargeContentBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.messageView.setText(getString(user.isStudent() ? R.string.study_plan_change : R.string.dependency_change));

        UserSession user2 = this.user;
        if (user2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user");
            throw null;
        }
        // Overwrites any enrolment id taken from the arguments with the session user's id, which
        // is what onItemClick later passes on.
        this.enrolmentId = user2.getId();

        LargeContentBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding4.bodyView;
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed, so plans appear top to
        // bottom in list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        // Careers are appended before dependencies, so with two careers and one dependency the
        // list holds three rows, the careers at positions 0 and 1; if both sources are null the
        // list stays empty.
        ArrayList studyPlans = new ArrayList();
        UserSession user3 = this.user;
        if (user3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user");
            throw null;
        }
        Iterable<Career> careers = user3.getCareers();
        if (careers != null) {
            // collectionSizeOrDefault sizes the list from the source's size, falling back to 10
            // when the iterable is not a Collection.
            ArrayList careerPlans = new ArrayList(CollectionsKt.collectionSizeOrDefault(careers, 10));
            for (Career career : careers) {
                String key = career.getKey();
                String description = career.getDescription();
                // Careers and dependencies are reduced to the same key and description pair, so
                // one row layout and one click path serve both.
                careerPlans.add(new StudyPlan(key, description));
            }
            studyPlans.addAll(careerPlans);
        }

        UserSession user4 = this.user;
        if (user4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user");
            throw null;
        }
        Iterable<Dependency> dependencies = user4.getDependencies();
        if (dependencies != null) {
            ArrayList dependencyPlans = new ArrayList(CollectionsKt.collectionSizeOrDefault(dependencies, 10));
            for (Dependency dependency : dependencies) {
                String key2 = dependency.getKey();
                String description2 = dependency.getDescription();
                dependencyPlans.add(new StudyPlan(key2, description2));
            }
            studyPlans.addAll(dependencyPlans);
        }

        LargeContentBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView2 = binding5.bodyView;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Passing this as the listener routes row taps to onItemClick; each row uses the
        // li_study_plan layout.
        recyclerView2.setAdapter(new MultiTypeAdapter(context, R.layout.li_study_plan, studyPlans, this, null, 16));
    }
}
