/*
 * Provides Hilt injection for the events list fragment. It creates the FragmentComponentManager
 * lazily and exposes its component, and it wraps the context and the inflater so that lookups
 * resolve against that component. It also routes default view model creation through the Hilt
 * fragment factory. Either onAttach overload builds the context wrapper first and then injects
 * through EventsFragmentInjector a single time.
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

import com.valritro.uanlapp.ui.main.events.EventsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class EventsFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean disableGetContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
	public final Object generatedComponent() {
        // The volatile field lets threads skip the lock once the manager exists, and the check
        // inside the lock keeps two racing callers from each creating a manager.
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
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    public EventsFragmentBase() {
    }

    public EventsFragmentBase(int contentLayoutId) {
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
        // The result is null while the fragment has no host, unless the Hilt flag has turned the
        // fix off, in which case the cached wrapper is still returned.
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
        // If a wrapper already exists, its activity must be the one being attached, otherwise
        // IllegalStateException is thrown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextIfNeeded();
        injectIfNeeded();
    }

    @Override
	public void onAttach(Context context) {
        // The base implementation forwards to onAttach(Activity) for activity hosts, so the
        // context and injection steps below usually find their work already done.
        super.onAttach(context);
        initContextIfNeeded();
        injectIfNeeded();
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // injected is set before the component call, so a repeated or nested attach never
            // injects twice. The cast needs the runtime class to be EventsFragment.
            this.injected = true;
            ((EventsFragmentInjector) generatedComponent()).injectEventsFragment((EventsFragment) this);
        }
    }
}
