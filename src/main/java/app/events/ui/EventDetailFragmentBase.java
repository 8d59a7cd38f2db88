/*
 * Provides Hilt injection for the event detail fragment. It creates a FragmentComponentManager on
 * first use and wraps the host context and the layout inflater so that lookups reach the
 * fragment's component. It also replaces the default view model factory with one that can build
 * Hilt view models. On attach, the context wrapper is built first and the fields are then injected
 * through EventDetailFragmentInjector, once per instance.
 */
package app.events.ui;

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

import com.valritro.uanlapp.ui.main.events.EventDetailFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class EventDetailFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean disableGetContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
	public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating a manager.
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
        // Inflating through the cloned inflater gives views a context wrapped for this fragment,
        // so view-level injection can find the fragment component.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    public EventDetailFragmentBase() {
    }

    public EventDetailFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void initContextIfNeeded() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
	public Context getContext() {
        // Before the first attach disableGetContext is still false, so a call made at that point
        // returns null instead of building a wrapper around a null context.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initContextIfNeeded();
        return this.componentContext;
    }

    @Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
	public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper from an earlier attach must belong to this same activity, otherwise checkState
        // throws IllegalStateException; a retained fragment moved to a new activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextIfNeeded();
        injectIfNeeded();
    }

    @Override
	public void onAttach(Context context) {
        // super.onAttach(Context) calls onAttach(Activity) when the host is an activity, so the
        // two calls below normally have already run there and do nothing here.
        super.onAttach(context);
        initContextIfNeeded();
        injectIfNeeded();
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the component call, so the nested onAttach path injects only
            // once. The cast requires the concrete instance to be EventDetailFragment.
            this.injected = true;
            ((EventDetailFragmentInjector) generatedComponent()).injectEventDetailFragment((EventDetailFragment) this);
        }
    }
}
