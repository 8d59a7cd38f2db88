/*
 * Callback interface that hands a ProfileFragment to its implementer.
 */
package app.nexus2;

import com.valritro.uanlapp.ui.main.profile.ProfileFragment;

public interface ProfileAttachListener {
    void attachProfile(ProfileFragment profileFragment);
}
