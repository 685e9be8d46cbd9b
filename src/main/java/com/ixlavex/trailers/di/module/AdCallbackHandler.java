/*
 * Answers ad delivery callbacks for the player's state machines. When an ad arrives, the handler
 * wraps one fixed media item in an AdMediaProvider and attaches it to the ad state machine. It
 * then has the ad player resolve each item and sends a received event that depends on the
 * machine's current loading state. When no preroll ad exists, it clears the player's video ad,
 * sends NO_PREROLL_AD and blanks the ad label.
 */
package com.ixlavex.trailers.di.module;

import com.ixlavex.trailers.data.model.ads.AdsBase;
import com.ixlavex.trailers.data.model.ads.AdsList;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaPlayerActivity;
import com.ixlavex.trailers.ui.player.fsm.State;
import com.ixlavex.trailers.ui.player.fsm.StateEvent;
import com.ixlavex.trailers.ui.player.fsm.callback.AdCallback;
import com.ixlavex.trailers.ui.player.fsm.callback.AdDeliveryListener;
import com.ixlavex.trailers.ui.player.fsm.callback.PrerollDeliveryListener;
import com.ixlavex.trailers.ui.player.fsm.concrete.AdLoadingState;
import com.ixlavex.trailers.ui.player.fsm.concrete.PrerollAdLoadingState;
import com.ixlavex.trailers.ui.player.fsm.state_machine.AdStateMachine;
import com.ixlavex.trailers.ui.player.fsm.state_machine.PlayerStateMachine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class AdCallbackHandler implements AdCallback {
   public final AppModule module;

   public AdCallbackHandler(AppModule module) {
      this.module = module;
   }

   @Override
   public void onAdReceived(AdsBase ads, AdDeliveryListener listener) {
      AppModule appModule = this.module;
      // Fails with NullPointerException here, before any state changes, if the handler was built
      // without a module.
      Objects.requireNonNull(appModule);
      // A fixed sample video is served as the ad
      MediaFactory sampleAd = new MediaFactory(0, null, null, null, null, null, "https://iab-publicfiles.s3.amazonaws.com/vast/VAST-4.0-Short-Intro.mp4", null, null, "https://vendor.example/user/author", true, false, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, null, null, 0.0F, null, null, 0);
      ArrayList mediaItems = new ArrayList();
      mediaItems.add(sampleAd);
      // The same list is passed as both menu and media, so items resolved through menu below are
      // the ones getFirstMedia returns.
      AdMediaProvider provider = new AdMediaProvider(appModule, mediaItems, mediaItems);
      // The listener must be an AdStateMachine, or this cast throws ClassCastException.
      AdStateMachine stateMachine = (AdStateMachine)listener;
      // The provider is stored before any event is sent, so whatever reacts to the event sees the
      // new items.
      stateMachine.adProvider = provider;
      IxvaRiaPlayerActivity activity = (IxvaRiaMainPlayer)stateMachine.controller.adPlayer;
      Objects.requireNonNull(activity);
      Iterator iterator = provider.menu.iterator();

      MediaFactory item;
      while(iterator.hasNext()) {
         item = (MediaFactory)iterator.next();
         // The resolved result is kept on the item itself rather than in a separate list.
         item.resolvedMedia = activity.resolveMedia(item);
      }

      // With no current state, nothing is sent; the preroll check comes first, and any state other
      // than the two loading states returns without an event.
      State state = stateMachine.currentState;
      if (state != null) {
         StateEvent event;
         if (state instanceof PrerollAdLoadingState) {
            event = StateEvent.PRE_ROLL_AD_RECEIVED;
         } else {
            if (!(state instanceof AdLoadingState)) {
               return;
            }

            event = StateEvent.AD_RECEIVED;
         }

         stateMachine.sendEvent(event);
      }

   }

   @Override
   public void onNoPrerollAd(AdsList ads, PrerollDeliveryListener listener) {
      PlayerStateMachine stateMachine = (PlayerStateMachine)listener;
      // The video ad is cleared before NO_PREROLL_AD is sent, so the machine handles the event
      // with no ad set.
      stateMachine.setVideoAd(null, false);
      stateMachine.sendEvent(StateEvent.NO_PREROLL_AD);
      IxvaRiaMainPlayer player = (IxvaRiaMainPlayer)stateMachine.controller.player;
      // Setting null text empties the ad label on the main player's binding.
      player.binding.adText.setText(null);
   }
}
