/*
 * Acts as a Provider that builds a new EpisodesFragmentSubcomponentFactory on every get call,
 * using the stored AppComponent and null as its second argument.
 */
package com.ixlavex.trailers.di.component;

import javax.inject.Provider;

public class PlayClickListenerProvider implements Provider<Object> {
   public final AppComponent component;

   public PlayClickListenerProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return new com.ixlavex.trailers.di.component.AppComponent.EpisodesFragmentSubcomponentFactory(this.component, null);
   }
}
