/*
 * Gives SoldeRioFragment its Hilt wiring: a lazily created fragment component manager, a context
 * wrapper that getContext and the layout inflater hand out, and a single injection on attach.
 * Attach builds the wrapper first and then injects through the component cast to
 * SoldeRioFragmentEntryPoint, so the wrapper exists before any injected code asks for a context.
 */
package solderio;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valritro.uanlapp.ui.main.obritra.employee_gafet.SoldeRioFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for SoldeRioFragment. It wraps its context and inflater with the fragment
 * component and injects on first attach.
 */
public abstract class SoldeRioBaseFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Created lazily under double-checked locking; volatile makes a manager built on one thread
     * visible to the others.
     */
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
     * Set from the fragment-context flag; when true, getContext keeps returning the wrapper even
     * after the host context becomes null.
     */
    public boolean contextCreated;

    public SoldeRioBaseFragment() {
        super();
    }

    public SoldeRioBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the component wrapper gives views inflated by this fragment
        // the wrapped context.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A fragment re-attached to a different activity fails here, because its wrapper and
        // injected objects belong to the first activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        // AndroidX Fragment.onAttach(Context) calls onAttach(Activity) when the host has an
        // activity, so both overloads can run in one attach. The null check in
        // initializeComponentContext and the injected flag keep that to one wrapper and one
        // injection.
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    public void injectIfNeeded() {
        // The flag is set before injecting, so a failed injection is not retried on the next
        // attach.
        if (!injected) {
            injected = true;
            ((SoldeRioFragmentEntryPoint) generatedComponent()).injectFragment((SoldeRioFragment) this);
        }
    }
}
