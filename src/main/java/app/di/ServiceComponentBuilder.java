/*
 * Holds the application component and a service, set by the constructor or by service(), which
 * returns this for chaining.
 */
package app.di;

import android.app.Service;

/** Builds the component of a service; the app's services take nothing from it. */
public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
  public final AppComponent appComponent;
  public Service service;

  public ServiceComponentBuilder(AppComponent appComponent, Service service) {
    this.appComponent = appComponent;
    this.service = service;
  }

  @Override
  public dagger.hilt.android.internal.builders.ServiceComponentBuilder service(Service service) {
    this.service = service;
    return this;
  }

  @Override
  public dagger.hilt.android.components.ServiceComponent build() {
    // build() reads neither field; every call makes a new anonymous ServiceComponent with no
    // members.
    return new dagger.hilt.android.components.ServiceComponent() {};
  }
}
