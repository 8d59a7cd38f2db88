/*
 * Binds a layout holding a ShimmerFrameLayout, two ConstraintLayouts, a RecyclerView and a retry
 * TextView, each looked up by id under the root. inflate creates the view detached, attaches it
 * when asked and passes it to bind. bind checks all five ids and only then calls the private
 * constructor, which looks them up again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valritro.uanlapp.R;

/**
 * View binding of layout/fragment_upcoming_activities.xml: the student hub's page of upcoming
 * tasks, with its loading shimmer and the placeholder with its retry button.
 */
public final class FragmentUpcomingActivitiesBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final ShimmerFrameLayout upcomingActivitiesLoading;
    @NonNull public final ConstraintLayout mainLayout;
    @NonNull public final RecyclerView rvUpcomingActivities;
    @NonNull public final ConstraintLayout placeholder;
    @NonNull public final TextView retryBtn;

    /**
     * Fresh lookups fill the fields, and they are treated as non-null because bind verified each
     * id first. findViewById also tests the root itself, so a root carrying one of these ids would
     * be bound to itself.
     */
    private FragmentUpcomingActivitiesBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.upcomingActivitiesLoading = rootView.findViewById(R.id.upcoming_activities_loading);
        this.mainLayout = rootView.findViewById(R.id.main_layout);
        this.rvUpcomingActivities = rootView.findViewById(R.id.rv_upcoming_activities);
        this.placeholder = rootView.findViewById(R.id.placeholder);
        this.retryBtn = rootView.findViewById(R.id.retry_btn);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUpcomingActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout parameters; with attachToParent true, a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.fragment_upcoming_activities, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** A view missing from the layout fails here, naming its id. */
    @NonNull
    public static FragmentUpcomingActivitiesBinding bind(@NonNull View rootView) {
        // Order decides which missing id is reported. With main_layout and retry_btn both absent,
        // the exception names main_layout.
        for (int id : new int[]{R.id.upcoming_activities_loading, R.id.main_layout, R.id.rv_upcoming_activities,
                R.id.placeholder, R.id.retry_btn}) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        return new FragmentUpcomingActivitiesBinding(rootView);
    }
}
