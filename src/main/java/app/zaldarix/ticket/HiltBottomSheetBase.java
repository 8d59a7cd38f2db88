/*
 * Bottom-sheet dialog fragment base that hooks into Hilt. On attach it wraps the fragment's
 * context, lazily builds a FragmentComponentManager and injects the fragment once through
 * ZaldarixTicketFragmentInjector. getContext, the layout inflater and the default ViewModel
 * factory all go through Hilt's wrappers, so views and ViewModels made here see the injected
 * component. Each onAttach calls initContext before inject so the wrapper exists first.
 */
package app.zaldarix.ticket;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.auth.Preconditions;

import com.valritro.uanlapp.ui.zaldarix.home.select_transport_type.buy_ticket.transport_access_qr_code.ticket.ZaldarixTicketFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBottomSheetBase extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;
    /**
     * Taken from Hilt's get-context-fix flag in initContext; when true, getContext still builds
     * and returns the wrapper while super.getContext() is null.
     */
    public boolean contextReady;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps inject to at most one run across both onAttach overloads and repeated attaches.
     */
    public boolean injected = false;

    /**
     * The body runs only while contextWrapper is null, so the wrapper and the flag are fixed at
     * first use.
     */
    public final void initContext() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(base, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Returns the generated component. */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        if (generatedComponentManager == null) {
            // Double-checked locking: the volatile field is read again under the lock, so
            // concurrent callers create only one manager.
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a Hilt wrapper, so views inflated by this fragment get the
        // wrapped context.
        return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
}

    public void inject() {
        if (!injected) {
            // The flag is set before injecting; the casts throw ClassCastException unless this is
            // a ZaldarixTicketFragment and the component implements the injector interface.
            injected = true;
            ((ZaldarixTicketFragmentInjector) generatedComponent()).injectZaldarixTicketFragment(((ZaldarixTicketFragment) this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and the fix flag is off; otherwise the
        // wrapper is built on demand.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The fragment must not be attached again to a different activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }
}
