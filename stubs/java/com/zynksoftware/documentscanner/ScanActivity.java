// Stand-in for the document scanner library's scan activity (the scanner is not served here):
// the app's scan screen extends it and gets the result, the close and the error through u, s and t.
package com.zynksoftware.documentscanner;

import androidx.fragment.app.Fragment;

import com.zynksoftware.documentscanner.ui.scan.InternalScanActivity;

public abstract class ScanActivity extends InternalScanActivity {

    /** The scan finished with these results. */
    public abstract void u(vi.b_2 scannerResults);

    /** The user closed the scanner. */
    public abstract void s();

    /** The scanner failed. */
    public abstract void t(vi.a_2 error);

    /** Shows a screen of the scanner in the content container (id zdcContent). */
    public final void q(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .add(com.valritro.uanlapp.R.id.zdcContent, fragment, tag)
                .commit();
    }
}
