/*
 * Base fragment that wires Hilt into LockersReserveFragment. Both onAttach overloads first build
 * the context wrapper, then call injectOnce, which reaches the component through
 * generatedComponent; that method creates the component manager on first use. getContext and the
 * layout inflater hand out the wrapped context, and the ViewModel factory is routed through Hilt's
 * fragment factory.
 */
package app.lockers;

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

import com.valritro.uanlapp.ui.lockers.reserve.LockersReserveFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean baseContextAvailable;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads; componentLock guards the creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;


    // Generated component
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    // Fragment's context
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a Hilt context wrapper means views inflated from this inflater see the
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null only when the host context is gone and baseContextAvailable is false;
        // otherwise the cached wrapper is returned.
        if (super.getContext() == null && !baseContextAvailable) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // baseContextAvailable becomes true when FragmentGetContextFix reports the fix
            // disabled, which lets getContext keep returning the wrapper after the host context
            // becomes null.
            baseContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    // Fragment hilt/injection
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when an existing wrapper belongs to a different activity, which happens if the
        // same instance is attached to a new activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    // Injects the fragment's dependencies only on the first call
    public void injectOnce() {
        // The flag is set before injecting so repeated attach calls inject only once; the casts
        // require this to be a LockersReserveFragment and the component a LockersReserveInjector.
        if (!injected) {
            injected = true;
            ((LockersReserveInjector) generatedComponent()).injectLockersReserveFragment((LockersReserveFragment) this);
        }
    }

    public HiltFragmentBase() {
        super();
    }

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

}
