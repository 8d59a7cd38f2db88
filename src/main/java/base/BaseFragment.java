package base;

import com.valritro.uanlapp.ui.studyplan.StudyPlanFragment;

import app.zaldarix.ZaldarixHiltFragment;

/** Hilt base of the study plan screen: injects it through StudyPlanFragmentInjector. */
public abstract class BaseFragment extends ZaldarixHiltFragment {

    public BaseFragment() {
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    protected void inject() {
        ((StudyPlanFragmentInjector) generatedComponent()).injectStudyPlanFragment((StudyPlanFragment) this);
    }
}
