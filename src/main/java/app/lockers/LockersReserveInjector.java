/*
 * Injection entry point that injectOnce casts the fragment's Hilt component to.
 */
package app.lockers;

import com.valritro.uanlapp.ui.lockers.reserve.LockersReserveFragment;

public interface LockersReserveInjector {
    void injectLockersReserveFragment(LockersReserveFragment fragment);
}
