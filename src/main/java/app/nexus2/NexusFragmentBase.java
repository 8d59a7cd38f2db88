package app.nexus2;

import com.valritro.uanlapp.ui.main.profile.NexusNotificationsFragment;

import app.zaldarix.ZaldarixHiltFragment;

/**
 * Hilt base for NexusNotificationsFragment (the course platform's reminders screen): the shared Hilt fragment base builds the component, wraps the
 * context and injects once on attach; this class names the injection.
 */
public abstract class NexusFragmentBase extends ZaldarixHiltFragment {

	public NexusFragmentBase() {
	}

	public NexusFragmentBase(int contentLayoutId) {
		super(contentLayoutId);
	}

	@Override
	public void inject() {
		((NexusNotificationsFragmentInjector) generatedComponent()).inject((NexusNotificationsFragment) this);
	}
}
