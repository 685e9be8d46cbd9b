/*
 * Provider whose get builds a new PaymentPaypalSubcomponentFactory from the held AppComponent on
 * every call, caching nothing.
 */
package com.ixlavex.trailers.di.component;

import javax.inject.Provider;

public class ServiceProviderTwentySix implements Provider<Object> {
  public final AppComponent component;

  public ServiceProviderTwentySix(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.PaymentPaypalSubcomponentFactory(component, null);
  }
}
