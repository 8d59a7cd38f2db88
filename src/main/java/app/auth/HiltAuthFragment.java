/*
 * Prepares a ZaldarixAuthFragment for Hilt injection. On attach, it wraps the host context in a
 * component context, then injects once through a FragmentComponentManager that is built lazily.
 * getContext and onGetLayoutInflater hand out that wrapper, so the fragment and the views it
 * inflates see it, and view models are created through Hilt's fragment factory.
 * initComponentContext must run before inject, and both onAttach overloads keep that order.
 */
package app.auth;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valritro.uanlapp.ui.zaldarix.auth.ZaldarixAuthFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

/**
 * Base for ZaldarixAuthFragment. It injects on attach, and the cast in inject() fails for any other
 * subclass.
 */
public abstract class HiltAuthFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Once this holds true, getContext keeps returning the wrapper even after the host context has
     * become null.
     */
    public boolean contextCreated;
    /**
     * Volatile so that a thread which skips the lock in generatedComponent still sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltAuthFragment() {
    }

    public HiltAuthFragment(int i) {
        super(i);
    }

    public final void initComponentContext() {
        // Builds the wrapper only once, so a later call keeps the first wrapper even if the host
        // changes; onAttach(Activity) checks for that case.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCreated = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // sameActivity becomes false only when a wrapper already exists and its activity differs
        // from the one now attaching, as with a fragment carried over to a new activity.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    public void inject() {
        // Both onAttach overloads reach this point, and androidx Fragment's onAttach(Context) also
        // calls onAttach(Activity) when the host is an activity. Setting the flag before injecting
        // turns every later call into a no-op.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((AuthFragmentInjector) generatedComponent()).injectZaldarixAuthFragment((ZaldarixAuthFragment) this);
    }
}
