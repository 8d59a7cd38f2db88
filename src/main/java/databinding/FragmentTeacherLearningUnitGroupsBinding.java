/*
 * Binds a view that holds a ShimmerFrameLayout, a Placeholder, a RecyclerView and a
 * SwipeRefreshLayout, each found by id anywhere under the given root. There is no inflate method,
 * so the caller inflates the layout and passes its root to bind. bind checks all four ids before
 * the private constructor looks each one up again.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.placeholder.Placeholder;

/**
 * View binding of layout/fragment_teacher_learning_unit_groups.xml: the groups tab of a teacher's
 * learning unit, a refreshable list with its loading shimmer and placeholder.
 */
public final class FragmentTeacherLearningUnitGroupsBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final ShimmerFrameLayout shimmer;
    @NonNull public final Placeholder placeholder;
    @NonNull public final RecyclerView rvGroups;
    @NonNull public final SwipeRefreshLayout srlGroups;

    /**
     * Each view is looked up a second time here. The fields are non-null only because bind has
     * already checked every id, so this constructor must stay reachable only through bind.
     */
    private FragmentTeacherLearningUnitGroupsBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.shimmer = rootView.findViewById(R.id.shimmer);
        this.placeholder = rootView.findViewById(R.id.placeholder);
        this.rvGroups = rootView.findViewById(R.id.rv_groups);
        this.srlGroups = rootView.findViewById(R.id.srl_groups);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** A view missing from the layout fails here, naming its id. */
    @NonNull
    public static FragmentTeacherLearningUnitGroupsBinding bind(@NonNull View rootView) {
        // Ids are checked in array order and the first absent one is reported. For example, if
        // rv_groups and srl_groups are both missing, the message names rv_groups.
        for (int id : new int[]{R.id.shimmer, R.id.placeholder, R.id.rv_groups, R.id.srl_groups}) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        return new FragmentTeacherLearningUnitGroupsBinding(rootView);
    }
}
