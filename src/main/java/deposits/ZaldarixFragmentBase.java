/*
 * Fragment base for the deposit reference preview, following the same pattern as HiltFragmentBase:
 * a lazily built fragment component, a component-bound context wrapper, and a single injection on
 * attach. Attach creates the wrapper and then injects, and getContext returns that same wrapper
 * afterwards. The wrapper, the disableGetContext flag and the injected flag are kept per instance
 * and reused across attaches.
 */
package deposits;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount.preview_deposit_reference.ZaldarixPreviewDepositReferenceFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.auth.Preconditions;

/**
 * Base fragment that injects ZaldarixPreviewDepositReferenceFragment on attach and provides a
 * context wrapper bound to this fragment's component.
 */
public abstract class ZaldarixFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created on the first attach or the first getContext call, then cached for the fragment's
     * lifetime.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the base context when the wrapper is made. When true, getContext still returns the
     * wrapper after detach.
     */
    public boolean disableGetContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so repeated attach calls skip injection.
     */
    public boolean injected = false;

    public ZaldarixFragmentBase() {
    }

    public ZaldarixFragmentBase(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read outside the lock avoids locking once the manager exists, and the
        // second check inside the lock keeps it to one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Gives inflated views a context that resolves to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // A detached fragment normally reports no context; only the disable flag lets the cached
        // wrapper through.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    public final void initializeContextWrapper() {
        // The null check makes this idempotent, so both onAttach paths and getContext can call it
        // freely.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when nothing was attached before or when the wrapper still belongs to this
        // activity. Attaching to a second activity fails the check.
        boolean sameActivity = this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        // Injection comes after the wrapper so the component is ready.
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        // The Context overload skips the activity check and relies on the wrapper cache and the
        // injected flag.
        injectOnce();
    }

    public void injectOnce() {
        // The flag keeps injection to once per instance. The cast requires the concrete subclass
        // to be ZaldarixPreviewDepositReferenceFragment.
        if (!this.injected) {
            this.injected = true;
            ((ZaldarixPreviewDepositReferenceFragmentInjector) generatedComponent()).injectFragment((ZaldarixPreviewDepositReferenceFragment) this);
        }
    }
}
