/*
 * Implements ViewModelHolder by keeping the application and activity-retained components passed
 * in. Its public savedStateHandle stays null until someone assigns it.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import builders.ViewModelHolder;

public final class ViewModelHolderImpl
      extends Object
      implements ViewModelHolder {

    public ViewModelHolderImpl(AppComponent appComponent, ActivityRetainedComponent fragmentModule, ViewModelBuilder viewModelBuilder) {
        this.appComponent = appComponent;
        this.fragmentModule = fragmentModule;
    }

    public SavedStateHandle savedStateHandle;
    public final AppComponent appComponent;
    public final ActivityRetainedComponent fragmentModule;
}
