/*
 * Carries one recently added episode, which Gson fills from the JSON keys in the SerializedName
 * annotations, and lets it pass between Android components as a Parcelable. Instances come either
 * from Gson through the empty constructor or from a Parcel through CREATOR, which calls the Parcel
 * constructor. writeToParcel writes every field in the same order that constructor reads them, so
 * the two must change together. setEpisode overwrites the show, episode and first-video fields
 * from a loaded Episode and reads type to choose between serieId and animeId, so type must be set
 * before it runs. Several numeric-looking values, such as seasonNumber and duration, stay as text.
 */
package com.ixlavex.trailers.data.model.episode;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.data.model.media.MediaFactory;

import java.util.List;

/**
 * A recently added episode as the home rows and notifications list it.
 */
public class LatestEpisodes implements Parcelable {

    @SerializedName("auto_next")
    private String autoNext;

    @SerializedName("backdrop_path")
    private String backdropPath;

    @SerializedName("close_in_time")
    private String closeInTime;

    @SerializedName("current_season")
    private String currentSeason;

    @SerializedName("date")
    private String date;

    @SerializedName("drm")
    private String drm;

    @SerializedName("drm_license_uri")
    private String drmLicenseUri;

    @SerializedName("drm_uuid")
    private String drmUuid;

    @SerializedName("duration")
    private String duration;

    @SerializedName("embed")
    private String embed;

    @SerializedName("episode_id")
    private String episodeId;

    @SerializedName("episode_name")
    private String episodeName;

    /**
     * Gson reads this as a JSON number. setEpisode instead fills it from text through
     * MediaFactory.toInt, so non-numeric text becomes 0.
     */
    @SerializedName("episode_number")
    private int episodeNumber;

    /**
     * Parcelled with writeList and read back with readArrayList through this class's loader, so
     * the Genre entries must be loadable through that loader.
     */
    @SerializedName("genres")
    private List<Genre> genres;

    @SerializedName("has_recap")
    private String hasRecap;

    @SerializedName("header")
    private String header;

    @SerializedName("hls")
    private String hls;

    @SerializedName("host_link")
    private String hostLink;

    @SerializedName("id")
    private String id;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("imdb_id")
    private String imdbId;

    @SerializedName("link")
    private String link;

    @SerializedName("name")
    private String name;

    @SerializedName("overview")
    private String overview;

    @SerializedName("player_type")
    private String playerType;

    @SerializedName("poster_path")
    private String posterPath;

    /**
     * Boxed so that a missing value stays null. The Parcel code uses writeValue and readValue for
     * it so that null survives the round trip.
     */
    @SerializedName("premium")
    private Integer premium;

    @SerializedName("quality")
    private String quality;

    @SerializedName("rating")
    private float rating;

    @SerializedName("recap_end")
    private String recapEnd;

    @SerializedName("release_date")
    private String releaseDate;

    /**
     * Set to 0 when setEpisode receives an episode without a season id.
     */
    @SerializedName("season_id")
    private int seasonId;

    @SerializedName("season_number")
    private String seasonNumber;

    /**
     * setEpisode writes the show id here unless type is "anime".
     */
    @SerializedName("serie_id")
    private int serieId;

    @SerializedName("serie_name")
    private String serieName;

    @SerializedName("skip_recap_start_in")
    private String skipRecapStartIn;

    @SerializedName("status")
    private String status;

    @SerializedName("still_path")
    private String stillPath;

    @SerializedName("stream_flag")
    private int streamFlag;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("supported_hosts")
    private int supportedHosts;

    @SerializedName("time")
    private String time;

    /**
     * setEpisode compares this with "anime". A null type takes the serieId branch, because
     * "anime".equals(null) is false.
     */
    @SerializedName("type")
    private String type;

    @SerializedName("user_agent")
    private String userAgent;

    /**
     * Parcelled with writeTypedList and rebuilt through EpisodeItem.CREATOR.
     */
    @SerializedName("videos")
    private List<EpisodeItem> videos;

    /**
     * After setEpisode this holds the parsed vote text, or 0 when the episode has no vote.
     */
    @SerializedName("vote_average")
    private float voteAverage;

    /**
     * setEpisode writes the show id here only when type is "anime".
     */
    @SerializedName("anime_id")
    private int animeId;

    /**
     * Android uses this to rebuild instances from a Parcel. createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates an empty array.
     */
    public static final Creator<LatestEpisodes> CREATOR = new Creator<LatestEpisodes>() {
        @Override
        public LatestEpisodes createFromParcel(Parcel in) {
            return new LatestEpisodes(in);
        }

        @Override
        public LatestEpisodes[] newArray(int size) {
            return new LatestEpisodes[size];
        }
    };

    /**
     * No-argument constructor for Gson and for callers. Every field starts at null, 0 or 0f until
     * it is filled.
     */
    public LatestEpisodes() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, because a Parcel has no
     * field names. One read out of step shifts every later field, so each readInt, readFloat and
     * list read must sit at the same position as its write.
     */
    protected LatestEpisodes(Parcel in) {
        autoNext = in.readString();
        backdropPath = in.readString();
        closeInTime = in.readString();
        currentSeason = in.readString();
        date = in.readString();
        drm = in.readString();
        drmLicenseUri = in.readString();
        drmUuid = in.readString();
        duration = in.readString();
        embed = in.readString();
        episodeId = in.readString();
        episodeName = in.readString();
        episodeNumber = in.readInt();
        genres = in.readArrayList(getClass().getClassLoader());
        hasRecap = in.readString();
        header = in.readString();
        hls = in.readString();
        hostLink = in.readString();
        id = in.readString();
        imageUrl = in.readString();
        imdbId = in.readString();
        link = in.readString();
        name = in.readString();
        overview = in.readString();
        playerType = in.readString();
        posterPath = in.readString();
        // The cast is needed because readValue returns the generic value that writeValue stored. A
        // premium written as null comes back as null.
        premium = (Integer) in.readValue(getClass().getClassLoader());
        quality = in.readString();
        rating = in.readFloat();
        recapEnd = in.readString();
        releaseDate = in.readString();
        seasonId = in.readInt();
        seasonNumber = in.readString();
        serieId = in.readInt();
        serieName = in.readString();
        skipRecapStartIn = in.readString();
        status = in.readString();
        stillPath = in.readString();
        streamFlag = in.readInt();
        subtitle = in.readString();
        supportedHosts = in.readInt();
        time = in.readString();
        type = in.readString();
        userAgent = in.readString();
        videos = in.createTypedArrayList(EpisodeItem.CREATOR);
        voteAverage = in.readFloat();
        animeId = in.readInt();
    }

    public String getAutoNext() {
        return autoNext;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getCloseInTime() {
        return closeInTime;
    }

    public String getCurrentSeason() {
        return currentSeason;
    }

    public String getDate() {
        return date;
    }

    public String getDrm() {
        return drm;
    }

    public String getDrmLicenseUri() {
        return drmLicenseUri;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public String getDuration() {
        return duration;
    }

    public String getEmbed() {
        return embed;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public String getHasRecap() {
        return hasRecap;
    }

    public String getHeader() {
        return header;
    }

    public String getHls() {
        return hls;
    }

    public String getHostLink() {
        return hostLink;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImdbId() {
        return imdbId;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getOverview() {
        return overview;
    }

    public String getPlayerType() {
        return playerType;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public Integer getPremium() {
        return premium;
    }

    public String getQuality() {
        return quality;
    }

    public float getRating() {
        return rating;
    }

    public String getRecapEnd() {
        return recapEnd;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public int getSerieId() {
        return serieId;
    }

    /**
     * setEpisode also writes this field, but only when type is not "anime".
     */
    public void setSerieId(int serieId) {
        this.serieId = serieId;
    }

    public String getSerieName() {
        return serieName;
    }

    public String getSkipRecapStartIn() {
        return skipRecapStartIn;
    }

    public String getStatus() {
        return status;
    }

    public String getStillPath() {
        return stillPath;
    }

    public int getStreamFlag() {
        return streamFlag;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    /**
     * Set this before calling setEpisode, which reads it to decide whether the show id goes to
     * animeId or serieId.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public List<EpisodeItem> getVideos() {
        return videos;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public void setAnimeId(int animeId) {
        this.animeId = animeId;
    }

    public int getAnimeId() {
        return animeId;
    }

    /**
     * Takes the details of the loaded episode (a push carries only its type and id), with its
     * show's id and the link of its first video.
     */
    public void setEpisode(Episode episode) {
        // The push's id was the episode's: the show's id goes where this type's screens read it.
        if ("anime".equals(type)) {
            animeId = episode.getSerieId();
        } else {
            serieId = episode.getSerieId();
        }
        // Stored as text, so an episode id of 42 becomes "42".
        episodeId = String.valueOf(episode.getId());
        episodeName = episode.getName();
        // Parsed through MediaFactory.toInt: "7" and " 7 " give 7, while "7a" or null give 0.
        episodeNumber = MediaFactory.toInt(episode.getEpisodeNumber());
        overview = episode.getOverview();
        stillPath = episode.getStillPath();
        posterPath = episode.getPosterPath();
        backdropPath = episode.getBackdropPath();
        serieName = episode.getSerieName();
        premium = episode.getPremium();
        seasonNumber = episode.getSeasonNumber();
        // Checked for null first so that a missing season id becomes 0 instead of failing while
        // being unboxed into the int field.
        seasonId = episode.getSeasonId() != null ? episode.getSeasonId() : 0;
        // A null vote gives 0f and text such as "7.5" parses to 7.5f. Text that is not a number
        // makes Float.parseFloat throw NumberFormatException.
        voteAverage = episode.getVoteAverage() != null ? Float.parseFloat(episode.getVoteAverage()) : 0f;
        // Only the first video is copied. With a null or empty list, the link, embed, host, HLS
        // and DRM fields keep whatever values they already held.
        if (episode.getVideos() != null && !episode.getVideos().isEmpty()) {
            EpisodeItem video = episode.getVideos().get(0);
            link = video.getLink();
            // embed, hls and drm are stored as the text form of the video's values, since these
            // fields are Strings.
            embed = String.valueOf(video.getEmbed());
            supportedHosts = video.getSupportedHosts();
            hls = String.valueOf(video.getHls());
            drm = String.valueOf(video.getDrm());
            drmLicenseUri = video.getDrmLicenceUri();
            drmUuid = video.getDrmUuid();
        }
    }

    /**
     * Returns zero because none of the parcelled fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in the order the Parcel constructor reads them. A field added here must
     * be read at the same position there, and the write type (string, int, float, value or list)
     * must match the read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.autoNext);
        dest.writeString(this.backdropPath);
        dest.writeString(this.closeInTime);
        dest.writeString(this.currentSeason);
        dest.writeString(this.date);
        dest.writeString(this.drm);
        dest.writeString(this.drmLicenseUri);
        dest.writeString(this.drmUuid);
        dest.writeString(this.duration);
        dest.writeString(this.embed);
        dest.writeString(this.episodeId);
        dest.writeString(this.episodeName);
        dest.writeInt(this.episodeNumber);
        dest.writeList(this.genres);
        dest.writeString(this.hasRecap);
        dest.writeString(this.header);
        dest.writeString(this.hls);
        dest.writeString(this.hostLink);
        dest.writeString(this.id);
        dest.writeString(this.imageUrl);
        dest.writeString(this.imdbId);
        dest.writeString(this.link);
        dest.writeString(this.name);
        dest.writeString(this.overview);
        dest.writeString(this.playerType);
        dest.writeString(this.posterPath);
        dest.writeValue(this.premium);
        dest.writeString(this.quality);
        dest.writeFloat(this.rating);
        dest.writeString(this.recapEnd);
        dest.writeString(this.releaseDate);
        dest.writeInt(this.seasonId);
        dest.writeString(this.seasonNumber);
        dest.writeInt(this.serieId);
        dest.writeString(this.serieName);
        dest.writeString(this.skipRecapStartIn);
        dest.writeString(this.status);
        dest.writeString(this.stillPath);
        dest.writeInt(this.streamFlag);
        dest.writeString(this.subtitle);
        dest.writeInt(this.supportedHosts);
        dest.writeString(this.time);
        dest.writeString(this.type);
        dest.writeString(this.userAgent);
        dest.writeTypedList(this.videos);
        dest.writeFloat(this.voteAverage);
        dest.writeInt(this.animeId);
    }
}
