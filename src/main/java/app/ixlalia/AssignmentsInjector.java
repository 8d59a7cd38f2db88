package app.ixlalia;

import com.valritro.uanlapp.ui.main.ixlalia.AssignmentsFragment;

/**
 * Injects the dependencies of an [AssignmentsFragment].
 */
public interface AssignmentsInjector {
    /**
     * Called at most once per fragment, from AssignmentsFragmentBase.inject.
     */
    void injectAssignmentsFragment(AssignmentsFragment fragment);
}
