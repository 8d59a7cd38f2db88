/*
 * Sets up Hilt injection for LoansAndDebtsFragment, which injectIfNeeded casts this instance to.
 * When the fragment attaches, it wraps its host context once and then injects itself through the
 * component, which is cast to LoansDebtsInjector. getContext and onGetLayoutInflater expose
 * wrapped contexts, so anything inflated or created from them can reach the fragment's component.
 * The FragmentComponentManager behind this is built on first use and kept for the fragment's life.
 */
package app.codice;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valritro.uanlapp.ui.main.codice.LoansAndDebtsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class LoansAndDebtsFragmentBase extends Fragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked creation in generatedComponent is visible across
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Decides whether getContext still returns the wrapper once the fragment has no context of its
     * own.
     */
    public boolean disableGetContext;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Checked once without the lock for speed, then again under the lock so that only one
        // manager is made.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The returned inflater carries a wrapped context, which inflated views use to find the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        // Only the first call creates the wrapper. Repeated attaches keep the original.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public LoansAndDebtsFragmentBase() {
    }

    public LoansAndDebtsFragmentBase(int i) {
        super(i);
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Null while detached, unless the fix flag is set, in which case the cached wrapper is
        // returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws if a wrapper from one activity exists and the fragment is attached to another.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // Harmless if the Activity overload already ran: the wrapper exists and the injected flag
        // is set.
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // Flag first, then inject, so the component injects this fragment only once.
            this.injected = true;
            ((LoansDebtsInjector) generatedComponent()).injectLoansAndDebtsFragment((LoansAndDebtsFragment) this);
        }
    }
}
