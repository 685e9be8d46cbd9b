/*
 * Reacts to a season being picked in a spinner on the player screen by rebuilding the horizontal
 * episode list for that season. The chosen index goes into the player's season position and the
 * season's name into the header label. A fresh episodes adapter is built from the media id and the
 * season's id, name and type, plus the player's managers and repository. The season's episode list
 * is then shared by the player and that adapter before the adapter is attached.
 */
package com.ixlavex.trailers.ui.player.activities;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.serie.SerieSeason;
import com.ixlavex.trailers.ui.player.adapters.PlayerEpisodesAdapter;
import com.ixlavex.trailers.util.SpacingItemDecoration;
import com.ixlavex.trailers.util.UiUtils;

public class EpisodeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final IxvaRiaMainPlayer player;
    public final Media media;

    public EpisodeSpinnerListener(IxvaRiaMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Picking the third spinner entry stores 2, so the player's season position always matches
        // the spinner index.
        player.seasonPosition = i;
        UiUtils.hideSystemPlayerUi(player, true, 5000);
        SerieSeason item = (SerieSeason) adapterView.getItemAtPosition(i);
        String seasonId = String.valueOf(item.getId());
        String seasonTitle = item.getName();
        String mediaId = String.valueOf(media.getId());
        String mediaType = item.getType();
        player.binding.currentSeasonName.setText(item.getName());
        player.binding.episodesRecyclerView.setHasFixedSize(true);
        player.binding.episodesRecyclerView.setNestedScrollingEnabled(false);
        // Horizontal and not reversed, so episodes scroll left to right in list order.
        player.binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(player, RecyclerView.HORIZONTAL, false));
        player.binding.episodesRecyclerView.addItemDecoration(new SpacingItemDecoration(3, UiUtils.dpToPx(player, 0), true));
        player.binding.episodesRecyclerView.setItemViewCacheSize(8);
        player.episodesAdapter = new PlayerEpisodesAdapter(mediaId, mediaType, seasonId, seasonTitle, player, player.themeManager, player.settingsManager, player.authManager, player.sharedPreferences, player.mediaRepository, player);
        // The list's scroll state is only restored once the adapter holds items, which matters
        // because the episodes are assigned after construction.
        player.episodesAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        // The player and the adapter both point at the season item's own list. It is assigned
        // before notifyDataSetChanged and setAdapter, so the first layout already sees it.
        player.episodes = ((PlayerEpisodesAdapter) player.episodesAdapter).episodes = item.getEpisodes();
        player.episodesAdapter.notifyDataSetChanged();
        player.binding.episodesRecyclerView.setAdapter(player.episodesAdapter);
    }

    /**
     * Clearing the selection changes nothing, so the last season's episodes stay shown.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
