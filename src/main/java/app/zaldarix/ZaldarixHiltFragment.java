/*
 * Builds the fragment's Hilt component lazily under a lock, gives out a wrapped context from
 * getContext and from the cloned layout inflater, and runs the subclass's inject() on attach. Both
 * onAttach overloads call ensureContext before injectOnce, so the wrapper exists before injection.
 * The injected flag stops later attaches from injecting again.
 */
package app.zaldarix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of the transport screens whose first-commit code names a base of its own: creates the
 * fragment's component lazily, wraps its context, and injects the fragment once when it is
 * attached, through the subclass's inject().
 */
public abstract class ZaldarixHiltFragment extends Fragment
        implements GeneratedComponentManager {
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists; the inner check keeps two
        // threads that both saw null from making two managers.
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
        // Views inflated through this inflater resolve the wrapped context rather than the host's
        // plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(
                inflater, /* fragment = */ this));
    }

    public ZaldarixHiltFragment() {
    }

    public ZaldarixHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void ensureContext() {
        // The wrapper is made once and reused on later calls.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is true only when the getContext fix is disabled for this context;
            // getContext then keeps returning the wrapper after super.getContext() becomes null.
            hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {

        // With the fix enabled, a detached fragment returns null, as a plain fragment does.
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    // Cached ContextWrapper for injection
    public ContextWrapper contextWrapper;
    public boolean hasInjectedContext;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper already exists for a different activity than the one attaching now.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not "
                        + "be retained.");
        ensureContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    public void injectOnce() {
        // The flag is set before inject() runs, so it stays set even if inject() throws.
        if (!injected) {
            injected = true;
            inject();
        }
    }

    /** Injects this screen through its injector interface. */
    protected abstract void inject();
}
