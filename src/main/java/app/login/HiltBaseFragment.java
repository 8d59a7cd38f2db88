/*
 * Gives a login fragment Hilt injection. It lazily builds a FragmentComponentManager and wraps the
 * host context in a Hilt context wrapper. Either onAttach overload first creates the wrapper
 * through initContextWrapper, then calls injectFragment, which asks generatedComponent for the
 * component and injects at most once per instance. getContext and onGetLayoutInflater hand out
 * wrapped contexts, and getDefaultViewModelProviderFactory routes view models through Hilt's
 * fragment factory.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import com.valritro.uanlapp.ui.auth.LoginFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;


public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager<Object>  {
  public ContextWrapper contextWrapper;

  /**
   * Volatile so that a thread reading it outside the lock in generatedComponent sees a fully
   * constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  // boolean to indicate if the "inject" method for Hilt has been invoked
  public boolean injectionDone = false;

  public HiltBaseFragment() {
  }

  public HiltBaseFragment( int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    // Lazily created once, guarded by double-checked locking
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public boolean rawContextChecked;

  /**
   * Builds the wrapper only while it is null, so later calls keep the first one; rawContextChecked
   * is read from the same raw context at that moment.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      rawContextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when the raw context is null and rawContextChecked is false; otherwise
    // returns the wrapper, which stays available once built even if the raw context later becomes
    // null.
    if (super.getContext() == null && !rawContextChecked) {
      return null;
    } else {
      initContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning rebinds the inflater to a wrapper around itself, so views inflated for this fragment
    // get a Hilt-aware context.
    LayoutInflater cloned = inflater.cloneInContext(FragmentComponentManager
        .createContextWrapper(inflater, this));
    return cloned;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach( Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Passes on a first attach, when no wrapper exists yet; on a later attach the existing wrapper
    // must resolve to this same activity, or the check fails with the message.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }

  @Override
    public void onAttach( Context context) {
      super.onAttach(context);
      initContextWrapper();
      injectFragment();
    }

  public void injectFragment() {
    // The flag is set before injecting, so a second call, such as from the other onAttach
    // overload, does nothing; the casts require this instance to be a LoginFragment and the
    // component to implement LoginFragmentInjector.
    if (!injectionDone) {
      injectionDone = true;
      ((LoginFragmentInjector) generatedComponent()).injectLoginFragment((LoginFragment) this);
    }
  }
}
