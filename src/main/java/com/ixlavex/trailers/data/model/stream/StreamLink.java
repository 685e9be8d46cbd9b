/*
 * Describes one playable link of a title or live channel. It is filled by Gson from the server's
 * JSON and passed between Android components as a Parcel. A link can hold further links of the
 * same type in streams, and each nested link is parcelled by this same code. The Parcel
 * constructor reads the 58 values in exactly the order writeToParcel writes them: 47 strings, 10
 * ints and the nested list. The class has no setters, so once a link is built none of its own
 * methods changes it.
 */
package com.ixlavex.trailers.data.model.stream;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A video link of a title or live channel: its host, quality, headers and DRM settings.
 */
public class StreamLink implements Parcelable {

    /**
     * backdropUrl, coverUrl, backdropPath and posterPath come from four separate keys. None of
     * them falls back to another when empty.
     */
    @SerializedName("backdrop_url")
    private String backdropUrl;

    /**
     * The config key, value and flag are plain strings, handed on exactly as the server sent them.
     * This class neither parses nor checks them.
     */
    @SerializedName("config_flag")
    private String configFlag;

    @SerializedName("config_key")
    private String configKey;

    @SerializedName("config_value")
    private String configValue;

    @SerializedName("cover_url")
    private String coverUrl;

    @SerializedName("drm")
    private String drm;

    /**
     * Filled only from "drm_licence_uri". The "drm_license_uri" key fills the separate
     * drmLicenseUri field, and nothing here copies one into the other, so which of the two holds a
     * value depends on the key the server sent.
     */
    @SerializedName("drm_licence_uri")
    private String drmLicenceUri;

    @SerializedName("drm_license_uri")
    private String drmLicenseUri;

    /**
     * drmUuid and drmUuidKey come from distinct keys and are stored unchanged. The class does no
     * UUID parsing.
     */
    @SerializedName("drm_uuid")
    private String drmUuid;

    @SerializedName("drm_uuid_key")
    private String drmUuidKey;

    /**
     * Primitive int fields such as this one stay 0 when their key is missing. A sent 0 and an
     * absent key therefore look the same.
     */
    @SerializedName("embed")
    private int embed;

    @SerializedName("external")
    private int external;

    @SerializedName("file_name")
    private String fileName;

    /**
     * header and playbackHeader come from separate keys, and each getter returns only its own
     * field.
     */
    @SerializedName("header")
    private String header;

    @SerializedName("host_name")
    private String hostName;

    @SerializedName("host_type")
    private String hostType;

    /**
     * Kept as a String, so ids compare as text: "7" and "07" are different ids.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("label")
    private String label;

    @SerializedName("lang")
    private String lang;

    @SerializedName("link")
    private String link;

    /**
     * As an int, a missing "media_index" and an index of 0 both read as 0.
     */
    @SerializedName("media_index")
    private int mediaIndex;

    @SerializedName("name")
    private String name;

    @SerializedName("playback_header")
    private String playbackHeader;

    @SerializedName("playback_key")
    private String playbackKey;

    @SerializedName("playback_key_id")
    private String playbackKeyId;

    @SerializedName("playback_mode")
    private String playbackMode;

    @SerializedName("premium")
    private int premium;

    @SerializedName("quality")
    private String quality;

    /**
     * referer and streamReferer are filled independently from their own keys. Neither getter
     * consults the other field.
     */
    @SerializedName("referer")
    private String referer;

    @SerializedName("server")
    private String server;

    @SerializedName("server_name")
    private String serverName;

    @SerializedName("server_type")
    private String serverType;

    /**
     * Kept as a String even though it holds a position. A caller must parse it, and null means the
     * key was absent.
     */
    @SerializedName("start_position")
    private String startPosition;

    /**
     * Nested links of this same class. Gson builds them recursively from the JSON, and the Parcel
     * code writes and reads them the same way, to any depth the data has.
     */
    @SerializedName("streams")
    private List<StreamLink> streams;

    @SerializedName("stream_type")
    private int streamType;

    @SerializedName("supported_hosts")
    private int supportedHosts;

    @SerializedName("url")
    private String url;

    /**
     * userAgent and streamUserAgent are separate fields, each filled only from its own key.
     */
    @SerializedName("user_agent")
    private String userAgent;

    @SerializedName("description")
    private String description;

    @SerializedName("extra")
    private String extra;

    @SerializedName("extra_key")
    private String extraKey;

    @SerializedName("extra_type")
    private String extraType;

    @SerializedName("extra_value")
    private String extraValue;

    /**
     * This field shares its name with writeToParcel's flags parameter. Inside that method it can
     * only be reached as this.flags.
     */
    @SerializedName("flags")
    private String flags;

    @SerializedName("hls")
    private int hls;

    /**
     * introEnd and introStart are Strings like startPosition, so any time arithmetic needs parsing
     * first.
     */
    @SerializedName("intro_end")
    private String introEnd;

    @SerializedName("intro_start")
    private String introStart;

    @SerializedName("kind")
    private String kind;

    @SerializedName("resolver_type")
    private int resolverType;

    @SerializedName("show_type")
    private String showType;

    /**
     * streamCookie is stored exactly as sent. The class does not split or check its parts.
     */
    @SerializedName("stream_cookie")
    private String streamCookie;

    @SerializedName("stream_referer")
    private String streamReferer;

    @SerializedName("stream_user_agent")
    private String streamUserAgent;

    @SerializedName("tag")
    private String tag;

    @SerializedName("backdrop_path")
    private String backdropPath;

    @SerializedName("poster_path")
    private String posterPath;

    /**
     * providerId and runtime are ints, so both read 0 when their keys are missing.
     */
    @SerializedName("provider_id")
    private int providerId;

    @SerializedName("runtime")
    private int runtime;

    /**
     * Used by Android to rebuild a top-level link, and by readArrayList to rebuild each nested
     * link in streams.
     */
    public static final Creator<StreamLink> CREATOR = new Creator<StreamLink>() {
        @Override
        public StreamLink createFromParcel(Parcel in) {
            return new StreamLink(in);
        }

        @Override
        public StreamLink[] newArray(int size) {
            return new StreamLink[size];
        }
    };

    /**
     * Gson builds instances through this constructor and then fills each field from its JSON key.
     */
    public StreamLink() {
    }

    /**
     * Each read must use the same type and position as the matching write. Reading a string where
     * an int was written, or skipping a value, shifts every later value into the wrong field.
     */
    protected StreamLink(Parcel in) {
        backdropUrl = in.readString();
        configFlag = in.readString();
        configKey = in.readString();
        configValue = in.readString();
        coverUrl = in.readString();
        drm = in.readString();
        drmLicenceUri = in.readString();
        drmLicenseUri = in.readString();
        drmUuid = in.readString();
        drmUuidKey = in.readString();
        // embed is read with readInt because writeToParcel writes it with writeInt. The same
        // pairing holds for the other nine ints.
        embed = in.readInt();
        external = in.readInt();
        fileName = in.readString();
        header = in.readString();
        hostName = in.readString();
        hostType = in.readString();
        id = in.readString();
        label = in.readString();
        lang = in.readString();
        link = in.readString();
        mediaIndex = in.readInt();
        name = in.readString();
        playbackHeader = in.readString();
        playbackKey = in.readString();
        playbackKeyId = in.readString();
        playbackMode = in.readString();
        premium = in.readInt();
        quality = in.readString();
        referer = in.readString();
        server = in.readString();
        serverName = in.readString();
        serverType = in.readString();
        startPosition = in.readString();
        // Rebuilds the nested links with this class's loader. A list written as null comes back as
        // null, not as an empty list.
        streams = in.readArrayList(getClass().getClassLoader());
        streamType = in.readInt();
        supportedHosts = in.readInt();
        url = in.readString();
        userAgent = in.readString();
        description = in.readString();
        extra = in.readString();
        extraKey = in.readString();
        extraType = in.readString();
        extraValue = in.readString();
        flags = in.readString();
        hls = in.readInt();
        introEnd = in.readString();
        introStart = in.readString();
        kind = in.readString();
        resolverType = in.readInt();
        showType = in.readString();
        streamCookie = in.readString();
        streamReferer = in.readString();
        streamUserAgent = in.readString();
        tag = in.readString();
        backdropPath = in.readString();
        posterPath = in.readString();
        providerId = in.readInt();
        runtime = in.readInt();
    }

    public String getBackdropUrl() {
        return backdropUrl;
    }

    public String getConfigFlag() {
        return configFlag;
    }

    public String getConfigKey() {
        return configKey;
    }

    public String getConfigValue() {
        return configValue;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDrm() {
        return drm;
    }

    public String getDrmLicenceUri() {
        return drmLicenceUri;
    }

    public String getDrmLicenseUri() {
        return drmLicenseUri;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public String getDrmUuidKey() {
        return drmUuidKey;
    }

    public int getEmbed() {
        return embed;
    }

    public int getExternal() {
        return external;
    }

    public String getFileName() {
        return fileName;
    }

    public String getHeader() {
        return header;
    }

    public String getHostName() {
        return hostName;
    }

    public String getHostType() {
        return hostType;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getLang() {
        return lang;
    }

    public String getLink() {
        return link;
    }

    public int getMediaIndex() {
        return mediaIndex;
    }

    public String getName() {
        return name;
    }

    public String getPlaybackHeader() {
        return playbackHeader;
    }

    public String getPlaybackKey() {
        return playbackKey;
    }

    public String getPlaybackKeyId() {
        return playbackKeyId;
    }

    public String getPlaybackMode() {
        return playbackMode;
    }

    public int getPremium() {
        return premium;
    }

    public String getQuality() {
        return quality;
    }

    public String getReferer() {
        return referer;
    }

    public String getServer() {
        return server;
    }

    public String getServerName() {
        return serverName;
    }

    public String getServerType() {
        return serverType;
    }

    public String getStartPosition() {
        return startPosition;
    }

    public List<StreamLink> getStreams() {
        return streams;
    }

    public int getStreamType() {
        return streamType;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public String getUrl() {
        return url;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getDescription() {
        return description;
    }

    public String getExtra() {
        return extra;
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

    public String getFlags() {
        return flags;
    }

    public int getHls() {
        return hls;
    }

    public String getIntroEnd() {
        return introEnd;
    }

    public String getIntroStart() {
        return introStart;
    }

    public String getKind() {
        return kind;
    }

    public int getResolverType() {
        return resolverType;
    }

    public String getShowType() {
        return showType;
    }

    public String getStreamCookie() {
        return streamCookie;
    }

    public String getStreamReferer() {
        return streamReferer;
    }

    public String getStreamUserAgent() {
        return streamUserAgent;
    }

    public String getTag() {
        return tag;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public int getProviderId() {
        return providerId;
    }

    public int getRuntime() {
        return runtime;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.backdropUrl);
        dest.writeString(this.configFlag);
        dest.writeString(this.configKey);
        dest.writeString(this.configValue);
        dest.writeString(this.coverUrl);
        dest.writeString(this.drm);
        dest.writeString(this.drmLicenceUri);
        dest.writeString(this.drmLicenseUri);
        dest.writeString(this.drmUuid);
        dest.writeString(this.drmUuidKey);
        dest.writeInt(this.embed);
        dest.writeInt(this.external);
        dest.writeString(this.fileName);
        dest.writeString(this.header);
        dest.writeString(this.hostName);
        dest.writeString(this.hostType);
        dest.writeString(this.id);
        dest.writeString(this.label);
        dest.writeString(this.lang);
        dest.writeString(this.link);
        dest.writeInt(this.mediaIndex);
        dest.writeString(this.name);
        dest.writeString(this.playbackHeader);
        dest.writeString(this.playbackKey);
        dest.writeString(this.playbackKeyId);
        dest.writeString(this.playbackMode);
        dest.writeInt(this.premium);
        dest.writeString(this.quality);
        dest.writeString(this.referer);
        dest.writeString(this.server);
        dest.writeString(this.serverName);
        dest.writeString(this.serverType);
        dest.writeString(this.startPosition);
        // writeList writes each nested link through its own writeToParcel. A null list is written
        // as a length of -1.
        dest.writeList(this.streams);
        dest.writeInt(this.streamType);
        dest.writeInt(this.supportedHosts);
        dest.writeString(this.url);
        dest.writeString(this.userAgent);
        dest.writeString(this.description);
        dest.writeString(this.extra);
        dest.writeString(this.extraKey);
        dest.writeString(this.extraType);
        dest.writeString(this.extraValue);
        // this.flags is the JSON field; the bare name flags in this method refers to the
        // Parcelable flags parameter.
        dest.writeString(this.flags);
        dest.writeInt(this.hls);
        dest.writeString(this.introEnd);
        dest.writeString(this.introStart);
        dest.writeString(this.kind);
        dest.writeInt(this.resolverType);
        dest.writeString(this.showType);
        dest.writeString(this.streamCookie);
        dest.writeString(this.streamReferer);
        dest.writeString(this.streamUserAgent);
        dest.writeString(this.tag);
        dest.writeString(this.backdropPath);
        dest.writeString(this.posterPath);
        dest.writeInt(this.providerId);
        dest.writeInt(this.runtime);
    }
}
