package com.ixlavex.trailers.di.component;

import javax.inject.Provider;

public class ServiceProviderNineteen implements Provider<Object> {
  public final AppComponent component;

  public ServiceProviderNineteen(AppComponent component) {
    this.component = component;
  }

  /**
   * Returns a new IxvaRiaPlayerInjectorFactory on every call; nothing is cached here.
   */
  @Override
  public Object get() {
    return new AppComponent.IxvaRiaMainPlayerSubcomponentFactory(component, null);
  }
}
