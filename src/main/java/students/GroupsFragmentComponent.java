/*
 * Component method BaseGroupsFragment calls to inject a GroupsFragment.
 */
package students;

import com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.students.GroupsFragment;

public interface GroupsFragmentComponent {

    void injectGroupsFragment(GroupsFragment groupsFragment);
}
