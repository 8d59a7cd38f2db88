/*
 * Base fragment that wires a Hilt component into its lifecycle. A FragmentComponentManager is
 * built lazily and serves both the component and the context wrapper. That wrapper is returned
 * from getContext and is used to clone layout inflaters. Either onAttach overload builds the
 * wrapper once and then injects. The injector cast requires the concrete instance to be an
 * ObritraTeacherHubFragment.
 */
package app.schedule;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.auth.Preconditions;
import com.valritro.uanlapp.ui.main.obritra.ObritraTeacherHubFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragmentBase
        extends Fragment
        implements GeneratedComponentManager {

    /**
     * Created once per instance by initContextWrapper and returned from getContext after that.
     */
    public ContextWrapper contextWrapper;

    /**
     * When true, getContext keeps returning the wrapper even once the fragment's own context is
     * null.
     */
    public boolean hasParentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards creation of componentManager. The volatile field lets other threads see the finished
     * manager without taking the lock.
     */
    public final Object lock = new Object();
    public boolean injected = false;

    public HiltFragmentBase() {
    }

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is cloned with a component-aware wrapper, so views it inflates are created
        // with that wrapper as their context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Rejects attaching to a different activity, because the existing wrapper was built for
        // the first one and is never rebuilt.
        Preconditions.checkState(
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

    // Called from both onAttach overloads; the flag keeps injection to a single run.
    public void inject() {
        // The casts mean the first attach fails with ClassCastException unless the component
        // implements the injector and this is an ObritraTeacherHubFragment.
        if (!injected) {
            injected = true;
            ((ObritraTeacherHubFragmentInjector) generatedComponent())
                    .injectObritraTeacherHubFragment((ObritraTeacherHubFragment) this);
        }
    }
}
