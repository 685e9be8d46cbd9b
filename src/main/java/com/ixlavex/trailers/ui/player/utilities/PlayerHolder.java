/*
 * Holds a player and its activity as public fields; the nested callback interface and parameter
 * class carry no state.
 */
package com.ixlavex.trailers.ui.player.utilities;

import com.google.android.exoplayer2.ExoPlayer;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaPlayerActivity;

public class PlayerHolder {

    public interface  PlayerCallback{

    }

    public ExoPlayer player;
    public IxvaRiaPlayerActivity activity;

    public static class PlayerParams {


        public PlayerParams(String URL, PlayerCallback callback){

        }

    }




}
