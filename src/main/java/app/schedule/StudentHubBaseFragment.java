/*
 * Base fragment that gives ObritraStudentHubFragment its Hilt component, wrapped context and
 * inflater, and Hilt ViewModel factory. Control starts at onAttach: initContext wraps the base
 * context and records the fix flag, then inject casts the component to
 * StudentHubSelectionCallback. generatedComponent builds the FragmentComponentManager on first use
 * under a lock, and getContext and onGetLayoutInflater reuse the same wrapper logic. The wrapper,
 * manager and injected flag are per-instance state that these calls share.
 */
package app.schedule;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valritro.uanlapp.ui.main.obritra.ObritraStudentHubFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.auth.Preconditions;

/**
 * Hilt base for ObritraStudentHubFragment. It lazily builds its component, wraps context and
 * inflater, and injects exactly once on attach.
 */
public abstract class StudentHubBaseFragment extends Fragment implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;

    public boolean disableGetContextFix;

    /**
     * Volatile, so the lock-free read in generatedComponent sees a fully constructed manager once
     * it is non-null.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected;

    public StudentHubBaseFragment() {
        injected = false;
    }

    /**
     * The layout id goes to Fragment, whose default onCreateView inflates it; the injected flag
     * starts false as in the no-argument constructor.
     */
    public StudentHubBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under componentLock so two threads racing past the first check
                // still create one manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone of the inflater bound to a wrapper around this fragment, so inflated
        // views see that wrapper as their context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final void initContext() {
        // Only the first call builds the wrapper and reads the fix flag; later attaches reuse
        // both.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public android.content.Context getContext() {
        // Before any attach the flag is false, so a null base context gives null; after detach,
        // the old wrapper comes back only if the fix was read as disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A first attach passes since the wrapper is null; a later attach from a different
        // activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach may already reach the Activity overload, in which case the initContext
        // and inject calls here change nothing.
        super.onAttach(context);
        initContext();
        inject();
    }

    public void inject() {
        // The flag goes up before injection, so either onAttach path injects once. The cast needs
        // a ObritraStudentHubFragment.
        if (!injected) {
            injected = true;
            StudentHubSelectionCallback studentHubSelectionCallback = ((StudentHubSelectionCallback) generatedComponent());
            studentHubSelectionCallback.injectObritraStudentHubFragment((ObritraStudentHubFragment) this);
        }
    }
}
