/*
 * Lets the user pick which of their careers or dependencies is active, shown as one vertical list
 * with careers first and dependencies after. onViewCreated loads the user session and current key,
 * then finds that key's row to preselect. It builds the list in the same order and hands it to
 * StudyPlanAdapter with this fragment as click listener. A click writes the chosen key and
 * description into encrypted preferences through a lazily created editor. A back-press callback
 * from onAttach returns to the profile screen only when a CALLEDFROM argument was given. userDao,
 * studyPlanDao and securityHelper must be assigned before use.
 */
package com.valritro.uanlapp.ui.main.profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.Toolbar;
import com.valritro.uanlapp.utilities.AnalyticsLoggerImpl;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;
import com.valritro.uanlapp.utilities.AnalyticsScreen;

import app.remoteconfig.UserRepository;
import app.remoteconfig.KeyCdProvider;

import androidx.navigation.fragment.FragmentKt;

import app.ui.binding.ListLayoutBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import academic.StudyPlan;

import app.ui.upcoming.ClickDispatcher;

import model2.Career;
import model2.Dependency;
import model2.UserSession;

import app.ui.ObritraHtmlUtils;

import androidx.core.os.BundleKt;

import app.nexus2.HiltFragmentBase;

import app.ui.SecurityHelper;

import app.ui.adapters.StudyPlanAdapter;

import androidx.viewbinding.ViewBindings;

public final class ChangeStudyPlanFragment extends HiltFragmentBase implements StudyPlanAdapter.OnItemClickListener {
    /**
     * Read from the CALLEDFROM argument in onCreate and stays null when absent; the back callback
     * then navigates nowhere.
     */
    public String calledFrom;
    /**
     * The key read from studyPlanDao in onViewCreated; it is compared with each career and
     * dependency key to find the row to preselect.
     */
    public String currentStudyPlan;
    public ListLayoutBinding binding;
    public NavController navController;
    /**
     * Must be set before onViewCreated; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    public KeyCdProvider studyPlanDao;
    /**
     * Must be set before onViewCreated, which takes the primary session from it.
     */
    public UserRepository userDao;
    /**
     * Primary session from userDao; onViewCreated stops with NullPointerException if it is null.
     */
    public UserSession user;
    /**
     * Needed by the first getEditor call, which builds the encrypted preferences from it.
     */
    public SecurityHelper securityHelper;
    public final AnalyticsLoggerImpl analytics = new AnalyticsLoggerImpl(AnalyticsScreen.ProfileChangeStudyPlanOrDependency);
    /**
     * Row to preselect in the adapter, where -1 means no row matches. It stays -1 when the user
     * has neither careers nor dependencies.
     */
    public int selectedIndex = -1;
    /**
     * Created on first access from securityHelper, so securityHelper must be set and the fragment
     * attached by then.
     */
    public final Lazy encryptedPrefs$delegate = LazyKt.lazy(new EncryptedPrefsProvider());
    /**
     * One Editor is created from those preferences and reused by every getEditor call.
     */
    public final Lazy prefsEditor$delegate = LazyKt.lazy(new EditorProvider());

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.analytics.registerLifecycle(this);
        // Only a non-null CALLEDFROM string overwrites calledFrom; a missing Bundle or key leaves
        // it unchanged.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("CALLEDFROM");
            if (string != null) {
                this.calledFrom = string;
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_change_study_plan, viewGroup, false);
        // id tracks the view being looked up, so the exception after the nested checks names the
        // first missing one.
        int id = R.id.elements_margin_guideline_end;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, id);
        if (guideline != null) {
            id = R.id.elements_margin_guideline_start;
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(inflate, id);
            if (guideline2 != null) {
                id = R.id.main_layout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, id);
                if (constraintLayout != null) {
                    id = R.id.rv_study_plan;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, id);
                    if (recyclerView != null) {
                        id = R.id.screen_toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, id);
                        if (toolbar != null) {
                            id = R.id.tvTitle;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
                            if (textView != null) {
                                this.binding = new ListLayoutBinding((ConstraintLayout) inflate, guideline, guideline2, constraintLayout, recyclerView, toolbar, textView);
                                ConstraintLayout root = this.binding.getRoot();
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // findNavController throws when this fragment is not hosted by navigation. The back
        // callback reads this field and skips navigation while it is still null.
        this.navController = FragmentKt.findNavController(this);
        UserRepository userRepository = this.userDao;
        ListLayoutBinding listLayoutBinding = null;
        if (userRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDao");
            userRepository = null;
        }
        UserSession primarySource = userRepository.getPrimarySource();
        // A null primary session stops here with NullPointerException, before any list is built.
        Intrinsics.checkNotNull(primarySource);
        this.user = primarySource;
        KeyCdProvider keyCdProvider = this.studyPlanDao;
        if (keyCdProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("studyPlanDao");
            keyCdProvider = null;
        }
        this.currentStudyPlan = keyCdProvider.getKeyCd();
        UserSession userSession = this.user;
        if (userSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user");
            userSession = null;
        }
        List<Career> careers = userSession.getCareers();
        // Example: careers with keys A and B, dependencies C and D, current key D. This loop finds
        // no career and sets -1. The dependency loop starts counting at 2 and matches D at 3, the
        // row D gets in the list built below (A, B, C, D).
        int selected = 0;
        // A null or empty career list leaves selectedIndex untouched; otherwise it becomes the
        // first matching position, or -1.
        if (!(careers == null || careers.isEmpty())) {
            Iterator<Career> careerIterator = careers.iterator();
            int careerPosition = 0;
            while (true) {
                if (careerIterator.hasNext()) {
                    String key = careerIterator.next().getKey();
                    String studyPlan = this.currentStudyPlan;
                    if (studyPlan == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentStudyPlan");
                        studyPlan = null;
                    }
                    if (Intrinsics.areEqual(key, studyPlan)) {
                        selected = careerPosition;
                        break;
                    }
                    careerPosition++;
                } else {
                    selected = -1;
                    break;
                }
            }
            this.selectedIndex = selected;
        }
        UserSession userSession2 = this.user;
        if (userSession2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user");
            userSession2 = null;
        }
        List<Dependency> dependencies = userSession2.getDependencies();
        // Same search over dependencies, whose rows follow the careers in the list below. A match
        // replaces selectedIndex with its row; no match keeps the career's.
        if (dependencies != null && !dependencies.isEmpty()) {
            Iterator<Dependency> dependencyIterator = dependencies.iterator();
            // Counting starts at the career count, or at 0 when careers is null, so positions
            // match rows in the combined list.
            int dependencyPosition = careers == null ? 0 : careers.size();
            while (true) {
                if (dependencyIterator.hasNext()) {
                    String key = dependencyIterator.next().getKey();
                    String studyPlan = this.currentStudyPlan;
                    if (studyPlan == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentStudyPlan");
                        studyPlan = null;
                    }
                    if (Intrinsics.areEqual(key, studyPlan)) {
                        selected = dependencyPosition;
                        break;
                    }
                    dependencyPosition++;
                } else {
                    selected = this.selectedIndex;
                    break;
                }
            }
            this.selectedIndex = selected;
        }
        ListLayoutBinding listLayoutBinding2 = this.binding;
        if (listLayoutBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            listLayoutBinding2 = null;
        }
        TextView textView2 = listLayoutBinding2.titleText;
        UserSession userSession3 = this.user;
        if (userSession3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user");
            userSession3 = null;
        }
        // The title depends on the user type: select_study_plan for students, select_dependency
        // for everyone else.
        textView2.setText(getString(userSession3.isStudent() ? R.string.select_study_plan : R.string.select_dependency));
        ListLayoutBinding listLayoutBinding3 = this.binding;
        if (listLayoutBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            listLayoutBinding3 = null;
        }
        RecyclerView recyclerView = listLayoutBinding3.itemList;
        requireContext();
        // Orientation 1 is vertical and reverseLayout is false, so rows run top to bottom in list
        // order.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        // Careers are added before dependencies, matching the positions computed for selectedIndex
        // above; a null list adds nothing.
        ArrayList arrayList = new ArrayList();
        UserSession userSession4 = this.user;
        if (userSession4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user");
            userSession4 = null;
        }
        List<Career> careers2 = userSession4.getCareers();
        if (careers2 != null) {
            Iterable<Career> iterable = careers2;
            // collectionSizeOrDefault presizes to the list's own size, falling back to 10 only for
            // an iterable that is not a Collection.
            Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Career career : iterable) {
                arrayList2.add(new StudyPlan(career.getKey(), career.getDescription()));
            }
            arrayList.addAll((List) arrayList2);
        }
        UserSession userSession5 = this.user;
        if (userSession5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user");
            userSession5 = null;
        }
        List<Dependency> dependencies2 = userSession5.getDependencies();
        if (dependencies2 != null) {
            Iterable<Dependency> iterable2 = dependencies2;
            Collection arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            for (Dependency dependency : iterable2) {
                arrayList3.add(new StudyPlan(dependency.getKey(), dependency.getDescription()));
            }
            arrayList.addAll((List) arrayList3);
        }
        ListLayoutBinding listLayoutBinding4 = this.binding;
        if (listLayoutBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            listLayoutBinding4 = null;
        }
        RecyclerView recyclerView2 = listLayoutBinding4.itemList;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // selectedIndex, possibly -1, marks the preselected row, and passing this routes row
        // clicks to onItemClick.
        recyclerView2.setAdapter(new StudyPlanAdapter(requireContext, R.layout.li_study_plan, arrayList, this.selectedIndex, this));
        ListLayoutBinding listLayoutBinding5 = this.binding;
        if (listLayoutBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            listLayoutBinding = listLayoutBinding5;
        }
        // The toolbar's start icon gets a ClickDispatcher bound to this fragment.
        listLayoutBinding.toolbarView.getStartIconButton().setOnClickListener(new ClickDispatcher(this));
    }

    /**
     * The first call creates the encrypted preferences and the editor; later calls return that
     * same editor.
     */
    public final SharedPreferences.Editor getEditor() {
        Object value = this.prefsEditor$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-editor>(...)");
        return (SharedPreferences.Editor) value;
    }

    @Override
    public void onItemClick(Object obj) {
        getEditor().putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.KEYCD), ((StudyPlan) obj).getKey());
        getEditor().apply();
        getEditor().putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.DESCCD), ((StudyPlan) obj).getDescription());
        getEditor().apply();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Enabled from creation, so while registered it takes every back press. It navigates only
        // when calledFrom is non-empty and navController is set, and otherwise does nothing.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override // androidx.activity.OnBackPressedCallback
            public void handleOnBackPressed() {
                String str = ChangeStudyPlanFragment.this.calledFrom;
                if (str != null && str.length() != 0) {
                    NavController navController = ChangeStudyPlanFragment.this.navController;
                    if (navController != null) {
                        // navigateIfCurrentDestination gets changeStudyPlanFragment as the
                        // destination id and the action to profileFragment2, and calledFrom is
                        // passed on under CALLEDFROM.
                        ObritraHtmlUtils.navigateIfCurrentDestination(navController, R.id.changeStudyPlanFragment, R.id.action_changeStudyPlanFragment_to_profileFragment2, BundleKt.bundleOf(new Pair("CALLEDFROM", ChangeStudyPlanFragment.this.calledFrom)));
                    }
                }
            }
        };
        // Registered with this fragment as LifecycleOwner, so the dispatcher uses it only while
        // the fragment is started and removes it when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * Builds encrypted preferences from securityHelper and the fragment's context; requireContext
     * throws IllegalStateException if the fragment is not attached.
     */
    public final class EncryptedPrefsProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
        EncryptedPrefsProvider() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final SharedPreferences invoke() {
            SecurityHelper securityHelper = ChangeStudyPlanFragment.this.securityHelper;
            if (securityHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("securityHelper");
                securityHelper = null;
            }
            Context requireContext = ChangeStudyPlanFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            return securityHelper.getEncryptedPreferences(requireContext);
        }
    }

    /**
     * Opens an Editor on the lazily built encrypted preferences, so the first editor access also
     * creates those preferences.
     */
    public final class EditorProvider extends Lambda<SharedPreferences.Editor> implements Function0<SharedPreferences.Editor> {
        EditorProvider() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final SharedPreferences.Editor invoke() {
            return ((SharedPreferences) ChangeStudyPlanFragment.this.encryptedPrefs$delegate.getValue()).edit();
        }
    }
}
