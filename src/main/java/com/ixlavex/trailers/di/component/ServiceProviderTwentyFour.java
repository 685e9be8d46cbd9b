/*
 * Provider whose get builds a new MyListTabsFragmentSubcomponentFactory from the held AppComponent
 * on every call, caching nothing.
 */
package com.ixlavex.trailers.di.component;

import javax.inject.Provider;

public class ServiceProviderTwentyFour implements Provider<Object> {
  public final AppComponent component;

  public ServiceProviderTwentyFour(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.MyListTabsFragmentSubcomponentFactory(component, null);
  }
}
