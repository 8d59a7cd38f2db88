/*
 * Hilt base for the learning-units list fragment. It lazily creates a fragment component and
 * exposes a context wrapped for that component through getContext and the layout inflater. On
 * either onAttach overload it first builds the wrapper and then hands this fragment, cast to
 * LearningUnitsFragment, to the component's onLearningUnitsReady. The hiltInjected flag turns
 * every later attach into a no-op for injection.
 */
package app.nexus;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.valritro.uanlapp.ui.main.nexus.LearningUnitsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.auth.Preconditions;

public abstract class HiltLearningUnitsFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Created from the base context the first time initContextWrapper finds it null, and reused
     * afterwards.
     */
    public ContextWrapper contextWrapper;
    /**
     * Captured alongside the wrapper. When true, getContext still returns the wrapper once the
     * base context has gone null.
     */
    public boolean contextInjected;
    /**
     * Volatile, for the double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean hiltInjected = false;

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists. The check inside the lock
        // prevents a second manager when two threads race.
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
        // Inflated views receive a context tied to this fragment rather than the plain host
        // context.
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
        // Null is returned only when the base context is null and the flag was not set while
        // building the wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one so that injected view models can be created for
        // this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Requires that any wrapper already built refers to the activity now attaching. A
        // re-attach to a different activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // This overload and onAttach(Activity) can both be reached for a single attach, so inject
        // guards with its own flag.
        initContextWrapper();
        inject();
    }

    public void inject() {
        if (this.hiltInjected) {
            return;
        }
        // Marked done before the component call, so a repeated attach skips it. The cast requires
        // this object to be a LearningUnitsFragment.
        this.hiltInjected = true;
        ((LearningUnitsListener) generatedComponent()).onLearningUnitsReady((LearningUnitsFragment) this);
    }

    public HiltLearningUnitsFragment() {
    }

    /**
     * The layout id goes to Fragment, which inflates it by default.
     */
    public HiltLearningUnitsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
