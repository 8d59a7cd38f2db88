package app.di;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import com.valritro.uanlapp.ui.MainAppActivity;
import com.valritro.uanlapp.ui.main.details.ResourcesActivity;

import app.ui.LoadingDialog;
import app.ui.LoadingView;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import java.util.Set;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import hiltviewmodel.HiltViewModelFactories;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

/**
 * The component of one activity instance: injects the activity and builds the component of each
 * of its fragments.
 */
public final class ActivityComponent extends AppComponentInterfaces
    implements dagger.hilt.android.components.ActivityComponent {
  public final AppComponent appComponent;
  public final ActivityRetainedComponent retainedComponent;
  public final Activity activity;
  /** The activity's loading dialog, one per activity (the buy-ticket and deposit screens show it). */
  public final Provider<LoadingView> helperProvider;

  public ActivityComponent(AppComponent appComponent, ActivityRetainedComponent retainedComponent, Activity activity) {
    this.appComponent = appComponent;
    this.retainedComponent = retainedComponent;
    this.activity = activity;
    this.helperProvider = DoubleCheck.provider(() -> new LoadingDialog(activity));
  }

  /** The resources screen takes nothing from the component. */
  @Override
  public void injectActivity(ResourcesActivity resourcesActivity) {
  }

  @Override
  public void inject(MainAppActivity activity) {
    activity.userDao = AppComponent.createPreferencesRepo(appComponent);
    activity.middlewareAuthCredentialsRepository = appComponent.tokenProvider.get();
    activity.viewModelM = appComponent.middlewareViewModelProvider.get();
    activity.securityHelper = appComponent.securityHelperProvider.get();
    activity.snackbarHelper = appComponent.preferencesHelperProvider.get();
  }

  /** The names of the view models this app's components build; every other goes to the default factory. */
  @Override
  public Set<String> getViewModelKeys() {
    return new ViewModelComponentImpl(appComponent, retainedComponent, null, null).getProviders().keySet();
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new ViewModelBuilder(appComponent, retainedComponent);
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
  }

  /** The factory builder of the project's own view-model path, which some fragment bases take. */
  public HiltViewModelFactories.HiltViewModelFactoryBuilder getInjectorEntryPoint() {
    return new HiltViewModelFactories.HiltViewModelFactoryBuilder((Application) activity.getApplicationContext(),
        getViewModelKeys(), new ViewModelHolderImpl(appComponent, retainedComponent, null));
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilder() {
      Fragment fragment;

      @Override
      public FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
      }

      @Override
      public dagger.hilt.android.components.FragmentComponent build() {
        return new FragmentComponentImpl(appComponent, retainedComponent, ActivityComponent.this, fragment,
            new ViewModelBuilder(appComponent, retainedComponent));
      }
    };
  }
}
