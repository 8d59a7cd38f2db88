/*
 * Supplies the Hilt component for MainTempFragment and injects the fragment when it attaches.
 * generatedComponent builds a FragmentComponentManager lazily under double-checked locking. The
 * context wrapper is created once and then handed out by getContext and by the layout inflater.
 * Both onAttach overloads run initContextWrapper and then injectFragment. Injection casts this to
 * MainTempFragment, so attaching any other subclass throws a ClassCastException.
 */
package app.ui.maintemp;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valritro.uanlapp.ui.main.MainTempFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import app.auth.Preconditions;

/**
 * Base class that provides the Hilt component for {@link MainTempFragment} and injects it once attached.
 */
public abstract class BaseHiltFragment extends Fragment
        implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean injectedOnce;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // componentManager is volatile so the unlocked first check sees a fully built manager; the
        // second check inside the lock stops two threads that both saw null from creating two
        // managers.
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
        // Cloning the inflater with the Hilt wrapper makes views inflated for this fragment see
        // the fragment-scoped context, not the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public BaseHiltFragment() {
        super();
    }

    public BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void initContextWrapper() {
        // The wrapper and the contextInjected flag are set only while contextWrapper is null, so
        // the first call after attach fixes both.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean contextInjected;

    @Override
    public Context getContext() {
        // With no base context, this returns null unless contextInjected is true; otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * As we need to override {@link #getDefaultViewModelProviderFactory()}, to support Hilt view models,
     * we need to delegate to a Hilt specific class to create the Hilt view models factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the fragment is attached again to a different activity, its existing wrapper still
        // points at the first activity, and the check fails.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    public void injectFragment() {
        // In androidx, Fragment.onAttach(Context) also calls onAttach(Activity) when hosted by an
        // activity, so both overloads can run for one attach; this flag keeps injection to once
        // per instance.
        if (!injectedOnce) {
            injectedOnce = true;
            ((MainTempInjector) generatedComponent()).inject((MainTempFragment) this);
        }
    }
}
