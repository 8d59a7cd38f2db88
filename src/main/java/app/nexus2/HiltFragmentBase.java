/*
 * Fragment base that lazily creates a Hilt fragment component, wraps its context and injects
 * itself once on attach. generatedComponent builds the FragmentComponentManager on first use. Both
 * onAttach overloads create the context wrapper and then call injectOnce. injectOnce casts the
 * generated component to ChangeStudyPlanFragmentInjector and this fragment to
 * ChangeStudyPlanFragment, so any subclass must be that fragment.
 */
package app.nexus2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.auth.Preconditions;

import com.valritro.uanlapp.ui.main.profile.ChangeStudyPlanFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean needsContextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltFragmentBase() {
        super();
    }

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock stops two threads from each creating one.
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
    public Context getContext() {
        // Before attach, super.getContext() is null. The method then returns null unless
        // needsContextWrapper is true.
        if (super.getContext() == null && !needsContextWrapper) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeContext() {
        // The wrapper is built once and reused on later attaches. That is why onAttach(Activity)
        // checks that the same activity is still behind it.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails with IllegalStateException if the fragment is reattached to a different activity
        // than the one its wrapper was built from.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        initializeContext();

        injectOnce();
    }

    public void injectOnce() {
        // The flag is set before injecting, so later attaches never inject again, even if the
        // first injection threw.
        if (!injected) {
            injected = true;
            ((ChangeStudyPlanFragmentInjector) generatedComponent()).inject((ChangeStudyPlanFragment) this);
        }
    }
}
