/*
 * Gives a fragment Hilt dependency injection. A FragmentComponentManager is built on first use and
 * supplies the component, and the fragment's context and layout inflater are swapped for a wrapper
 * made through that manager. Either onAttach overload builds the wrapper from the attached base
 * context and then injects once, casting the generated component to LockersFragmentEntryPoint and
 * this to LockersFragment. The Activity overload also checks that a later attach uses the same
 * activity as the existing wrapper. View models get their default factory through Hilt's fragment
 * factory, wrapped around the one Fragment would use.
 */
package app.domain.lockers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valritro.uanlapp.ui.lockers.list.LockersFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Built once by ensureContextWrapper from super.getContext() and then kept. getContext returns
     * it, and onAttach(Activity) compares its activity against a newly attached one.
     */
    public ContextWrapper contextWrapper;

    /**
     * Set when the wrapper is built. When true, getContext keeps returning the wrapper even while
     * super.getContext() is null.
     */
    public boolean contextReady;

    public volatile FragmentComponentManager componentManager;

    /**
     * Guards creation of componentManager. Each constructor creates it, so the lock exists before
     * generatedComponent can run.
     */
    public final Object componentLock;

    public boolean injected;

    public HiltBaseFragment() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    public HiltBaseFragment(int layoutRes) {
        super(layoutRes);
        this.componentLock = new Object();
        this.injected = false;
    }


    // Lazily creates the component manager (double-checked locking)
    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists. The inner check stops a second
        // thread that also saw null from creating another manager, and the volatile field makes
        // the finished manager visible to other threads.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get the wrapper as their context instead of
        // the base context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Does nothing once the wrapper exists. It needs super.getContext() to be set, which is why
     * both onAttach overloads call it only after super.onAttach.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public Context getContext() {
        // Before attach, or once the base context is gone while contextReady is false, this
        // returns null rather than building a wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity;
        // A null wrapper means this is the first attach, which always passes. Otherwise the
        // activity found from the wrapper must be the same instance as the new one.
        if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectOnce();
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectOnce();
    }

    /**
     * Both onAttach overloads can run during one attach, so the flag limits injection to one call
     * per instance. The casts require generatedComponent() to return a LockersFragmentEntryPoint and this to be a
     * LockersFragment, or ClassCastException is thrown.
     */
    public void injectOnce() {
        if (!this.injected) {
            // The flag is set before the call, so if injection throws, it is not tried again on a
            // later attach.
            this.injected = true;

            ((LockersFragmentEntryPoint) this.generatedComponent())
                    .injectLockersFragment((LockersFragment) this);
        }
    }


}
