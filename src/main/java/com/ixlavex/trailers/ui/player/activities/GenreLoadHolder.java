package com.ixlavex.trailers.ui.player.activities;

/**
 * A genre the player's genre panel loads, with the panel (and through it the player) that asked
 * for it.
 */
public class GenreLoadHolder {
    public final Panel outer;
    public final String genreName;

    public GenreLoadHolder(Panel outer, String genreName) {
        this.outer = outer;
        this.genreName = genreName;
    }

    /** The panel of the player that asks for a genre. */
    public static class Panel {
        public final IxvaRiaMainPlayer.PlayerHolder playerHolder;

        public Panel(IxvaRiaMainPlayer.PlayerHolder playerHolder) {
            this.playerHolder = playerHolder;
        }
    }
}
