/*
 * Creates one retained lifecycle per instance and hands out builders for per-activity components.
 * Each build() makes a new ActivityComponent from three things: the application component held
 * here, this retained component, and the activity given to the builder. The application component
 * is fixed at construction, so every activity component built from one instance gets the same one.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

/**
 * Lives as long as an activity across configuration changes; builds the component of each
 * activity instance.
 */
public final class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
  public final AppComponent appComponent;
  /**
   * Initialized once when the component is constructed, so getActivityRetainedLifecycle returns
   * the same object for this component's whole life.
   */
  public final ActivityRetainedLifecycle lifecycle =
      ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

  public ActivityRetainedComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return lifecycle;
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder() {
      // Null until activity(...) is called, and build() passes whatever is set, so call activity
      // first.
      Activity activity;

      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
      }

      @Override
      public dagger.hilt.android.components.ActivityComponent build() {
        // ActivityRetainedComponent.this names the enclosing retained component, not the anonymous
        // builder.
        return new ActivityComponent(appComponent, ActivityRetainedComponent.this, activity);
      }
    };
  }
}
