/*
 * Acts as a Provider that builds a new SeriesGenresFragmentSubcomponentFactory on every get call,
 * using the stored AppComponent and null as its second argument.
 */
package com.ixlavex.trailers.di.component;

import javax.inject.Provider;

public class C3InjectorFactoryProvider implements Provider<Object> {
   public final AppComponent component;

   public C3InjectorFactoryProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return new com.ixlavex.trailers.di.component.AppComponent.SeriesGenresFragmentSubcomponentFactory(this.component, null);
   }
}
