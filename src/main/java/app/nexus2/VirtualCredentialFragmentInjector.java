/*
 * Declares one inject method whose target is a VirtualCredentialFragment instance.
 */
package app.nexus2;

import com.valritro.uanlapp.ui.main.profile.VirtualCredentialFragment;

public interface VirtualCredentialFragmentInjector {
    void inject(VirtualCredentialFragment fragment);
}
