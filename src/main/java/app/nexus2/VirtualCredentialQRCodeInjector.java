/*
 * Declares one inject method whose target is a VirtualCredentialQRCodeFragment instance.
 */
package app.nexus2;

import com.valritro.uanlapp.ui.main.profile.VirtualCredentialQRCodeFragment;

public interface VirtualCredentialQRCodeInjector {
    void inject(VirtualCredentialQRCodeFragment fragment);
}
