/*
 * Provides the Hilt setup for WelnoRelFragment2. It builds a per-fragment component on first
 * demand, a context wrapper around the host context, a layout inflater cloned onto such a wrapper,
 * and a Hilt view model factory. Both onAttach overloads create the wrapper before calling inject,
 * which passes the fragment to the component through FragmentInjector. Nothing here resets the
 * wrapper or the injected flag once they are set.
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
 * Hilt base used by WelnoRelFragment2. It wraps the context, creates the component lazily and
 * injects once on attach.
 */
public abstract class InjectableFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Created once by initContextWrapper and never replaced; getContext hands this out instead of
     * the raw host context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set in the same step as contextWrapper. When true, getContext keeps returning the wrapper
     * after the host context is gone.
     */
    public boolean contextInjected;
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a manager published by
     * another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller to find no manager builds one under
        // componentLock, and later calls never take the lock.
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
        // Views inflated through this inflater get a context wrapped for this fragment rather than
        // the bare host context.
        return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the unwrapped base context in the same step as the wrapper, so the flag is
            // never true without a wrapper.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Because contextInjected only becomes true once contextWrapper exists, a null base
        // context with the flag set returns the existing wrapper. A new wrapper is never built
        // around null.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one so that view models obtained through it
        // can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // On a repeat attach, the existing wrapper must lead back to the same Activity; a
        // different one fails the check before anything else runs.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // This overload has no same-activity check; it only makes sure the wrapper exists, then
        // injects if that has not happened yet.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public void inject() {
        // The flag is set before injecting, so repeats skip. The cast below means only
        // WelnoRelFragment2 can extend this class; any other subclass throws ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectWelnoRelFragment2((WelnoRelFragment2) this);
        }
    }
}
