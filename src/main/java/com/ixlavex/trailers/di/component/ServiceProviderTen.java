/*
 * Provider whose get builds a new SettingsActivitySubcomponentFactory from the held AppComponent
 * on every call, caching nothing.
 */
package com.ixlavex.trailers.di.component;

import javax.inject.Provider;

public class ServiceProviderTen implements Provider<Object> {
  public final AppComponent component;

  public ServiceProviderTen(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.SettingsActivitySubcomponentFactory(component, null);
  }
}
