/*
 * Follows the same attach-time order as the other fragment bases in this package: the context
 * wrapper is built before the one-time field injection. Layout inflation, getContext and default
 * view model creation all resolve through the fragment component, which generatedComponent creates
 * at most once.
 */
package app.zaldarix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valritro.uanlapp.ui.zaldarix.home.ZaldarixHomeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for ZaldarixHomeFragment. It builds the component on demand, wraps the context, and
 * injects fields once per instance.
 */
public abstract class ZaldarixHomeFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean disableGetContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
	public final Object generatedComponent() {
        // The first null check avoids locking once the volatile manager is set. The second check,
        // under componentLock, ensures that racing threads share a single manager.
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
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the component-aware context, so views inflated from it can
        // be injected from this fragment's component.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    public ZaldarixHomeFragmentBase() {
    }

    public ZaldarixHomeFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void initContextIfNeeded() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
	public Context getContext() {
        // Returns null when there is no host and the fix is active. With the fix disabled, the
        // cached wrapper is returned even after detach.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initContextIfNeeded();
        return this.componentContext;
    }

    @Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
	public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A second attach to a different activity throws IllegalStateException here, before any
        // context work is done.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextIfNeeded();
        injectIfNeeded();
    }

    @Override
	public void onAttach(Context context) {
        // The base call already routes through onAttach(Activity) for activity hosts, so the next
        // two calls are usually no-ops.
        super.onAttach(context);
        initContextIfNeeded();
        injectIfNeeded();
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // Marking injected first means only the first attach injects. The cast fails unless
            // the instance is a ZaldarixHomeFragment.
            this.injected = true;
            ((ZaldarixHomeFragmentInjector) generatedComponent()).injectZaldarixHomeFragment((ZaldarixHomeFragment) this);
        }
    }
}
