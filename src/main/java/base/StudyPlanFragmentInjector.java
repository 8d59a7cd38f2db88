package base;

import com.valritro.uanlapp.ui.studyplan.StudyPlanFragment;

/** The fragment component as the study plan screen's base sees it. */
public interface StudyPlanFragmentInjector {
    void injectStudyPlanFragment(StudyPlanFragment fragment);
}
