/*
 * Reacts to a season pick in the player's season spinner. It records the spinner position, calls
 * the system-UI helper, and rebuilds the horizontal episodes list for the chosen SerieSeason. Each
 * pick creates a new PlayerEpisodesAdapter from the season id, name and poster, the Media id, and
 * the player's managers and repositories. The season's episodes are stored both on that adapter
 * and on the player. Clearing the selection only calls the system-UI helper.
 */
package com.ixlavex.trailers.ui.player.activities;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.serie.SerieSeason;
import com.ixlavex.trailers.util.UiUtils;

public class SerieSpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {
	public final IxvaRiaMainPlayer player;
	public final Media media;

	public SerieSpinnerListener(final IxvaRiaMainPlayer p, final Media m) {
		player = p;
		media = m;
	}

        @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
							// This spinnerPosition field on the player is also written by the
							// genre spinner listeners.
							player.spinnerPosition = position;
                UiUtils.hideSystemPlayerUi(player, true, 5000);

                final SerieSeason selectedSeries = (SerieSeason) parent.getItemAtPosition(position);
                final String seasonId = String.valueOf(selectedSeries.getId());
                final String title = selectedSeries.getName();
                final String mediaId = String.valueOf(media.getId());
                final String posterUrl = selectedSeries.getPosterPath();

		player.binding.selectedSeason.setText(selectedSeries.getName());
		player.binding.recyclerViewEpisodes.setHasFixedSize(true);
		player.binding.recyclerViewEpisodes.setNestedScrollingEnabled(false);
		player.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(player, RecyclerView.HORIZONTAL, false));
		player.binding.recyclerViewEpisodes.addItemDecoration(new com.ixlavex.trailers.util.SpacingItemDecoration(1, UiUtils.dpToPx(player, 0), true));
		player.binding.recyclerViewEpisodes.setItemViewCacheSize(20);

		player.episodeAdapter = new com.ixlavex.trailers.ui.player.adapters.PlayerEpisodesAdapter(
                mediaId,
				posterUrl,
                seasonId,
                title,
				player.sharedPreferences,
				player.authManager,
				player.settingsManager,
				player.sessionManager,
				player.dataRepository,
				player.mediaRepository,
				player
		);

		// PREVENT_WHEN_EMPTY holds back restoring the scroll state until the adapter has items,
		// which here happens after episodes are assigned.
		player.episodeAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
		// The chained assignment gives the adapter's episodes field and player.episodes the very
		// same list from the season, so both refer to what the recycler shows.
		player.episodes = ((com.ixlavex.trailers.ui.player.adapters.PlayerEpisodesAdapter) player.episodeAdapter).episodes = selectedSeries.getEpisodes();
		player.episodeAdapter.notifyDataSetChanged();
		player.binding.recyclerViewEpisodes.setAdapter(player.episodeAdapter);
	}

	@Override
    public void onNothingSelected(AdapterView<?> parent) {
                UiUtils.hideSystemPlayerUi(player, true, 5000);
    }
}
