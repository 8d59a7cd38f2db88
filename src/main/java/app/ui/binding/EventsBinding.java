/*
 * Binds the views of one of several list screens. Each factory fills the toolbar, placeholder and
 * retry fields its screen has, plus that screen's own shimmer and list, and leaves every other
 * field null. The public constructor serves the events screen, inflate builds the notifications
 * list, and inflateRoutes builds whatever routes layout id it is given. Views are fetched through
 * required, so a layout without one of them fails when bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.Toolbar;

/**
 * Shared by the list screens that show a toolbar, a loading shimmer, a list and a placeholder with
 * a retry button: the events screen (fragment_events), the notifications list
 * (fragment_notifications), the bus routes and the library search results. The fields of the other
 * screens stay null.
 */
public final class EventsBinding implements ViewBinding {

  /**
   * Every factory casts its root to ConstraintLayout, so a layout with a different root type
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Of the factories here, only the events-screen constructor sets the two guidelines.
   */
  public final Guideline elementsMarginGuidelineEnd;
  public final Guideline elementsMarginGuidelineStart;
  public final ConstraintLayout mainLayout;
  public final TextView noAvailableLabel;
  public final ConstraintLayout placeholder;
  public final TextView retryBtn;
  public final Toolbar screenToolbar;

  // fragment_events
  public final ShimmerFrameLayout eventsLoading;
  public final RecyclerView rvEvents;

  // fragment_notifications
  public final ShimmerFrameLayout shimmer;
  public final RecyclerView rvNotifs;

  // bus routes
  public final ShimmerFrameLayout routesLoading;
  /**
   * This field is neither final nor a constructor argument: inflateRoutes assigns it after
   * construction, so it is null until that factory returns and stays null for the other screens.
   */
  public RecyclerView routesList;

  // library search results
  public final ShimmerFrameLayout resultsLoading;

  /**
   * The positional order (mainLayout fourth, shimmer and list pairs after the toolbar) differs
   * from the public constructor's, so callers must match this list slot by slot.
   */
  private EventsBinding(ConstraintLayout rootView, Guideline elementsMarginGuidelineEnd,
      Guideline elementsMarginGuidelineStart, ConstraintLayout mainLayout,
      TextView noAvailableLabel, ConstraintLayout placeholder, TextView retryBtn,
      Toolbar screenToolbar, ShimmerFrameLayout eventsLoading, RecyclerView rvEvents,
      ShimmerFrameLayout shimmer, RecyclerView rvNotifs, ShimmerFrameLayout routesLoading,
      ShimmerFrameLayout resultsLoading) {
    this.rootView = rootView;
    this.elementsMarginGuidelineEnd = elementsMarginGuidelineEnd;
    this.elementsMarginGuidelineStart = elementsMarginGuidelineStart;
    this.mainLayout = mainLayout;
    this.noAvailableLabel = noAvailableLabel;
    this.placeholder = placeholder;
    this.retryBtn = retryBtn;
    this.screenToolbar = screenToolbar;
    this.eventsLoading = eventsLoading;
    this.rvEvents = rvEvents;
    this.shimmer = shimmer;
    this.rvNotifs = rvNotifs;
    this.routesLoading = routesLoading;
    this.resultsLoading = resultsLoading;
  }

  /**
   * The events screen.
   */
  public EventsBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline elementsMarginGuidelineEnd,
      @NonNull Guideline elementsMarginGuidelineStart, @NonNull ShimmerFrameLayout eventsLoading,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView noAvailableLabel,
      @NonNull ConstraintLayout placeholder, @NonNull TextView retryBtn,
      @NonNull RecyclerView rvEvents, @NonNull Toolbar screenToolbar) {
    // The public argument order is remapped: eventsLoading and rvEvents go ninth and tenth, after
    // the toolbar, and the notification, routes and results slots get null.
    this(rootView, elementsMarginGuidelineEnd, elementsMarginGuidelineStart, mainLayout,
        noAvailableLabel, placeholder, retryBtn, screenToolbar, eventsLoading, rvEvents, null, null,
        null, null);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the notifications list.
   */
  @NonNull
  public static EventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached and added only on request, so the binding always holds the
    // layout's own root; passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The notifications screen supplies placeholder, retry button, toolbar, shimmer and rv_notifs;
    // the guidelines, main layout and label stay null.
    return new EventsBinding((ConstraintLayout) root, null, null, null, null,
        (ConstraintLayout) required(root, R.id.placeholder), (TextView) required(root, R.id.retry_btn),
        (Toolbar) required(root, R.id.screen_toolbar), null, null,
        (ShimmerFrameLayout) required(root, R.id.shimmer), (RecyclerView) required(root, R.id.rv_notifs),
        null, null);
  }

  /**
   * Inflates a bus routes list (the routes screen and a route's schedules share its shape).
   */
  @NonNull
  public static EventsBinding inflateRoutes(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      int layoutId) {
    // Nothing is attached to the parent, so the caller adds the root itself. The layout must
    // contain main_layout, no_available_label, placeholder, retry_btn, screen_toolbar,
    // routes_loading and routes_list.
    View root = inflater.inflate(layoutId, parent, false);
    EventsBinding binding = new EventsBinding((ConstraintLayout) root, null, null,
        (ConstraintLayout) required(root, R.id.main_layout), (TextView) required(root, R.id.no_available_label),
        (ConstraintLayout) required(root, R.id.placeholder), (TextView) required(root, R.id.retry_btn),
        (Toolbar) required(root, R.id.screen_toolbar), null, null, null, null,
        (ShimmerFrameLayout) required(root, R.id.routes_loading), null);
    // The private constructor has no slot for the routes list, so it is set here, after
    // construction.
    binding.routesList = (RecyclerView) required(root, R.id.routes_list);
    return binding;
  }

  /**
   * The search is limited to rootView's subtree; a miss throws with the id's resource name in the
   * message.
   */
  private static View required(View rootView, int id) {
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return view;
  }
}
