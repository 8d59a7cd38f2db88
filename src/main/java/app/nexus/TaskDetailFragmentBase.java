/*
 * Base fragment that lazily creates a fragment component manager, uses it to wrap the fragment's
 * context and layout inflater, and injects dependencies once on attach. Either onAttach overload
 * builds the wrapper through initContextWrapper and then calls injectIfNeeded. injectIfNeeded
 * casts the generated component to TaskDetailInjector and injects this fragment, which must be a
 * TaskDetailFragment. getContext hands out the wrapper instead of the host context, and the
 * activity overload refuses reattachment to another activity.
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

import com.valritro.uanlapp.ui.main.nexus.TaskDetailFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.auth.Preconditions;

public abstract class TaskDetailFragmentBase
        extends Fragment
        implements GeneratedComponentManager<Object> {

    /**
     * Null until initContextWrapper first runs, then kept for the life of the instance. onAttach
     * treats null as a first attach.
     */
    public ContextWrapper componentContext;

    /**
     * When true, getContext returns the stored wrapper even if the host context is null.
     */
    public boolean contextInjected;

    // Debe ser volatile para el patrón de "Double Checked Locking"
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Nullable
    @Override
    public final Object generatedComponent() {
        // The second check inside the lock stops a thread that waited on the lock from replacing a
        // manager another thread has just created.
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
        // Envuelve el XML inflado con el contexto de Hilt para no quebrar las vistas
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Inicializa el wrapper del contexto una sola vez.
     */
    public final void initContextWrapper() {
        if (componentContext == null) {
            final Context appContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(appContext, this);

            // The flag is read only here, when the wrapper is created, so later changes to it are
            // not picked up by this instance.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public TaskDetailFragmentBase() {
    }

    public TaskDetailFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Nullable
    @Override
    public Context getContext() {
        // With no host context and the flag false, this returns null instead of creating a wrapper
        // over nothing.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Envuelve la factoría por defecto con la factoría de ViewModels de Hilt
        ViewModelProvider.Factory creationExtrasFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, creationExtrasFactory);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // No wrapper yet means a first attach, which passes. Otherwise the wrapper's activity must
        // be the one now attaching, or checkState throws.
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
            // super.onAttach(Context) in androidx can call the Activity overload, so one attach
            // can arrive here twice; setting the flag first keeps it to one injection.
            injected = true;
            ((TaskDetailInjector) generatedComponent()).inject((TaskDetailFragment) this);
        }
    }
}
