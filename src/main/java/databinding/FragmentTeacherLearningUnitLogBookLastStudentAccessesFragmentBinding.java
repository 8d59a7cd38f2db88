/*
 * Binds a layout holding a ShimmerFrameLayout, a Placeholder, a RecyclerView, a
 * SwipeRefreshLayout, a Toolbar and a title TextView. Construction takes two passes: bind first
 * confirms that all six ids resolve under the root, then the private constructor fetches each view
 * again into final fields. inflate inflates the layout detached, optionally adds it to the parent
 * and passes it to the same bind, so both entry points share one check.
 */
package databinding;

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
 * View binding of layout/fragment_teacher_learning_unit_log_book_last_student_accesses.xml: the
 * log book's list of the students' last accesses, with its loading shimmer and placeholder.
 */
public final class FragmentTeacherLearningUnitLogBookLastStudentAccessesFragmentBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final ShimmerFrameLayout shimmer;
    @NonNull public final Placeholder placeholder;
    @NonNull public final RecyclerView rvLastStudentsAccesses;
    @NonNull public final SwipeRefreshLayout srlLastStudentsAccesses;
    @NonNull public final Toolbar tbLogBookEntries;
    @NonNull public final TextView tvTitle;

    /**
     * Relies on the check bind has already made. findViewById returns the first match in the
     * subtree, so a duplicated id binds the first view found.
     */
    private FragmentTeacherLearningUnitLogBookLastStudentAccessesFragmentBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.shimmer = rootView.findViewById(R.id.shimmer);
        this.placeholder = rootView.findViewById(R.id.placeholder);
        this.rvLastStudentsAccesses = rootView.findViewById(R.id.rv_last_students_accesses);
        this.srlLastStudentsAccesses = rootView.findViewById(R.id.srl_last_students_accesses);
        this.tbLogBookEntries = rootView.findViewById(R.id.tb_log_book_entries);
        this.tvTitle = rootView.findViewById(R.id.tv_title);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTeacherLearningUnitLogBookLastStudentAccessesFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the parent only for layout parameters. A true attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_teacher_learning_unit_log_book_last_student_accesses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** A view missing from the layout fails here, naming its id. */
    @NonNull
    public static FragmentTeacherLearningUnitLogBookLastStudentAccessesFragmentBinding bind(@NonNull View rootView) {
        // The array lists the same six ids the constructor reads. A new field needs its id added
        // here as well, or a missing view would reach that field as null.
        for (int id : new int[]{R.id.shimmer, R.id.placeholder, R.id.rv_last_students_accesses,
                R.id.srl_last_students_accesses, R.id.tb_log_book_entries, R.id.tv_title}) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        return new FragmentTeacherLearningUnitLogBookLastStudentAccessesFragmentBinding(rootView);
    }
}
