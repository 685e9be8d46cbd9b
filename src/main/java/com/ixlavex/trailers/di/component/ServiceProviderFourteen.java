/*
 * Provider whose get builds a new PaymentSubcomponentFactory from the held AppComponent on every
 * call, caching nothing between calls.
 */
package com.ixlavex.trailers.di.component;

import javax.inject.Provider;

public class ServiceProviderFourteen implements Provider<Object> {
  public final AppComponent component;

  public ServiceProviderFourteen(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.PaymentSubcomponentFactory(component, null);
  }
}
