/*
 * Click handler for the teacher learning-unit detail screen, whose kind picks the action. Kind 0
 * pops the back stack, kind 1 opens the students-and-teams destination, and any other kind opens
 * the log book with the whole learning unit. Each branch reads the fragment's navController and
 * throws UninitializedPropertyAccessException when it is null. The listener must therefore only
 * fire after the controller has been assigned.
 */
package app.nexus;

import android.view.View;

import androidx.navigation.NavController;

import com.valritro.uanlapp.domain.models.nexus.Curso;
import com.valritro.uanlapp.ui.main.nexus.TeacherLearningUnitDetailFragment;
import kotlin.jvm.internal.Intrinsics;

public final class TeacherLearningUnitClickListener implements View.OnClickListener {
    // Selects which button of the detail screen this listener handles.
    public final int kind;
    public final TeacherLearningUnitDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        TeacherLearningUnitDetailFragment teacherLearningUnitDetailFragment = this.fragment;
        // Any value other than 0 or 1 takes the default branch.
        switch (this.kind) {
            case 0: {
                int index = TeacherLearningUnitDetailFragment.defaultIndex;
                // Fails if the listener was constructed with a null fragment.
                Intrinsics.checkNotNullParameter(teacherLearningUnitDetailFragment, "this$0");
                NavController navController = teacherLearningUnitDetailFragment.navController;
                if (navController != null) {
                    navController.popBackStack();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            }
            case 1: {
                int index = TeacherLearningUnitDetailFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(teacherLearningUnitDetailFragment, "this$0");
                NavController navController = teacherLearningUnitDetailFragment.navController;
                if (navController != null) {
                    // Only the course id is passed.
                    int cursoId = teacherLearningUnitDetailFragment.getDetailViewModel().getLearningUnit().getCursoId();
                    navController.navigate(new ActionTeacherLearningUnitDetailToStudentsAndTeams(cursoId));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            default: {
                int index = TeacherLearningUnitDetailFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(teacherLearningUnitDetailFragment, "this$0");
                NavController navController = teacherLearningUnitDetailFragment.navController;
                if (navController != null) {
                    // The learning unit is read from the view model when the click happens. The
                    // second navigation argument is passed as null.
                    Curso learningUnit = teacherLearningUnitDetailFragment.getDetailViewModel().getLearningUnit();
                    navController.navigate(new TeacherLearningUnitDetailToLogBookArgs(learningUnit, null));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
        }
    }

    public TeacherLearningUnitClickListener(TeacherLearningUnitDetailFragment teacherLearningUnitDetailFragment, int kind) {
        // The kind is fixed at construction, so one instance always performs the same action.
        this.kind = kind;
        this.fragment = teacherLearningUnitDetailFragment;
    }
}
