/*
 * Hilt base for the virtual credential QR code dialog, a DialogFragment. On first request it
 * builds one component manager and wraps the context and inflater around that component. On attach
 * it prepares the context wrapper and injects fields once via VirtualCredentialQRCodeInjector.
 * Subclasses must be VirtualCredentialQRCodeFragment instances, because inject casts this to that
 * type.
 */
package app.nexus2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.valritro.uanlapp.ui.main.profile.VirtualCredentialQRCodeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.auth.Preconditions;

public abstract class VirtualCredentialQRCodeHiltFragment extends DialogFragment implements GeneratedComponentManager {
	public ContextWrapper contextWrapper;

	public boolean contextInjected;

	/**
	 * Volatile so the lock-free first check in generatedComponent observes a manager built on
	 * another thread.
	 */
	public volatile FragmentComponentManager componentManager;

	public final Object componentLock;
	/**
	 * Set before the injector call, so a repeated onAttach never injects a second time.
	 */
	public boolean injected;

	public final void initContext() {
		// Only the first call builds the wrapper, so it keeps the activity of the first attached
		// context.
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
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
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	public VirtualCredentialQRCodeHiltFragment() {
		componentLock = new Object();
		injected = false;
	}

	public VirtualCredentialQRCodeHiltFragment(final int n) {
		super(n);
		componentLock = new Object();
		injected = false;
	}

	public void inject() {
		if (!injected) {
			injected = true;
			((VirtualCredentialQRCodeInjector)generatedComponent()).inject((VirtualCredentialQRCodeFragment)this);
		}
	}

	@Override
	public Context getContext() {
		// After the base context is cleared this returns null, unless the get-context fix is
		// disabled, in which case the old wrapper is returned.
		if (super.getContext() == null && !contextInjected) {
			return null;
		}
		initContext();
		return (Context)contextWrapper;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default view-model factory in Hilt's fragment factory.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onAttach(final Activity activity) {
		super.onAttach(activity);
		final ContextWrapper contextWrapper = this.contextWrapper;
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
}
