/*
 * Declares one inject method whose target is a VirtualCredentialProfileFragment instance.
 */
package app.nexus2;

import com.valritro.uanlapp.ui.main.profile.VirtualCredentialProfileFragment;

public interface VirtualCredentialProfileInjector {
    void inject(VirtualCredentialProfileFragment fragment);
}
