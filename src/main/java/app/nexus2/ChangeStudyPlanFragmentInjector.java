/*
 * HiltFragmentBase casts the generated component to this type to inject a ChangeStudyPlanFragment.
 */
package app.nexus2;

import com.valritro.uanlapp.ui.main.profile.ChangeStudyPlanFragment;

public interface ChangeStudyPlanFragmentInjector {
    void inject(ChangeStudyPlanFragment fragment);
}
