/*
 * Mirrors one JSON answer of the backend. Gson fills each list field from the key named in its
 * annotation, and callers read the lists through the getters. Different endpoints fill different
 * keys, so on a given answer most fields stay null. A key missing from the JSON leaves its field
 * null rather than empty, so callers have to check before iterating. The getters hand out the
 * stored list itself, so a change one caller makes is seen by every other reader of the same
 * response.
 */
package com.ixlavex.trailers.data.model;

import com.google.gson.annotations.SerializedName;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.comments.Comment;
import com.ixlavex.trailers.data.model.credits.Cast;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.data.model.featureds.Featured;
import com.ixlavex.trailers.data.model.plans.Plan;
import com.ixlavex.trailers.data.model.upcoming.Upcoming;

import java.util.List;

/**
 * The backend's answer for list screens: the home rows, related titles, comments, plans or an episode list.
 */
public class HomeResponse {

    /**
     * Each media row is its own JSON key. Nothing ties one row to another, and any of them can be
     * missing while the rest are present.
     */
    @SerializedName("animation")
    private List<Media> animation;

    @SerializedName("anime")
    private List<Media> anime;

    @SerializedName("category_medias")
    private List<Media> categoryMedias;

    @SerializedName("chosen")
    private List<Media> chosen;

    @SerializedName("coming_soon")
    private List<Media> comingSoon;

    /**
     * Comment, Episode, Featured, LatestEpisodes, Plan, Cast and Upcoming lists sit beside the
     * Media rows. Gson maps each element to the declared element type, so the JSON under these
     * keys has to match that type's serialized fields.
     */
    @SerializedName("comments")
    private List<Comment> comments;

    @SerializedName("drama")
    private List<Media> drama;

    @SerializedName("episodes")
    private List<Episode> episodes;

    @SerializedName("family")
    private List<Media> family;

    @SerializedName("featured")
    private List<Featured> featured;

    @SerializedName("horror")
    private List<Media> horror;

    @SerializedName("items")
    private List<Media> items;

    @SerializedName("latest")
    private List<Media> latest;

    @SerializedName("latest_episodes")
    private List<LatestEpisodes> latestEpisodes;

    @SerializedName("latest_episodes_animes")
    private List<LatestEpisodes> latestEpisodesAnimes;

    @SerializedName("live_tv")
    private List<Media> liveTv;

    @SerializedName("netflix")
    private List<Media> netflix;

    @SerializedName("plans")
    private List<Plan> plans;

    @SerializedName("popular_casters")
    private List<Cast> popularCasters;

    @SerializedName("popular_series")
    private List<Media> popularSeries;

    @SerializedName("recents")
    private List<Media> recents;

    @SerializedName("recommended")
    private List<Media> recommended;

    /**
     * related and relateds are separate keys with separate fields. An answer that fills one leaves
     * the other null, so reading the other getter returns null.
     */
    @SerializedName("related")
    private List<Media> related;

    @SerializedName("relateds")
    private List<Media> relateds;

    @SerializedName("series_medias")
    private List<Media> seriesMedias;

    @SerializedName("streaming")
    private List<Media> streaming;

    @SerializedName("survival")
    private List<Media> survival;

    @SerializedName("this_week")
    private List<Media> thisWeek;

    /**
     * Nothing here limits how many items this list holds; its size is whatever the answer sends.
     */
    @SerializedName("top10")
    private List<Media> top10;

    @SerializedName("trending")
    private List<Media> trending;

    @SerializedName("tv_medias")
    private List<Media> tvMedias;

    @SerializedName("upcoming")
    private List<Upcoming> upcoming;

    /**
     * results is a Media list key of its own, separate from items; each is filled only when the
     * answer uses that key.
     */
    @SerializedName("results")
    private List<Media> results;

    /**
     * The getters return the fields unchanged, with no copy and no empty-list fallback, so a null
     * field yields null.
     */
    public List<Media> getAnimation() {
        return animation;
    }

    public List<Media> getAnime() {
        return anime;
    }

    public List<Media> getCategoryMedias() {
        return categoryMedias;
    }

    public List<Media> getChosen() {
        return chosen;
    }

    public List<Media> getComingSoon() {
        return comingSoon;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public List<Media> getDrama() {
        return drama;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }

    public List<Media> getFamily() {
        return family;
    }

    public List<Featured> getFeatured() {
        return featured;
    }

    public List<Media> getHorror() {
        return horror;
    }

    public List<Media> getItems() {
        return items;
    }

    public List<Media> getLatest() {
        return latest;
    }

    public List<LatestEpisodes> getLatestEpisodes() {
        return latestEpisodes;
    }

    public List<LatestEpisodes> getLatestEpisodesAnimes() {
        return latestEpisodesAnimes;
    }

    public List<Media> getLiveTv() {
        return liveTv;
    }

    public List<Media> getNetflix() {
        return netflix;
    }

    public List<Plan> getPlans() {
        return plans;
    }

    public List<Cast> getPopularCasters() {
        return popularCasters;
    }

    public List<Media> getPopularSeries() {
        return popularSeries;
    }

    public List<Media> getRecents() {
        return recents;
    }

    public List<Media> getRecommended() {
        return recommended;
    }

    public List<Media> getRelated() {
        return related;
    }

    public List<Media> getRelateds() {
        return relateds;
    }

    public List<Media> getSeriesMedias() {
        return seriesMedias;
    }

    public List<Media> getStreaming() {
        return streaming;
    }

    public List<Media> getSurvival() {
        return survival;
    }

    public List<Media> getThisWeek() {
        return thisWeek;
    }

    public List<Media> getTop10() {
        return top10;
    }

    public List<Media> getTrending() {
        return trending;
    }

    public List<Media> getTvMedias() {
        return tvMedias;
    }

    public List<Upcoming> getUpcoming() {
        return upcoming;
    }

    public List<Media> getResults() {
        return results;
    }
}
