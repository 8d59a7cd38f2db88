/*
 * Lazily builds this fragment's Hilt component, wraps its context and layout inflater through
 * FragmentComponentManager, and injects the fragment once it is attached. generatedComponent uses
 * double-checked locking over the volatile componentManager and componentLock. initContextWrapper
 * builds contextWrapper only on its first call, and both getContext and the two onAttach overloads
 * go through it. inject relies on injectedFlag, so repeated attach calls hand the fragment to the
 * component only once.
 */
package app.nexus;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valritro.uanlapp.ui.main.nexus.NexusStudentHubFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.auth.Preconditions;

/**
 * Hilt base for {@link NexusStudentHubFragment}: supplies the fragment's
 * component, wraps its context and injects the fragment once it is attached.
 */
public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;

    public boolean injected;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injectedFlag = false;

    public HiltBaseFragment() {
        super();
    }

    public HiltBaseFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        // The first check reads the volatile field without locking. The second check, inside the
        // lock, keeps two racing threads from each creating a manager.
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
        // The inflater is cloned around a component-aware wrapper, so views inflated for this
        // fragment receive the wrapper instead of the raw context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Records the state of the get-context fix flag; getContext uses it to decide what to
            // return once the base context is gone.
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While detached, this returns null unless the flag was recorded as disabled. In that case
        // contextWrapper was already built alongside the flag, and that earlier wrapper is
        // returned.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching to a different activity is rejected, because the existing wrapper was built
        // for the first one.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initContextWrapper();
        inject();
    }

    public void inject() {
        // Both onAttach overloads call inject, and this flag limits delivery to one call. The cast
        // requires the runtime class to be NexusStudentHubFragment, otherwise it throws
        // ClassCastException.
        if (!injectedFlag) {
            injectedFlag = true;
            ((NexusStudentHubListener) generatedComponent()).onStudentHubReady((NexusStudentHubFragment) this);
        }
    }
}
