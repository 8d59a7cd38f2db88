/*
 * Hilt base for ScheduleFragment. Attaching wraps the fragment's context through
 * FragmentComponentManager and then injects once, by casting the lazily created component to
 * ScheduleSelectionCallback and handing it this fragment as a ScheduleFragment. The overridden
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory return Hilt-aware
 * versions of what the plain Fragment gives. The context wrapper, component manager and injected
 * flag are per-instance state read and written by these methods, and onAttach must run before
 * injection takes place.
 */
package app.schedule;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valritro.uanlapp.ui.main.obritra.ScheduleFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.auth.Preconditions;

public abstract class ScheduleBaseFragment extends Fragment implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;

    public boolean disableGetContextFix;

    /**
     * Created lazily by generatedComponent; volatile so the double-checked read never sees a
     * half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected;

    public ScheduleBaseFragment() {
        injected = false;
    }

    /**
     * Passes the content layout id to Fragment, which inflates that layout in its default
     * onCreateView; injection state starts unset either way.
     */
    public ScheduleBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The inner check under the lock guarantees a single manager when two threads both
                // see null outside.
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
        // Inflation goes through a clone bound to this fragment's wrapped context rather than the
        // host's own.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final void initContext() {
        if (contextWrapper == null) {
            // The fix flag is read from the same base context when the wrapper is first built and
            // not updated afterwards.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public android.content.Context getContext() {
        // Returns null when there is no base context unless the fix was found disabled, in which
        // case the earlier wrapper keeps being returned.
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
        // Rejects a re-attach to an activity other than the one the existing wrapper belongs to;
        // the first attach passes because the wrapper is still null.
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
            // The flag goes up before the component call, so the two onAttach overloads never
            // inject twice; the cast requires a ScheduleFragment.
            injected = true;
            ScheduleSelectionCallback scheduleSelectionCallback = ((ScheduleSelectionCallback) generatedComponent());
            scheduleSelectionCallback.injectScheduleFragment((ScheduleFragment) this);
        }
    }
}
