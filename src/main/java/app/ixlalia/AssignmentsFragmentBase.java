/*
 * Wires the assignments fragment into Hilt. A FragmentComponentManager is created lazily under a
 * lock. A wrapped context is returned by getContext and used for layout inflation. Injection
 * through AssignmentsInjector runs once, during onAttach.
 */
package app.ixlalia;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valritro.uanlapp.ui.main.ixlalia.AssignmentsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt base Fragment class that injects the AssignmentsFragment.
 */
public abstract class AssignmentsFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built once by initContextWrapper from the host context and kept afterward. The Activity
     * overload of onAttach checks that a later host is the same activity.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * When true, getContext returns the wrapper even when the host context is null.
     */
    public boolean contextWrapperReady;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public AssignmentsFragmentBase() {
    }

    public AssignmentsFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field together with the second null check inside the lock means only one
        // manager is ever created, even when several threads race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the wrapped context, and through it the
        // fragment's component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the flag false, null is returned instead of building a wrapper
        // around null.
        if (super.getContext() == null && !contextWrapperReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to a different activity throws, because the kept wrapper points at the
        // first activity.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public void inject() {
        if (!injected) {
            // Both onAttach overloads can run during one attach; setting this flag before the call
            // means injection happens once.
            injected = true;
            ((AssignmentsInjector) generatedComponent()).injectAssignmentsFragment(((AssignmentsFragment) this));
        }
    }
}
