/*
 * Gives GroupsFragment its dependencies through Hilt. When the fragment attaches, it wraps the
 * host context and lets the generated component inject the fragment once. getContext and
 * onGetLayoutInflater return the wrapped context, so views and lookups reach the Hilt component.
 * View models come from Hilt's default factories, layered over the fragment's own factory.
 */
package students;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.students.GroupsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

// Hilt base class that provides dependency injection for GroupsFragment
public abstract class BaseGroupsFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built once by initContext and kept for the fragment's lifetime.
     */
    public ContextWrapper componentContext;
    /**
     * Result of FragmentGetContextFix for the host context. When it is true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so inflated views see the Hilt wrapper instead of the plain host
        // context.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    public final void initContext() {
        // Only the first call builds the wrapper; later calls keep it even if the host context
        // changes.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public BaseGroupsFragment() {
    }

    public BaseGroupsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The first attach passes because the wrapper is still null. A later attach fails the
        // check when the wrapper belongs to a different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    public void inject() {
        // The flag limits injection to one call, even when both onAttach overloads run. The cast
        // requires the concrete subclass to be GroupsFragment.
        if (!this.injected) {
            this.injected = true;
            ((GroupsFragmentComponent) generatedComponent()).injectGroupsFragment((GroupsFragment) this);
        }
    }
}
