package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.Toolbar;
import com.valritro.uanlapp.ui.components.placeholder.Placeholder;

/**
 * One binding serves two layouts that share a shimmer, a placeholder and a refreshable list:
 * fragment_teacher_learning_unit_log_book_events (a student's log book events, with the student's
 * name and enrollment) and fragment_teacher_learning_unit_teams (the teams tab). The fields of the
 * other layout stay null.
 */
public final class FragmentEventsBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final ShimmerFrameLayout shimmer;
    @NonNull public final Placeholder placeholder;
    public final RecyclerView rvLogBookEvents;
    public final SwipeRefreshLayout srlEvents;
    public final Toolbar tbLogBookEvents;
    public final TextView tvStudentEnrollment;
    public final TextView tvStudentName;
    public final RecyclerView rvTeams;
    public final SwipeRefreshLayout srlTeams;

    private FragmentEventsBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.shimmer = rootView.findViewById(R.id.shimmer);
        this.placeholder = rootView.findViewById(R.id.placeholder);
        this.rvLogBookEvents = rootView.findViewById(R.id.rv_log_book_events);
        this.srlEvents = rootView.findViewById(R.id.srl_events);
        this.tbLogBookEvents = rootView.findViewById(R.id.tb_log_book_events);
        this.tvStudentEnrollment = rootView.findViewById(R.id.tv_student_enrollment);
        this.tvStudentName = rootView.findViewById(R.id.tv_student_name);
        this.rvTeams = rootView.findViewById(R.id.rv_teams);
        this.srlTeams = rootView.findViewById(R.id.srl_teams);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Inflates the log book events layout. */
    @NonNull
    public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_teacher_learning_unit_log_book_events, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Either layout binds; a root without the shared shimmer and placeholder fails here. */
    @NonNull
    public static FragmentEventsBinding bind(@NonNull View rootView) {
        for (int id : new int[]{R.id.shimmer, R.id.placeholder}) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        return new FragmentEventsBinding(rootView);
    }
}
