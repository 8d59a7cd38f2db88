/*
 * Creates ViewModels by class name. Names in keys go through a saved-state factory, and all other
 * names go to fallbackFactory. For each keyed creation, the saved-state factory builds a fresh
 * ViewModelComponentImpl bound to that ViewModel's SavedStateHandle. It then looks up a Provider
 * by class name in the component's provider map and returns the provider's instance.
 */
package hiltviewmodel;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import dagger.hilt.EntryPoints;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;


import app.di.ViewModelComponentImpl;
import app.di.ViewModelHolderImpl;

import builders.ViewModelHolder;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelProvider.Factory fallbackFactory;
    public final Set<String> keys;
    public final AbstractSavedStateViewModelFactory savedStateFactory;

    public interface HiltViewModelEntryPoint {
        ViewModelHolder getComponent();

        Set<String> getKeys();
    }

    public interface HiltViewModelMap {
        Map<String, Provider<ViewModel>> getProviders();
    }

    public HiltViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs, Set<String> keys, ViewModelProvider.Factory delegateFactory, final ViewModelHolder viewModelComponent) {
        this.keys = keys;
        this.fallbackFactory = delegateFactory;
        this.savedStateFactory = new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            @Override
            public <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
                // The holder passed to the constructor must be a ViewModelHolderImpl, or this cast
                // throws ClassCastException. Its savedStateHandle field is overwritten on every
                // creation, so it holds the handle of the most recent ViewModel.
                ViewModelHolderImpl holder = (ViewModelHolderImpl) viewModelComponent;
                holder.savedStateHandle = handle;
                // The provider map is keyed by fully qualified class name, the same form used for
                // keys in create.
                Provider<ViewModel> provider = EntryPoints.get(new ViewModelComponentImpl(holder.appComponent, holder.fragmentModule, handle, null), HiltViewModelFactory.HiltViewModelMap.class).getProviders().get(modelClass.getName());
                // A name that is listed in keys but missing from the provider map fails here and
                // is not passed to the fallback factory.
                if (provider == null) {
                    throw new IllegalStateException(new StringBuilder("Expected the @HiltViewModel-annotated class '")
                            .append(modelClass.getName())
                            .append("' to be available in the multi-binding of @HiltViewModelMap but none was found.").toString());
                }
                return (T) provider.get();
            }
        };
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The saved-state path derives a key from the class and calls the three-argument create
        // above with a SavedStateHandle for that key.
        if (this.keys.contains(modelClass.getName())) {
            return this.savedStateFactory.create(modelClass);
        }
        return this.fallbackFactory.create(modelClass);
    }
}
