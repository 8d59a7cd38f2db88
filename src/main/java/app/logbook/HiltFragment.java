/*
 * Base fragment that attaches a Hilt component to the fragment. It builds one
 * FragmentComponentManager lazily under a lock. It wraps the host context so that getContext and
 * the layout inflater both resolve through that component, and it supplies Hilt's view model
 * factory. Either onAttach overload creates the context wrapper once and then calls inject. inject
 * casts the component to FragmentInjector and itself to LastStudentsAccessesFragment, so the
 * concrete fragment must be that class.
 */
package app.logbook;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.auth.Preconditions;

import com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.log_book.LastStudentsAccessesFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that a thread passing the unlocked null check in generatedComponent sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean hiltEnabled;

    public HiltFragment() {
        super();
    }

    /**
     * @see Fragment#Fragment(int)
     */
    public HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }


    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Second check inside the lock, so two threads racing past the first check still
                // create only one manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this cloned inflater get the Hilt wrapper as their context, which
        // lets them reach this fragment's component.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initializeContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once, when the wrapper is first built; getContext consults it to
            // decide whether to return null while the fragment has no context.
            hiltEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attachment super.getContext() is null, and unless the flag is set this reports
        // null. With the flag set, the wrapper from an earlier attachment keeps being returned
        // after detach.
        if (super.getContext() == null && !hiltEnabled) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second legacy attach is allowed only to the same activity that the existing wrapper
        // was built from.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        inject();
    }

    /**
     * Injects this fragment through the generated component, only once.
     */
    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so later attach calls on the same instance do not
            // inject again.
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            injector.injectFragment((LastStudentsAccessesFragment) this);
        }
    }
}
