/*
 * Single-method callback that is handed a NexusStudentHubFragment instance.
 */
package app.nexus;

import com.valritro.uanlapp.ui.main.nexus.NexusStudentHubFragment;

public interface NexusStudentHubListener {
   void onStudentHubReady(NexusStudentHubFragment fragment);
}
