/*
 * Abstract bottom-sheet base that wires a view-binding fragment into Hilt. On attach it caches a
 * context wrapper and runs injectOnce, which builds the component through generatedComponent,
 * casts it to GroupClickListener and injects this instance as a CustomNoFigDialog. getContext and
 * onGetLayoutInflater return Hilt context wrappers, and getDefaultViewModelProviderFactory
 * delegates ViewModel creation to Hilt's fragment factory. Each of the wrapper, the manager and
 * the injected flag is set at most once by this class.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui.base2.BaseBindingBottomSheetFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.auth.Preconditions;

public abstract class BindingHiltFragmentThree<B extends ViewBinding> extends BaseBindingBottomSheetFragment<B> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;

    /**
     * Recorded once next to contextWrapper; while true, getContext returns the cached wrapper even
     * when the host context is null.
     */
    public boolean parentContextFlag;

    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected  = false;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            parentContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check avoids locking once the manager exists; the locked check stops a
        // second thread that waited on the lock from building another one.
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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /*
    Suntikkan fragmen jika belum disuntikkan
     */
    public void injectOnce() {
        // Setting the flag first means repeated calls do nothing, and a throw during injection
        // leaves it set with no retry. The casts throw unless the component and this instance have
        // the expected types.
        if (!injected) {
            injected = true;
            ((GroupClickListener) generatedComponent()).injectCustomNoFigDialog((CustomNoFigDialog) this);
        }
    }

    // Mengembalikan null sebelum fragmen terpasang, kecuali perbaikan getContext Hilt dinonaktifkan
    @Override
    public Context getContext() {
        // Trace: after a detach with the flag false this gives null although contextWrapper is
        // kept; with the flag true, the earlier wrapper is returned.
        if (super.getContext() == null && !parentContextFlag) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Reads the field once; fails only when a wrapper exists and its activity differs from the
        // one passed in.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If both overloads run for one attach, the guards turn this pass into a no-op.
        initContextWrapper();
        injectOnce();
    }
}
