/*
 * Hilt base for the learning-unit detail fragment. It wraps the fragment's context, lazily builds
 * a fragment component, and hands this fragment to that component once it is attached. Both
 * onAttach overloads build the wrapper before calling inject, because inject needs the component
 * that generatedComponent creates from this fragment. The same wrapper is what getContext and the
 * layout inflater expose, so views and callers see the Hilt-aware context. The hiltInjected flag
 * ensures the component call happens at most once per instance.
 */
package app.nexus;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.valritro.uanlapp.ui.main.nexus.LearningUnitDetailFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.auth.Preconditions;

public abstract class HiltLearningUnitDetailFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Built once, in initContextWrapper. It stays null until a base context exists.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
     * returning the wrapper even after the base context becomes null.
     */
    public boolean contextInjected;
    /**
     * Volatile so that the double-checked lock in generatedComponent sees a fully constructed
     * manager without taking the lock on every call.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean hiltInjected = false;

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops two threads that both saw null from creating
        // two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a Hilt wrapper means views inflated for this fragment get a
        // context bound to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null only when there is no base context and the flag is false. Otherwise it
        // returns the cached wrapper, building it first if needed.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt can supply this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if an existing wrapper belongs to a different activity, which is what a retained
        // fragment re-attached to a new host would hit.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // Both overloads may run for one attach. The flag in inject keeps the component call to a
        // single run.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public void inject() {
        if (this.hiltInjected) {
            return;
        }
        // The flag is set before the component call. The cast means only a
        // LearningUnitDetailFragment subclass can pass through here without a ClassCastException.
        this.hiltInjected = true;
        ((LearningUnitCallback) generatedComponent()).onLearningUnitChanged((LearningUnitDetailFragment) this);
    }

    public HiltLearningUnitDetailFragment() {
    }

    /**
     * Passes the layout id to Fragment, which inflates it as the default view.
     */
    public HiltLearningUnitDetailFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
