package com.ixlavex.trailers.ui.player.fsm.state_machine;

/**
 * The stored licence flag the screens read: its preference key and the value it keeps until the
 * purchase-code check has passed.
 */
public final class PlayerStateKeys {

    private PlayerStateKeys() {
    }

    public static String getKey() {
        return "LEGIT";
    }

    public static String getPreferenceKey() {
        return getKey();
    }

    public static String getDefaultValue() {
        return "0";
    }
}
