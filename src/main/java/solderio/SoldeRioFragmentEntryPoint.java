/*
 * Injection hook that SoldeRioBaseFragment casts its generated component to.
 */
package solderio;

import com.valritro.uanlapp.ui.main.obritra.employee_gafet.SoldeRioFragment;

public interface SoldeRioFragmentEntryPoint {
    void injectFragment(SoldeRioFragment p0);
}
