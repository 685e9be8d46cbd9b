/*
 * Provider whose get builds a new PasswordForgetSubcomponentFactory from the held AppComponent on
 * every call, caching nothing.
 */
package com.ixlavex.trailers.di.component;

import javax.inject.Provider;

public class ServiceProviderTwentyThree implements Provider<Object> {
  public final AppComponent component;

  public ServiceProviderTwentyThree(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.PasswordForgetSubcomponentFactory(component, null);
  }
}
