/*
 * Declares the call that HiltPreAuthFragment.inject() makes on its generated component for
 * ZaldarixPreAuthFragment.
 */
package app.auth;

import com.valritro.uanlapp.ui.zaldarix.auth.ZaldarixPreAuthFragment;

public interface PreAuthFragmentInjector {
    void injectZaldarixPreAuthFragment(ZaldarixPreAuthFragment zaldarixPreAuthFragment);
}
