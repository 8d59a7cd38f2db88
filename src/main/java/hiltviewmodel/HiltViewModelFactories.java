/*
 * Builds the ViewModelProvider.Factory that an activity or fragment uses. Each path fetches a
 * HiltViewModelFactoryBuilder from a Hilt entry point on the owner and passes it the owner's
 * default arguments. The builder holds the application, the set of class names it handles, and a
 * ViewModelHolder. createFactory wraps these in a HiltViewModelFactory, which serves the listed
 * classes itself and hands every other class to the delegate.
 */
package hiltviewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import dagger.hilt.EntryPoints;

import java.util.Set;

import builders.ViewModelHolder;

public final class HiltViewModelFactories {

    public interface ActivityEntryPoint {
        HiltViewModelFactoryBuilder getFactory();
    }

    public interface FragmentEntryPoint {
        HiltViewModelFactoryBuilder getInjectorEntryPoint();
    }

    public static ViewModelProvider.Factory createActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        // The activity's intent extras become the default arguments for saved state. With no
        // intent, null is passed.
        return EntryPoints.get((Object) activity, (Class<ActivityEntryPoint>) ActivityEntryPoint.class).getFactory().createFactory(activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null, delegateFactory);
    }

    public static ViewModelProvider.Factory createFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        // The fragment's arguments Bundle serves as the defaults and may be null.
        return EntryPoints.get((Object) fragment, (Class<FragmentEntryPoint>) FragmentEntryPoint.class).getInjectorEntryPoint().createFactory(fragment, fragment.getArguments(), delegateFactory);
    }

    public static final class HiltViewModelFactoryBuilder {
        public final Application application;
        public final ViewModelHolder component;
        /**
         * These are fully qualified class names, matched against modelClass.getName() in
         * HiltViewModelFactory.create.
         */
        public final Set<String> keys;

        public HiltViewModelFactoryBuilder(Application application, Set<String> keys, ViewModelHolder viewModelHolder) {
            this.application = application;
            this.keys = keys;
            this.component = viewModelHolder;
        }

        public final ViewModelProvider.Factory createFactory(SavedStateRegistryOwner owner, Bundle defaultArgs, ViewModelProvider.Factory delegateFactory) {
            // Without a supplied delegate, a SavedStateViewModelFactory over the same owner and
            // defaults handles the classes that are not in keys.
            if (delegateFactory == null) {
                delegateFactory = new SavedStateViewModelFactory(this.application, owner, defaultArgs);
            }
            return new HiltViewModelFactory(owner, defaultArgs, this.keys, delegateFactory, this.component);
        }
    }
}
