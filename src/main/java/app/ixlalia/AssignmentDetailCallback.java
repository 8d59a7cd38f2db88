package app.ixlalia;

import com.valritro.uanlapp.ui.main.ixlalia.AssignmentDetailFragment;

/**
 * Implemented by the fragment component; AssignmentDetailFragmentBase casts its component to this
 * type to inject the assignment detail screen once.
 */
public interface AssignmentDetailCallback {
    void injectAssignmentDetailFragment(AssignmentDetailFragment fragment);
}
