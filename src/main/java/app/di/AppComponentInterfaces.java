/*
 * Gathers into one abstract type the two activity injector interfaces and the Hilt entry points
 * for activity ViewModel factories and fragment component builders, so that a class extending it
 * can be used as any of them.
 */
package app.di;

import app.ui.hilt.ResourcesActivityInjector;
import app.ui.main.ActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AppComponentInterfaces implements ActivityInjector, ResourcesActivityInjector,
    DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
