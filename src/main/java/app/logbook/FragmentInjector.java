/*
 * Lets the generated component inject members into a LastStudentsAccessesFragment instance.
 */
package app.logbook;

import com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.log_book.LastStudentsAccessesFragment;

public interface FragmentInjector {
    void injectFragment(LastStudentsAccessesFragment fragment);
}
