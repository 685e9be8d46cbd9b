/*
 * Carries the access and refresh tokens that Gson maps from access_token and refresh_token. Either
 * token stays null when the answer lacks its key, and the setters let callers replace them in
 * place.
 */
package com.ixlavex.trailers.data.model.auth;

import com.google.gson.annotations.SerializedName;

/**
 * The access and refresh tokens the login answers with.
 */
public class Token {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("refresh_token")
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
