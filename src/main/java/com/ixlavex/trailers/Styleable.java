package com.ixlavex.trailers;

/**
 * Attribute set of the player's two-state image buttons (AutoPlaymageButton,
 * CloseStateImageButton): index 0 is the checked drawable, index 1 the unchecked one.
 */
public final class Styleable {

    public static final int[] stateImageButton = R.styleable.stateImageButton;

    private Styleable() {
    }
}
