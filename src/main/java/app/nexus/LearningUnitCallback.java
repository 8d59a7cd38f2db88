/*
 * Single-method callback handed the LearningUnitDetailFragment when onLearningUnitChanged fires.
 */
package app.nexus;

import com.valritro.uanlapp.ui.main.nexus.LearningUnitDetailFragment;

public interface LearningUnitCallback {
    void onLearningUnitChanged(LearningUnitDetailFragment learningUnitDetailFragment);
}
