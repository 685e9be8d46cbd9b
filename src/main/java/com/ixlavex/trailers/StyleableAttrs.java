package com.ixlavex.trailers;

/**
 * Attribute set of the player's checkable image buttons (SubstitleImageButton,
 * SubscribeStateImageButton): index 0 is the checked drawable, index 1 the unchecked one.
 */
public final class StyleableAttrs {

    public static final int[] checkableImageButton = R.styleable.checkableImageButton;

    private StyleableAttrs() {
    }
}
