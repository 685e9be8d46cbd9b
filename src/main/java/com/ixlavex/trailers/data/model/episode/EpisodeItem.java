/*
 * Holds one video source of an episode as Gson maps it, with player flags, recap and intro marks,
 * DRM values, headers and subtitle tracks, and lets it pass between components as a Parcelable.
 * Every field except subtitles is a plain string or int: string fields stay null and int fields
 * read 0 when their key is absent. All forty-three fields are written by writeToParcel and read
 * back by the Parcel constructor in one fixed order. getUrl and getLink both return link.
 */
package com.ixlavex.trailers.data.model.episode;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import com.ixlavex.trailers.data.model.substitles.SubtitleTrack;

import java.util.List;

/**
 * One video link of an episode, with its player settings and subtitles.
 */
public class EpisodeItem implements Parcelable {

    @SerializedName("alt_subtitle_url")
    private String altSubtitleUrl;

    @SerializedName("embed")
    private int embed;

    @SerializedName("episode_id")
    private String episodeId;

    @SerializedName("episode_number")
    private String episodeNumber;

    /**
     * Kept as a string here, while Episode maps its own has_recap to an int, so the same key is
     * read as text at this level.
     */
    @SerializedName("has_recap")
    private String hasRecap;

    /**
     * index and progress read 0 when absent, so a real 0 cannot be told apart from a missing
     * value.
     */
    @SerializedName("index")
    private int index;

    @SerializedName("label")
    private String label;

    @SerializedName("link")
    private String link;

    /**
     * playerType, resolverFlag, supportedHosts and showType are ints stored as they arrive; this
     * class gives their values no meaning.
     */
    @SerializedName("player_type")
    private int playerType;

    @SerializedName("progress")
    private int progress;

    @SerializedName("referer")
    private String referer;

    @SerializedName("resolver_flag")
    private int resolverFlag;

    /**
     * The skip-recap marks arrive as strings and are not converted here, so a caller that parses
     * them has to handle null and non-numeric text.
     */
    @SerializedName("skip_recap_end_in")
    private String skipRecapEndIn;

    @SerializedName("skip_recap_start_in")
    private String skipRecapStartIn;

    /**
     * The tracks are parcelled with writeList and read with readArrayList using this class's class
     * loader, so each element must be something a Parcel can write by value.
     */
    @SerializedName("subtitles")
    private List<SubtitleTrack> subtitles;

    /**
     * subtitleUrl and altSubtitleUrl are separate keys; either can be null independently of the
     * other and of subtitles.
     */
    @SerializedName("subtitle_url")
    private String subtitleUrl;

    @SerializedName("supported_hosts")
    private int supportedHosts;

    @SerializedName("title")
    private String title;

    @SerializedName("air_date")
    private String airDate;

    /**
     * drm, embedType, hls and hostType are int flags that read 0 when absent. The licence URI and
     * UUID further down are separate strings.
     */
    @SerializedName("drm")
    private int drm;

    @SerializedName("embed_type")
    private int embedType;

    @SerializedName("hls")
    private int hls;

    @SerializedName("host_type")
    private int hostType;

    @SerializedName("overview")
    private String overview;

    @SerializedName("quality")
    private String quality;

    @SerializedName("runtime")
    private String runtime;

    @SerializedName("still_path")
    private String stillPath;

    @SerializedName("tmdb_id")
    private String tmdbId;

    @SerializedName("description")
    private String description;

    @SerializedName("drm_licence_uri")
    private String drmLicenceUri;

    @SerializedName("drm_uuid")
    private String drmUuid;

    @SerializedName("extra_key")
    private String extraKey;

    @SerializedName("extra_type")
    private String extraType;

    @SerializedName("extra_value")
    private String extraValue;

    /**
     * header and userAgent are carried as raw strings; nothing here splits or checks them.
     */
    @SerializedName("header")
    private String header;

    /**
     * introEnd and introStart are ints, unlike the string skip-recap marks above, and read 0 when
     * the answer lacks them.
     */
    @SerializedName("intro_end")
    private int introEnd;

    @SerializedName("intro_start")
    private int introStart;

    @SerializedName("kind")
    private String kind;

    @SerializedName("lang")
    private String lang;

    @SerializedName("server")
    private String server;

    @SerializedName("show_type")
    private int showType;

    @SerializedName("tag")
    private String tag;

    @SerializedName("user_agent")
    private String userAgent;

    /**
     * Rebuilds an item through the Parcel constructor. A Parcel also uses this when it reads back
     * an Episode's lists of items.
     */
    public static final Creator<EpisodeItem> CREATOR = new Creator<EpisodeItem>() {
        @Override
        public EpisodeItem createFromParcel(Parcel in) {
            return new EpisodeItem(in);
        }

        @Override
        public EpisodeItem[] newArray(int size) {
            return new EpisodeItem[size];
        }
    };

    public EpisodeItem() {
    }

    /**
     * Reads in the exact order writeToParcel writes. A string read where an int was written, or
     * the reverse, shifts every later field, so a new field has to go in at the same position in
     * both methods.
     */
    protected EpisodeItem(Parcel in) {
        altSubtitleUrl = in.readString();
        embed = in.readInt();
        episodeId = in.readString();
        episodeNumber = in.readString();
        hasRecap = in.readString();
        index = in.readInt();
        label = in.readString();
        link = in.readString();
        playerType = in.readInt();
        progress = in.readInt();
        referer = in.readString();
        resolverFlag = in.readInt();
        skipRecapEndIn = in.readString();
        skipRecapStartIn = in.readString();
        subtitles = in.readArrayList(getClass().getClassLoader());
        subtitleUrl = in.readString();
        supportedHosts = in.readInt();
        title = in.readString();
        airDate = in.readString();
        drm = in.readInt();
        embedType = in.readInt();
        hls = in.readInt();
        hostType = in.readInt();
        overview = in.readString();
        quality = in.readString();
        runtime = in.readString();
        stillPath = in.readString();
        tmdbId = in.readString();
        description = in.readString();
        drmLicenceUri = in.readString();
        drmUuid = in.readString();
        extraKey = in.readString();
        extraType = in.readString();
        extraValue = in.readString();
        header = in.readString();
        introEnd = in.readInt();
        introStart = in.readInt();
        kind = in.readString();
        lang = in.readString();
        server = in.readString();
        showType = in.readInt();
        tag = in.readString();
        userAgent = in.readString();
    }

    public String getAltSubtitleUrl() {
        return altSubtitleUrl;
    }

    public int getEmbed() {
        return embed;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public String getHasRecap() {
        return hasRecap;
    }

    public int getIndex() {
        return index;
    }

    public String getLabel() {
        return label;
    }

    public String getLink() {
        return link;
    }

    public int getPlayerType() {
        return playerType;
    }

    public int getProgress() {
        return progress;
    }

    public String getReferer() {
        return referer;
    }

    public int getResolverFlag() {
        return resolverFlag;
    }

    public String getSkipRecapEndIn() {
        return skipRecapEndIn;
    }

    public String getSkipRecapStartIn() {
        return skipRecapStartIn;
    }

    public List<SubtitleTrack> getSubtitles() {
        return subtitles;
    }

    public String getSubtitleUrl() {
        return subtitleUrl;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public String getTitle() {
        return title;
    }

    /** The video's address: the served "link", which the players open. */
    public String getUrl() {
        return link;
    }

    public String getAirDate() {
        return airDate;
    }

    public int getDrm() {
        return drm;
    }

    public int getEmbedType() {
        return embedType;
    }

    public int getHls() {
        return hls;
    }

    public int getHostType() {
        return hostType;
    }

    public String getOverview() {
        return overview;
    }

    public String getQuality() {
        return quality;
    }

    public String getRuntime() {
        return runtime;
    }

    public String getStillPath() {
        return stillPath;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getDescription() {
        return description;
    }

    public String getDrmLicenceUri() {
        return drmLicenceUri;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public String getExtraKey() {
        return extraKey;
    }

    public String getExtraType() {
        return extraType;
    }

    public String getExtraValue() {
        return extraValue;
    }

    public String getHeader() {
        return header;
    }

    public int getIntroEnd() {
        return introEnd;
    }

    public int getIntroStart() {
        return introStart;
    }

    public String getKind() {
        return kind;
    }

    public String getLang() {
        return lang;
    }

    public String getServer() {
        return server;
    }

    public int getShowType() {
        return showType;
    }

    public String getTag() {
        return tag;
    }

    public String getUserAgent() {
        return userAgent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes forty-three values. Ints are written even when they hold the default 0, so the
     * rebuilt object keeps 0 rather than losing the value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.altSubtitleUrl);
        dest.writeInt(this.embed);
        dest.writeString(this.episodeId);
        dest.writeString(this.episodeNumber);
        dest.writeString(this.hasRecap);
        dest.writeInt(this.index);
        dest.writeString(this.label);
        dest.writeString(this.link);
        dest.writeInt(this.playerType);
        dest.writeInt(this.progress);
        dest.writeString(this.referer);
        dest.writeInt(this.resolverFlag);
        dest.writeString(this.skipRecapEndIn);
        dest.writeString(this.skipRecapStartIn);
        dest.writeList(this.subtitles);
        dest.writeString(this.subtitleUrl);
        dest.writeInt(this.supportedHosts);
        dest.writeString(this.title);
        dest.writeString(this.airDate);
        dest.writeInt(this.drm);
        dest.writeInt(this.embedType);
        dest.writeInt(this.hls);
        dest.writeInt(this.hostType);
        dest.writeString(this.overview);
        dest.writeString(this.quality);
        dest.writeString(this.runtime);
        dest.writeString(this.stillPath);
        dest.writeString(this.tmdbId);
        dest.writeString(this.description);
        dest.writeString(this.drmLicenceUri);
        dest.writeString(this.drmUuid);
        dest.writeString(this.extraKey);
        dest.writeString(this.extraType);
        dest.writeString(this.extraValue);
        dest.writeString(this.header);
        dest.writeInt(this.introEnd);
        dest.writeInt(this.introStart);
        dest.writeString(this.kind);
        dest.writeString(this.lang);
        dest.writeString(this.server);
        dest.writeInt(this.showType);
        dest.writeString(this.tag);
        dest.writeString(this.userAgent);
    }
}
