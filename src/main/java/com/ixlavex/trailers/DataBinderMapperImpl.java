package com.ixlavex.trailers;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.databinding.CastItemBinding;
import com.ixlavex.trailers.databinding.CommentItemBindingImpl;
import com.ixlavex.trailers.databinding.EpisodeCardBinding;
import com.ixlavex.trailers.databinding.EpisodeItemBinding;
import com.ixlavex.trailers.databinding.EpisodeItemBinding2;
import com.ixlavex.trailers.databinding.MovieItemBinding3;
import com.ixlavex.trailers.databinding.MovieItemBinding7;
import com.ixlavex.trailers.databinding.MovieListItemBinding;
import com.ixlavex.trailers.databinding.MovieNameItemBinding;
import com.ixlavex.trailers.databinding.NextEpisodeBindingImpl;
import com.ixlavex.trailers.databinding.RecyclerEmptyBinding;
import com.ixlavex.trailers.databinding.ResumeItemBinding;
import com.ixlavex.trailers.databinding.SearchActivityBinding;
import com.ixlavex.trailers.databinding.UpcomingMovieBinding;
import com.ixlavex.trailers.databinding.WebViewBinding2;

import java.util.Collections;
import java.util.List;

/**
 * The app's data-binding mapper, which the data-binding compiler generates: it turns an inflated
 * layout into the binding class of that layout. The root view of a binding layout carries the tag
 * "layout/NAME_0"; a layout without a binding class maps to null, as plain layouts do.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = view.getResources().getResourceEntryName(layoutId);
        Object tag = view.getTag();
        if (!isBindingLayout(name)) {
            return null;
        }
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        switch (name) {
            case "activity_embed":
                return new WebViewBinding2(component, view);
            case "fragment_search":
                return new SearchActivityBinding(component, view);
            case "item_comment":
                return new CommentItemBindingImpl(component, view);
            case "item_filmographie":
                return new MovieNameItemBinding(component, view);
            case "item_lastest_episodes":
                return new MovieItemBinding3(component, view);
            case "item_network_personalizado":
                return new MovieItemBinding7(component, view);
            case "item_show_streaming":
                return new EpisodeCardBinding(component, view);
            case "item_streaming_twolines":
                return new MovieListItemBinding(component, view);
            case "item_suggest2":
                return new ResumeItemBinding(component, view);
            case "item_upcoming":
                return new UpcomingMovieBinding(component, view);
            case "layout_episode_notifcation":
                return new NextEpisodeBindingImpl(component, view);
            case "layout_networks":
                return new RecyclerEmptyBinding(component, view);
            case "list_item_cast":
                return new CastItemBinding(component, view);
            case "row_player_episodes":
                return new EpisodeItemBinding(component, view);
            case "row_player_livetv":
                return new EpisodeItemBinding2(component, view);
            default:
                return null;
        }
    }

    /** Whether the named layout has a binding class here. */
    public static boolean isBindingLayout(String name) {
        switch (name) {
            case "activity_embed":
            case "fragment_search":
            case "item_comment":
            case "item_filmographie":
            case "item_lastest_episodes":
            case "item_network_personalizado":
            case "item_show_streaming":
            case "item_streaming_twolines":
            case "item_suggest2":
            case "item_upcoming":
            case "layout_episode_notifcation":
            case "layout_networks":
            case "list_item_cast":
            case "row_player_episodes":
            case "row_player_livetv":
                return true;
            default:
                return false;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No binding layout of the app has a <merge> root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        String name = tag.substring("layout/".length(), tag.length() - "_0".length());
        if (!isBindingLayout(name)) {
            return 0;
        }
        try {
            return R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The app's bindings set their variables through typed setters, not by BR id.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
