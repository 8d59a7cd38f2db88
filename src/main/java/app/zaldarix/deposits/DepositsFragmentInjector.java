/*
 * Declares the single injection call that BaseHiltFragment.inject makes on its generated
 * component.
 */
package app.zaldarix.deposits;

import com.valritro.uanlapp.ui.zaldarix.deposits_history.ZaldarixDepositsFragment;

public interface DepositsFragmentInjector {

    void injectZaldarixDepositsFragment(ZaldarixDepositsFragment fragment);
}
