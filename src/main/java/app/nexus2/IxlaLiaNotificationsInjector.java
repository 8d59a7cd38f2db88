package app.nexus2;

import com.valritro.uanlapp.ui.main.profile.IxlaLiaNotificationsFragment;

/**
 * Member-injection entry point for IxlaLiaNotificationsFragment.
 */
public interface IxlaLiaNotificationsInjector {
    void inject(IxlaLiaNotificationsFragment fragment);
}
