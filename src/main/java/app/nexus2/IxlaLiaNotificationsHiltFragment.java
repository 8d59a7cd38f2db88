package app.nexus2;

import com.valritro.uanlapp.ui.main.profile.IxlaLiaNotificationsFragment;

import app.zaldarix.ZaldarixHiltFragment;

/**
 * Hilt base for IxlaLiaNotificationsFragment (the classroom reminders screen): the shared Hilt fragment base builds the component, wraps the
 * context and injects once on attach; this class names the injection.
 */
public abstract class IxlaLiaNotificationsHiltFragment extends ZaldarixHiltFragment {

	public IxlaLiaNotificationsHiltFragment() {
	}

	public IxlaLiaNotificationsHiltFragment(int contentLayoutId) {
		super(contentLayoutId);
	}

	@Override
	public void inject() {
		((IxlaLiaNotificationsInjector) generatedComponent()).inject((IxlaLiaNotificationsFragment) this);
	}
}
