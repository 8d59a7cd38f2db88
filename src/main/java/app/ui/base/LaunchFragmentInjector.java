/*
 * Injection entry point that the fragment component exposes for LaunchFragment.
 */
package app.ui.base;

import com.valritro.uanlapp.ui.launch.LaunchFragment;

public interface LaunchFragmentInjector {
    public void injectLaunchFragment(LaunchFragment launchFragment);
}
