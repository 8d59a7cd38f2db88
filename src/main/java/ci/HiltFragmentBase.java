/*
 * Wires Dagger Hilt into a fragment by hand. It lazily creates one FragmentComponentManager and
 * serves a context wrapper from it through getContext and the layout inflater. It also routes view
 * models through Hilt's default factory and injects the fragment once on attach. Each attach path
 * builds the wrapper before injecting, and getContext builds it on demand; both read the platform
 * context from the superclass.
 */
package ci;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.auth.Preconditions;

import com.valritro.uanlapp.ui.main.obritra.teacher.classes.ObritraTeacherGroupsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Fragment Wrapper to automate hilt functionality integrate.
 */
public abstract class HiltFragmentBase
    extends Fragment
    implements GeneratedComponentManager
{
    /**
     * Assigned only in initContextWrapper, which keeps an existing wrapper, so the first wrapper
     * is reused for the fragment's lifetime.
     */
    public ContextWrapper contextWrapper;
    public boolean disableContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltFragmentBase () {
        super();
    }

    public HiltFragmentBase (int contentLayoutId) {
        super(contentLayoutId);
    }
    
    @Override
    public final Object generatedComponent () {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside componentLock stops two threads from each creating a manager.
        if (componentManager == null)
        {
            synchronized (componentLock) {
                if (componentManager == null)
                {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater (
            Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a component context wrapper, so views inflated for this
        // fragment see that context instead of the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    @Override
    public Context getContext ()
    {
        // Before attach, the superclass context is null and disableContextFix is still false, so
        // null is returned and no wrapper is built. Once a wrapper exists and the fix is disabled,
        // the stored wrapper is returned even when the superclass context is null.
        if (super.getContext() == null && !disableContextFix)
        {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory ()
    {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public final void initContextWrapper ()
    {
        if (contextWrapper == null)
        {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public void onAttach (Activity activity)
    {
        super.onAttach(activity);
        // Throws with the given message when a wrapper already exists for a different activity,
        // that is, when the same instance is attached again elsewhere.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectInternal();
    }
    
    @Override
    public void onAttach (Context pp)
    {
        super.onAttach(pp);
        initContextWrapper();
        injectInternal();
    }

    public void injectInternal () {
        // Both onAttach overloads call this, and the Context one also triggers the Activity one in
        // androidx. The flag keeps injection to once per instance. The cast means only
        // ObritraTeacherGroupsFragment instances can use this.
        if (!injected)
        {
            injected = true;
            ((ObritraTeacherGroupsFragmentInjector) generatedComponent())
            .inject((ObritraTeacherGroupsFragment) this);
        }
    }
}
