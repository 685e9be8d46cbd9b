package com.ixlavex.trailers.data.model.media;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

/**
 * A saved playback position of a movie or episode, kept on the server and in the local table.
 */
@Entity(tableName = "resume")
public class Resume {

    @SerializedName("current_position")
    private int currentPosition;

    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("duration")
    private int duration;

    @SerializedName("episode_id")
    private String episodeId;

    @SerializedName("media_id")
    private String mediaId;

    @SerializedName("movie_duration")
    private int movieDuration;

    @SerializedName("position")
    private int position;

    @SerializedName("resume_position")
    private int resumePosition;

    @SerializedName("tmdb_id")
    private String tmdbId;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("user_key")
    private String userKey;

    public Resume() {
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public int getMovieDuration() {
        return movieDuration;
    }

    public void setMovieDuration(int movieDuration) {
        this.movieDuration = movieDuration;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getResumePosition() {
        return resumePosition;
    }

    public void setResumePosition(int resumePosition) {
        this.resumePosition = resumePosition;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }
}
