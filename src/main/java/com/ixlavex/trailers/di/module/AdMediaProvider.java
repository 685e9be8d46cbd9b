package com.ixlavex.trailers.di.module;

import com.ixlavex.trailers.data.model.media.MediaFactory;

import java.util.List;

public class AdMediaProvider {
   /** The ad items to resolve before the ad is shown. */
   public final List menu;
   public final List mediaList;

   /**
    * The module argument is not kept; the items and the media are stored here.
    */
   public AdMediaProvider(final AppModule module, List menu, List media) {
      this.menu = menu;
      this.mediaList = media;
   }

   public MediaFactory getFirstMedia() {
      MediaFactory first;
      if (!this.mediaList.isEmpty()) {
         first = (MediaFactory)this.mediaList.get(0);
      } else {
         first = null;
      }

      return first;
   }
}
