/*
 * Contract the notifications Hilt base casts its generated component to, injecting the concrete
 * fragment.
 */
package app.nexus2;

import com.valritro.uanlapp.ui.main.profile.ObritraNotificationsFragment;

public interface ObritraNotificationsInjector {
	void injectObritraNotificationsFragment(final ObritraNotificationsFragment fragment);
}
