/*
 * Injection contract that the generated component is cast to in order to fill a group students
 * fragment's dependencies.
 */
package ui.teacher.groups;

import com.valritro.uanlapp.ui.main.obritra.teacher.classes.detail.ObritraTeacherGroupStudentsFragment;

public interface FragmentInjector {
    void injectObritraTeacherGroupStudentsFragment(ObritraTeacherGroupStudentsFragment fragment);
}
