/*
 * Supplies Hilt injection for ZaldarixPreAuthFragment. Attaching wraps the host context in a
 * component context. inject() then fetches the generated component, which is created on first use
 * under componentLock, and calls injectZaldarixPreAuthFragment at most once per instance.
 * getContext returns the wrapper and the layout inflater is cloned with it, so inflated views
 * resolve through Hilt. View models come from Hilt's default fragment factory, layered over the
 * superclass factory.
 */
package app.auth;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valritro.uanlapp.ui.zaldarix.auth.ZaldarixPreAuthFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

/**
 * Base for ZaldarixPreAuthFragment; inject() casts this to that class and throws ClassCastException
 * for any other subclass.
 */
public abstract class HiltPreAuthFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean contextCreated;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Never reset, so an instance is injected at most once, however many times it is attached.
     */
    public boolean injected = false;

    public HiltPreAuthFragment() {
    }

    public HiltPreAuthFragment(int i) {
        super(i);
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCreated = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips componentLock once the manager exists,
        // and the second check inside the lock stops two racing threads from each building a
        // manager.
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
        // Returns null whenever the host context is null, unless contextCreated has recorded that
        // the get-context fix is disabled. Otherwise it builds the wrapper on demand and returns
        // it.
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
        // Cloning the inflater with a wrapper around it gives views inflated for this fragment the
        // Hilt context rather than the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Catches a fragment attached to a second activity: the stored wrapper still resolves to
        // the first activity, so sameActivity becomes false.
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
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((PreAuthFragmentInjector) generatedComponent()).injectZaldarixPreAuthFragment((ZaldarixPreAuthFragment) this);
    }
}
