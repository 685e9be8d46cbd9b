/*
 * Stores one watch-history entry as a row of the history table and as a Parcelable for passing
 * between screens. addToHistory uses REPLACE, so saving id "42" with type "1" twice leaves one
 * row, the later write replacing the earlier. getMediaById finds a row when the asked id equals
 * either id or serieId and type matches exactly. Room builds rows through the no-argument
 * constructor, while the six-argument constructor and the setters fill entries created in code.
 * The Parcel constructor reads the 60 fields back in the order writeToParcel writes them.
 */
package com.ixlavex.trailers.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import com.google.gson.annotations.SerializedName;

/**
 * A watched movie or episode in the local watch history, with what the player needs to resume it.
 * A row is keyed by its id and type, as the DAOs look it up: a movie and a series may share an id.
 */
@Entity(tableName = "history", primaryKeys = {"id", "type"})
public class History implements Parcelable {

    // Half of the composite key. It defaults to "" so a row built by the no-argument constructor
    // still fills the NOT NULL column.
    @NonNull
    @SerializedName("id")
    private String id = "";

    @SerializedName("tmdb_id")
    public String tmdbId;

    @SerializedName("poster_path")
    private String posterPath;

    @SerializedName("title")
    public String title;

    @SerializedName("backdrop_path")
    private String backdropPath;

    @SerializedName("link")
    public String link;

    @SerializedName("backdrop")
    public String backdrop;

    @SerializedName("current_episode")
    public String currentEpisode;

    @SerializedName("current_episode_id")
    public String currentEpisodeId;

    @SerializedName("current_season")
    public String currentSeason;

    @SerializedName("current_season_id")
    public String currentSeasonId;

    @SerializedName("episode_flag")
    public String episodeFlag;

    @SerializedName("episode_id")
    public String episodeId;

    @SerializedName("episode_name")
    public String episodeName;

    @SerializedName("episode_number")
    public String episodeNumber;

    // A plain int, 0 when not set, and carried through the Parcel with writeInt and readInt.
    @SerializedName("episode_position")
    public int episodePosition;

    @SerializedName("episode_tmdb")
    public String episodeTmdb;

    @SerializedName("external_id")
    public String externalId;

    @SerializedName("genre")
    public String genre;

    @SerializedName("genre_name")
    public String genreName;

    @SerializedName("premium")
    private int premium;

    @SerializedName("season_id")
    public String seasonId;

    @SerializedName("season_number")
    public String seasonNumber;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("image")
    public String image;

    @SerializedName("imdb_external_id")
    public String imdbExternalId;

    @SerializedName("media_genre")
    public String mediaGenre;

    @SerializedName("media_id")
    public String mediaId;

    @SerializedName("media_name")
    public String mediaName;

    @SerializedName("media_path")
    public String mediaPath;

    @SerializedName("media_type")
    public int mediaType;

    @SerializedName("name")
    public String name;

    @SerializedName("new_episode")
    public int newEpisode;

    @SerializedName("overview")
    public String overview;

    // Stored as an int here, where Media keeps its position as a string; each type has its own
    // Parcel call.
    @SerializedName("position")
    public int position;

    @SerializedName("poster")
    public String poster;

    @SerializedName("release_date")
    public String releaseDate;

    @SerializedName("season_id_number")
    public int seasonIdNumber;

    @SerializedName("season_name")
    public String seasonName;

    // getMediaById compares its id argument with this column as well as with id, so an episode's
    // entry is found by the series id too.
    @SerializedName("serie_id")
    public String serieId;

    @SerializedName("serie_name")
    public String serieName;

    @SerializedName("duration")
    private String duration;

    @SerializedName("hls")
    private String hls;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("imdb_id")
    private String imdbId;

    // An Integer rather than an int so "no value" stays null. The Parcel carries it with
    // writeValue and readValue, which keep a null; writeInt could not.
    @SerializedName("intro_seconds")
    private Integer introSeconds;

    @SerializedName("label")
    private String label;

    @SerializedName("movie_id")
    private String movieId;

    @SerializedName("quality")
    private String quality;

    @SerializedName("rating")
    private float rating;

    @SerializedName("runtime")
    private String runtime;

    @SerializedName("show_id")
    private String showId;

    @SerializedName("up_next_subtitle")
    private String upNextSubtitle;

    // Nullable for the same reason as introSeconds, and parceled the same way.
    @SerializedName("user_profile_id")
    private Integer userProfileId;

    @SerializedName("vote_average")
    private float voteAverage;

    @SerializedName("source_id")
    public String sourceId;

    @SerializedName("stream_link")
    public String streamLink;

    @SerializedName("subtitle")
    public String subtitle;

    // The other half of the key. getMediaById compares it with the type it is given, so an entry
    // left at the default "" is never found by a lookup for "0", "1" or "anime".
    @NonNull
    @SerializedName("type")
    public String type = "";

    @SerializedName("vpn_reason")
    public String vpnReason;

    // Rebuilds a History from a Parcel through the protected constructor. newArray returns an
    // array of nulls.
    public static final Creator<History> CREATOR = new Creator<History>() {
        @Override
        public History createFromParcel(Parcel in) {
            return new History(in);
        }

        @Override
        public History[] newArray(int size) {
            return new History[size];
        }
    };

    // Room uses this for every row it loads and then sets each column, so it stays public and
    // takes no arguments.
    public History() {
    }

    // Fills id, tmdbId, posterPath, title, backdropPath and link only, and type stays "". The
    // caller must set type before saving, or getMediaById will not find the row for any non-empty
    // type.
    @Ignore
    public History(String id, String tmdbId, String posterPath, String title, String backdropPath, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.backdropPath = backdropPath;
        this.link = link;
    }

    // Reads back all 60 fields in writeToParcel's order and with matching calls. A mismatch at one
    // position shifts every later value.
    @Ignore
    protected History(Parcel in) {
        id = in.readString();
        tmdbId = in.readString();
        posterPath = in.readString();
        title = in.readString();
        backdropPath = in.readString();
        link = in.readString();
        backdrop = in.readString();
        currentEpisode = in.readString();
        currentEpisodeId = in.readString();
        currentSeason = in.readString();
        currentSeasonId = in.readString();
        episodeFlag = in.readString();
        episodeId = in.readString();
        episodeName = in.readString();
        episodeNumber = in.readString();
        episodePosition = in.readInt();
        episodeTmdb = in.readString();
        externalId = in.readString();
        genre = in.readString();
        genreName = in.readString();
        premium = in.readInt();
        seasonId = in.readString();
        seasonNumber = in.readString();
        // userId is read as an int between two strings; moving it on only one side misreads both
        // neighbours.
        userId = in.readInt();
        image = in.readString();
        imdbExternalId = in.readString();
        mediaGenre = in.readString();
        mediaId = in.readString();
        mediaName = in.readString();
        mediaPath = in.readString();
        mediaType = in.readInt();
        name = in.readString();
        newEpisode = in.readInt();
        overview = in.readString();
        position = in.readInt();
        poster = in.readString();
        releaseDate = in.readString();
        seasonIdNumber = in.readInt();
        seasonName = in.readString();
        serieId = in.readString();
        serieName = in.readString();
        duration = in.readString();
        hls = in.readString();
        imageUrl = in.readString();
        imdbId = in.readString();
        // readValue returns the boxed Integer, or null, as writeValue stored it. The cast holds
        // because only an Integer or null is ever written here.
        introSeconds = (Integer) in.readValue(getClass().getClassLoader());
        label = in.readString();
        movieId = in.readString();
        quality = in.readString();
        rating = in.readFloat();
        runtime = in.readString();
        showId = in.readString();
        upNextSubtitle = in.readString();
        // Same boxed read as introSeconds, so a null userProfileId comes back null.
        userProfileId = (Integer) in.readValue(getClass().getClassLoader());
        voteAverage = in.readFloat();
        sourceId = in.readString();
        streamLink = in.readString();
        subtitle = in.readString();
        type = in.readString();
        vpnReason = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public int getPremium() {
        return premium;
    }

    public void setPremium(int premium) {
        this.premium = premium;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setImdbExternalId(String imdbExternalId) {
        this.imdbExternalId = imdbExternalId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getHls() {
        return hls;
    }

    public void setHls(String hls) {
        this.hls = hls;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImdbId() {
        return imdbId;
    }

    public void setImdbId(String imdbId) {
        this.imdbId = imdbId;
    }

    public Integer getIntroSeconds() {
        return introSeconds;
    }

    public void setIntroSeconds(Integer introSeconds) {
        this.introSeconds = introSeconds;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getMovieId() {
        return movieId;
    }

    public void setMovieId(String movieId) {
        this.movieId = movieId;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public String getRuntime() {
        return runtime;
    }

    public void setRuntime(String runtime) {
        this.runtime = runtime;
    }

    public String getShowId() {
        return showId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public String getUpNextSubtitle() {
        return upNextSubtitle;
    }

    public void setUpNextSubtitle(String upNextSubtitle) {
        this.upNextSubtitle = upNextSubtitle;
    }

    public Integer getUserProfileId() {
        return userProfileId;
    }

    public void setUserProfileId(Integer userProfileId) {
        this.userProfileId = userProfileId;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public void setVoteAverage(float voteAverage) {
        this.voteAverage = voteAverage;
    }

    // Returns 0 because no field holds a file descriptor.
    @Override
    public int describeContents() {
        return 0;
    }

    // Writes all 60 fields in the order the Parcel constructor reads them. Strings may be null,
    // ints and floats go as primitives, and the two nullable Integers go through writeValue.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.tmdbId);
        dest.writeString(this.posterPath);
        dest.writeString(this.title);
        dest.writeString(this.backdropPath);
        dest.writeString(this.link);
        dest.writeString(this.backdrop);
        dest.writeString(this.currentEpisode);
        dest.writeString(this.currentEpisodeId);
        dest.writeString(this.currentSeason);
        dest.writeString(this.currentSeasonId);
        dest.writeString(this.episodeFlag);
        dest.writeString(this.episodeId);
        dest.writeString(this.episodeName);
        dest.writeString(this.episodeNumber);
        dest.writeInt(this.episodePosition);
        dest.writeString(this.episodeTmdb);
        dest.writeString(this.externalId);
        dest.writeString(this.genre);
        dest.writeString(this.genreName);
        dest.writeInt(this.premium);
        dest.writeString(this.seasonId);
        dest.writeString(this.seasonNumber);
        dest.writeInt(this.userId);
        dest.writeString(this.image);
        dest.writeString(this.imdbExternalId);
        dest.writeString(this.mediaGenre);
        dest.writeString(this.mediaId);
        dest.writeString(this.mediaName);
        dest.writeString(this.mediaPath);
        dest.writeInt(this.mediaType);
        dest.writeString(this.name);
        dest.writeInt(this.newEpisode);
        dest.writeString(this.overview);
        dest.writeInt(this.position);
        dest.writeString(this.poster);
        dest.writeString(this.releaseDate);
        dest.writeInt(this.seasonIdNumber);
        dest.writeString(this.seasonName);
        dest.writeString(this.serieId);
        dest.writeString(this.serieName);
        dest.writeString(this.duration);
        dest.writeString(this.hls);
        dest.writeString(this.imageUrl);
        dest.writeString(this.imdbId);
        // A boxed write, so a null introSeconds survives the trip; it matches readValue on the
        // read side.
        dest.writeValue(this.introSeconds);
        dest.writeString(this.label);
        dest.writeString(this.movieId);
        dest.writeString(this.quality);
        dest.writeFloat(this.rating);
        dest.writeString(this.runtime);
        dest.writeString(this.showId);
        dest.writeString(this.upNextSubtitle);
        // The same boxed write for the nullable userProfileId.
        dest.writeValue(this.userProfileId);
        dest.writeFloat(this.voteAverage);
        dest.writeString(this.sourceId);
        dest.writeString(this.streamLink);
        dest.writeString(this.subtitle);
        dest.writeString(this.type);
        // vpnReason is last on both sides, so new fields go after it in both methods.
        dest.writeString(this.vpnReason);
    }
}
