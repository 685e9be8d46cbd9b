package com.ixlavex.trailers.ui.home.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.repository.AuthRepository;
import com.ixlavex.trailers.data.repository.MediaRepository;
import com.ixlavex.trailers.databinding.ItemLastestEpisodesBinding;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.manager.TokenPreferences;
import com.ixlavex.trailers.ui.manager.UserPreferences;
import com.ixlavex.trailers.ui.player.activities.EmbedActivity;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.util.DialogHelper;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Pages the full list of latest episodes the home screen opens in a dialog; a tap plays the
 * episode: embedded links in the embed view, hosted links once resolved, others directly.
 */
public class AnimeListController extends PagedListAdapter<LatestEpisodes, AnimeListController.AnimeListOwner> {

    public static final DiffUtil.ItemCallback<LatestEpisodes> DIFF_CALLBACK = new DiffUtil.ItemCallback<LatestEpisodes>() {
        @Override
        public boolean areItemsTheSame(@NonNull LatestEpisodes oldItem, @NonNull LatestEpisodes newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull LatestEpisodes oldItem, @NonNull LatestEpisodes newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }
    };

    public final Context context;
    public final MediaRepository mediaRepository;
    public final SettingsPreferences settingsManager;
    /** settingsManager under the name the source pickers read. */
    public final SettingsPreferences settings;
    public final UserPreferences userPreferences;
    public final TokenPreferences tokenPreferences;
    public final AuthRepository authRepository;
    /** The genre name the next media key carries: the last genre of the episode played. */
    public String genreName;

    public AnimeListController(Context context, MediaRepository mediaRepository, SettingsPreferences settingsManager,
                               UserPreferences userPreferences, TokenPreferences tokenPreferences, AuthRepository authRepository) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.mediaRepository = mediaRepository;
        this.settingsManager = settingsManager;
        this.settings = settingsManager;
        this.userPreferences = userPreferences;
        this.tokenPreferences = tokenPreferences;
        this.authRepository = authRepository;
    }

    @NonNull
    @Override
    public AnimeListOwner onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLastestEpisodesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_lastest_episodes, parent, false);
        return new AnimeListOwner(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AnimeListOwner holder, int position) {
        LatestEpisodes episode = getItem(position);
        if (episode == null) {
            return;
        }
        Glide.with(context).load(episode.getImageUrl()).centerCrop().into(holder.binding.movieImage);
        holder.binding.genresText.setText(episode.getName());
        holder.binding.ratingBar.setRating(episode.getRating() / 2.0F);
        holder.binding.ratingText.setText(String.valueOf(episode.getRating()));
        holder.binding.rootLayout.setOnClickListener(v -> holder.startStream(episode, episode.getLink(), position));
    }

    /**
     * One episode row.
     */
    public class AnimeListOwner extends RecyclerView.ViewHolder {
        public final AnimeListController outer = AnimeListController.this;
        public final AnimeListController handler = AnimeListController.this;
        public final ItemLastestEpisodesBinding binding;

        public AnimeListOwner(ItemLastestEpisodesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Plays the episode's link: in the embed view, after resolving its host, or directly. */
        public void startStream(LatestEpisodes episode, String link, int position) {
            if ("1".equals(episode.getEmbed())) {
                Intent intent = new Intent(context, EmbedActivity.class);
                intent.putExtra("link", link);
                context.startActivity(intent);
            } else if (episode.getSupportedHosts() == 1) {
                AnimeViewHolder.onLoadSupportedHosts(this, episode);
            } else {
                AnimeViewHolder.onLoadStream(this, episode, link);
            }
        }

        /** Starts the app's player on one url of the episode. */
        public void playEpisode(LatestEpisodes episode, String url) {
            if (episode.getGenres() != null) {
                for (Genre genre : episode.getGenres()) {
                    genreName = genre.getName();
                }
            }
            Intent intent = new Intent(context, IxvaRiaMainPlayer.class);
            intent.putExtra("ixvaria_media_key", MediaFactory.create(episode.getId(), null, null, "anime", episode.getName(), url,
                    episode.getImageUrl(), null, null, episode.getImageUrl(), episode.getId(), null, episode.getName(),
                    episode.getSeasonNumber(), episode.getEpisodeNumber(), null, null, 0, genreName,
                    String.valueOf(episode.getSerieId()), episode.getSubtitle(), null, null, episode.getOverview(),
                    episode.getName(), episode.getRating(), episode.getStillPath(), episode.getBackdropPath(), 0));
            context.startActivity(intent);
        }

        /** After a rewarded ad: plays a series episode from its own link. */
        public void onLoadSerieEpisode(LatestEpisodes episode, int position) {
            startStream(episode, episode.getLink(), position);
        }

        /** After a rewarded ad: plays an anime episode from its own link. */
        public void onLoadAnimeEpisode(LatestEpisodes episode) {
            startStream(episode, episode.getLink(), 0);
        }

        /** After an Appnext ad closes: same as onLoadSerieEpisode. */
        public void openSerieEpisode(LatestEpisodes episode, int position) {
            onLoadSerieEpisode(episode, position);
        }

        /** After an Appnext ad closes: same as onLoadAnimeEpisode. */
        public void openEpisode(LatestEpisodes episode) {
            onLoadAnimeEpisode(episode);
        }

        /** A source picked in the quality list: plays its url. */
        public void playEpisode(LatestEpisodes episode, String url, int index) {
            playEpisode(episode, url);
        }

        /** A source picked among the resolved hosts: plays its url. */
        public void onSourceSelected(LatestEpisodes episode, String url, int index) {
            playEpisode(episode, url);
        }

        /** Plays the episode's own link. */
        public static void openDirectPlayer(AnimeListOwner owner, LatestEpisodes episode) {
            owner.playEpisode(episode, episode.getLink());
        }

        /** Plays the episode from the given host link. */
        public static void openLinkPlayer(AnimeListOwner owner, LatestEpisodes episode, String link) {
            owner.playEpisode(episode, link);
        }
    }

    /**
     * The ways a row's episode is played once its link is known.
     */
    public static final class AnimeViewHolder {

        private AnimeViewHolder() {
        }

        /** Resolves the episode's hosted link and plays the first source found. */
        public static void onLoadSupportedHosts(AnimeListOwner owner, LatestEpisodes episode) {
            AnimeListController adapter = owner.outer;
            SupportedHostsResolver resolver = new SupportedHostsResolver(adapter.context);
            resolver.callback = new SupportedHostsResolver.ResolveCallback() {
                @Override
                public void onResult(ArrayList<VideoSource> videos, boolean hasExternalSource) {
                    if (videos == null || videos.isEmpty()) {
                        DialogHelper.showErrorDialog(adapter.context);
                    } else {
                        owner.playEpisode(episode, videos.get(0).url);
                    }
                }

                @Override
                public void onError() {
                    DialogHelper.showErrorDialog(adapter.context);
                }
            };
            resolver.resolveUrl(episode.getLink());
        }

        /** Plays the episode from the given link. */
        public static void onLoadStream(AnimeListOwner owner, LatestEpisodes episode, String link) {
            owner.playEpisode(episode, link);
        }
    }
}
