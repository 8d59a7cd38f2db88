/*
 * Hilt base for ScheduleListener. On attach it wraps the fragment's context with
 * FragmentComponentManager, then injects once by casting its lazily built component to
 * FragmentReadyCallback and passing itself as a ScheduleListener. getContext, onGetLayoutInflater
 * and the default ViewModel factory all hand out Hilt-aware versions of the platform objects. The
 * context wrapper, the component manager and the injected flag are shared per-instance state, and
 * attach must happen before injection can occur.
 */
package app.schedule;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.auth.Preconditions;

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;

    public boolean disableGetContextFix;

    /**
     * Written at most once under componentLock; volatile makes the unlocked read in
     * generatedComponent see a complete manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected;

    public InjectableFragment() {
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Re-checked inside the lock so only one manager is ever created, even if several
                // threads race past the outer check.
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
        // Clones the inflater onto a context wrapper tied to this fragment, so inflated views get
        // that wrapper instead of the plain host context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final void initContext() {
        // The body runs only once; a later attach keeps the first wrapper and the first reading of
        // the fix flag.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public android.content.Context getContext() {
        // With the flag unset, a missing base context (before attach, or after detach) yields
        // null; only when the fix was read as disabled is the old wrapper returned.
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
        // Fails when the fragment is re-attached to a different activity than the one its wrapper
        // came from.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    public void inject() {
        if (!injected) {
            // Setting the flag first makes a second attach call a no-op; the cast fails unless
            // this object is a ScheduleListener.
            injected = true;
            FragmentReadyCallback fragmentReadyCallback = ((FragmentReadyCallback) generatedComponent());
            fragmentReadyCallback.injectScheduleListener((ScheduleListener) this);
        }
    }
}
