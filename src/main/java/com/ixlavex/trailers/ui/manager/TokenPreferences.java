/*
 * Stores and reads the access and refresh tokens under "ACCESS_TOKEN" and "REFRESH_TOKEN", using
 * one editor kept from construction. getUserInfo() forwards to getTokens(), which builds a new
 * Token on each call whose fields are null when nothing is saved.
 */
package com.ixlavex.trailers.ui.manager;

import android.content.SharedPreferences;

import com.ixlavex.trailers.data.model.auth.Token;

public class TokenPreferences {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public TokenPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();
    }

    public void clear() {
        editor.remove("ACCESS_TOKEN").commit();
        editor.remove("REFRESH_TOKEN").commit();
    }

    public Token getTokens() {
        Token tokens=new Token();
        tokens.setAccessToken(preferences.getString("ACCESS_TOKEN", null));
        tokens.setRefreshToken(preferences.getString("REFRESH_TOKEN", null));
        return tokens;
    }

    /** Same as getTokens; the name the movie screen reads. */
    public Token getUserInfo() {
        return getTokens();
    }

    /**
     * Each put is committed right away. Passing a null token removes its key, so a later
     * getTokens() returns null for it.
     */
    public void saveTokens(Token tokens) {
        editor.putString("ACCESS_TOKEN", tokens.getAccessToken()).commit();
        editor.putString("REFRESH_TOKEN", tokens.getRefreshToken()).commit();
        editor.apply();
    }
}
