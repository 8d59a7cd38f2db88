/*
 * Gives TeacherLearningUnitStudentsAndTeamsContainerFragment its dependencies through Hilt.
 * Attaching creates a wrapper around the host context, and inject then passes the fragment to the
 * generated component exactly once. The wrapper is shared with getContext and with the cloned
 * layout inflater, so inflated views resolve through Hilt. The default view-model factory is also
 * wrapped by Hilt's fragment factory.
 */
package students;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.students.TeacherLearningUnitStudentsAndTeamsContainerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

// Hilt base class that provides dependency injection for TeacherLearningUnitStudentsAndTeamsContainerFragment
public abstract class BaseTeacherLearningUnitStudentsAndTeamsContainerFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Hilt context wrapper, created lazily by initContext and never replaced afterwards.
     */
    public ContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix. When it is true, getContext still returns the wrapper after
     * the host context becomes null.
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
        // The clone carries the wrapper, so views inflated by this fragment resolve dependencies
        // through its component.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    public final void initContext() {
        // The null check makes this idempotent; the wrapper from the first attach is kept.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public BaseTeacherLearningUnitStudentsAndTeamsContainerFragment() {
    }

    public BaseTeacherLearningUnitStudentsAndTeamsContainerFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach, with the fix flag false, getContext returns null as Fragment does instead
        // of building a wrapper around no context.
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
        // Rejects a second attach to a different activity than the one wrapped earlier; the first
        // attach passes since no wrapper exists yet.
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
        // injected ensures the component injects the fragment once. The cast needs this object to
        // be a TeacherLearningUnitStudentsAndTeamsContainerFragment.
        if (!this.injected) {
            this.injected = true;
            ((TeacherLearningUnitStudentsAndTeamsContainerFragmentInjector) generatedComponent()).injectTeacherLearningUnitStudentsAndTeamsContainerFragment((TeacherLearningUnitStudentsAndTeamsContainerFragment) this);
        }
    }
}
