/*
 * Hilt base for the multi-page fragment. generatedComponent creates its manager once under a lock,
 * and getContext and onGetLayoutInflater both hand out a context wrapped for that component. Each
 * onAttach overload builds the wrapper, then calls inject, which passes this fragment, as
 * MultiPageFragment, to the component's injectMultiPageFragment exactly once per instance.
 */
package app.nexus;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.valritro.uanlapp.ui.main.nexus.MultiPageFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.auth.Preconditions;

public abstract class HiltMultiPageFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Null until initContextWrapper first runs with a base context. After that it is never
     * replaced.
     */
    public ContextWrapper contextWrapper;
    /**
     * Comes from FragmentGetContextFix. True lets getContext return the wrapper after detach, when
     * the base context is null.
     */
    public boolean contextInjected;
    /**
     * Volatile, so a thread reading it outside the lock sees the completed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean hiltInjected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: creation happens at most once even under concurrent calls.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A cloned inflater carries the fragment-bound wrapper, so views inflated by this fragment
        // use it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With no base context and the flag false, this returns null rather than a wrapper around
        // nothing.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped by Hilt so it can build injected view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The check fails when a wrapper exists but belongs to another activity, for example after
        // retaining the fragment across a new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both attach overloads may fire for one attach. The flag in inject keeps the component
        // call from repeating.
        initContextWrapper();
        inject();
    }

    public void inject() {
        if (this.hiltInjected) {
            return;
        }
        // Set before the call, so re-entry or a later attach does nothing. The cast requires a
        // MultiPageFragment subclass.
        this.hiltInjected = true;
        ((MultiPageFragmentInjector) generatedComponent()).injectMultiPageFragment((MultiPageFragment) this);
    }

    public HiltMultiPageFragment() {
    }

    /**
     * Fragment inflates this layout id as the default view.
     */
    public HiltMultiPageFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
