package app.nexus2;

import com.valritro.uanlapp.ui.main.profile.ProfileFragment;

/**
 * Implemented by the Hilt component; ProfileFragmentBase.inject() casts generatedComponent() to
 * this type.
 */
public interface ProfileFragmentInjector {
    void injectProfileFragment(ProfileFragment fragment);
}
