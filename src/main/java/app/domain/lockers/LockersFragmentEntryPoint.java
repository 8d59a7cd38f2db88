/*
 * Hilt entry point that injects a LockersFragment's dependencies into it.
 */
package app.domain.lockers;

import com.valritro.uanlapp.ui.lockers.list.LockersFragment;

public interface LockersFragmentEntryPoint {
    void injectLockersFragment(LockersFragment fragment);
}
