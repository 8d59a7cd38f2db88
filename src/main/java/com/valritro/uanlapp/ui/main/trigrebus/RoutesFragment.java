/*
 * Lists the bus service's routes and opens the schedules of the route the user taps. onViewCreated
 * hooks the view model's loading flag and routes result to forwarding observers, wires the toolbar
 * and retry buttons, and calls loadRoutes. loadRoutes sends the stored token, prefixed with
 * "Bearer ", to the view model. The encrypted preferences and their editor open lazily, through
 * static getters that cache both on the fragment. onItemClick passes the tapped route's id under
 * ARG_ROUTE_ID, and RouteSchedulesDetailsFragment reads it back from its arguments.
 */
package com.valritro.uanlapp.ui.main.trigrebus;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.gson.Gson;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.viewmodel.Middleware2ViewModel;
import com.valritro.uanlapp.ui.viewmodel.WelnoRelViewModel;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import javax.inject.Inject;

import app.nexus.LiveDataForwarder;
import app.remoteconfig.SharedPreferencesHelper;
import app.ui.AnalyticsTracker;
import app.ui.SecurityHelper;
import app.ui.SnackbarHelper;
import app.ui.adapters.MultiTypeAdapter;
import app.ui.binding.EventsBinding;
import app.welnorel.RoutesClickListener;
import app.welnorel.RoutesFragmentBase;
import app.welnorel.RoutesLoadingObserver;
import app.welnorel.RoutesStateHandler;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import transit.Route;

/**
 * Bus routes: the list of routes of the bus service (GET routes, with the stored bus token). A tap
 * on a route opens its schedules; the toolbar's back icon returns to the tickets screen.
 */
public final class RoutesFragment extends RoutesFragmentBase implements MultiTypeAdapter.OnItemClickListener {

    /** Argument of routeSchedulesDetailsFragment: the id of the route whose schedules it shows. */
    public static final String ARG_ROUTE_ID = "routeId";

    @Inject
    public AnalyticsTracker analyticsTracker;

    @Inject
    public SnackbarHelper preferencesHelper;

    @Inject
    public SecurityHelper securityHelper;

    public EventsBinding binding;
    public NavController navController;
    public Dialog loadingDialog;
    public WelnoRelViewModel welnoRelViewModel;
    /**
     * Cached by getPrefs and null until the first call.
     */
    private SharedPreferences prefs;
    /**
     * One editor is kept for the fragment's life. Edits made through it build up until something
     * calls commit or apply.
     */
    private SharedPreferences.Editor prefsEditor;

    /**
     * The Gson is built the first time the Lazy's value is read and is reused after that.
     */
    public final Lazy gsonDelegate = LazyKt.lazy(new Function0<Gson>() {
        @Override
        public Gson invoke() {
            return new Gson();
        }
    });

    /** The encrypted preferences, opened on first use (needs the fragment attached). */
    public static SharedPreferences getPrefs(RoutesFragment fragment) {
        // requireContext throws when the fragment is not attached, so the first call must happen
        // while it is attached. Later calls return the cached instance without needing a context.
        if (fragment.prefs == null) {
            fragment.prefs = fragment.securityHelper.getEncryptedPreferences(fragment.requireContext());
        }
        return fragment.prefs;
    }

    public static SharedPreferences.Editor getPrefsEditor(RoutesFragment fragment) {
        if (fragment.prefsEditor == null) {
            // Asking for the editor also opens the preferences if getPrefs has not run yet.
            fragment.prefsEditor = getPrefs(fragment).edit();
        }
        return fragment.prefsEditor;
    }

    /** The middleware session model: an expired bus session ends the middleware session too. */
    public static Middleware2ViewModel getViewModel(RoutesFragment fragment) {
        // Each call builds a new provider, but on the same fragment's store, so every call returns
        // the same Middleware2ViewModel instance.
        return new ViewModelProvider(fragment).get(Middleware2ViewModel.class);
    }

    /**
     * Returns the injected SnackbarHelper, which is held in the field preferencesHelper.
     */
    public SnackbarHelper getSnackbarHelper() {
        return preferencesHelper;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = EventsBinding.inflateRoutes(inflater, container, R.layout.fragment_routes);
        binding.screenToolbar.setTitle(getString(R.string.welnorel_routes_title));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onItemClick navigates through this controller, and it stays null until this line runs.
        navController = Navigation.findNavController(requireActivity(), R.id.main_app_nav_host_fragment);
        welnoRelViewModel = new ViewModelProvider(this).get(WelnoRelViewModel.class);
        // Each observer is wrapped in a LiveDataForwarder, marked 0 or 1. Both are tied to the
        // view lifecycle, so they stop when the view is destroyed.
        welnoRelViewModel.getRoutesLoadingState().observe(getViewLifecycleOwner(), new LiveDataForwarder(new RoutesLoadingObserver(this), 0));
        welnoRelViewModel.routesResult.observe(getViewLifecycleOwner(), new LiveDataForwarder(new RoutesStateHandler(this), 1));
        // One listener class serves both buttons, told apart only by the integer 0 or 1.
        binding.screenToolbar.getStartIconButton().setOnClickListener(new RoutesClickListener(this, 0));
        binding.retryBtn.setOnClickListener(new RoutesClickListener(this, 1));
        // This runs on each view creation, so coming back to this screen asks for the routes
        // again.
        loadRoutes();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackWithDefaults(analyticsTracker, "screen", "welnorel-routes", "RoutesFragment", null, 8);
    }

    /** Asks for the routes with the stored bus token ("Bearer " + token). */
    public final void loadRoutes() {
        // The stored token comes from the cached preferences through getPrefs. When no token is
        // stored, the last argument is used instead.
        String token = SharedPreferencesHelper.readString(SharedEncryptedKeys.Companion, SharedEncryptedKeys.TOKENTIGREBUS, getPrefs(this), "");
        welnoRelViewModel.loadRoutes("Bearer " + token);
    }

    /** A tapped route opens its schedules. */
    @Override
    public void onItemClick(Object item) {
        // A click that comes before onViewCreated, or an item that is not a Route, does nothing.
        if (item instanceof Route && navController != null) {
            Bundle args = new Bundle();
            // A null route id is passed on as is. The schedules screen then matches no route and
            // shows its placeholder.
            args.putString(ARG_ROUTE_ID, ((Route) item).getId());
            // The destination is reached by its id, so this bundle is the only way the route id
            // gets to the schedules screen's getArguments.
            navController.navigate(R.id.routeSchedulesDetailsFragment, args);
        }
    }
}
