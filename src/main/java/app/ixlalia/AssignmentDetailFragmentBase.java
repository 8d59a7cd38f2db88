/*
 * Gives the assignment detail fragment its Hilt wiring. A FragmentComponentManager, built lazily,
 * supplies the generated component, and attaching the fragment injects it through
 * AssignmentDetailCallback. getContext and the layout inflater return a context wrapped by
 * FragmentComponentManager, so lookups made through them resolve against the fragment's component.
 * The fragment must be attached before inject can reach a host context, and the injected flag
 * keeps a second attach from injecting twice.
 */
package app.ixlalia;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valritro.uanlapp.ui.main.ixlalia.AssignmentDetailFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class AssignmentDetailFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    // Wrapped context returned by getContext()
    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    /**
     * Taken from the FragmentGetContextFix flag when the wrapper is built. While it is true,
     * getContext keeps returning the wrapper even after the host context is gone.
     */
    public boolean contextWrapperReady;

    // Lock used while creating the component manager
    public final Object componentLock = new Object();

    // Boolean to know if inject() was invoked
    public boolean injected = false;

    public AssignmentDetailFragmentBase() {
    }

    public AssignmentDetailFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Returns the generated component, creating the component manager on first use.
     *
     * <p>This method is thread-safe
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field makes a manager created on one thread visible
        // to the others. The second null check inside the lock stops two threads from each
        // creating a manager.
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
        // The inflater is cloned over a wrapped context so that views inflated for this fragment
        // can reach its component.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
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
        // Before attach, or after detach when the flag is false, there is no host context, so null
        // is returned rather than a wrapper built around null.
        if (super.getContext() == null && !contextWrapperReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's, so Hilt view models obtained through this
        // fragment receive their dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper left from an earlier attach must belong to this same activity; attaching to a
        // different activity throws.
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
        // Fragment.onAttach(Context) calls onAttach(Activity), so both overrides can run during
        // one attach. Setting the flag first makes only the first call inject.
        if (!injected) {
            injected = true;
            ((AssignmentDetailCallback) generatedComponent()).injectAssignmentDetailFragment(((AssignmentDetailFragment) this));
        }
    }
}
