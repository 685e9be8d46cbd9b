package com.ixlavex.trailers;

/** The attribute set of the player's checkable image buttons (checked, unchecked drawable). */
public final class StyleableAttrs {

    public static final int[] checkableImageButton = R.styleable.checkableImageButton;

    private StyleableAttrs() {
    }
}
