/*
 * Shows a screen listing debts decoded from a JSON string passed in the fragment arguments, or a
 * placeholder when there are none. Android calls the overrides in lifecycle order: onAttach
 * registers a back handler, onCreate copies the "JSON" argument into json, onCreateView builds the
 * view binding, onViewCreated resolves the NavController and fills the RecyclerView, and onResume
 * logs a screen event. The back handler relies on navController, which is only assigned in
 * onViewCreated. Gson and the secure preferences are created lazily on first use rather than at
 * construction, when no Context exists yet.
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

import app.ui.adapters.MultiTypeAdapter;
import app.codice.DebtsDetailFragmentBase;
import app.codice.ListEntryTypeToken;
import app.ui.binding.ListScreenBinding;
import app.ui.AnalyticsTracker;
import app.ui.SecurityHelper;
import app.ui.ObritraHtmlUtils;
import app.ui.dialog.ViewClickHandler;
import androidx.core.os.BundleKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DebtsDetailFragment extends DebtsDetailFragmentBase {
    public static final int DEFAULT_FLAG = 0;
    public NavController navController;
    public String json;
    public ListScreenBinding binding;
    public SecurityHelper securityHelper;
    public AnalyticsTracker analyticsTracker;
    /**
     * Built on the first getValue from securityHelper; securityHelper must be assigned and the
     * fragment attached by then, or requireContext throws.
     */
    public final Lazy<SharedPreferences> securityLazy;
    /**
     * Reading this first also initializes securityLazy, since the editor is obtained from those
     * preferences.
     */
    public final Lazy<SharedPreferences.Editor> editorLazy;
    public final Lazy<Gson> gsonLazy;

    public DebtsDetailFragment() {
        // Wrapped in lazy because the constructor runs before attachment, when requireContext
        // would throw; LazyKt.lazy runs each initializer at most once.
        this.securityLazy = LazyKt.lazy(() -> this.securityHelper.getSecurePreferences(requireContext()));
        this.editorLazy = LazyKt.lazy(() -> this.securityLazy.getValue().edit());
        // The shared GsonProvider instance is only the factory; the lazy keeps one Gson per
        // fragment.
        this.gsonLazy = LazyKt.lazy(GsonProvider.INSTANCE);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the container only supplies layout parameters, and the fragment
        // framework attaches the returned view.
        View inflate = inflater.inflate(R.layout.fragment_debts_detail, container, false);
        // i always holds the ID currently being looked up, so the exception below names the first
        // missing view; if retry_btn is absent, i is R.id.retry_btn when the chain falls through.
        int i = R.id.debts_view;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.debts_view);
        if (constraintLayout != null) {
            i = R.id.elements_margin_guideline_end;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.elements_margin_guideline_end);
            if (guideline != null) {
                i = R.id.elements_margin_guideline_start;
                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.elements_margin_guideline_start);
                if (guideline2 != null) {
                    i = R.id.main_layout;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.main_layout);
                    if (constraintLayout2 != null) {
                        i = R.id.placeholder;
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.placeholder);
                        if (constraintLayout3 != null) {
                            i = R.id.retry_btn;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.retry_btn);
                            if (textView != null) {
                                i = R.id.rv_adeudos;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_adeudos);
                                if (recyclerView != null) {
                                    i = R.id.screen_toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.screen_toolbar);
                                    if (toolbar != null) {
                                        i = R.id.title_adeudos;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title_adeudos);
                                        if (textView2 != null) {
                                            ListScreenBinding listScreenBinding = new ListScreenBinding((ConstraintLayout) inflate, constraintLayout, guideline, guideline2, constraintLayout2, constraintLayout3, textView, recyclerView, toolbar, textView2);
                                            this.binding = listScreenBinding;
                                            ConstraintLayout rootLayout = listScreenBinding.getRootLayout();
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
        // Reached only when one of the required child views was not found in the inflated layout.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mask 8: the last event argument takes its default value
        AnalyticsTracker.trackWithDefaults(this.analyticsTracker, "screen", "codice-mi-cuenta-adeudos", "DebtsDetailFragment", null, 8);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activityNonNull = requireActivity();
        // Looked up through the activity's nav host rather than this fragment's view; until this
        // runs, the back handler does nothing.
        this.navController = Navigation.findNavController(activityNonNull, R.id.main_app_nav_host_fragment);
        ListScreenBinding listScreenBinding = this.binding;
        listScreenBinding.toolbar.getStartIconButton().setOnClickListener(new ViewClickHandler(this));
        // A null json string makes Gson return null, which takes the placeholder branch below just
        // like an empty array.
        List list = (List) this.gsonLazy.getValue().fromJson(this.json, new ListEntryTypeToken().getType());
        // True when the decoded list is null or has no entries.
        if (list != null && !list.isEmpty() ? false : true) {
            // No debts: show the placeholder without the retry button
            ConstraintLayout constraintLayout = listScreenBinding.placeholder;
            ObritraHtmlUtils.setViewVisible(constraintLayout, true);
            TextView textView = listScreenBinding.retryBtn;
            // The retry button is hidden because an empty list is a valid result, not a load
            // failure.
            ObritraHtmlUtils.setViewVisible(textView, false);
        } else {
            RecyclerView recyclerView = listScreenBinding.recyclerView;
            // Orientation 1 is vertical and false keeps the normal item order.
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
            Context requireContext = requireContext();
            // Each decoded entry is rendered with the li_debt_item layout.
            recyclerView.setAdapter(new MultiTypeAdapter(requireContext, R.layout.li_debt_item, list, null, null));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // Passing true creates the callback enabled, so it intercepts back presses as soon as it
        // is added.
        OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavController navController = DebtsDetailFragment.this.navController;
                if (navController != null) {
                    BundleKt.bundleOf();
                    // Mask 4: the navigation arguments take their default value
                    ObritraHtmlUtils.navigateIfCurrentDestinationDefault(navController, R.id.debtsDetailFragment, R.id.action_debtsDetailFragment_to_loansAndDebtsFragment, null, 4);
                }
            }
        };
        // Tied to this fragment's lifecycle, so the dispatcher only uses the callback while the
        // fragment is started and drops it when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // If the argument or the bundle is missing, json stays null and the screen shows the
            // placeholder.
            String string = arguments.getString("JSON");
            if (string != null) {
                this.json = string;
            }
        }
    }
}
