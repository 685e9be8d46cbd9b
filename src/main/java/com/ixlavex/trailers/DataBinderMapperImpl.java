/*
 * Maps each inflated layout of the app to its generated binding class. getDataBinder reads the
 * layout's resource name from the id and checks that the root view's tag matches it. It then picks
 * the binding class by that name, and unlisted or untagged layouts yield null. getLayoutId works
 * the other way, from a tag back to a layout id through reflection on R.layout.
 * collectDependencies hands the merged mapper the library mapper it should also consult, so
 * bindings from base adapters resolve too.
 */
package com.ixlavex.trailers;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.databinding.BrowserBindingImpl;
import com.ixlavex.trailers.databinding.BrowserInputBinding;
import com.ixlavex.trailers.databinding.RowItemCategoryBindingImpl;
import com.ixlavex.trailers.databinding.CastDetailBinding;
import com.ixlavex.trailers.databinding.CastItemBinding;
import com.ixlavex.trailers.databinding.CommentItemBindingImpl;
import com.ixlavex.trailers.databinding.EpisodeCardBinding;
import com.ixlavex.trailers.databinding.EpisodeItemBinding;
import com.ixlavex.trailers.databinding.RowPlayerLivetvBinding;
import com.ixlavex.trailers.databinding.RowSubstitleBinding;
import com.ixlavex.trailers.databinding.EpisodeListBinding;
import com.ixlavex.trailers.databinding.FragmentFavouriteMoviesBinding;
import com.ixlavex.trailers.databinding.FragmentUpcomingBinding;
import com.ixlavex.trailers.databinding.HomeContentBindingImpl;
import com.ixlavex.trailers.databinding.IncludedLayoutBinding;
import com.ixlavex.trailers.databinding.ItemCardInfoBindingImpl;
import com.ixlavex.trailers.databinding.ItemDownloadBinding;
import com.ixlavex.trailers.databinding.ItemHistoryBinding;
import com.ixlavex.trailers.databinding.ItemMediaBinding;
import com.ixlavex.trailers.databinding.ItemMovieRowBinding;
import com.ixlavex.trailers.databinding.ItemPinnedBinding;
import com.ixlavex.trailers.databinding.ItemPlayerMediaBinding;
import com.ixlavex.trailers.databinding.ItemPopularCastersBinding;
import com.ixlavex.trailers.databinding.ItemStreamBinding;
import com.ixlavex.trailers.databinding.LibraryFragmentBinding;
import com.ixlavex.trailers.databinding.LoadingOverlayBindingImpl;
import com.ixlavex.trailers.databinding.MainTabsBindingImpl;
import com.ixlavex.trailers.databinding.MediaItemBinding;
import com.ixlavex.trailers.databinding.MovieDetailBinding;
import com.ixlavex.trailers.databinding.ItemStreamDetailBindingImpl;
import com.ixlavex.trailers.databinding.ItemMovieDetailBindingImpl;
import com.ixlavex.trailers.databinding.ItemTop10BindingImpl;
import com.ixlavex.trailers.databinding.ItemLastestEpisodesBindingImpl;
import com.ixlavex.trailers.databinding.ItemNetworkPersonalizadoBinding;
import com.ixlavex.trailers.databinding.ItemComingSoonBindingImpl;
import com.ixlavex.trailers.databinding.MovieListBindingImpl;
import com.ixlavex.trailers.databinding.MovieListItemBinding;
import com.ixlavex.trailers.databinding.MovieNameItemBinding;
import com.ixlavex.trailers.databinding.NextEpisodeBindingImpl;
import com.ixlavex.trailers.databinding.PaymentItemBindingImpl;
import com.ixlavex.trailers.databinding.PlayerControllerBinding;
import com.ixlavex.trailers.databinding.ProgressBinding;
import com.ixlavex.trailers.databinding.RecyclerEmptyBinding;
import com.ixlavex.trailers.databinding.ResumeItemBinding;
import com.ixlavex.trailers.databinding.SearchActivityBinding;
import com.ixlavex.trailers.databinding.SerieDetailBinding;
import com.ixlavex.trailers.databinding.SerieDetailBindingImpl;
import com.ixlavex.trailers.databinding.StreamingGridItemBinding;
import com.ixlavex.trailers.databinding.TubiTvControllerBindingImpl;
import com.ixlavex.trailers.databinding.UpcomingMovieBinding;
import com.ixlavex.trailers.databinding.UserProfileBinding;
import com.ixlavex.trailers.databinding.ActivityEmbedBinding;

import java.util.Collections;
import java.util.List;

/**
 * The app's data-binding mapper, which the data-binding compiler generates: it turns an inflated
 * layout into the binding class of that layout. The root view of a binding layout carries the tag
 * "layout/NAME_0"; a plain layout (no tag) maps to null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Binds a layout inflated as a single root view. The layoutId must be the id the view was
     * inflated from, because the expected tag is built from that id's entry name, not read from
     * the view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An untagged root means the layout has no data-binding markup, so there is nothing to
        // bind and no error.
        Object tag = view.getTag();
        if (tag == null) {
            return null;
        }
        // getResourceEntryName gives the bare name, for example "item_movie" for
        // R.layout.item_movie, without the "layout/" type prefix.
        String name = view.getResources().getResourceEntryName(layoutId);
        // For layoutId = R.layout.item_movie the tag must be exactly "layout/item_movie_0". A view
        // tagged for another layout, or a tag that is not a String, fails equals and throws rather
        // than binding the wrong class. Only the "_0" form is accepted here.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        // The binding class is chosen by this literal name and not derived from it. For example,
        // "item_network" yields PaymentItemBindingImpl and "activity_splash" yields
        // TubiTvControllerBindingImpl. Renaming a layout file needs the matching case renamed, or
        // its binding silently becomes null.
        switch (name) {
            case "activity_embed":
                return new ActivityEmbedBinding(component, view);
            case "activity_splash":
                return new TubiTvControllerBindingImpl(component, view);
            case "browse_fragment":
                return new MainTabsBindingImpl(component, view);
            case "browser":
                return new BrowserBindingImpl(component, view);
            case "browser_progress_bar":
                return new ProgressBinding(component, view);
            case "fragment_favourite_movies":
                return new FragmentFavouriteMoviesBinding(component, view);
            case "fragment_home":
                return new HomeContentBindingImpl(component, view);
            case "fragment_search":
                return new SearchActivityBinding(component, view);
            case "fragment_streaming":
                return new MovieListBindingImpl(component, view);
            case "fragment_upcoming":
                return new FragmentUpcomingBinding(component, view);
            case "include_drawer_header":
                return new UserProfileBinding(component, view);
            // "item_anime_detail" and "serie_detail" return two different classes,
            // SerieDetailBinding here and SerieDetailBindingImpl below, so a change to one does
            // not reach the other.
            case "item_anime_detail":
                return new SerieDetailBinding(component, view);
            case "item_cast_detail":
                return new CastDetailBinding(component, view);
            case "item_coming_soon":
                return new ItemComingSoonBindingImpl(component, view);
            case "item_comment":
                return new CommentItemBindingImpl(component, view);
            case "item_download":
                return new ItemDownloadBinding(component, view);
            case "item_fav":
                return new ItemHistoryBinding(component, view);
            case "item_filmographie":
                return new MovieNameItemBinding(component, view);
            case "item_lastest_episodes":
                return new ItemLastestEpisodesBindingImpl(component, view);
            case "item_media":
                return new ItemMediaBinding(component, view);
            case "item_movie":
                return new ItemMovieRowBinding(component, view);
            case "item_movie_detail":
                return new ItemMovieDetailBindingImpl(component, view);
            case "item_network":
                return new PaymentItemBindingImpl(component, view);
            case "item_network_personalizado":
                return new ItemNetworkPersonalizadoBinding(component, view);
            case "item_pinned":
                return new ItemPinnedBinding(component, view);
            case "item_plans":
                return new ItemCardInfoBindingImpl(component, view);
            case "item_player_media":
                return new ItemPlayerMediaBinding(component, view);
            case "item_popular_casters":
                return new ItemPopularCastersBinding(component, view);
            case "item_show_streaming":
                return new EpisodeCardBinding(component, view);
            case "item_stream":
                return new ItemStreamBinding(component, view);
            case "item_stream_detail":
                return new ItemStreamDetailBindingImpl(component, view);
            case "item_streaming_twolines":
                return new MovieListItemBinding(component, view);
            case "item_suggest2":
                return new ResumeItemBinding(component, view);
            case "item_top10":
                return new ItemTop10BindingImpl(component, view);
            case "item_upcoming":
                return new UpcomingMovieBinding(component, view);
            case "layout_episode_notifcation":
                return new NextEpisodeBindingImpl(component, view);
            case "layout_episodes_fragment":
                return new EpisodeListBinding(component, view);
            case "layout_genres":
                return new LibraryFragmentBinding(component, view);
            case "layout_networks":
                return new RecyclerEmptyBinding(component, view);
            case "list_item_cast":
                return new CastItemBinding(component, view);
            case "main_toolbar":
                return new IncludedLayoutBinding(component, view);
            case "media_item":
                return new MediaItemBinding(component, view);
            case "registration_sucess":
                return new LoadingOverlayBindingImpl(component, view);
            case "row_item_category":
                return new RowItemCategoryBindingImpl(component, view);
            case "row_player_episodes":
                return new EpisodeItemBinding(component, view);
            case "row_player_livetv":
                return new RowPlayerLivetvBinding(component, view);
            case "row_substitle":
                return new RowSubstitleBinding(component, view);
            case "serie_detail":
                return new SerieDetailBindingImpl(component, view);
            case "streaming_grid_item":
                return new StreamingGridItemBinding(component, view);
            case "ui_controller_view":
                return new PlayerControllerBinding(component, view);
            case "upcoming_titles_overview":
                return new MovieDetailBinding(component, view);
            // A layout that is tagged correctly but has no case here returns null, the same as a
            // plain layout.
            default:
                return null;
        }
    }

    /**
     * The tag and name checks match the single-view overload, but they are applied to views[0]
     * only. The later roots are passed on to the binding unchecked.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A <merge> layout, bound from its roots; the first root carries "layout/NAME_0".
        if (views == null || views.length == 0 || views[0].getTag() == null) {
            return null;
        }
        String name = views[0].getResources().getResourceEntryName(layoutId);
        if (!("layout/" + name + "_0").equals(views[0].getTag())) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + views[0].getTag());
        }
        // Only browser_address_bar is bound from several roots. Any other layout that passes the
        // tag check returns null.
        if ("browser_address_bar".equals(name)) {
            return new BrowserInputBinding(component, views);
        }
        return null;
    }

    /**
     * Turns a binding tag back into its layout id, or 0 when that is not possible.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag, or one lacking the "layout/" prefix or the "_0" suffix, returns 0 before any
        // string slicing.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // The 7-character prefix and the 2-character suffix are cut off, so "layout/item_movie_0"
        // gives "item_movie". The smallest tag that passes is "layout/_0", which gives an empty
        // name. No passing tag can make the end index fall below the start.
        String name = tag.substring("layout/".length(), tag.length() - "_0".length());
        try {
            // The name is looked up as a public static field of R.layout, and getInt(null) reads
            // that static field's value, the layout id.
            return R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            // No such field, for example for the empty name or a layout absent from R.layout,
            // gives 0 just as a malformed tag does.
            return 0;
        }
    }

    /**
     * Returns null for every id, so nothing can look up a variable name from its BR id through
     * this mapper.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The app's bindings set their variables through typed setters, not by BR id.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // This single dependency is the library's base-adapters mapper. The merged mapper consults
        // it alongside this one.
        return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
