package app.di;

import java.util.Set;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application component's type: the entry points that Hilt's managers look up on the
 * application's component. AppComponent fills the abstract members.
 */
public abstract class BaseHiltFragment implements MyApplicationInjector, BootReceiverInjector,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {

  /** The set of flags that turn the fragment getContext fix off; empty keeps the fix on. */
  public abstract Set<Boolean> c();

  /** A new builder of the component that injects a service. */
  public abstract dagger.hilt.android.internal.builders.ServiceComponentBuilder d();

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return c();
  }

  @Override
  public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
    return d();
  }

  /** Each activity's retained component, kept across its configuration changes by Hilt's manager. */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return () -> new ActivityRetainedComponent((AppComponent) this);
  }
}
