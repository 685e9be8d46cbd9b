package com.ixlavex.trailers.di.module;

import com.ixlavex.trailers.data.model.media.MediaFactory;

import java.util.List;

public class AdMediaProvider extends com.bumptech.glide.provider.b {
   public final List mediaList;

   /**
    * The module argument is not kept; menu and 3 go to the superclass, media is stored here.
    */
   public AdMediaProvider(final AppModule module, List menu, List media) {
      super(menu, 3);
      this.mediaList = media;
   }

   @Override
   public MediaFactory a() {
      MediaFactory first;
      if (!this.mediaList.isEmpty()) {
         first = (MediaFactory)this.mediaList.get(0);
      } else {
         first = null;
      }

      return first;
   }
}
