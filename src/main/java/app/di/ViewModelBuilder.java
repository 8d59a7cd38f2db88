/*
 * Collects the saved-state handle for one view model, then build() passes it, with the app and
 * retained components, to a new ViewModelComponentImpl. The lifecycle argument is accepted for the
 * builder contract but not stored.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/** Builds the component that creates one view model, with that view model's saved state. */
public final class ViewModelBuilder implements ViewModelComponentBuilder {
  public final AppComponent appComponent;
  public final ActivityRetainedComponent retainedComponent;
  /**
   * Null until savedStateHandle(...) is called. build() passes whatever it holds at that moment,
   * so the setter has to run before build().
   */
  public SavedStateHandle savedStateHandle;

  public ViewModelBuilder(AppComponent appComponent, ActivityRetainedComponent retainedComponent) {
    this.appComponent = appComponent;
    this.retainedComponent = retainedComponent;
  }

  @Override
  public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = handle;
    // Returns the same builder so the calls can be chained.
    return this;
  }

  @Override
  public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
    return this;
  }

  @Override
  public dagger.hilt.android.components.ViewModelComponent build() {
    // Each call creates a fresh component, and the builder itself is handed over as well.
    return new ViewModelComponentImpl(appComponent, retainedComponent, savedStateHandle, this);
  }
}
