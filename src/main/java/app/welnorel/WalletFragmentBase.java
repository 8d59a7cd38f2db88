/*
 * Gives WalletFragment its Hilt setup. The fragment component is created on first request under
 * double-checked locking, and a wrapper around the host context serves both getContext and the
 * cloned layout inflater. View models come from Hilt's fragment factory. Each onAttach overload
 * sets up the wrapper before inject, which passes the fragment to the component through
 * TicketCallback.
 */
package app.welnorel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import app.auth.Preconditions;

/**
 * Hilt base for WalletFragment. It wraps the context, builds the component lazily and injects once
 * on attach.
 */
public abstract class WalletFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Created once by initContextWrapper and returned by getContext from then on.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix at the same time as the wrapper. When true, getContext
     * returns the wrapper even after the base context is gone.
     */
    public boolean contextInjected;
    /**
     * Volatile so the lock-free first check in generatedComponent sees a manager set by another
     * thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Only the first caller to find no manager builds one; the check inside the lock stops a
        // waiting thread from building a second.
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
        // Views inflated through this fragment receive the component-aware wrapper as their
        // context.
        return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Never true without a wrapper, because both fields are assigned in this single block.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null like Fragment does when there is no base context and the flag is false;
        // otherwise it returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models created for this fragment can receive
        // injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // On a repeat attach, the kept wrapper must lead to the same Activity, or the check fails
        // with the given message.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // This overload has no activity comparison; it only ensures the wrapper exists and injects
        // once.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public void inject() {
        // The flag is set before injecting, so repeats skip. The cast below requires the subclass
        // to be WalletFragment, or it throws ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((TicketCallback) generatedComponent()).injectTicketFragment((WalletFragment) this);
        }
    }
}
