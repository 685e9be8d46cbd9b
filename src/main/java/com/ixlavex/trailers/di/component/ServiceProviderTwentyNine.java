/*
 * Provider whose get builds a new EpisodeDetailsActivitySubcomponentFactory from the held
 * AppComponent on every call, caching nothing between calls.
 */
package com.ixlavex.trailers.di.component;

import javax.inject.Provider;

public class ServiceProviderTwentyNine implements Provider<Object> {
  public final AppComponent component;

  public ServiceProviderTwentyNine(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.EpisodeDetailsActivitySubcomponentFactory(component, null);
  }
}
