/*
 * Base fragment that lazily creates a fragment component manager, wraps the fragment's context and
 * layout inflater with it, and injects dependencies once on attach. On attach, initContextWrapper
 * builds the wrapper from the host context. injectIfNeeded then casts the generated component to
 * NexusTeacherHubCallback and binds this fragment, which must be a NexusTeacherHubFragment or the
 * cast throws. getContext returns the wrapper rather than the raw host context, and the activity
 * overload of onAttach rejects reattachment to a different activity.
 */
package app.nexus;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valritro.uanlapp.ui.main.nexus.NexusTeacherHubFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.auth.Preconditions;

public abstract class NexusTeacherHubFragmentBase
        extends Fragment
        implements GeneratedComponentManager<Object> {

    /**
     * Stays null until the first initContextWrapper call and is reused afterwards. onAttach relies
     * on that null to recognise a first attach.
     */
    public ContextWrapper componentContext;

    /**
     * Read from the library flag when the wrapper is created. When true, getContext skips its
     * host-context null check and returns the stored wrapper.
     */
    public boolean contextInjected;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Nullable
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the manager is set, the volatile read avoids the lock. The
        // inner check stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(
            @Nullable
            Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a component context wrapper, so views inflated for this
        // fragment get a context tied to the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (componentContext == null) {
            final Context appContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(appContext, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public NexusTeacherHubFragmentBase() {
    }

    public NexusTeacherHubFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Nullable
    @Override
    public Context getContext() {
        // Before attach, with the flag false, this returns null rather than building a wrapper
        // from a null host context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory creationExtrasFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, creationExtrasFactory);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A first attach passes because no wrapper exists yet. A later attach must resolve to the
        // same activity the wrapper was built from, or checkState throws with the message below.
        boolean isSameActivity = (componentContext == null) ||
                (FragmentComponentManager.findActivity(componentContext) == activity);

        Preconditions.checkState(
                isSameActivity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );

        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    public void injectIfNeeded() {
        // Inyecta una sola vez, aunque onAttach se llame varias veces
        if (!injected) {
            // In androidx, super.onAttach(Context) can itself call the Activity overload, so both
            // paths reach here during one attach. The flag limits the bind to a single call per
            // instance.
            injected = true;
            ((NexusTeacherHubCallback) generatedComponent()).bind((NexusTeacherHubFragment) this);
        }
    }
}
