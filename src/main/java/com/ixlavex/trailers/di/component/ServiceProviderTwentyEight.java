/*
 * Provider whose get builds a new PaymentStripeSubcomponentFactory from the held AppComponent on
 * every call, caching nothing.
 */
package com.ixlavex.trailers.di.component;

import javax.inject.Provider;

public class ServiceProviderTwentyEight implements Provider<Object> {
  public final AppComponent component;

  public ServiceProviderTwentyEight(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.PaymentStripeSubcomponentFactory(component, null);
  }
}
