package app.nexus2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valritro.uanlapp.ui.main.profile.IxlaLiaNotificationsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for IxlaLiaNotificationsFragment: builds the component lazily, wraps the context, and
 * injects once on attach.
 */
public abstract class IxlaLiaNotificationsHiltFragment extends Fragment implements GeneratedComponentManager {
	public ContextWrapper contextWrapper;

	public boolean contextInjected;

	public volatile FragmentComponentManager componentManager;

	public final Object componentLock;
	public boolean injected;

	@Override
	public final Object generatedComponent() {
		// Double-checked locking; componentManager is volatile so a thread skipping the lock sees
		// a fully built manager.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
		final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// Views inflated here get a fragment-bound context wrapper, so view-level injection can
		// reach this fragment's component.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	public final void initContext() {
		// Built once; later attaches reuse the first wrapper.
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public IxlaLiaNotificationsHiltFragment() {
		componentLock = new Object();
		injected = false;
	}

	public IxlaLiaNotificationsHiltFragment(final int n) {
		super(n);
		componentLock = new Object();
		injected = false;
	}

	@Override
	public Context getContext() {
		// With the get-context fix disabled, the cached wrapper is returned even after detach
		// instead of null.
		if (super.getContext() == null && !contextInjected) {
			return null;
		}
		initContext();
		return (Context)contextWrapper;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onAttach(final Activity activity) {
		super.onAttach(activity);
		final ContextWrapper contextWrapper = this.contextWrapper;
		// A second attach must come from the same activity; a retained fragment reattached
		// elsewhere fails here.
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContext();
		inject();
	}

	@Override
	public void onAttach(final Context context) {
		super.onAttach(context);
		initContext();
		inject();
	}

	public void inject() {
		// The flag makes repeated onAttach calls inject only once.
		if (!injected) {
			injected = true;
			((IxlaLiaNotificationsInjector)generatedComponent()).inject((IxlaLiaNotificationsFragment)this);
		}
	}
}
