/*
 * Base fragment that connects ZalriLiaFragment to Hilt. It creates one FragmentComponentManager on
 * first need and wraps the host context and layout inflater so that context lookups and inflated
 * views reach the fragment's component. It also sends default view-model creation through Hilt's
 * factory. Both onAttach overloads build the context wrapper and then call inject, which casts the
 * generated component to ZalriLiaEntryPoint and injects this fragment. The injected flag keeps
 * that injection to a single call per instance.
 */
package app.zalrilia.nav;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valritro.uanlapp.ui.main.nexus.accept_learning_unit_commitments.ZalriLiaFragment;

import app.auth.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ZalriLiaHiltFragment  extends Fragment implements GeneratedComponentManager {
  public boolean disableGetContextFix;

  /**
   * Declared volatile so that the double-checked creation in generatedComponent publishes a fully
   * built manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public ContextWrapper contextWrapper;

  @CallSuper
  @Override
  public final Object generatedComponent() {
    // The first null check avoids taking the lock once the manager exists; the second, inside the
    // lock, stops two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @CallSuper
  @Override
  public @NonNull LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapper context means views inflated through this fragment
    // receive the component-aware context instead of the plain host context.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // On the first attach the wrapper is null, so the check passes. On a later attach it fails
    // only if the wrapper belongs to a different activity, which happens when the fragment
    // instance is reused across activities.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    // androidx's onAttach(Context) also calls the deprecated onAttach(Activity) when the host is
    // an activity, so both overloads can run during one attach; initComponentContext and inject
    // tolerate the repeat.
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  public final void initComponentContext() {
    // The wrapper and the fix flag are set together, only once, on the first call after the
    // context exists.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public ZalriLiaHiltFragment() {
    super();
  }

  public ZalriLiaHiltFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // While the fragment is detached the base context is null, so this returns null unless the fix
    // is disabled; with the fix disabled it returns the wrapper already built.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return contextWrapper;
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before injectFragment is called. The cast means the concrete subclass must
    // be ZalriLiaFragment, otherwise it throws ClassCastException.
    if (!injected) {
      injected = true;
      ((ZalriLiaEntryPoint) generatedComponent()).injectFragment((ZalriLiaFragment) this);
    }
  }
}
