/*
 * Every helper forwards to UiUtils or to Toast and keeps no state of its own, so behaviour changes
 * belong in UiUtils. A few helpers adapt their arguments on the way. setupToolbar always passes
 * null for the third argument. startStream puts the server name in the label slot. startDownload
 * prefers the stream's own link over the given URL.
 */
package com.ixlavex.trailers.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.stream.MediaStream;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

/**
 * The details screens' helpers: sizes, toasts, images, system bars, the player and downloader
 * launchers and the secure-window setting. They share UiUtils' behaviour.
 */
public final class Tools {

    private Tools() {
    }

    public static int dpToPx(Context context, int dp) {
        return UiUtils.dpToPx(context, dp);
    }

    /**
     * The only helper that calls Toast directly; toast delegates to it.
     */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void toast(Context context, String message) {
        showToast(context, message);
    }

    public static void loadImage(Context context, ImageView view, String url) {
        UiUtils.loadImage(context, view, url);
    }

    public static void loadLogo(Context context, ImageView view) {
        UiUtils.loadLogo(context, view);
    }

    public static void hideSystemBar(Activity activity, boolean hide, int delayMillis) {
        UiUtils.hideSystemBar(activity, hide, delayMillis);
    }

    /**
     * Makes the same call as hideSystemBar, under a second name.
     */
    public static void setupStatusBar(Activity activity, boolean hide, int delayMillis) {
        UiUtils.hideSystemBar(activity, hide, delayMillis);
    }

    /**
     * appBar is not passed on; UiUtils.setupToolbar always receives null as its third argument.
     */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, Object appBar) {
        UiUtils.setupToolbar(activity, toolbar, null);
    }

    /** With the secure setting on (1) the screen can't be captured or recorded. */
    public static void applyOnResume(int secure, Activity activity) {
        UiUtils.applySecurityPolicy(secure, activity);
    }

    /**
     * Passes every argument through unchanged.
     */
    public static void startMoviePlayer(Context context, Media media, String url, String label, String genre, StreamLink link) {
        UiUtils.startPlayer(context, media, url, label, genre, link);
    }

    /**
     * The server name fills the label slot and the genre is null.
     */
    public static void startStream(Context context, Media media, String url, String server, StreamLink link) {
        UiUtils.startPlayer(context, media, url, server, null, link);
    }

    /** Hands the movie's stream to the ADM download manager. */
    public static void startDownload(Context context, String url, Media media, com.ixlavex.trailers.data.model.stream.StreamLink stream) {
        // When stream and its link are both non-null, that link is downloaded; otherwise url is
        // used. For example, a stream link "a" with url "b" downloads "a". The remaining arguments
        // are fixed: true, media, null, null, false.
        UiUtils.downloadWithAdm(context, stream != null && stream.getLink() != null ? stream.getLink() : url, true, media, null, null, false);
    }

    public static void startTrailer(Context context, String trailerUrl, String title, String description, SettingsPreferences settings, String type) {
        UiUtils.startTrailer(context, trailerUrl, title, description, settings, type);
    }

    /**
     * Passes the placement, game id and settings straight to UiUtils.
     */
    public static void showUnityAds(Activity activity, String placementId, String gameId, SettingsPreferences settings) {
        UiUtils.showUnityAds(activity, placementId, gameId, settings);
    }

    /**
     * Episode helpers forward the URL, episode and settings unchanged.
     */
    public static void playEpisodeInExternalPlayer(Context context, String url, Episode episode, SettingsPreferences settings) {
        UiUtils.playEpisode(context, url, episode, settings);
    }

    public static void castEpisode(Context context, String url, Episode episode, SettingsPreferences settings) {
        UiUtils.castEpisode(context, url, episode, settings);
    }

    public static void downloadEpisode(Context context, String url, Episode episode, SettingsPreferences settings) {
        UiUtils.downloadEpisode(context, url, episode, settings);
    }
}
