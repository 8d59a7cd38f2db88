/*
 * Shows a list of loans that arrives as JSON text in the fragment arguments. onCreate stores the
 * "JSON" argument in jsonData. onCreateView inflates the layout and builds the binding.
 * onViewCreated then gets the activity's NavController, parses jsonData into a list with the
 * lazily created Gson, and either shows a placeholder or fills the RecyclerView. onAttach
 * registers a back-press callback that goes to the loans-and-debts destination through
 * navController, so back presses do nothing until onViewCreated has set it.
 */
package com.valritro.uanlapp.ui.main.codice;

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
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.gson.Gson;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.Toolbar;

import androidx.core.os.BundleKt;
import app.codice.LoanListTypeToken;
import app.codice.LoansDetailFragmentBase;
import app.ui.AnalyticsTracker;
import app.ui.SecurityHelper;
import app.ui.ObritraHtmlUtils;
import app.ui.adapters.MultiTypeAdapter;
import app.ui.binding.ListScreenBinding;
import app.ui.dialog.ViewClickHandler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class LoansDetailFragment extends LoansDetailFragmentBase {

    /**
     * Set in onViewCreated; until then it is null and the back callback skips navigation.
     */
    public NavController navController;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Filled in onCreate from the "JSON" argument; if that argument is missing it stays null and
     * onViewCreated throws.
     */
    public String jsonData;

    /**
     * Built in onCreateView; each later read checks it for null and throws an
     * uninitialized-property exception rather than a plain NullPointerException.
     */
    public ListScreenBinding binding;

    /**
     * Built on the first getValue call, not at construction, so securityHelper must be assigned
     * before anything reads this.
     */
    public final Lazy sharedPreferences = LazyKt.lazy(new SecurityPrefsInitializer());
    /**
     * Reading this reads sharedPreferences first, so the same securityHelper precondition applies.
     */
    public final Lazy preferencesEditor = LazyKt.lazy(new EditorInitializer());
    /**
     * GsonProvider makes a new Gson on each invoke, but Lazy calls it only once, so one Gson
     * serves this fragment instance.
     */
    public final Lazy gson = LazyKt.lazy(GsonProvider.INSTANCE);

    public AnalyticsTracker analyticsTracker;

    public SecurityHelper securityHelper;

    /**
     * Supplies the editor of the same preferences object that sharedPreferences holds, instead of
     * opening a second one.
     */
    private final class EditorInitializer extends Lambda implements Function0 {
        EditorInitializer() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public Object invoke() {
            return ((SharedPreferences) sharedPreferences.getValue()).edit();
        }
    }

    /**
     * Gets the preferences through securityHelper using the fragment's context, so it needs the
     * fragment to be attached when first read.
     */
    private final class SecurityPrefsInitializer extends Lambda implements Function0 {
        SecurityPrefsInitializer() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public Object invoke() {
            LoansDetailFragment loansDetailFragment = LoansDetailFragment.this;
            SecurityHelper securityHelper = loansDetailFragment.securityHelper;
            if (securityHelper != null) {
                Context requireContext = loansDetailFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                return securityHelper.getPreferences(requireContext);
            }
            // throwUninitializedPropertyAccessException always throws; the throw null after it is
            // never reached and only ends the path without a return value.
            Intrinsics.throwUninitializedPropertyAccessException("securityHelper");
            throw null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_loans_detail, viewGroup, false);
        // i always holds the id of the view being looked up, so when a lookup fails the exception
        // at the end names the view that was missing.
        int i = R.id.elements_margin_guideline_end;
        Guideline guideline = ViewBindings.findChildViewById(inflate, R.id.elements_margin_guideline_end);
        if (guideline != null) {
            i = R.id.elements_margin_guideline_start;
            Guideline guideline2 = ViewBindings.findChildViewById(inflate, R.id.elements_margin_guideline_start);
            if (guideline2 != null) {
                i = R.id.loans_view;
                ConstraintLayout constraintLayout = ViewBindings.findChildViewById(inflate, R.id.loans_view);
                if (constraintLayout != null) {
                    i = R.id.main_layout;
                    ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(inflate, R.id.main_layout);
                    if (constraintLayout2 != null) {
                        i = R.id.placeholder;
                        ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(inflate, R.id.placeholder);
                        if (constraintLayout3 != null) {
                            i = R.id.retry_btn;
                            TextView textView = ViewBindings.findChildViewById(inflate, R.id.retry_btn);
                            if (textView != null) {
                                i = R.id.rv_prestamos;
                                RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, R.id.rv_prestamos);
                                if (recyclerView != null) {
                                    i = R.id.screen_toolbar;
                                    Toolbar toolbar = ViewBindings.findChildViewById(inflate, R.id.screen_toolbar);
                                    if (toolbar != null) {
                                        i = R.id.title_prestamos;
                                        TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.title_prestamos);
                                        if (textView2 != null) {
                                            // Reached only when all nine child views were found;
                                            // the inflated root itself becomes the binding root.
                                            this.binding = new ListScreenBinding((ConstraintLayout) inflate, guideline, guideline2, constraintLayout, constraintLayout2, constraintLayout3, textView, recyclerView, toolbar, textView2);
                                            ConstraintLayout root = binding.getRootLayout();
                                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the retry_btn view is absent, i is R.id.retry_btn at this point, so the
        // message ends with that view's full resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // analyticsTracker must be assigned before onResume or this throws. The event is
        // logged on every resume, including a return from another screen.
        AnalyticsTracker appAnalyticsHelper = this.analyticsTracker;
        if (appAnalyticsHelper != null) {
            AnalyticsTracker.trackWithDefaults(appAnalyticsHelper, "screen", "codice-mi-cuenta-prestamos", "LoansDetailFragment", null, 8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsTracker");
            throw null;
        }
    }

    @Override //androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Looked up from the activity's nav host view, not from this fragment's own view, so it
        // works even though this fragment is not the host.
        this.navController = Navigation.findNavController(requireActivity, R.id.main_app_nav_host_fragment);
        ListScreenBinding listScreenBinding = this.binding;
        if (listScreenBinding != null) {
            listScreenBinding.toolbar.getStartIconButton().setOnClickListener(new ViewClickHandler(this));
            // Requires onCreate to have found the "JSON" argument; otherwise this throws before
            // any parsing.
            String json = this.jsonData;
            if (json == null) {
                Intrinsics.throwUninitializedPropertyAccessException("json");
                throw null;
            }
            // The type token supplies the generic List type, which Gson needs to build a list of
            // typed elements rather than raw maps.
            List list = (List) ((Gson) this.gson.getValue()).fromJson(json, new LoanListTypeToken().getType());
            // A null or empty result takes this branch; for example the text "[]" gives an empty
            // list, the placeholder layout is shown and the RecyclerView gets no adapter.
            if (list == null || list.isEmpty()) {
                ListScreenBinding listScreenBinding2 = this.binding;
                if (listScreenBinding2 != null) {
                    // secondLayout is made visible and titleText is hidden below; the strings
                    // passed to the null checks only appear in their error messages.
                    ConstraintLayout constraintLayout = listScreenBinding2.secondLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.placeholder");
                    ObritraHtmlUtils.setViewVisible(constraintLayout, true);
                    ListScreenBinding listScreenBinding3 = this.binding;
                    if (listScreenBinding3 != null) {
                        TextView textView = listScreenBinding3.titleText;
                        Intrinsics.checkNotNullExpressionValue(textView, "binding.retryBtn");
                        ObritraHtmlUtils.setViewVisible(textView, false);
                        // Returns early so the adapter setup below runs only for a non-empty list.
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ListScreenBinding listScreenBinding4 = this.binding;
            if (listScreenBinding4 != null) {
                RecyclerView recyclerView = listScreenBinding4.recyclerView;
                Context context = requireContext();
                // Orientation 1 is LinearLayoutManager.VERTICAL and false means not reversed, so
                // the first loan sits at the top.
                recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
                ListScreenBinding listScreenBinding5 = this.binding;
                if (listScreenBinding5 != null) {
                    RecyclerView recyclerView2 = listScreenBinding5.recyclerView;
                    Context context2 = requireContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                    // Each list element is shown with the li_loan_item layout, and the parsed list
                    // is handed to the adapter as it is.
                    recyclerView2.setAdapter(new MultiTypeAdapter(context2, R.layout.li_loan_item, list, null, null));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Created enabled, so it takes back presses as soon as it is registered.
        OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
            // class com.valritro.uanlapp.ui.main.codice.LoansDetailFragment.1

            @Override // androidx.activity.OnBackPressedCallback
            public void handleOnBackPressed() {
                NavController navController = LoansDetailFragment.this.navController;
                if (navController != null) {
                    BundleKt.bundleOf();
                    // Passes this fragment's destination id and the action leading to the
                    // loans-and-debts fragment to the helper, along with a null argument bundle.
                    ObritraHtmlUtils.navigateIfCurrentDestinationDefault(navController, R.id.loansDetailFragment, R.id.action_loansDetailFragment_to_loansAndDebtsFragment, null, 4);
                }
            }
        };
        FragmentActivity activity = requireActivity();
        // Registered with this fragment as lifecycle owner, so the dispatcher uses it only while
        // the fragment is at least started and drops it when the fragment is destroyed.
        activity.getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The caller must put the loan list JSON under the key "JSON"; any other key leaves
            // jsonData unset.
            String string = arguments.getString("JSON");
            if (string != null) {
                jsonData = string;
            }
        }
    }
}
