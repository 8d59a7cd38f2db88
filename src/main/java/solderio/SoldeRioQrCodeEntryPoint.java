/*
 * Injection hook that SoldeRioQrCodeBaseFragment casts its generated component to.
 */
package solderio;

import com.valritro.uanlapp.ui.main.obritra.employee_gafet.SoldeRioQRCodeFragment;

public interface SoldeRioQrCodeEntryPoint {
    void injectFragment(SoldeRioQRCodeFragment p0);
}
