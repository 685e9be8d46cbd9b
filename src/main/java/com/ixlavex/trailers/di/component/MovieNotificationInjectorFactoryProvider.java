/*
 * Acts as a Provider that builds a new MovieNotificationLaunchActivitySubcomponentFactory on every
 * get call, using the stored AppComponent and null as its second argument, so no instance is
 * shared.
 */
package com.ixlavex.trailers.di.component;

import javax.inject.Provider;

public class MovieNotificationInjectorFactoryProvider implements Provider<Object> {
   public final AppComponent component;

   public MovieNotificationInjectorFactoryProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return new com.ixlavex.trailers.di.component.AppComponent.MovieNotificationLaunchActivitySubcomponentFactory(this.component, null);
   }
}
