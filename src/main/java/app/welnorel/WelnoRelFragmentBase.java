/*
 * Handles Hilt setup for WelnoRelFragment. A fragment component manager is created on first
 * request, and a wrapper around the host context is returned by getContext and used for the cloned
 * inflater. View models come from Hilt's factory. Each onAttach overload ensures the wrapper
 * exists and then calls inject, which passes the fragment to WelnoRelFragmentListener only on its
 * first run.
 */
package app.welnorel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valritro.uanlapp.ui.main.trigrebus.WelnoRelFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import app.auth.Preconditions;

/**
 * Hilt base for WelnoRelFragment. It wraps the context, builds the fragment component lazily and
 * injects on the first attach.
 */
public abstract class WelnoRelFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Built once by initContextWrapper and kept, since nothing here clears it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Assigned together with the wrapper. When true, getContext returns the wrapper even after the
     * base context is null.
     */
    public boolean contextInjected;
    /**
     * Volatile so the unlocked first read in generatedComponent sees a manager that another thread
     * assigned.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the inner
        // check stops a second thread from creating one.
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
        // Views inflated for this fragment get the component-aware wrapper as their context.
        return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Both fields are set in this one block, so the flag cannot be true while the wrapper
            // is null.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public WelnoRelFragmentBase() {
    }

    public WelnoRelFragmentBase(int contentLayoutId) {
        // Forwards the layout id so Fragment inflates it as this fragment's view.
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With no base context and the flag false this returns null, matching Fragment; otherwise
        // it returns the wrapper, creating it first if needed.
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
        // A repeat attach with a wrapper that leads to another Activity fails the check instead of
        // reusing the wrapper.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // This overload injects without comparing activities; it only ensures the wrapper is in
        // place.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public void inject() {
        if (!this.injected) {
            // The flag is raised before injecting, so a second attach skips this. The cast means
            // only WelnoRelFragment can extend this class without a ClassCastException.
            this.injected = true;
            ((WelnoRelFragmentListener) generatedComponent()).injectWelnoRelFragment((WelnoRelFragment) this);
        }
    }
}
