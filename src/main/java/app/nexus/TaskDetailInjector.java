/*
 * Declares one method that receives a TaskDetailFragment. Implementers decide what it does with
 * it.
 */
package app.nexus;

import com.valritro.uanlapp.ui.main.nexus.TaskDetailFragment;

public interface TaskDetailInjector {
    void inject(TaskDetailFragment inject);
}
