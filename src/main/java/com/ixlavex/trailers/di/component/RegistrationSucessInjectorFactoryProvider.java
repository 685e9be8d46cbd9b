/*
 * Acts as a Provider that builds a new RegistrationSucessSubcomponentFactory on every get call,
 * using the stored AppComponent and null as its second argument, so no instance is shared.
 */
package com.ixlavex.trailers.di.component;

import javax.inject.Provider;

public class RegistrationSucessInjectorFactoryProvider implements Provider<Object> {
   public final AppComponent component;

   public RegistrationSucessInjectorFactoryProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return new com.ixlavex.trailers.di.component.AppComponent.RegistrationSucessSubcomponentFactory(this.component, null);
   }
}
