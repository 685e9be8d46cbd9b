/*
 * Implements VastJavascriptBridge with methods that all do nothing; the constructor also ignores
 * the module it is given.
 */
package com.ixlavex.trailers.di.module;

import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.ui.player.interfaces.VastJavascriptBridge;

public class EmptyPlayerCallbacks implements VastJavascriptBridge {
   public EmptyPlayerCallbacks(AppModule module) {
   }

   @Override
   public void loadMedia(MediaFactory media) {
   }

   @Override
   public String getVastXml() {
      // Callers receive null rather than XML, so they must cope with a missing document.
      return null;
   }

   @Override
   public void notifyAdError(int code, String message) {
   }

   @Override
   public void notifyVideoEnd() {
   }
}
