/*
 * Declares the call that HiltAuthFragment.inject() makes on its generated component to fill a
 * ZaldarixAuthFragment's dependencies.
 */
package app.auth;

import com.valritro.uanlapp.ui.zaldarix.auth.ZaldarixAuthFragment;

public interface AuthFragmentInjector {
    void injectZaldarixAuthFragment(ZaldarixAuthFragment zaldarixAuthFragment);
}
