package app.schedule;

import com.valritro.uanlapp.ui.main.obritra.ObritraStudentHubFragment;

/**
 * Callback that receives the selected ObritraStudentHubFragment instance.
 */
public interface StudentHubSelectionCallback {
    void injectObritraStudentHubFragment(ObritraStudentHubFragment obritraStudentHubFragment);
}
