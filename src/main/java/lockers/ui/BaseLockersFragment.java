/*
 * Hilt-style base for the lockers sections fragment. It lazily creates one
 * FragmentComponentManager and wraps the fragment's context and layout inflater so that views and
 * lookups see the component's context. Default ViewModel creation goes through Hilt's factory, and
 * on attach the fragment is injected at most once per instance. Injection casts the generated
 * component to SectionsFragmentInjector and this fragment to LockersSectionsFragment, so any
 * subclass has to be that fragment.
 */
package lockers.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valritro.uanlapp.ui.lockers.sections.LockersSectionsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.auth.Preconditions;

public abstract class BaseLockersFragment extends Fragment implements GeneratedComponentManager {


    /**
     * Volatile so the double-checked creation in generatedComponent hands other threads a fully
     * built manager. componentLock guards the creation path.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ContextWrapper componentContext;
    public boolean contextInitialized;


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

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapper of itself and this fragment, so views inflated here
        // resolve their context through the component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    /**
     * Does its work once; later calls find componentContext already set and return. The boolean
     * records whether the get-context fix is disabled for this context.
     */
    public final void initializeContext() {
        if (componentContext == null) {
            Context fragmentContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(fragmentContext, this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public BaseLockersFragment() {
        super();
    }

    public BaseLockersFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public Context getContext() {
        // While the fragment is detached, null is returned, unless the fix-disabled flag was
        // recorded. In that case the wrapper from an earlier attach is returned.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Rejects re-attachment to a different activity, because the stored wrapper would still
        // point at the old one.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    public void inject() {
        // The flag stops a second injection when both onAttach overloads run for the same attach,
        // or when the fragment attaches again.
        if (!injected) {
            injected = true;
            SectionsFragmentInjector entryPoint = ((SectionsFragmentInjector) generatedComponent());
            entryPoint.injectLockersSectionsFragment((LockersSectionsFragment) this);
        }
    }
}
