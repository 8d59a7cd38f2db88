/*
 * Callback interface that hands a LearningUnitsFragment to its implementer through one method.
 */
package app.nexus;

import com.valritro.uanlapp.ui.main.nexus.LearningUnitsFragment;

public interface LearningUnitsListener {
    void onLearningUnitsReady(LearningUnitsFragment fragment);
}
