/*
 * Holds the account as Gson maps it from one JSON object, including the "type" key declared in
 * UserAuthInfo, because Gson also fills fields that a superclass declares. Int fields such as id,
 * count, premium and manual_premium read 0 when their key is absent; string and list fields read
 * null. getId and getUserId read the same id field, and setUserId writes it.
 */
package com.ixlavex.trailers.data.model.auth;

import com.google.gson.annotations.SerializedName;
import com.ixlavex.trailers.data.local.entity.Media;

import java.util.List;

/**
 * The signed-in account: profile, subscription and online favourites.
 */
public class User extends UserAuthInfo {

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("count")
    private int count;

    @SerializedName("email")
    private String email;

    @SerializedName("email_verified_at")
    private String emailVerifiedAt;

    @SerializedName("expired_in")
    private String expiredIn;

    @SerializedName("expiry_date")
    private String expiryDate;

    /**
     * Four separate favourites lists, one per key; each is null when the answer leaves its key
     * out.
     */
    @SerializedName("favorites_animes")
    private List<Media> favoritesAnimes;

    @SerializedName("favorites_movies")
    private List<Media> favoritesMovies;

    @SerializedName("favorites_series")
    private List<Media> favoritesSeries;

    @SerializedName("favorites_streaming")
    private List<Media> favoritesStreaming;

    @SerializedName("id")
    private int id;

    @SerializedName("manual_premium")
    private int manualPremium;

    @SerializedName("message")
    private String message;

    @SerializedName("name")
    private String name;

    @SerializedName("plan_name")
    private String planName;

    @SerializedName("premium")
    private int premium;

    public String getAvatar() {
        return avatar;
    }

    public int getCount() {
        return count;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmailVerifiedAt() {
        return emailVerifiedAt;
    }

    public String getExpiredIn() {
        return expiredIn;
    }

    public void setExpiredIn(String expiredIn) {
        this.expiredIn = expiredIn;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public List<Media> getFavoritesAnimes() {
        return favoritesAnimes;
    }

    public List<Media> getFavoritesMovies() {
        return favoritesMovies;
    }

    public List<Media> getFavoritesSeries() {
        return favoritesSeries;
    }

    public List<Media> getFavoritesStreaming() {
        return favoritesStreaming;
    }

    /**
     * Boxes the primitive id, so the result is never null; it is 0 when the answer had no id.
     */
    public Integer getId() {
        return id;
    }

    public int getManualPremium() {
        return manualPremium;
    }

    public void setManualPremium(int manualPremium) {
        this.manualPremium = manualPremium;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlanName() {
        return planName;
    }

    /**
     * Boxed from the primitive premium field, so it is never null and reads 0 when the key is
     * absent.
     */
    public Integer getPremium() {
        return premium;
    }

    public void setPremium(int premium) {
        this.premium = premium;
    }

    /** The subscription type under its other name. */
    public String getType() {
        // Reads the inherited field mapped from the JSON key "type"; it returns null when that key
        // is absent.
        return getSubscriptionType();
    }

    /** The account id under the name the stored profile uses. */
    public int getUserId() {
        return id;
    }

    /**
     * Writes the same id field that getId and getUserId read.
     */
    public void setUserId(int userId) {
        this.id = userId;
    }
}
