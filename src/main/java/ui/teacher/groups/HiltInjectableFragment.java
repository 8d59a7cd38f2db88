/*
 * Base fragment that connects Hilt injection to the group students fragment. It lazily creates one
 * FragmentComponentManager and wraps both the fragment context and the layout inflater with Hilt's
 * context wrapper. On attach it checks the host activity, builds the wrapper and injects once
 * through FragmentInjector. inject casts this fragment to ObritraTeacherGroupStudentsFragment, so
 * any other subclass would fail at that cast.
 */
package ui.teacher.groups;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valritro.uanlapp.ui.main.obritra.teacher.classes.detail.ObritraTeacherGroupStudentsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.auth.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltInjectableFragment extends Fragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    public boolean contextInjected;
    public boolean injected;

    public HiltInjectableFragment() {
        injected = false;
    }

    public HiltInjectableFragment(int contentLayoutId) {
        super(contentLayoutId);
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field ensures that concurrent callers create only
        // one manager.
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
        // Views inflated for this fragment receive Hilt's wrapped context instead of the plain
        // host context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Built once, and later calls keep the first wrapper.
        if (componentContext == null) {
            Context ctx = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(ctx, this);
            // When Hilt's getContext fix is disabled this flag is true, and getContext then keeps
            // returning the wrapper even after detach.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When the fix is enabled, a fragment with no base context returns null instead of an old
        // wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    // Injects the dependencies only once per fragment instance.
    public void inject() {
        // The flag is set before the injector call, so a repeated or re-entrant attach skips
        // injection.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectObritraTeacherGroupStudentsFragment(((ObritraTeacherGroupStudentsFragment) this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models receive their dependencies, while
        // other view models fall back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Rejects attaching to a different activity, because the wrapper and the injected objects
        // were built for the first activity.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager
                        .findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }
}
