package com.ixlavex.trailers.ui.player.fsm.concrete;

/**
 * Waiting for the pre-roll ad, before the content starts.
 */
public class PrerollAdLoadingState extends AdLoadingState {
}
