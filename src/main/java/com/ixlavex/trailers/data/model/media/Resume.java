/*
 * Holds one saved playback position, filled by Gson from the server's JSON and stored as a row of
 * the Room table "resume". The table is keyed by mediaId, so it holds at most one row per media
 * id. A row is built with the no-argument constructor and then filled field by field through the
 * setters.
 */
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

    /**
     * Room needs a non-null primary key. The empty-string default keeps the key non-null when an
     * object is built by the constructor or comes from JSON without "media_id".
     */
    @PrimaryKey
    @NonNull
    @SerializedName("media_id")
    private String mediaId = "";

    @SerializedName("tmdb")
    private String tmdbId;

    @SerializedName("episode_id")
    private String episodeId;

    @SerializedName("deviceId")
    private String deviceId;

    /**
     * The boxed Integer fields stay null when their key is absent from the JSON, so a caller has
     * to check for null before unboxing them into an int.
     */
    @SerializedName("resumePosition")
    private Integer resumePosition;

    @SerializedName("movieDuration")
    private Integer movieDuration;

    /**
     * Filled from the JSON key "resumeWindow", not "currentPosition", so renaming the key on
     * either side breaks the mapping.
     */
    @SerializedName("resumeWindow")
    private Integer currentPosition;

    @SerializedName("position")
    private Integer position;

    @SerializedName("duration")
    private Integer duration;

    /**
     * A primitive int, so a missing "user_resume_id" leaves 0 rather than null, and 0 cannot be
     * told apart from an absent value.
     */
    @SerializedName("user_resume_id")
    private int userId;

    @SerializedName("user_key")
    private String userKey;

    /**
     * The no-argument constructor that instances are built from before the setters or Gson fill in
     * the fields.
     */
    public Resume() {
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Integer getResumePosition() {
        return resumePosition;
    }

    public void setResumePosition(Integer resumePosition) {
        this.resumePosition = resumePosition;
    }

    public Integer getMovieDuration() {
        return movieDuration;
    }

    public void setMovieDuration(Integer movieDuration) {
        this.movieDuration = movieDuration;
    }

    public Integer getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(Integer currentPosition) {
        this.currentPosition = currentPosition;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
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
