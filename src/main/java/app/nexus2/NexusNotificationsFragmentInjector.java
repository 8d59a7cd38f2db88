/*
 * Component interface through which a NexusNotificationsFragment receives its injected
 * dependencies.
 */
package app.nexus2;

import com.valritro.uanlapp.ui.main.profile.NexusNotificationsFragment;

public interface NexusNotificationsFragmentInjector {
    void inject(NexusNotificationsFragment fragment);
}
