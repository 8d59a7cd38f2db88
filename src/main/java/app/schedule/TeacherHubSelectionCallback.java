/*
 * Declares one hook that receives an ObritraTeacherHubFragment instance.
 */
package app.schedule;

import com.valritro.uanlapp.ui.main.obritra.ObritraTeacherHubFragment;

public interface TeacherHubSelectionCallback {
    void onTeacherHubSelected(ObritraTeacherHubFragment obritraTeacherHubFragment);
}
