/*
 * Saves, reads and clears the user's profile as six separate SharedPreferences entries, using one
 * editor kept from construction. getUserData() and getUserInfo() both forward to getUserProfile(),
 * which builds a new User on each call.
 */
package com.ixlavex.trailers.ui.manager;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.ixlavex.trailers.data.model.auth.User;

public class UserPreferences {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    @SuppressLint("CommitPrefEdits")
    public UserPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();
    }

    /**
     * Removes the same six keys that saveUserProfile() writes, with one commit each; afterwards
     * getUserProfile() yields 0 for both premium flags and the id, and null for name, email and
     * expiry.
     */
    public void clear() {
        editor.remove("premuim").commit();
        editor.remove("name").commit();
        editor.remove("premuim_manual").commit();
        editor.remove("id").commit();
        editor.remove("expired_in").commit();
        editor.remove("email").commit();
    }

    public User getUserProfile() {

        User user=new User();
        // The key is spelled "premuim" here, in clear() and in saveUserProfile(); all three must
        // keep matching, or the flag reads back as 0.
        user.setPremium(preferences.getInt("premuim", 0));
        user.setManualPremium(preferences.getInt("premuim_manual", 0));
        user.setName(preferences.getString("name", null));
        user.setEmail(preferences.getString("email", null));
        user.setUserId(preferences.getInt("id", 0));
        user.setExpiredIn(preferences.getString("expired_in", null));


        return user;
    }

    /** Same as getUserProfile; the name the player lists read. */
    public User getUserData() {
        return getUserProfile();
    }

    /** Same as getUserProfile; the name the premium gates of the detail screens read. */
    public User getUserInfo() {
        return getUserProfile();
    }

    /**
     * Each value is committed as soon as it is put, so if this stops part way, only the fields
     * written before that point are updated. A null string removes its key instead of storing one.
     */
    public void saveUserProfile(User user) {
        editor.putInt("premuim", user.getPremium()).commit();
        editor.putInt("premuim_manual", user.getManualPremium()).commit();
        editor.putString("name", user.getName()).commit();
        editor.putString("email", user.getEmail()).commit();
        editor.putInt("id", user.getUserId()).commit();
        editor.putString("expired_in", user.getExpiredIn()).commit();
        editor.apply();
    }
}
