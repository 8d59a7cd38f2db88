/*
 * Shows one event's details, decoded from a JSON string passed in as the EVENTO argument. onCreate
 * stores that string, and onCreateView inflates the layout and builds the binding. onViewCreated
 * then finds the NavController, decodes the event with a lazily created Gson, and fills the title,
 * both dates and the link buttons. Back presses, registered in onAttach, go through the
 * NavController captured in onViewCreated, and onResume logs a screen view. The lifecycle order
 * onAttach, onCreate, onCreateView, onViewCreated, onResume matters, since each later step reads
 * fields set by earlier ones.
 */
package com.valritro.uanlapp.ui.main.events;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.Toolbar;

import binding.EventDetailBinding;
import app.remote.content.Event;
import app.ui.dialog.ViewClickHandler;
import app.events.ui.EventDetailFragmentBase;
import app.events.ui.EventLinkClickListener;
import app.ui.AnalyticsTracker;
import app.ui.ObritraHtmlUtils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.navigation.Navigation;
import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class EventDetailFragment extends EventDetailFragmentBase {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set in onViewCreated; while it is still null the back callback does nothing.
     */
    public NavController navController;
    /**
     * Gson is built on the first getValue in onViewCreated, not when the fragment is constructed.
     */
    public final Lazy gson$delegate;
    /**
     * Event JSON from the EVENTO argument, set in onCreate; if the argument is absent it stays
     * null and onViewCreated throws.
     */
    public String eventStr;
    @Inject
    public AnalyticsTracker analyticsTracker;
    /**
     * Assigned in onCreateView once every required child view is found, then read by
     * onViewCreated.
     */
    public EventDetailBinding binding;

    private static Gson createGson() {
        return new Gson();
    }

    /**
     * Only the Lazy wrapper is created here, so constructing the fragment does no Gson work.
     */
    public EventDetailFragment() {
        this.gson$delegate = LazyKt.lazy(EventDetailFragment::createGson);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public android.view.View onCreateView(@org.jetbrains.annotations.NotNull
    android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable
    android.view.ViewGroup container, @org.jetbrains.annotations.Nullable
    android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_event_detail, container, false);
        // Every child view is required; the id of the first missing one is reported.
        int missingId = R.id.divider1;
        View divider1 = ViewBindings.findChildViewById(view, R.id.divider1);
        if (divider1 != null) {
            missingId = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(view, R.id.divider2);
            if (divider2 != null) {
                missingId = R.id.elements_margin_guideline_end;
                Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(view, R.id.elements_margin_guideline_end);
                if (guidelineEnd != null) {
                    missingId = R.id.elements_margin_guideline_start;
                    Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(view, R.id.elements_margin_guideline_start);
                    if (guidelineStart != null) {
                        missingId = R.id.event_end_date;
                        TextView eventEndDate = (TextView) ViewBindings.findChildViewById(view, R.id.event_end_date);
                        if (eventEndDate != null) {
                            missingId = R.id.event_end_date_label;
                            TextView eventEndDateLabel = (TextView) ViewBindings.findChildViewById(view, R.id.event_end_date_label);
                            if (eventEndDateLabel != null) {
                                missingId = R.id.event_start_date;
                                TextView eventStartDate = (TextView) ViewBindings.findChildViewById(view, R.id.event_start_date);
                                if (eventStartDate != null) {
                                    missingId = R.id.event_start_date_label;
                                    TextView eventStartDateLabel = (TextView) ViewBindings.findChildViewById(view, R.id.event_start_date_label);
                                    if (eventStartDateLabel != null) {
                                        missingId = R.id.event_title;
                                        TextView eventTitle = (TextView) ViewBindings.findChildViewById(view, R.id.event_title);
                                        if (eventTitle != null) {
                                            missingId = R.id.main_layout;
                                            ScrollView mainLayout = (ScrollView) ViewBindings.findChildViewById(view, R.id.main_layout);
                                            if (mainLayout != null) {
                                                missingId = R.id.more_info_btn;
                                                TextView moreInfoBtn = (TextView) ViewBindings.findChildViewById(view, R.id.more_info_btn);
                                                if (moreInfoBtn != null) {
                                                    missingId = R.id.screen_toolbar;
                                                    Toolbar screenToolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.screen_toolbar);
                                                    if (screenToolbar != null) {
                                                        missingId = R.id.tickets_btn;
                                                        TextView ticketsBtn = (TextView) ViewBindings.findChildViewById(view, R.id.tickets_btn);
                                                        if (ticketsBtn != null) {
                                                            // All thirteen child views were found, so the
                                                            // binding wraps them with the inflated root, cast to
                                                            // ConstraintLayout.
                                                            binding = new EventDetailBinding((ConstraintLayout) view,
                                                                    divider1, divider2, guidelineEnd, guidelineStart,
                                                                    eventEndDate, eventEndDateLabel, eventStartDate,
                                                                    eventStartDateLabel, eventTitle, mainLayout,
                                                                    moreInfoBtn, screenToolbar, ticketsBtn);
                                                            // The value from binding.a() is checked non-null and
                                                            // returned as the fragment's view.
                                                            ConstraintLayout root = binding.a();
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
                    }
                }
            }
        }
        // getResourceName turns missingId into its full package:type/entry name for the exception
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @java.lang.Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another screen logs this screen again.
        if (analyticsTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsTracker");
            throw null;
        }
        // Logs a "screen" event for eventos-detalle, tagged with this class name.
        AnalyticsTracker.trackWithDefaults(analyticsTracker, "screen", "eventos-detalle", "EventDetailFragment", null, 8);
    }

    @Override
    public void onViewCreated(View view, @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // The controller comes from the activity's main nav host, not this fragment's view, and is
        // kept for the back-press callback.
        navController = Navigation.findNavController(activity, R.id.main_app_nav_host_fragment);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Toolbar) binding.screenToolbar).getStartIconButton().setOnClickListener(new ViewClickHandler(this));
        Gson gson = (Gson) gson$delegate.getValue();
        String str = eventStr;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventStr");
            throw null;
        }
        // Decoding needs eventStr from onCreate; when the decoded event is null, nothing is filled
        // in and no link listeners are attached.
        final var event = (Event) gson.fromJson(str, Event.class);
        if (event != null) {
            // format1 reads the stored text as two-digit day, month and four-digit year, a space,
            // then a 24-hour time. format2 writes the full month name, day, year and a 12-hour
            // time with an AM/PM marker, so 14:30 becomes 02:30 PM. Text that doesn't match
            // format1 makes LocalDateTime.parse throw DateTimeParseException.
            DateTimeFormatter format1 = DateTimeFormatter.ofPattern("dd-MM-yyyy' 'HH:mm");
            DateTimeFormatter format2 = DateTimeFormatter.ofPattern("MMMM dd, yyyy hh:mm a");
            String formattedStartDate = LocalDateTime.parse(event.getStartDate(), format1).format(format2);
            String formattedEndDate = LocalDateTime.parse(event.getEndDate(), format1).format(format2);
            // Both dates are parsed before any text is set, so a bad end date leaves the title and
            // both dates unset.
            binding.eventTitle.setText(event.getTitle());
            binding.eventStartDate.setText(formattedStartDate);
            binding.eventEndDate.setText(formattedEndDate);
            // The more-info button always gets a listener built with the event and the int 0; the
            // tickets button below uses 1.
            binding.moreInfoBtn.setOnClickListener(new EventLinkClickListener(event, this, 0));
            String ticketUrl = event.getTicketUrl();
            // The tickets button is wired and made visible only for a non-null, non-empty ticket
            // URL; otherwise it is left as inflated.
            if (!(ticketUrl == null || ticketUrl.length() == 0)) {
                binding.ticketsBtn.setOnClickListener(new EventLinkClickListener(event, this, 1));
                TextView textView3 = binding.ticketsBtn;
                Intrinsics.checkNotNullExpressionValue(textView3, "binding.ticketsBtn");
                ObritraHtmlUtils.setViewVisible(textView3, true);
            }
        }
    }

    @Override
    public void onAttach(@org.jetbrains.annotations.NotNull
    android.content.Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Enabled from the start, so this callback takes every back press while registered, even
        // when navController is still null.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @java.lang.Override
            public void handleOnBackPressed() {
                NavController navController = EventDetailFragment.this.navController;
                if (navController == null) {
                    return;
                }
                // Asks the helper to follow the action to eventsFragment, naming
                // eventDetailFragment as the expected current destination and passing no
                // arguments.
                ObritraHtmlUtils.navigateIfCurrentDestinationDefault(navController, R.id.eventDetailFragment, R.id.action_eventDetailFragment_to_eventsFragment, null, 4);
            }
        };
        // With this fragment as LifecycleOwner, the callback is active only while the fragment is
        // at least started and is removed once it is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @java.lang.Override
    public void onCreate(@org.jetbrains.annotations.Nullable
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing bundle or a missing EVENTO string returns early and leaves eventStr null;
        // EventsFragment.onItemClick supplies this key with the tapped event as Gson JSON.
        Bundle bundle = getArguments();
        if (bundle == null) return;
        Bundle arguments = bundle;
        String string = arguments.getString("EVENTO");
        if (string == null) return;
        eventStr = string;
    }
}
