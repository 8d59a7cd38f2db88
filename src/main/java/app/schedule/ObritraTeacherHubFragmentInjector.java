package app.schedule;

import com.valritro.uanlapp.ui.main.obritra.ObritraTeacherHubFragment;

/**
 * HiltFragmentBase casts its generated component to this type to inject the teacher hub.
 */
public interface ObritraTeacherHubFragmentInjector {
    void injectObritraTeacherHubFragment(ObritraTeacherHubFragment obritraTeacherHubFragment);
}
