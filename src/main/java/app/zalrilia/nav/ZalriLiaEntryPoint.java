package app.zalrilia.nav;

import com.valritro.uanlapp.ui.main.nexus.accept_learning_unit_commitments.ZalriLiaFragment;

public interface ZalriLiaEntryPoint {
    /**
     * Called only from ZalriLiaHiltFragment.inject, which the injected flag limits to
     * once per fragment instance.
     */
    void injectFragment(ZalriLiaFragment zalriLiaFragment);
}
