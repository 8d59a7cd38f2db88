/*
 * Gives a fragment its dependency-injection component and a context wrapper from Hilt's
 * FragmentComponentManager. When the fragment attaches, the context wrapper is made once and
 * inject() asks the lazily built component to fill the fragment's fields. getContext and the
 * layout inflater both hand out that wrapper, so views and callers see the injecting context.
 * getDefaultViewModelProviderFactory routes view model creation through Hilt's fragment factory.
 */
package app.zaldarix.deposits;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.auth.Preconditions;

import com.valritro.uanlapp.ui.zaldarix.deposits_history.ZaldarixDepositsFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base for the deposits fragment. inject() casts this to ZaldarixDepositsFragment, so any other
 * subclass fails with a ClassCastException when it attaches.
 */
public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Marked volatile so the double-checked locking in generatedComponent sees a fully built
     * manager from any thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the injector runs, so if both onAttach overloads are called on the same instance,
     * injection still happens only once.
     */
    public boolean injected = false;

    public ContextWrapper componentContext;
    /**
     * Holds the value of FragmentGetContextFix.isFragmentGetContextFixDisabled, read when the
     * context is first created. While it is true, getContext keeps returning the wrapper after the
     * base context is gone.
     */
    public boolean hasContextFallback;

    public BaseHiltFragment() {
    }

    public BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }


    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return  this.componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater on = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the component wrapper means views inflated for this fragment
        // get that context rather than the plain host one.
        return on.cloneInContext(FragmentComponentManager.createContextWrapper(on, this));
    }

    public final void initializeContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // The flag can only be true after initializeContext has run, so in the fallback case the
        // cached wrapper is returned.
        if (super.getContext() == null && !this.hasContextFallback) return null;
        this.initializeContext();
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
        // Rejects a second attach to a different activity, because the cached wrapper belongs to
        // the first activity and is never rebuilt.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContext();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeContext();
        this.inject();
    }

    public void inject() {
        if (this.injected) return;
        this.injected = true;
        ((DepositsFragmentInjector) this.generatedComponent()).injectZaldarixDepositsFragment((ZaldarixDepositsFragment) this);
    }
}
