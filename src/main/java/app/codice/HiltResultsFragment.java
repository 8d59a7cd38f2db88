/*
 * Links a fragment to Hilt so that its dependencies are supplied before use. A
 * FragmentComponentManager is created lazily under a lock and cached in a volatile field. On
 * attach, the host context is wrapped once, and the fragment is then cast to SearchResultsFragment
 * and passed to SearchResultsInjector. Layout inflation and the default ViewModel factory also go
 * through Hilt helpers given this fragment, so views and ViewModels use the same component. The
 * contextWrapper, checkedContext and injected fields persist across lifecycle calls and are never
 * cleared here.
 */
package app.codice;

import dagger.hilt.internal.GeneratedComponentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valritro.uanlapp.ui.main.codice.SearchResultsFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.auth.Preconditions;

public abstract class HiltResultsFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Wrapper around the host context, created once and reused. Every later attach relies on it
     * still pointing at the first activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * True when the getContext fix flag is disabled. It lets getContext return the stale wrapper
     * after the host context becomes null.
     */
    public boolean checkedContext;
    /**
     * Volatile, so that the unlocked first read in generatedComponent sees a complete object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public HiltResultsFragment() {}

    public HiltResultsFragment(int n) {
        super(n);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: after the first creation, callers never take the lock. The check
        // inside the lock prevents a second manager from being built.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater lInflater = super.onGetLayoutInflater(bundle);
        // The clone is bound to a wrapper of this fragment, so inflated views can find the
        // fragment-scoped component through their context.
        return lInflater.cloneInContext(FragmentComponentManager.createContextWrapper(lInflater, this));
    }

    // Once detached, returns null unless the Hilt getContext fix is disabled
    @Override
    public Context getContext() {
        // The result is null only if the base class has no context and checkedContext is false. In
        // every other case the wrapper is built if needed and returned.
        boolean z = true;
        if (super.getContext() == null && !checkedContext) {
            z = false;
        }
        if (!z) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Calls the base getContext to avoid re-entering the overridden getContext above.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is captured only here, so it reflects the context that was present when the
            // wrapper was first created.
            checkedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so that ViewModels requested by this fragment can be built by
        // Hilt.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both calls are no-ops once the wrapper and the injected flag are set, so a repeated
        // attach does no further work.
        initContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects an attach to an activity other than the one behind the existing wrapper. A fresh
        // instance, whose wrapper is null, always passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    // Dependencies are injected on the first attach only
    public void injectOnce() {
        // Marked before the injector call, so any nested attach skips injection.
        if (!injected) {
            injected = true;
            ((SearchResultsInjector) generatedComponent()).injectSearchResultsFragment((SearchResultsFragment) this);
        }
    }
}
