package app.di;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * The type of the view-model component: Hilt's factory reads its map of providers, keyed by view
 * model class name.
 */
public abstract class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint, hiltviewmodel.HiltViewModelFactory.HiltViewModelMap,
    dagger.hilt.internal.GeneratedComponent {

  public abstract Map<String, Provider<ViewModel>> getProviders();

  @Override
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    return getProviders();
  }
}
