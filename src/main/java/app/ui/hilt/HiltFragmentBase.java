/*
 * Base fragment that builds its Hilt fragment component lazily and hands out a context wrapper
 * bound to that component. It injects the UnionlineFragment subclass once, on attach. Both
 * onAttach overloads create the wrapper before injecting, so getContext already reaches the
 * component by the time injected members are set. The wrapper, the disableGetContext flag and the
 * injected flag are kept per instance and reused by later calls rather than rebuilt.
 */
package app.ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valritro.uanlapp.ui.main.details.UnionlineFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.auth.Preconditions;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean disableGetContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltFragmentBase() {
    }

    public HiltFragmentBase(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        // Same double-checked locking as the activity base: one manager per fragment, built lazily
        // under componentLock.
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
        // Cloning the inflater with a component-bound wrapper lets views inflated for this
        // fragment reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null while detached, unless the flag read when the wrapper was created turns
        // that off. In that case the cached wrapper is returned even after detach.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    public final void initializeContextWrapper() {
        // Built only once, so later attaches reuse it; this is why onAttach(Activity) checks that
        // the activity still matches.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // True on the first attach, when no wrapper exists yet, or when the wrapper's activity is
        // the one being attached. A different activity fails the check.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        // Runs after the wrapper exists so injection sees this fragment's component.
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        injectOnce();
    }

    public void injectOnce() {
        // The flag stops a second attach from injecting again. The cast needs the concrete class
        // to be UnionlineFragment and the component to implement UnionlineFragmentInjector;
        // otherwise it throws ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((UnionlineFragmentInjector) generatedComponent()).injectUnionlineFragment((UnionlineFragment) this);
        }
    }
}
