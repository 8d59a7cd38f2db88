/*
 * Entry point that DebtsDetailFragmentBase casts its component to, in order to inject a
 * DebtsDetailFragment.
 */
package app.codice;

import com.valritro.uanlapp.ui.main.codice.DebtsDetailFragment;

public interface DebtsDetailFragmentInjector {
    void injectDebtsDetailFragment(DebtsDetailFragment debtsDetailFragment);
}
