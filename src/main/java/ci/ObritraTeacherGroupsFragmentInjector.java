package ci;

import com.valritro.uanlapp.ui.main.obritra.teacher.classes.ObritraTeacherGroupsFragment;

/**
 * Injects the dependencies of the teacher groups fragment.
 */
public interface ObritraTeacherGroupsFragmentInjector
{
    /**
     * Called at most once per fragment, from HiltFragmentBase.injectInternal.
     */
    void inject (ObritraTeacherGroupsFragment ff);
}
