/*
 * Bundles everything the player reads for one playable item into a Parcelable that can travel
 * between Android components. The static builders take the screens' argument order, which differs
 * from the constructor's, and leave clickThroughUrl null and ad and skippable false.
 * createEpisodeMedia also raises the episode flag, which no constructor argument covers.
 * writeToParcel and the Parcel constructor share one field order, and boxed Integers go through
 * writeValue and readValue so that nulls survive. toInteger and toInt turn numeric text into the
 * Integer and int slots.
 */
package com.ixlavex.trailers.data.model.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.source.MediaSource;

/**
 * What the player needs to play one title, episode, stream or ad: the stream link, the labels and
 * artwork it shows, the episode context and the saved playback settings. Screens build it with
 * {@link #create} and hand it to the player under the "ixvaria_media_key" extra.
 */
public class MediaFactory implements Parcelable {

    /**
     * Android uses this to rebuild the object from a Parcel. createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates an empty array.
     */
    public static final Creator<MediaFactory> CREATOR = new Creator<MediaFactory>() {
        @Override
        public MediaFactory createFromParcel(Parcel in) {
            return new MediaFactory(in);
        }

        @Override
        public MediaFactory[] newArray(int size) {
            return new MediaFactory[size];
        }
    };

    /**
     * The builders take this as their last argument, but the constructor takes it first.
     */
    private int mediaIndex;
    private String mediaPath;
    private String mediaId;
    private String subtitleLabel;
    private String mediaType;
    private String title;
    private String streamUrl;
    private String artworkUrl;
    private String subtitleUrl;
    private String clickThroughUrl;
    /**
     * Only the public constructor can set ad and skippable, because both static builders pass
     * false for them.
     */
    private boolean ad;
    private boolean skippable;
    /**
     * The boxed slots (quality, episodeNumber, introSeconds, speedIndex and skipAfterSeconds) may
     * be null, for example when toInteger received non-numeric text.
     */
    private Integer quality;
    private String posterUrl;
    private String episodeId;
    private String externalId;
    private String episodeName;
    private String seasonName;
    private Integer episodeNumber;
    private String episodeTmdb;
    private Integer introSeconds;
    private String genre;
    private String showId;
    private String upNextSubtitle;
    private Integer speedIndex;
    private Integer skipAfterSeconds;
    private String description;
    private String mediaTitle;
    /**
     * Parcelled with writeFloat and copied unchanged. No range is enforced here.
     */
    private float volume;
    private String coverUrl;
    private String backdropUrl;
    /**
     * A plain int, unlike the boxed slots, so it cannot be null. The builders take it right after
     * introSeconds, while the constructor takes it last.
     */
    private int progress;
    /** Whether the media came from an episode list ({@link #createEpisodeMedia}). */
    private boolean episode;
    /** The player's source for this media, set once the player has resolved it; not parcelled. */
    public MediaSource resolvedMedia;

    /**
     * Copies each argument into its field without checking it. episode is not a parameter, so it
     * stays false, and resolvedMedia stays null.
     */
    public MediaFactory(int mediaIndex, String mediaPath, String mediaId, String subtitleLabel, String mediaType, String title, String streamUrl, String artworkUrl, String subtitleUrl, String clickThroughUrl, boolean ad, boolean skippable, Integer quality, String posterUrl, String episodeId, String externalId, String episodeName, String seasonName, Integer episodeNumber, String episodeTmdb, Integer introSeconds, String genre, String showId, String upNextSubtitle, Integer speedIndex, Integer skipAfterSeconds, String description, String mediaTitle, float volume, String coverUrl, String backdropUrl, int progress) {
        this.mediaIndex = mediaIndex;
        this.mediaPath = mediaPath;
        this.mediaId = mediaId;
        this.subtitleLabel = subtitleLabel;
        this.mediaType = mediaType;
        this.title = title;
        this.streamUrl = streamUrl;
        this.artworkUrl = artworkUrl;
        this.subtitleUrl = subtitleUrl;
        this.clickThroughUrl = clickThroughUrl;
        this.ad = ad;
        this.skippable = skippable;
        this.quality = quality;
        this.posterUrl = posterUrl;
        this.episodeId = episodeId;
        this.externalId = externalId;
        this.episodeName = episodeName;
        this.seasonName = seasonName;
        this.episodeNumber = episodeNumber;
        this.episodeTmdb = episodeTmdb;
        this.introSeconds = introSeconds;
        this.genre = genre;
        this.showId = showId;
        this.upNextSubtitle = upNextSubtitle;
        this.speedIndex = speedIndex;
        this.skipAfterSeconds = skipAfterSeconds;
        this.description = description;
        this.mediaTitle = mediaTitle;
        this.volume = volume;
        this.coverUrl = coverUrl;
        this.backdropUrl = backdropUrl;
        this.progress = progress;
    }

    /**
     * Mirrors writeToParcel field by field. Booleans come back from ints, where any non-zero value
     * means true, and boxed Integers come back through readValue with the Integer class loader.
     * The episode flag is read last because it is written last.
     */
    protected MediaFactory(Parcel in) {
        mediaIndex = in.readInt();
        mediaPath = in.readString();
        mediaId = in.readString();
        subtitleLabel = in.readString();
        mediaType = in.readString();
        title = in.readString();
        streamUrl = in.readString();
        artworkUrl = in.readString();
        subtitleUrl = in.readString();
        clickThroughUrl = in.readString();
        ad = in.readInt() != 0;
        skippable = in.readInt() != 0;
        quality = (Integer) in.readValue(Integer.class.getClassLoader());
        posterUrl = in.readString();
        episodeId = in.readString();
        externalId = in.readString();
        episodeName = in.readString();
        seasonName = in.readString();
        episodeNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        episodeTmdb = in.readString();
        introSeconds = (Integer) in.readValue(Integer.class.getClassLoader());
        genre = in.readString();
        showId = in.readString();
        upNextSubtitle = in.readString();
        speedIndex = (Integer) in.readValue(Integer.class.getClassLoader());
        skipAfterSeconds = (Integer) in.readValue(Integer.class.getClassLoader());
        description = in.readString();
        mediaTitle = in.readString();
        volume = in.readFloat();
        coverUrl = in.readString();
        backdropUrl = in.readString();
        progress = in.readInt();
        episode = in.readInt() != 0;
    }

    /** Builds the media of a movie, series, anime or stream; the arguments follow the screens' order. */
    public static MediaFactory create(String mediaPath, String mediaId, String subtitleLabel, String mediaType, String title, String streamUrl, String artworkUrl, String subtitleUrl, Integer quality, String posterUrl, String episodeId, String externalId, String episodeName, String seasonName, Integer episodeNumber, String episodeTmdb, Integer introSeconds, int progress, String genre, String showId, String upNextSubtitle, Integer speedIndex, Integer skipAfterSeconds, String description, String mediaTitle, float volume, String coverUrl, String backdropUrl, int mediaIndex) {
        // Reorders the arguments into the constructor's order: mediaIndex moves from last to
        // first, and progress moves from after introSeconds to the end. For example, a call with
        // introSeconds 90, progress 1200 and mediaIndex 3 yields getMediaIndex() 3 and
        // getProgress() 1200.
        return new MediaFactory(mediaIndex, mediaPath, mediaId, subtitleLabel, mediaType, title, streamUrl, artworkUrl, subtitleUrl, null, false, false, quality, posterUrl, episodeId, externalId, episodeName, seasonName, episodeNumber, episodeTmdb, introSeconds, genre, showId, upNextSubtitle, speedIndex, skipAfterSeconds, description, mediaTitle, volume, coverUrl, backdropUrl, progress);
    }

    /** A numeric text (episode number, quality, duration) for an Integer slot of create; null when the text is not a number. */
    public static Integer toInteger(String value) {
        // Trims before matching and before parsing, so " 12 " gives 12 and "-3" gives -3, while
        // "1.5", "12a" and null give null. A digit run beyond the int range, such as "3000000000",
        // still matches the pattern, so Integer.valueOf throws NumberFormatException.
        return value != null && value.trim().matches("-?\\d+") ? Integer.valueOf(value.trim()) : null;
    }

    /** As toInteger, for an int slot: 0 when the text is not a number. */
    public static int toInt(String value) {
        Integer number = toInteger(value);
        // Unboxes only after the null check, so non-numeric text yields 0 rather than a
        // NullPointerException.
        return number != null ? number : 0;
    }

    /** Builds the media of an episode picked from an episode list; same arguments as {@link #create}. */
    public static MediaFactory createEpisodeMedia(String mediaPath, String mediaId, String subtitleLabel, String mediaType, String title, String streamUrl, String artworkUrl, String subtitleUrl, Integer quality, String posterUrl, String episodeId, String externalId, String episodeName, String seasonName, Integer episodeNumber, String episodeTmdb, Integer introSeconds, int progress, String genre, String showId, String upNextSubtitle, Integer speedIndex, Integer skipAfterSeconds, String description, String mediaTitle, float volume, String coverUrl, String backdropUrl, int mediaIndex) {
        // Uses the same reordering and the same defaults as create: a null click-through link and
        // false for ad and skippable.
        MediaFactory media = new MediaFactory(mediaIndex, mediaPath, mediaId, subtitleLabel, mediaType, title, streamUrl, artworkUrl, subtitleUrl, null, false, false, quality, posterUrl, episodeId, externalId, episodeName, seasonName, episodeNumber, episodeTmdb, introSeconds, genre, showId, upNextSubtitle, speedIndex, skipAfterSeconds, description, mediaTitle, volume, coverUrl, backdropUrl, progress);
        // Apart from the Parcel constructor, this is the only code that sets episode. isEpisode
        // reports it, and it is parcelled last.
        media.episode = true;
        return media;
    }

    public int getMediaIndex() {
        return mediaIndex;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getSubtitleLabel() {
        return subtitleLabel;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getTitle() {
        return title;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getArtworkUrl() {
        return artworkUrl;
    }

    public String getSubtitleUrl() {
        return subtitleUrl;
    }

    public String getClickThroughUrl() {
        return clickThroughUrl;
    }

    public boolean isAd() {
        return ad;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public Integer getQuality() {
        return quality;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public String getEpisodeTmdb() {
        return episodeTmdb;
    }

    public Integer getIntroSeconds() {
        return introSeconds;
    }

    public String getGenre() {
        return genre;
    }

    public String getShowId() {
        return showId;
    }

    public String getUpNextSubtitle() {
        return upNextSubtitle;
    }

    public Integer getSpeedIndex() {
        return speedIndex;
    }

    public Integer getSkipAfterSeconds() {
        return skipAfterSeconds;
    }

    public String getDescription() {
        return description;
    }

    public String getMediaTitle() {
        return mediaTitle;
    }

    public float getVolume() {
        return volume;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getBackdropUrl() {
        return backdropUrl;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isEpisode() {
        return episode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each parcelled field in the Parcel constructor's order: booleans as 1 or 0, boxed
     * Integers with writeValue so that null is kept, and resolvedMedia not at all. A field added
     * here must be read at the same position there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mediaIndex);
        dest.writeString(mediaPath);
        dest.writeString(mediaId);
        dest.writeString(subtitleLabel);
        dest.writeString(mediaType);
        dest.writeString(title);
        dest.writeString(streamUrl);
        dest.writeString(artworkUrl);
        dest.writeString(subtitleUrl);
        dest.writeString(clickThroughUrl);
        dest.writeInt(ad ? 1 : 0);
        dest.writeInt(skippable ? 1 : 0);
        dest.writeValue(quality);
        dest.writeString(posterUrl);
        dest.writeString(episodeId);
        dest.writeString(externalId);
        dest.writeString(episodeName);
        dest.writeString(seasonName);
        dest.writeValue(episodeNumber);
        dest.writeString(episodeTmdb);
        dest.writeValue(introSeconds);
        dest.writeString(genre);
        dest.writeString(showId);
        dest.writeString(upNextSubtitle);
        dest.writeValue(speedIndex);
        dest.writeValue(skipAfterSeconds);
        dest.writeString(description);
        dest.writeString(mediaTitle);
        dest.writeFloat(volume);
        dest.writeString(coverUrl);
        dest.writeString(backdropUrl);
        dest.writeInt(progress);
        dest.writeInt(episode ? 1 : 0);
    }
}
