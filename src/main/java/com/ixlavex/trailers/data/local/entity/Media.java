/*
 * Carries one title as the backend sends it, filled by Gson through the serialized names, and is
 * also the row of the media table, where saveMedia replaces by id. The fields marked @Ignore are
 * the lists of links, cast, genres, seasons and subtitles plus the new flag. They have no column,
 * so a Media read back from the favourites has them null or 0, while every field, lists included,
 * still travels through the Parcel. writeToParcel and the Parcel constructor must list the same
 * 103 fields in the same order with matching calls. Several accessor pairs, such as getHd and
 * isHd, return the same field under two names, and four list getters return videos.
 */
package com.ixlavex.trailers.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import com.bumptech.glide.Glide;
import com.google.gson.annotations.SerializedName;
import com.ixlavex.trailers.data.model.credits.Cast;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.data.model.serie.SerieSeason;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.data.model.substitles.SubtitleTrack;

import java.util.List;

/**
 * A movie, series, anime or stream as the backend sends it; also the row of the saved-favourites table.
 */
@Entity(tableName = "media")
public class Media implements Parcelable {

    @SerializedName("access_type")
    private String accessType;

    @SerializedName("backdrop")
    private String backdrop;

    @SerializedName("backdrop_path")
    private String backdropPath;

    @SerializedName("backdrop_url")
    private String backdropUrl;

    @Ignore
    @SerializedName("backup_videos")
    private List<StreamLink> backupVideos;

    @SerializedName("card_flag")
    private int cardFlag;

    /**
     * Not stored by Room; present only when Gson read "cast" or the Media came through a Parcel.
     */
    @Ignore
    @SerializedName("cast")
    private List<Cast> cast;

    @SerializedName("count")
    private String count;

    @SerializedName("country")
    private String country;

    @SerializedName("cover_path")
    private String coverPath;

    @SerializedName("description")
    private String description;

    @Ignore
    @SerializedName("downloads")
    private List<StreamLink> downloads;

    @SerializedName("dubbed")
    private int dubbed;

    @SerializedName("duration")
    private String duration;

    @SerializedName("duration_flag")
    private int durationFlag;

    @SerializedName("embed")
    private int embed;

    @SerializedName("external_id")
    private String externalId;

    @SerializedName("extra_flag")
    private int extraFlag;

    @SerializedName("featured")
    private int featured;

    @SerializedName("first_air_date")
    private String firstAirDate;

    @SerializedName("genre_flag")
    private int genreFlag;

    @SerializedName("genre_name")
    private String genreName;

    /**
     * Not stored by Room, so genres from a saved favourite are null; genreName, a stored string,
     * remains.
     */
    @Ignore
    @SerializedName("genres")
    private List<Genre> genres;

    @SerializedName("has_recap")
    private String hasRecap;

    @SerializedName("hd")
    private int hd;

    @SerializedName("hls")
    private String hls;

    @Ignore
    @SerializedName("hosts")
    private List<StreamLink> hosts;

    /**
     * Primary key with no default. The column is NOT NULL, so id must be set before saveMedia;
     * Gson sets it when the JSON carries "id".
     */
    @PrimaryKey
    @NonNull
    @SerializedName("id")
    private String id;

    @SerializedName("imdb_external_id")
    private String imdbExternalId;

    @SerializedName("imdb_id")
    private String imdbId;

    @SerializedName("info_flag")
    private int infoFlag;

    @SerializedName("intro_duration")
    private String introDuration;

    @SerializedName("is_anime")
    private int isAnime;

    @SerializedName("label")
    private String label;

    @SerializedName("language")
    private String language;

    @SerializedName("language_code")
    private String languageCode;

    @SerializedName("link")
    private String link;

    @SerializedName("logo")
    private String logo;

    @SerializedName("media_cover")
    private String mediaCover;

    /**
     * An int, but parceled with writeValue and readValue. The Integer written is never null, so
     * unboxing it on the read side always succeeds.
     */
    @SerializedName("media_type")
    private int mediaType;

    @SerializedName("mime_type")
    private String mimeType;

    @SerializedName("movie_title")
    private String movieTitle;

    @SerializedName("name")
    private String name;

    @SerializedName("new_episodes")
    private int newEpisodes;

    @SerializedName("original_name")
    private String originalName;

    @SerializedName("original_title")
    private String originalTitle;

    @SerializedName("overview")
    private String overview;

    @SerializedName("pinned")
    private int pinned;

    @SerializedName("playback_disabled")
    private int playbackDisabled;

    @SerializedName("player_type")
    private String playerType;

    @SerializedName("popularity")
    private String popularity;

    @SerializedName("position")
    private String position;

    @SerializedName("poster")
    private String poster;

    @SerializedName("poster_path")
    private String posterPath;

    @SerializedName("poster_url")
    private String posterUrl;

    @SerializedName("premiere_date")
    private String premiereDate;

    @SerializedName("premium")
    private int premium;

    @SerializedName("premium_state")
    private int premiumState;

    @SerializedName("quality")
    private String quality;

    @SerializedName("rating")
    private String rating;

    @SerializedName("rating_flag")
    private int ratingFlag;

    @SerializedName("rating_text")
    private String ratingText;

    @SerializedName("release_date")
    private String releaseDate;

    @SerializedName("release_year")
    private String releaseYear;

    @SerializedName("runtime")
    private String runtime;

    @SerializedName("season_number")
    private String seasonNumber;

    /**
     * Not stored by Room; a saved series read back from this table has no seasons until the
     * backend sends them again.
     */
    @Ignore
    @SerializedName("seasons")
    private List<SerieSeason> seasons;

    @SerializedName("show_card")
    private int showCard;

    @SerializedName("show_duration")
    private int showDuration;

    @SerializedName("show_genre")
    private int showGenre;

    @SerializedName("show_info")
    private int showInfo;

    @SerializedName("show_rating")
    private int showRating;

    @SerializedName("size")
    private String size;

    @SerializedName("skip_after_seconds")
    private String skipAfterSeconds;

    @SerializedName("skip_recap_start_in")
    private String skipRecapStartIn;

    @SerializedName("slug")
    private String slug;

    @SerializedName("source")
    private int source;

    @SerializedName("source_type")
    private int sourceType;

    @SerializedName("speed_index")
    private String speedIndex;

    @SerializedName("start_position")
    private int startPosition;

    // 0 when not served: the player's lists compare it with 1 and hand it on as a number.
    @SerializedName("status")
    private Integer status = 0;

    @SerializedName("status_flag")
    private int statusFlag;

    @SerializedName("stream_type")
    private String streamType;

    /**
     * A list separate from videos, also not stored by Room, and reached only through
     * getStreamUrls.
     */
    @Ignore
    @SerializedName("stream_urls")
    private List<StreamLink> streamUrls;

    @SerializedName("studio")
    private String studio;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("subtitled")
    private int subtitled;

    @Ignore
    @SerializedName("subtitles")
    private List<SubtitleTrack> subtitles;

    @SerializedName("title")
    private String title;

    @SerializedName("tmdb_id")
    private String tmdbId;

    @SerializedName("total")
    private String total;

    @SerializedName("trailer_id")
    private String trailerId;

    @SerializedName("trailer_type")
    private String trailerType;

    @SerializedName("trailer_url")
    private String trailerUrl;

    @SerializedName("trending")
    private int trending;

    @SerializedName("type")
    private String type;

    /**
     * The list getHosts, getStreamLinks, getStreams and getVideos all return. Not stored by Room.
     */
    @Ignore
    @SerializedName("videos")
    private List<StreamLink> videos;

    @SerializedName("views")
    private String views;

    /**
     * A float, parceled with writeFloat and readFloat; rating is a separate string field.
     */
    @SerializedName("vote_average")
    private float voteAverage;

    @SerializedName("year")
    private String year;

    @SerializedName("favorite")
    private int favorite;

    /**
     * Ignored by Room, so a favourite loaded from the table reports isNew() as 0 even if it was 1
     * when saved. The Parcel does carry it.
     */
    @Ignore
    @SerializedName("new")
    private int newRelease;

    /**
     * Stored in the table, unlike newRelease, and parceled as an int.
     */
    @SerializedName("watched")
    private int watched;

    /**
     * Rebuilds a Media from a Parcel through the protected constructor. newArray returns an array
     * of nulls.
     */
    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };

    public Media() {
    }

    /** 1 when the title is marked new. */
    public int isNew() {
        // Returns the field Gson fills from "new", which is a Java keyword and so cannot be a
        // field name.
        return newRelease;
    }

    /** Loads the image at url into the view; the player controls bind their artwork with it. */
    public static void loadImage(ImageView view, String url) {
        // Glide.with(view) ties the request to the lifecycle of the view's host, so the load is
        // cancelled when that host is destroyed. No placeholder is set here, so a null url leaves
        // the view empty.
        Glide.with(view).load(url).into(view);
    }

    /**
     * Reads the 103 fields back in writeToParcel's order and with matching calls. Strings use
     * readString and ints readInt, voteAverage uses readFloat, mediaType and status use readValue,
     * and the nine lists use readArrayList. One missing or extra read shifts every later field.
     */
    @Ignore
    protected Media(Parcel in) {
        accessType = in.readString();
        backdrop = in.readString();
        backdropPath = in.readString();
        backdropUrl = in.readString();
        // readArrayList uses this class's loader to rebuild each element, so element classes must
        // be loadable by it. A list written as null comes back null, and an empty list comes back
        // as an empty ArrayList.
        backupVideos = in.readArrayList(getClass().getClassLoader());
        cardFlag = in.readInt();
        cast = in.readArrayList(getClass().getClassLoader());
        count = in.readString();
        country = in.readString();
        coverPath = in.readString();
        description = in.readString();
        downloads = in.readArrayList(getClass().getClassLoader());
        dubbed = in.readInt();
        duration = in.readString();
        durationFlag = in.readInt();
        embed = in.readInt();
        externalId = in.readString();
        extraFlag = in.readInt();
        featured = in.readInt();
        firstAirDate = in.readString();
        genreFlag = in.readInt();
        genreName = in.readString();
        genres = in.readArrayList(getClass().getClassLoader());
        hasRecap = in.readString();
        hd = in.readInt();
        hls = in.readString();
        hosts = in.readArrayList(getClass().getClassLoader());
        id = in.readString();
        imdbExternalId = in.readString();
        imdbId = in.readString();
        infoFlag = in.readInt();
        introDuration = in.readString();
        isAnime = in.readInt();
        label = in.readString();
        language = in.readString();
        languageCode = in.readString();
        link = in.readString();
        logo = in.readString();
        mediaCover = in.readString();
        // The boxed Integer written by writeValue is unboxed into the int field here.
        mediaType = (Integer) in.readValue(getClass().getClassLoader());
        mimeType = in.readString();
        movieTitle = in.readString();
        name = in.readString();
        newEpisodes = in.readInt();
        originalName = in.readString();
        originalTitle = in.readString();
        overview = in.readString();
        pinned = in.readInt();
        playbackDisabled = in.readInt();
        playerType = in.readString();
        popularity = in.readString();
        position = in.readString();
        poster = in.readString();
        posterPath = in.readString();
        posterUrl = in.readString();
        premiereDate = in.readString();
        premium = in.readInt();
        premiumState = in.readInt();
        quality = in.readString();
        rating = in.readString();
        ratingFlag = in.readInt();
        ratingText = in.readString();
        releaseDate = in.readString();
        releaseYear = in.readString();
        runtime = in.readString();
        seasonNumber = in.readString();
        seasons = in.readArrayList(getClass().getClassLoader());
        showCard = in.readInt();
        showDuration = in.readInt();
        showGenre = in.readInt();
        showInfo = in.readInt();
        showRating = in.readInt();
        size = in.readString();
        skipAfterSeconds = in.readString();
        skipRecapStartIn = in.readString();
        slug = in.readString();
        source = in.readInt();
        sourceType = in.readInt();
        speedIndex = in.readString();
        startPosition = in.readInt();
        // status is an Integer, so readValue keeps a null, which readInt could not.
        status = (Integer) in.readValue(getClass().getClassLoader());
        statusFlag = in.readInt();
        streamType = in.readString();
        streamUrls = in.readArrayList(getClass().getClassLoader());
        studio = in.readString();
        subtitle = in.readString();
        subtitled = in.readInt();
        subtitles = in.readArrayList(getClass().getClassLoader());
        title = in.readString();
        tmdbId = in.readString();
        total = in.readString();
        trailerId = in.readString();
        trailerType = in.readString();
        trailerUrl = in.readString();
        trending = in.readInt();
        type = in.readString();
        videos = in.readArrayList(getClass().getClassLoader());
        views = in.readString();
        // voteAverage is the only float, read with readFloat at the same slot writeFloat uses.
        voteAverage = in.readFloat();
        year = in.readString();
        favorite = in.readInt();
        // Read although Room ignores the field, so a Media passed through an Intent keeps its new
        // flag.
        newRelease = in.readInt();
        watched = in.readInt();
    }

    public String getAccessType() {
        return accessType;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public String getBackdrop() {
        return backdrop;
    }

    public void setBackdrop(String backdrop) {
        this.backdrop = backdrop;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public String getBackdropUrl() {
        return backdropUrl;
    }

    public void setBackdropUrl(String backdropUrl) {
        this.backdropUrl = backdropUrl;
    }

    /**
     * Returns the list itself, not a copy, so changes made through it alter this Media.
     */
    public List<StreamLink> getBackupVideos() {
        return backupVideos;
    }

    public int getCardFlag() {
        return cardFlag;
    }

    public void setCardFlag(int cardFlag) {
        this.cardFlag = cardFlag;
    }

    public List<Cast> getCast() {
        return cast;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<StreamLink> getDownloads() {
        return downloads;
    }

    public int getDubbed() {
        return dubbed;
    }

    public int isDubbed() {
        return dubbed;
    }

    public void setDubbed(int dubbed) {
        this.dubbed = dubbed;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getDurationFlag() {
        return durationFlag;
    }

    public void setDurationFlag(int durationFlag) {
        this.durationFlag = durationFlag;
    }

    public int getEmbed() {
        return embed;
    }

    public void setEmbed(int embed) {
        this.embed = embed;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public int getExtraFlag() {
        return extraFlag;
    }

    public void setExtraFlag(int extraFlag) {
        this.extraFlag = extraFlag;
    }

    public int getFeatured() {
        return featured;
    }

    public void setFeatured(int featured) {
        this.featured = featured;
    }

    public String getFirstAirDate() {
        return firstAirDate;
    }

    public void setFirstAirDate(String firstAirDate) {
        this.firstAirDate = firstAirDate;
    }

    public int getGenreFlag() {
        return genreFlag;
    }

    public void setGenreFlag(int genreFlag) {
        this.genreFlag = genreFlag;
    }

    public String getGenreName() {
        return genreName;
    }

    public void setGenreName(String genreName) {
        this.genreName = genreName;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public String getHasRecap() {
        return hasRecap;
    }

    public void setHasRecap(String hasRecap) {
        this.hasRecap = hasRecap;
    }

    public int getHd() {
        return hd;
    }

    public int isHd() {
        return hd;
    }

    public void setHd(int hd) {
        this.hd = hd;
    }

    public String getHls() {
        return hls;
    }

    public void setHls(String hls) {
        this.hls = hls;
    }

    /** The served videos, under the name the carousel's and search's play checks read them by. */
    public List<StreamLink> getHosts() {
        return videos;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImdbExternalId() {
        return imdbExternalId;
    }

    public void setImdbExternalId(String imdbExternalId) {
        this.imdbExternalId = imdbExternalId;
    }

    public String getImdbId() {
        return imdbId;
    }

    public void setImdbId(String imdbId) {
        this.imdbId = imdbId;
    }

    public int getInfoFlag() {
        return infoFlag;
    }

    public void setInfoFlag(int infoFlag) {
        this.infoFlag = infoFlag;
    }

    public String getIntroDuration() {
        return introDuration;
    }

    public void setIntroDuration(String introDuration) {
        this.introDuration = introDuration;
    }

    public int getIsAnime() {
        return isAnime;
    }

    public void setIsAnime(int isAnime) {
        this.isAnime = isAnime;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getMediaCover() {
        return mediaCover;
    }

    public void setMediaCover(String mediaCover) {
        this.mediaCover = mediaCover;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMovieTitle() {
        return movieTitle;
    }

    public void setMovieTitle(String movieTitle) {
        this.movieTitle = movieTitle;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNewEpisodes() {
        return newEpisodes;
    }

    public void setNewEpisodes(int newEpisodes) {
        this.newEpisodes = newEpisodes;
    }

    public String getOriginalName() {
        return originalName;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public void setOriginalTitle(String originalTitle) {
        this.originalTitle = originalTitle;
    }

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public int getPinned() {
        return pinned;
    }

    public int isPinned() {
        return pinned;
    }

    public void setPinned(int pinned) {
        this.pinned = pinned;
    }

    public int getPlaybackDisabled() {
        return playbackDisabled;
    }

    public void setPlaybackDisabled(int playbackDisabled) {
        this.playbackDisabled = playbackDisabled;
    }

    public String getPlayerType() {
        return playerType;
    }

    public void setPlayerType(String playerType) {
        this.playerType = playerType;
    }

    public String getPopularity() {
        return popularity;
    }

    public void setPopularity(String popularity) {
        this.popularity = popularity;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public String getPremiereDate() {
        return premiereDate;
    }

    public void setPremiereDate(String premiereDate) {
        this.premiereDate = premiereDate;
    }

    public int getPremium() {
        return premium;
    }

    /**
     * Returns the same int as getPremium; callers compare the number, since it is not a boolean.
     */
    public int isPremium() {
        return premium;
    }

    public void setPremium(int premium) {
        this.premium = premium;
    }

    public int getPremiumState() {
        return premiumState;
    }

    public void setPremiumState(int premiumState) {
        this.premiumState = premiumState;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public int getRatingFlag() {
        return ratingFlag;
    }

    public void setRatingFlag(int ratingFlag) {
        this.ratingFlag = ratingFlag;
    }

    public String getRatingText() {
        return ratingText;
    }

    public void setRatingText(String ratingText) {
        this.ratingText = ratingText;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getReleaseYear() {
        return releaseYear;
    }

    public void setReleaseYear(String releaseYear) {
        this.releaseYear = releaseYear;
    }

    public String getRuntime() {
        return runtime;
    }

    public void setRuntime(String runtime) {
        this.runtime = runtime;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public void setSeasonNumber(String seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    /**
     * Returns the stored list itself, null for a favourite read from the table, since seasons is
     * not stored by Room.
     */
    public List<SerieSeason> getSeasons() {
        return seasons;
    }

    public int getShowCard() {
        return showCard;
    }

    public void setShowCard(int showCard) {
        this.showCard = showCard;
    }

    public int getShowDuration() {
        return showDuration;
    }

    public void setShowDuration(int showDuration) {
        this.showDuration = showDuration;
    }

    public int getShowGenre() {
        return showGenre;
    }

    public void setShowGenre(int showGenre) {
        this.showGenre = showGenre;
    }

    public int getShowInfo() {
        return showInfo;
    }

    public void setShowInfo(int showInfo) {
        this.showInfo = showInfo;
    }

    public int getShowRating() {
        return showRating;
    }

    public void setShowRating(int showRating) {
        this.showRating = showRating;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getSkipAfterSeconds() {
        return skipAfterSeconds;
    }

    public void setSkipAfterSeconds(String skipAfterSeconds) {
        this.skipAfterSeconds = skipAfterSeconds;
    }

    public String getSkipRecapStartIn() {
        return skipRecapStartIn;
    }

    public void setSkipRecapStartIn(String skipRecapStartIn) {
        this.skipRecapStartIn = skipRecapStartIn;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getSpeedIndex() {
        return speedIndex;
    }

    public void setSpeedIndex(String speedIndex) {
        this.speedIndex = speedIndex;
    }

    public int getStartPosition() {
        return startPosition;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    /**
     * May return null. The field starts at 0, but a Parcel read or setStatus can store null, so
     * callers that unbox it need a check.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public int getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(int statusFlag) {
        this.statusFlag = statusFlag;
    }

    /** The served links ("videos"), under the name the play-now and channel screens read. */
    public List<StreamLink> getStreamLinks() {
        return videos;
    }

    /** The served videos, under the name the player's servers panel reads them by. */
    public List<StreamLink> getStreams() {
        return videos;
    }

    public String getStreamType() {
        return streamType;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    /**
     * Returns streamUrls, not videos; it is null when the JSON had no "stream_urls" or the Media
     * came from Room.
     */
    public List<StreamLink> getStreamUrls() {
        return streamUrls;
    }

    public String getStudio() {
        return studio;
    }

    public void setStudio(String studio) {
        this.studio = studio;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getSubtitled() {
        return subtitled;
    }

    public int isSubtitled() {
        return subtitled;
    }

    public void setSubtitled(int subtitled) {
        this.subtitled = subtitled;
    }

    public List<SubtitleTrack> getSubtitles() {
        return subtitles;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTrailerId() {
        return trailerId;
    }

    public void setTrailerId(String trailerId) {
        this.trailerId = trailerId;
    }

    public String getTrailerType() {
        return trailerType;
    }

    public void setTrailerType(String trailerType) {
        this.trailerType = trailerType;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public void setTrailerUrl(String trailerUrl) {
        this.trailerUrl = trailerUrl;
    }

    public int getTrending() {
        return trending;
    }

    public void setTrending(int trending) {
        this.trending = trending;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The list the other three video getters share. It is null when the JSON had no "videos" or
     * the Media came from the table.
     */
    public List<StreamLink> getVideos() {
        return videos;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public void setVoteAverage(float voteAverage) {
        this.voteAverage = voteAverage;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public int getFavorite() {
        return favorite;
    }

    public int isFavorite() {
        return favorite;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public int getWatched() {
        return watched;
    }

    public int isWatched() {
        return watched;
    }

    public void setWatched(int watched) {
        this.watched = watched;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 103 fields in the order the Parcel constructor reads them. Lists go with
     * writeList, which marks a null list so readArrayList returns null. mediaType and status go
     * with writeValue, and the rest with their primitive or string calls.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accessType);
        dest.writeString(this.backdrop);
        dest.writeString(this.backdropPath);
        dest.writeString(this.backdropUrl);
        // writeList writes each element through writeValue, so every element must be a type Parcel
        // can write, such as a Parcelable or a Serializable, or the call throws at run time.
        dest.writeList(this.backupVideos);
        dest.writeInt(this.cardFlag);
        dest.writeList(this.cast);
        dest.writeString(this.count);
        dest.writeString(this.country);
        dest.writeString(this.coverPath);
        dest.writeString(this.description);
        dest.writeList(this.downloads);
        dest.writeInt(this.dubbed);
        dest.writeString(this.duration);
        dest.writeInt(this.durationFlag);
        dest.writeInt(this.embed);
        dest.writeString(this.externalId);
        dest.writeInt(this.extraFlag);
        dest.writeInt(this.featured);
        dest.writeString(this.firstAirDate);
        dest.writeInt(this.genreFlag);
        dest.writeString(this.genreName);
        dest.writeList(this.genres);
        dest.writeString(this.hasRecap);
        dest.writeInt(this.hd);
        dest.writeString(this.hls);
        dest.writeList(this.hosts);
        dest.writeString(this.id);
        dest.writeString(this.imdbExternalId);
        dest.writeString(this.imdbId);
        dest.writeInt(this.infoFlag);
        dest.writeString(this.introDuration);
        dest.writeInt(this.isAnime);
        dest.writeString(this.label);
        dest.writeString(this.language);
        dest.writeString(this.languageCode);
        dest.writeString(this.link);
        dest.writeString(this.logo);
        dest.writeString(this.mediaCover);
        // Boxes the int to match readValue on the read side. Changing only one side to writeInt or
        // readInt would misread every later field.
        dest.writeValue(this.mediaType);
        dest.writeString(this.mimeType);
        dest.writeString(this.movieTitle);
        dest.writeString(this.name);
        dest.writeInt(this.newEpisodes);
        dest.writeString(this.originalName);
        dest.writeString(this.originalTitle);
        dest.writeString(this.overview);
        dest.writeInt(this.pinned);
        dest.writeInt(this.playbackDisabled);
        dest.writeString(this.playerType);
        dest.writeString(this.popularity);
        dest.writeString(this.position);
        dest.writeString(this.poster);
        dest.writeString(this.posterPath);
        dest.writeString(this.posterUrl);
        dest.writeString(this.premiereDate);
        dest.writeInt(this.premium);
        dest.writeInt(this.premiumState);
        dest.writeString(this.quality);
        dest.writeString(this.rating);
        dest.writeInt(this.ratingFlag);
        dest.writeString(this.ratingText);
        dest.writeString(this.releaseDate);
        dest.writeString(this.releaseYear);
        dest.writeString(this.runtime);
        dest.writeString(this.seasonNumber);
        dest.writeList(this.seasons);
        dest.writeInt(this.showCard);
        dest.writeInt(this.showDuration);
        dest.writeInt(this.showGenre);
        dest.writeInt(this.showInfo);
        dest.writeInt(this.showRating);
        dest.writeString(this.size);
        dest.writeString(this.skipAfterSeconds);
        dest.writeString(this.skipRecapStartIn);
        dest.writeString(this.slug);
        dest.writeInt(this.source);
        dest.writeInt(this.sourceType);
        dest.writeString(this.speedIndex);
        dest.writeInt(this.startPosition);
        // Keeps a null status intact, matching readValue.
        dest.writeValue(this.status);
        dest.writeInt(this.statusFlag);
        dest.writeString(this.streamType);
        dest.writeList(this.streamUrls);
        dest.writeString(this.studio);
        dest.writeString(this.subtitle);
        dest.writeInt(this.subtitled);
        dest.writeList(this.subtitles);
        dest.writeString(this.title);
        dest.writeString(this.tmdbId);
        dest.writeString(this.total);
        dest.writeString(this.trailerId);
        dest.writeString(this.trailerType);
        dest.writeString(this.trailerUrl);
        dest.writeInt(this.trending);
        dest.writeString(this.type);
        // videos is written right after type, the slot the read side fills it from.
        dest.writeList(this.videos);
        dest.writeString(this.views);
        dest.writeFloat(this.voteAverage);
        dest.writeString(this.year);
        dest.writeInt(this.favorite);
        dest.writeInt(this.newRelease);
        // watched is last on both sides, so new fields go after it in both methods.
        dest.writeInt(this.watched);
    }
}
