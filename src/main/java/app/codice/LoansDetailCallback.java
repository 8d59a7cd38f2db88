/*
 * Declares one callback that receives a LoansDetailFragment for injection.
 */
package app.codice;

import com.valritro.uanlapp.ui.main.codice.LoansDetailFragment;

public interface LoansDetailCallback {
    void injectLoansDetailFragment(LoansDetailFragment loansDetailFragment);
}
