/*
 * Supplies the Hilt component for fragments that extend it and injects them once on attach. One
 * FragmentComponentManager, created lazily under componentLock, backs generatedComponent and also
 * the context wrapper that getContext returns and the layout inflater uses. Each attach builds the
 * wrapper first and then injects. Injection casts the component to MainMenuCallback and passes
 * this fragment as a MainMenuFragment, so subclasses must be that type.
 */
package mainmenu;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valritro.uanlapp.ui.main.menu.MainMenuFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.auth.Preconditions;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;

    /**
     * Volatile so the unlocked first check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;

    /** Lock used to guard creation of the component manager. */
    public final Object componentLock = new Object();

    public boolean injected = false;

    public boolean contextInjected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again inside the lock so two threads that both pass the first check
                // build only one manager.
                if (componentManager == null) 
                    componentManager = new FragmentComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstance) {
        LayoutInflater inflate = super.onGetLayoutInflater(savedInstance);
        // Inflated views get a context that wraps the inflater's own, so they can reach this
        // fragment's component.
        return inflate.cloneInContext(FragmentComponentManager.createContextWrapper(inflate, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records the Hilt flag read from the host context; getContext uses it to decide
            // whether to return null before attach.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public BaseHiltFragment() {

    }

     public BaseHiltFragment(int contentLayoutInt) {
       super(contentLayoutInt);
    }

    @Override
    public Context getContext() {
        // With no host context and that flag false, null is returned, as a plain Fragment does
        // before attach.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }

        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper left from an earlier attach must belong to this same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    public void injectOnce() {
        if (!injected) {
            // Set before binding, so the two attach overloads, which may both run for one attach,
            // bind only once.
            injected = true;
            ((MainMenuCallback) generatedComponent()).bindMenu((MainMenuFragment) this);
        }
    }

}
