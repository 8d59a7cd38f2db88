/*
 * Base fragment that connects LockersPickFragment to Hilt. It lazily builds one
 * FragmentComponentManager per instance and wraps both the host Context and the layout inflater
 * with a Hilt context wrapper. It injects the fragment once, from whichever onAttach overload
 * runs. Once attached, getContext returns the wrapper instead of the raw context. The same wrapper
 * is reused on later attaches, so onAttach(Activity) checks that it still belongs to the new
 * activity.
 */
package app.lockers.pick;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valritro.uanlapp.ui.lockers.pick.LockersPickFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.auth.Preconditions;

public abstract class HiltLockersPickFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * Holds the FragmentGetContextFix flag. When true, getContext keeps returning the wrapper even
     * after the fragment's own context is gone.
     */
    public boolean contextWrapperInjected;
    public final Object componentLock = new Object();
    /**
     * Guards injectFragment so repeated onAttach calls inject only once.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The second null check inside componentLock makes sure racing threads create only one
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

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a cloned inflater whose context is the Hilt wrapper, so they resolve
        // dependencies through this fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        // Created only on first use, so later attaches reuse the old wrapper. This is why the
        // Activity overload of onAttach verifies it.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, and with the fix flag false, this returns null just as a plain Fragment
        // would.
        if (super.getContext() == null && !this.contextWrapperInjected) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws if the existing wrapper belongs to a different activity, which happens when a
        // fragment instance is carried into a new activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    /**
     * Only a LockersPickFragment instance can pass the cast below; any other subclass throws
     * ClassCastException.
     */
    public void injectFragment() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((LockersPickFragmentInjector) generatedComponent()).injectLockersPickFragment((LockersPickFragment) this);
    }

    public HiltLockersPickFragment() {
    }

    /**
     * Forwards a layout resource id to Fragment's constructor, so the view is inflated from that
     * layout.
     */
    public HiltLockersPickFragment(int i) {
        super(i);
    }
}
