/*
 * Base fragment that builds a Hilt fragment component lazily, wraps the fragment's context with
 * it, and injects the fragment when it attaches. generatedComponent creates the
 * FragmentComponentManager once. onAttach prepares the wrapped context before injectFragment asks
 * that component to inject. getContext and onGetLayoutInflater hand out the wrapped context, so
 * views and callers resolve through the component. During injection the instance is cast to
 * LaunchFragment.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valritro.uanlapp.ui.launch.LaunchFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.auth.Preconditions;

/**
 * Fragmento base con Hilt: crea el componente del fragmento e inyecta {@link LaunchFragment}
 * al adjuntarse.
 */
public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager {

    public HiltBaseFragment() {
        super();
    }

    public HiltBaseFragment(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set from FragmentGetContextFix when the wrapper is first created; when true, getContext
     * keeps returning the wrapper even after the base context becomes null.
     */
    public boolean disableGetContextFix;

    /**
     * Guards injectFragment so dependencies are injected once per instance, even when both
     * onAttach overloads run during the same attach.
     */
    public boolean injected = false;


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

    public ContextWrapper contextWrapper;

    // Devuelve una copia del LayoutInflater actual con el contexto envuelto del fragmento.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initializeContext() {
        // Only the first call builds the wrapper and later attaches reuse it, which is why
        // onAttach(Activity) checks that the host activity matches.
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached, matching Fragment.getContext, unless the fix flag is
        // disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        initializeContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    /**
     * Comprueba que el fragmento no se haya adjuntado antes a otra actividad.
     *
     * @param activity anfitrión de la actividad
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The wrapper stays bound to the first activity, so reattaching to a different one would
        // inject against a stale context; this check fails fast instead.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeContext();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectFragment();
    }

    /**
     * Inyecta las dependencias de {@link LaunchFragment} una sola vez.
     */
    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((LaunchFragmentInjector) generatedComponent()).injectLaunchFragment(
                    (LaunchFragment) this);
        }
    }
}
