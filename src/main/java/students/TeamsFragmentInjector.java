/*
 * Component method that injects a TeamsFragment's fields.
 */
package students;

import com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.students.TeamsFragment;

public interface TeamsFragmentInjector {

    void injectTeamsFragment(TeamsFragment teamsFragment);
}
