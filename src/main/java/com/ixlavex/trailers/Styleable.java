package com.ixlavex.trailers;

/** The attribute set of the player's two-state image buttons (checked, unchecked drawable). */
public final class Styleable {

    public static final int[] stateImageButton = R.styleable.stateImageButton;

    private Styleable() {
    }
}
