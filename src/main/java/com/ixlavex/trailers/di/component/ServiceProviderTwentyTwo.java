/*
 * Provider whose get builds a new MovieGenresFragmentSubcomponentFactory from the held
 * AppComponent on every call, caching nothing.
 */
package com.ixlavex.trailers.di.component;

import javax.inject.Provider;

public class ServiceProviderTwentyTwo implements Provider<Object> {
  public final AppComponent component;

  public ServiceProviderTwentyTwo(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.MovieGenresFragmentSubcomponentFactory(component, null);
  }
}
