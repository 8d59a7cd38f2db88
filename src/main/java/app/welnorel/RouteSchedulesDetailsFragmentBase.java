/*
 * Provides the Hilt setup for RouteSchedulesDetailsFragment. It creates a fragment component
 * lazily and shares it across threads, wraps the host context, and ties the inflater and view
 * model factory to that wrapper. Each onAttach overload first ensures the wrapper exists, then
 * calls inject, which runs injectRouteSchedulesDetailsFragment at most once per instance.
 */
package app.welnorel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valritro.uanlapp.ui.main.trigrebus.RouteSchedulesDetailsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import app.auth.Preconditions;

public abstract class RouteSchedulesDetailsFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Built on the first initContextWrapper call and then reused for all getContext calls.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds the result of FragmentGetContextFix for the base context. While true, getContext
     * returns the wrapper even when Fragment.getContext() is null.
     */
    public boolean contextInjected;
    /**
     * Volatile for the unlocked null check in generatedComponent.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Only the first caller that finds no manager creates one inside the lock; the second null
        // check stops a thread that waited on the lock from building a duplicate.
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
        // Cloning the inflater onto a component-aware wrapper gives inflated views this fragment's
        // wrapped context.
        return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set together with the wrapper, so a true value always comes with a wrapper already
            // present.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public RouteSchedulesDetailsFragmentBase() {
    }

    public RouteSchedulesDetailsFragmentBase(int contentLayoutId) {
        // The layout id goes to Fragment, which inflates that layout as the fragment's view.
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With no base context and the flag false, this returns null just as Fragment would;
        // otherwise the wrapper is returned, and created if needed.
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
        // A second attach whose wrapper leads to a different Activity fails the check, since the
        // wrapper is never rebuilt.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // Unlike the Activity overload, this one does not compare activities before injecting.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public void inject() {
        if (!this.injected) {
            // The flag is raised before injecting, so later attaches skip it. The cast means a
            // subclass other than RouteSchedulesDetailsFragment throws ClassCastException here.
            this.injected = true;
            ((RouteSchedulesDetailsListener) generatedComponent()).injectRouteSchedulesDetailsFragment((RouteSchedulesDetailsFragment) this);
        }
    }
}
