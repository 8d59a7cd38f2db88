/*
 * Lists events in a RecyclerView and opens the detail screen for a tapped one. The constructor
 * sets up a lazy BannersViewModel whose owner, store, creation extras and factory come from the
 * provider classes, all sharing one owner Lazy over this fragment. onCreateView builds the
 * binding. onViewCreated gets the activity's NavController, wires the toolbar and retry buttons,
 * observes the view model's isRefreshing and popups LiveData, starts loading in the view model's
 * scope and fills the list. A tap turns the Event into Gson JSON and passes it as the EVENTO
 * argument that EventDetailFragment reads.
 */
package com.valritro.uanlapp.ui.main.events;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.Toolbar;
import com.valritro.uanlapp.ui.viewmodel.BannersViewModel;

import app.ui.adapters.MultiTypeAdapter;
import app.ui.binding.EventsBinding;
import app.remote.content.Event;
import ui.coroutines.BannersEventsCoroutine;
import app.events.ui.EventsClickListener;
import app.events.ui.EventsFragmentBase;
import app.events.ui.EventsLoadingObserver;
import app.events.ui.EventsStateObserver;
import app.ui.main.ObserverCallback;
import app.ui.AnalyticsTracker;
import app.ui.ObritraHtmlUtils;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import kotlin.collections.EmptyList;

import androidx.navigation.Navigation;
import androidx.navigation.NavController;

import androidx.lifecycle.ViewModelKt;
import androidx.core.os.BundleKt;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class EventsFragment extends EventsFragmentBase implements MultiTypeAdapter.OnItemClickListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in onViewCreated; onItemClick ignores taps while it is null.
     */
    public NavController navController;

    /**
     * Read by setupRecyclerView when the adapter is built; null is shown as an empty list.
     */
    public List<Event> events;

    /**
     * Resolved through the constructor's providers on the first getViewModel call; later calls
     * return the cached value.
     */
    public final Lazy viewModel$delegate;
    /**
     * Gson from GsonProvider, created on the first tap on an event.
     */
    public final Lazy gson$delegate;
    @Inject
    public AnalyticsTracker analyticsTracker;
    public EventsBinding binding;

    public EventsFragment() {
        // FragmentProvider returns this fragment, so the owner Lazy resolves to the fragment
        // itself; NONE skips locking around its one-time set-up.
        final FragmentProvider provider = new FragmentProvider(this);
        final var owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(provider));
        // The store, extras and factory providers all get the same owner Lazy, so they consult one
        // owner; FactoryProvider also gets this fragment for its fallback factory.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BannersViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(null, owner), new FactoryProvider(this, owner));
        // GsonProvider.INSTANCE keeps no state; the Lazy calls it once.
        this.gson$delegate = LazyKt.lazy(GsonProvider.INSTANCE);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public android.view.View onCreateView(@org.jetbrains.annotations.NotNull
    android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable
    android.view.ViewGroup container, @org.jetbrains.annotations.Nullable
    android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, which leaves adding the root view to the fragment manager.
        View view = inflater.inflate(R.layout.fragment_events, container, false);
        // Every child view is required; the id of the first missing one is reported.
        int missingId = R.id.elements_margin_guideline_end;
        Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(view, R.id.elements_margin_guideline_end);
        if (guidelineEnd != null) {
            missingId = R.id.elements_margin_guideline_start;
            Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(view, R.id.elements_margin_guideline_start);
            if (guidelineStart != null) {
                missingId = R.id.events_loading;
                ShimmerFrameLayout eventsLoading = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.events_loading);
                if (eventsLoading != null) {
                    missingId = R.id.main_layout;
                    ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.main_layout);
                    if (mainLayout != null) {
                        missingId = R.id.no_available_label;
                        TextView noAvailableLabel = (TextView) ViewBindings.findChildViewById(view, R.id.no_available_label);
                        if (noAvailableLabel != null) {
                            missingId = R.id.placeholder;
                            ConstraintLayout placeholder = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.placeholder);
                            if (placeholder != null) {
                                missingId = R.id.retry_btn;
                                TextView retryBtn = (TextView) ViewBindings.findChildViewById(view, R.id.retry_btn);
                                if (retryBtn != null) {
                                    missingId = R.id.rv_events;
                                    RecyclerView rvEvents = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_events);
                                    if (rvEvents != null) {
                                        missingId = R.id.screen_toolbar;
                                        Toolbar screenToolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.screen_toolbar);
                                        if (screenToolbar != null) {
                                            // All nine child views were found, so the binding
                                            // wraps them with the root, cast to ConstraintLayout.
                                            binding = new EventsBinding((ConstraintLayout) view, guidelineEnd,
                                                    guidelineStart, eventsLoading, mainLayout, noAvailableLabel,
                                                    placeholder, retryBtn, rvEvents, screenToolbar);
                                            ConstraintLayout root = binding.getRoot();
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
        // getResourceName turns missingId into its full resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @java.lang.Override
    public void onResume() {
        super.onResume();
        // Field injection must have run before resume, or this throws
        // UninitializedPropertyAccessException.
        if (analyticsTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsTracker");
            throw null;
        }
        // Logs a "screen" event for eventos-listado on each resume, tagged with this class name.
        AnalyticsTracker.trackWithDefaults(analyticsTracker, "screen", "eventos-listado", "EventsFragment", null, 8);
    }

    @Override
    public void onViewCreated(View view, @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // The activity's main nav host supplies the controller that onItemClick navigates with.
        navController = Navigation.findNavController(activity, R.id.main_app_nav_host_fragment);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The start icon and the retry button share EventsClickListener, told apart by the int 0
        // or 1.
        binding.screenToolbar.getStartIconButton().setOnClickListener(new EventsClickListener(this, 0));
        final LiveData isRefreshing = getViewModel().isRefreshing;
        final LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        final EventsLoadingObserver f = new EventsLoadingObserver(this);
        // Observers are tied to the view lifecycle, so they are removed with the view and re-added
        // on the next onViewCreated without piling up.
        isRefreshing.observe(lifecycleOwner, new ObserverCallback(f, 25));
        final LiveData popups = getViewModel().popups;
        final LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        final EventsStateObserver f2 = new EventsStateObserver(this);
        popups.observe(lifecycleOwner2, new ObserverCallback(f2, 26));
        binding.retryBtn.setOnClickListener(new EventsClickListener(this, 1));
        // Loading starts before the adapter is set, and the adapter is built from the events field
        // as it stands at that moment.
        loadBanners();
        setupRecyclerView();
    }

    /**
     * Runs BannersEventsCoroutine in viewModelScope, so the work outlives the fragment's view and
     * stops only when the view model is cleared; each call starts a new coroutine.
     */
    public final void loadBanners() {
        final var viewModel = getViewModel();
        Objects.requireNonNull(viewModel);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BannersEventsCoroutine(viewModel, null));
    }

    public final BannersViewModel getViewModel() {
        // The first call runs the provider chain; later calls return the cached view model.
        return (BannersViewModel) viewModel$delegate.getValue();
    }

    @Override
    public void onItemClick(@org.jetbrains.annotations.NotNull Object item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Items of any other type from MultiTypeAdapter are ignored.
        if (item instanceof Event) {
            // The Event becomes JSON text because the detail screen reads it back as a String
            // argument and decodes it with Gson.
            var eventStr = ((Gson) gson$delegate.getValue()).toJson(item);
            final var navController = this.navController;
            if (navController == null) return;
            // Navigates through the helper with eventsFragment as the expected current destination
            // and the JSON under EVENTO, the key that EventDetailFragment.onCreate reads.
            ObritraHtmlUtils.navigateIfCurrentDestination(navController, R.id.eventsFragment, R.id.action_eventsFragment_to_eventDetailFragment, BundleKt.bundleOf(new Pair<>("EVENTO", eventStr)));
        }
    }

    public final void setupRecyclerView() {
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The default LinearLayoutManager is vertical, so items form a single vertical list.
        binding.rvEvents.setLayoutManager(new LinearLayoutManager(requireContext()));
        final var binding = this.binding;
        final var recyclerView = binding.rvEvents;
        final Context requireContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        final var events = this.events;
        // A null list and an empty list both take the EmptyList.INSTANCE branch, so the adapter never receives
        // a null list.
        final var isNullOrEmpty = events == null || events.isEmpty();
        final List data;
        if (isNullOrEmpty) {
            data = EmptyList.INSTANCE;
        } else {
            data = this.events;
            Intrinsics.checkNotNull(data);
        }
        // The adapter inflates li_event for each item and reports taps to this fragment's
        // onItemClick; it takes the list as it is at this call.
        final var adapter = new MultiTypeAdapter(requireContext, R.layout.li_event, data, this, null);
        recyclerView.setAdapter(adapter);
    }
}
