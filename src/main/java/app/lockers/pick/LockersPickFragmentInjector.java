/*
 * Injection entry point for LockersPickFragment. HiltLockersPickFragment casts its generated
 * component to this type to inject itself.
 */
package app.lockers.pick;

import com.valritro.uanlapp.ui.lockers.pick.LockersPickFragment;

public interface LockersPickFragmentInjector {
    void injectLockersPickFragment(LockersPickFragment lockersPickFragment);
}
