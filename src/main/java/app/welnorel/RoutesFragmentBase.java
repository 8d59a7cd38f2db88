/*
 * Provides the Hilt setup for RoutesFragment. A component manager is created on first demand under
 * a lock, and a wrapper around the host context backs getContext and the layout inflater. A Hilt
 * view model factory replaces the default. On attach the wrapper is created before inject, which
 * passes the fragment to the component's injectRoutesFragment once.
 */
package app.welnorel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valritro.uanlapp.ui.main.trigrebus.RoutesFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import app.auth.Preconditions;

public abstract class RoutesFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Created once and returned by getContext from then on.
     */
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext returns the wrapper even after the base context has become null.
     */
    public boolean contextInjected;
    /**
     * Volatile so the first, unlocked check in generatedComponent sees a manager made on another
     * thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked creation: the locked second check stops two threads from each building a
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped for this fragment instead of the host's own.
        return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Always assigned right after the wrapper, so the flag is never true while the wrapper
            // is null.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public RoutesFragmentBase() {
    }

    public RoutesFragmentBase(int contentLayoutId) {
        // Forwards the layout id to Fragment, which inflates it as this fragment's view.
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Mirrors Fragment's null when detached, unless the flag says to keep returning the
        // wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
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
        // If a wrapper already exists, it must lead to the same Activity as this attach; otherwise
        // the check fails with the message given.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // This overload skips the activity comparison and only prepares the wrapper and injects.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so repeats skip. The cast means only
            // RoutesFragment can extend this class without a ClassCastException.
            this.injected = true;
            ((RoutesCallback) generatedComponent()).injectRoutesFragment((RoutesFragment) this);
        }
    }
}
