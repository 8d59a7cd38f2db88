/*
 * Entry point that CodiceFragmentBase casts its component to, in order to inject a CodiceFragment.
 */
package app.codice;

import com.valritro.uanlapp.ui.main.codice.CodiceFragment;

public interface CodiceFragmentInjector {
    void injectCodiceFragment(CodiceFragment codiceFragment);
}
