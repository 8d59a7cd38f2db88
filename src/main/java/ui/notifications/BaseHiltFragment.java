/*
 * Base fragment that wires Hilt into the fragment lifecycle. It lazily creates one
 * FragmentComponentManager, wraps the fragment's context and layout inflater with Hilt's context
 * wrapper, swaps in Hilt's view-model factory, and performs member injection on attach. Both
 * onAttach overloads run initContextWrapper before injectOnce. The contextWrapper and injected
 * fields make repeat calls do nothing.
 */
package ui.notifications;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valritro.uanlapp.ui.main.notifications.NotificationsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;

    public boolean disableContextFix;

    public boolean injected = false;

    /**
     * The field is volatile so that the double-checked creation in generatedComponent publishes a
     * fully built manager to other threads; componentLock guards that creation.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public BaseHiltFragment() {
        super();
    }

    public BaseHiltFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @CallSuper
    @Override
    public Context getContext() {
        // When super has no context, as before attach, null is returned unless the flag read at
        // first attach is set, in which case the stored wrapper is returned.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @CallSuper
    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching to a different activity than the one the wrapper was built from fails this
        // check, because the wrapper is never rebuilt.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // In AndroidX, Fragment.onAttach(Context) also calls onAttach(Activity) when the host has
        // an activity, so the two steps below usually repeat work already done there and do
        // nothing.
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectOnce() {
        // injected is set before injecting, so a failed injection is not retried. The casts
        // require that the component implements FragmentInjector and that this fragment is a
        // NotificationsFragment; otherwise ClassCastException is thrown.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectNotificationsFragment((NotificationsFragment) this);
        }
    }
}
