/*
 * Injection entry point; BaseLockersFragment casts its generated component to this interface.
 */
package lockers.ui;

import com.valritro.uanlapp.ui.lockers.sections.LockersSectionsFragment;

public interface SectionsFragmentInjector {
    void injectLockersSectionsFragment(LockersSectionsFragment fragment);
}
