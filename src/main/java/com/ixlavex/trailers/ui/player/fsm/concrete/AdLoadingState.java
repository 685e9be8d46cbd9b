package com.ixlavex.trailers.ui.player.fsm.concrete;

/**
 * Waiting for the ad of a mid-roll break (entered on MAKE_AD_CALL).
 */
public class AdLoadingState extends AdRequestState {
}
