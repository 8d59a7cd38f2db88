/*
 * Contract for objects that take a NexusTeacherHubFragment through bind.
 */
package app.nexus;

import com.valritro.uanlapp.ui.main.nexus.NexusTeacherHubFragment;

public interface NexusTeacherHubCallback {
    void bind(NexusTeacherHubFragment fragment);
}
