/*
 * Base fragment that lets Hilt inject it. It lazily builds one FragmentComponentManager, wraps the
 * fragment's context and layout inflater so lookups go through the component, and sends view-model
 * creation through Hilt's default factory. Both onAttach overloads call initContext and then
 * inject, and the injected flag makes injection run only once however many times the fragment
 * attaches. getContext returns the wrapper, which is built from the base context on first need.
 */
package fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valritro.uanlapp.ui.main.cdye.CDIEFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.auth.Preconditions;

/**
 * Android fragment skeleton class to inject it correctly with Hilt.
 * */
public abstract class HiltFragment extends Fragment implements GeneratedComponentManager<Object> {


    /**
     * Built once by initContext from the base context and reused from then on, including across
     * later attaches.
     */
    public ContextWrapper contextWrapper;

    /**
     * A flag to indicate whether Hilt has been injected
     */
    public boolean injected = false;
    /**
     * Cached result of {@link FragmentGetContextFix#isFragmentGetContextFixDisabled(Context)}.
     */
    public boolean contextReady;

    /**
     * Guards only the first creation of componentManager.
     */
    public final Object lock = new Object();
    /**
     * Marked volatile so the unlocked first check in generatedComponent sees a fully built manager
     * created by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public HiltFragment() {
    }

    public HiltFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                // Double-checked: the outer test skips locking once the manager exists, and this
                // inner test stops two threads that both passed the outer one from creating two
                // managers.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapper tied to this fragment, so
        // they can reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        //  In case "getContext" was called before onAttach.
        if (contextWrapper != null) {
            // When a wrapper already exists, the activity behind it has to be the one being
            // attached; a different activity fails the check, because the cached wrapper would
            // still point at the old one.
            Preconditions.checkState(
                    contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                    "onAttach called multiple times with different Context! "
                            + "Hilt Fragments should not be retained."
            );
        }

        initContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach when contextReady is false, there is no base context, so
        // null is returned instead of a wrapper built around null.
        if (super.getContext() == null && !contextReady)
            return null;

        // When contextReady is true and the base context is gone, the existing wrapper is returned
        // unchanged.
        initContext();

        return contextWrapper;
    }

    public final void initContext() {
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            // Computed once together with the wrapper, so later changes to the base context do not
            // change how getContext behaves.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Runs the Hilt injection once for this fragment.
     */
    public void inject() {
        // The flag is set before the injector runs, so a second or re-entrant call does not inject
        // twice; the casts require this fragment to be a CDIEFragment and the component to
        // implement CdieFragmentInjector, or a ClassCastException is thrown.
        if (!injected) {
            injected = true;
            ((CdieFragmentInjector) generatedComponent())
                    .injectCDIEFragment((CDIEFragment) this);

        }
    }
}
