/*
 * Shows the schedules of one route, chosen by the id in the fragment arguments, as one list row
 * per day. onViewCreated observes the view model's loading flag and its routes result, wires the
 * toolbar and retry buttons, then calls loadSchedules. loadSchedules passes the stored token,
 * prefixed with "Bearer ", to the view model's loadRoutes. Each result goes to showSchedules,
 * which finds the matching route, groups its schedules by day and installs a new list adapter. The
 * loading flag switches between the spinner and the main layout.
 */
package com.valritro.uanlapp.ui.main.trigrebus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.viewmodel.WelnoRelViewModel;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.api.Result;
import app.remoteconfig.SharedPreferencesHelper;
import app.ui.AnalyticsTracker;
import app.ui.ObritraHtmlUtils;
import app.ui.SecurityHelper;
import app.ui.adapters.MultiTypeAdapter;
import app.ui.binding.EventsBinding;
import app.welnorel.RouteSchedulesClickListener;
import app.welnorel.RouteSchedulesDetailsFragmentBase;
import app.welnorel.response.WelnoRelRoutesResponse;
import transit.Route;
import transit.RouteByDay;
import transit.RouteSchedule;

/**
 * The schedules of one bus route (argument RoutesFragment.ARG_ROUTE_ID), grouped by day: the routes
 * request carries each route's schedules, and the days keep the order the server sends them in.
 */
public final class RouteSchedulesDetailsFragment extends RouteSchedulesDetailsFragmentBase {

    @Inject
    public AnalyticsTracker analyticsTracker;

    @Inject
    public SecurityHelper securityHelper;

    public EventsBinding binding;
    public NavController navController;
    public WelnoRelViewModel welnoRelViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = EventsBinding.inflateRoutes(inflater, container, R.layout.fragment_route_schedules_details);
        binding.screenToolbar.setTitle(getString(R.string.welnorel_route_schedules_title));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller comes from the activity's main nav host, not from this fragment's own
        // host.
        navController = Navigation.findNavController(requireActivity(), R.id.main_app_nav_host_fragment);
        // The view model is scoped to this fragment, so this screen has its own instance, separate
        // from the one on the routes list.
        welnoRelViewModel = new ViewModelProvider(this).get(WelnoRelViewModel.class);
        // Boolean.TRUE.equals counts a null value as not loading, so the main layout shows when
        // the flag has no value.
        welnoRelViewModel.getRoutesLoadingState().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                ObritraHtmlUtils.setViewVisible(binding.routesLoading, Boolean.TRUE.equals(loading));
                ObritraHtmlUtils.setViewVisible(binding.mainLayout, !Boolean.TRUE.equals(loading));
            }
        });
        // Every result, success or failure, rebuilds the whole list from the beginning.
        welnoRelViewModel.routesResult.observe(getViewLifecycleOwner(), new Observer<Result<WelnoRelRoutesResponse>>() {
            @Override
            public void onChanged(Result<WelnoRelRoutesResponse> result) {
                showSchedules(result);
            }
        });
        // Both buttons use the same listener class and differ only in the integer, 0 or 1, that it
        // is built with.
        binding.screenToolbar.getStartIconButton().setOnClickListener(new RouteSchedulesClickListener(this, 0));
        binding.retryBtn.setOnClickListener(new RouteSchedulesClickListener(this, 1));
        // This runs on every view creation, so returning to this screen asks for the routes again.
        loadSchedules();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackWithDefaults(analyticsTracker, "screen", "welnorel-route-schedules", "RouteSchedulesDetailsFragment", null, 8);
    }

    /** Asks again for the routes (with their schedules) with the stored bus token. */
    public final void loadSchedules() {
        // The last argument is the value used when no token is stored. The request is sent in
        // either case.
        String token = SharedPreferencesHelper.readString(SharedEncryptedKeys.Companion, SharedEncryptedKeys.TOKENTIGREBUS,
                securityHelper.getEncryptedPreferences(requireContext()), "");
        welnoRelViewModel.loadRoutes("Bearer " + token);
    }

    private void showSchedules(Result<WelnoRelRoutesResponse> result) {
        // Without arguments routeId is null. No route with a non-null id can equal it, so the list
        // stays empty and the placeholder shows.
        String routeId = getArguments() != null ? getArguments().getString(RoutesFragment.ARG_ROUTE_ID) : null;
        List<Object> days = new ArrayList<>();
        // Only a Success whose route list is non-null yields rows. Any other result leaves days
        // empty.
        if (result instanceof Result.Success && ((Result.Success<WelnoRelRoutesResponse>) result).value.getRoutes() != null) {
            for (Route route : ((Result.Success<WelnoRelRoutesResponse>) result).value.getRoutes()) {
                // Each route whose id matches adds its days. If the response repeats an id, those
                // routes' days are appended one after another.
                if (route.getId() != null && route.getId().equals(routeId) && route.getSchedules() != null) {
                    // LinkedHashMap keeps the days in first-seen order. Schedules for Mon, Tue,
                    // Mon give two rows: Mon with two schedules, then Tue with one. A null day
                    // forms its own group.
                    Map<String, List<RouteSchedule>> byDay = new LinkedHashMap<>();
                    for (RouteSchedule schedule : route.getSchedules()) {
                        List<RouteSchedule> list = byDay.get(schedule.getDay());
                        if (list == null) {
                            list = new ArrayList<>();
                            byDay.put(schedule.getDay(), list);
                        }
                        list.add(schedule);
                    }
                    // Each day becomes one RouteByDay row, holding that day's schedules in the
                    // order they arrived.
                    for (Map.Entry<String, List<RouteSchedule>> entry : byDay.entrySet()) {
                        days.add(new RouteByDay(entry.getKey(), entry.getValue()));
                    }
                }
            }
        }
        // The placeholder shows whenever there are no rows: when the request failed, when the
        // route had no schedules, or when no id matched. Retry shows only on Failure.
        ObritraHtmlUtils.setViewVisible(binding.placeholder, days.isEmpty());
        ObritraHtmlUtils.setViewVisible(binding.retryBtn, result instanceof Result.Failure);
        // A new layout manager and a new adapter are set on every result; the old adapter is not
        // updated.
        binding.routesList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        binding.routesList.setAdapter(new MultiTypeAdapter(requireContext(), R.layout.li_route_day, days, null, null, 24));
    }
}
