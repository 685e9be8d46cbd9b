/*
 * Provider whose get builds a new EmbedActivitySubcomponentFactory from the held AppComponent on
 * every call, caching nothing.
 */
package com.ixlavex.trailers.di.component;

import javax.inject.Provider;

public class ServiceProviderSeventeen implements Provider<Object> {
  public final AppComponent component;

  public ServiceProviderSeventeen(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.EmbedActivitySubcomponentFactory(component, null);
  }
}
