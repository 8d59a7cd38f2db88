package app.nexus2;

import com.valritro.uanlapp.ui.main.profile.ProfileFragment;

import app.zaldarix.ZaldarixHiltFragment;

/**
 * Hilt base for ProfileFragment (the profile screen): the shared Hilt fragment base builds the component, wraps the
 * context and injects once on attach; this class names the injection.
 */
public abstract class ProfileFragmentBase extends ZaldarixHiltFragment {

	public ProfileFragmentBase() {
	}

	public ProfileFragmentBase(int contentLayoutId) {
		super(contentLayoutId);
	}

	@Override
	public void inject() {
		((ProfileFragmentInjector) generatedComponent()).injectProfileFragment((ProfileFragment) this);
	}
}
