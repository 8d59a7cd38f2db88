/*
 * Component method that injects a TeacherLearningUnitStudentsAndTeamsContainerFragment; its base
 * class casts the generated component to this type.
 */
package students;

import com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.students.TeacherLearningUnitStudentsAndTeamsContainerFragment;

public interface TeacherLearningUnitStudentsAndTeamsContainerFragmentInjector {
    void injectTeacherLearningUnitStudentsAndTeamsContainerFragment(TeacherLearningUnitStudentsAndTeamsContainerFragment teacherLearningUnitStudentsAndTeamsContainerFragment);
}
