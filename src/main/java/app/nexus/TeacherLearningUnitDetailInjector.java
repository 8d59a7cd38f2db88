/*
 * Contract the generated component implements so the fragment base can request its own injection.
 */
package app.nexus;

import androidx.annotation.NonNull;

import com.valritro.uanlapp.ui.main.nexus.TeacherLearningUnitDetailFragment;

public interface TeacherLearningUnitDetailInjector {
    void injectTeacherLearningUnitDetailFragment(@NonNull TeacherLearningUnitDetailFragment fragment);
}
