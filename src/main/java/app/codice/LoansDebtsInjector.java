/*
 * Injection entry point that receives a LoansAndDebtsFragment for member injection.
 */
package app.codice;

import com.valritro.uanlapp.ui.main.codice.LoansAndDebtsFragment;

public interface LoansDebtsInjector {

    void injectLoansAndDebtsFragment(LoansAndDebtsFragment fragment);
}
