/*
 * Gives the SoldeRioQRCodeFragment dialog its Hilt wiring on top of DialogFragment. It builds a
 * component manager on first use, serves a wrapped context to getContext and to the layout
 * inflater, and injects once per instance. On attach the wrapper is made before injection, which
 * goes through the component cast to SoldeRioQrCodeEntryPoint.
 */
package solderio;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.valritro.uanlapp.ui.main.obritra.employee_gafet.SoldeRioQRCodeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for SoldeRioQRCodeFragment. It wraps context and inflater with the fragment
 * component and injects once on attach.
 */
public abstract class SoldeRioQrCodeBaseFragment extends DialogFragment implements GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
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

    public ContextWrapper componentContext;
    /**
     * True when the fragment-context flag is disabled; getContext then returns the wrapper instead
     * of null, even once the host context is null.
     */
    public boolean contextCreated;

    public SoldeRioQrCodeBaseFragment() {
        super();
    }

    public SoldeRioQrCodeBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Dialog views inflated here get the component wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextCreated) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory to Hilt's fragment factory lookup, whose result is the
        // factory this fragment's view models are built with.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Rejects re-attaching to another activity, since the existing wrapper and injections were
        // made for the first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach(Context) calls onAttach(Activity) when an activity hosts the fragment, so
        // both paths may run; the wrapper check and the injected flag make the second pass do
        // nothing.
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    public void injectIfNeeded() {
        // Injection requires this object to be a SoldeRioQRCodeFragment. The flag is raised first,
        // so an injection that throws is not repeated.
        if (!injected) {
            injected = true;
            ((SoldeRioQrCodeEntryPoint) generatedComponent()).injectFragment((SoldeRioQRCodeFragment) this);
        }
    }
}
