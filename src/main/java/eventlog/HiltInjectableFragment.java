/*
 * Base fragment that attaches a dependency-injection component to itself. It lazily builds one
 * FragmentComponentManager, wraps the fragment's context and layout inflater so they resolve
 * through that manager, and injects members on attach. onAttach runs initContext before inject.
 * getContext hands back the cached wrapper rather than the raw host context.
 */
package eventlog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.auth.Preconditions;

import com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.log_book.detail.EventsFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltInjectableFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;

    public boolean contextFixEnabled;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltInjectableFragment() {
        super();
    }

    public HiltInjectableFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check under componentLock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContext() {
        // Runs only once, so later attaches keep the first wrapper; onAttach(Activity) checks that
        // wrapper against the new activity.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        return parentInflater.cloneInContext(FragmentComponentManager.createContextWrapper(parentInflater, this));
    }

    @Nullable
    @Override
    public Context getContext() {
        // Returns null only when the fragment has no host context and the flag set in initContext
        // is false. Otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity, so reattaching
        // to a different activity fails this check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    // Injects the fragment's members once, on the first attach.
    public void inject() {
        if (!injected) {
            injected = true;
            // The cast means the concrete instance must be an EventsFragment. The injected flag is
            // set before this call, so injection is never retried even if the call throws.
            EventsFragmentInjector interfaceEntryPoint = (EventsFragmentInjector) generatedComponent();
            interfaceEntryPoint.injectFragment((EventsFragment) this);
        }
    }
}
