/*
 * Handles a tap in a dialog listing video hosts for an episode. The tapped index picks a
 * VideoSource from hostLinks. Its url, the stored episode fields and values read from the player's
 * PlayerBindings go into MediaFactory.create. The built model is stored in the player's mediaModel
 * and then passed to playMedia. The constructor captures all of this state in final fields.
 */
package com.ixlavex.trailers.ui.player.activities;

import android.content.DialogInterface;

import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class SourceDialogClickListener implements DialogInterface.OnClickListener  {
	public final IxvaRiaMainPlayer.SupportedHostsCallback owner;
	public final String title;
	public final String originalTitle;
	public final String posterUrl;
	/**
	 * Raw list whose elements are cast to VideoSource on click; the tapped row index is used on it
	 * directly, so its order must match the dialog's rows.
	 */
	public final ArrayList hostLinks;
	public final String quality;
	public final Integer season;
	public final HomeResponse episodes;
	/**
	 * Index into episodes.getEpisodes() for the chosen episode; its number, name and vote average
	 * are read from that entry.
	 */
	public final int episodeIndex;
	public final int serverIndex;
	public final int sourceIndex;
	public final int position;
	public final String subtitle;
	public final String referer;
	public final int duration;

	/**
	 * which is the tapped row; a value at or past hostLinks.size() throws
	 * IndexOutOfBoundsException before any model is built.
	 */
	@Override
    public final void onClick(DialogInterface dialog, int which) {
		final String title = this.title;
		final String originalTitle = this.originalTitle;
		final String posterUrl = this.posterUrl;
		final ArrayList hostLinks = this.hostLinks;
		final String quality = this.quality;
		final Integer season = this.season;
		final HomeResponse episodes = this.episodes;
		final int episodeIndex = this.episodeIndex;
		final int serverIndex = this.serverIndex;
		final int sourceIndex = this.sourceIndex;
		final int position = this.position;
		final String subtitle = this.subtitle;
		final String referer = this.referer;
		final int duration = this.duration;
		final IxvaRiaMainPlayer player1 = this.owner.player;
		int i = which;
		PlayerBindings bindings = (PlayerBindings) owner.player.getPlayerBindings();
		// The vote average is parsed with Float.parseFloat, so "7.5" becomes 7.5f, while a null or
		// non-numeric value throws and playMedia is never reached.
		player1.mediaModel = MediaFactory.create(
				bindings
						.getMediaId(),
				null,
				title,
				originalTitle,
				posterUrl,
				((VideoSource) hostLinks.get(i)).url,
				quality,
				null,
				season,
				((PlayerBindings) owner.player.getPlayerBindings())
						.getCurrentSeason(),
				String.valueOf(episodes.getEpisodes().get(episodeIndex).getEpisodeNumber()),
				null,
				episodes.getEpisodes().get(episodeIndex).getName(),
				((PlayerBindings) owner.player.getPlayerBindings())
						.getCurrentSeason(),
				episodeIndex,
				String.valueOf(episodes.getEpisodes().get(episodeIndex).getEpisodeNumber()),
				((PlayerBindings) owner.player.getPlayerBindings())
						.getIntroSeconds(),
				serverIndex,
				null,
				((PlayerBindings) owner.player.getPlayerBindings())
						.getSerieTitle(),
				((PlayerBindings) owner.player.getPlayerBindings())
						.getBackdropPath(),
				sourceIndex,
				position,
				((PlayerBindings) owner.player.getPlayerBindings())
						.getGenreName(),
				((PlayerBindings) owner.player.getPlayerBindings())
						.getExternalId(),
				Float.parseFloat(episodes.getEpisodes().get(episodeIndex).getVoteAverage()),
				subtitle,
				referer,
				duration
		);
		IxvaRiaMainPlayer player2 = this.owner.player;
		// mediaModel is assigned before playMedia reads it back, so the player's field and the
		// model being played are the same object.
		player2.playMedia(player2.mediaModel);
    }

	public SourceDialogClickListener(IxvaRiaMainPlayer.SupportedHostsCallback owner, String title, String originalTitle, String posterUrl, ArrayList hostLinks, String quality, Integer season, HomeResponse episodes, int episodeIndex, int serverIndex, int sourceIndex, int position, String subtitle, String referer, int duration) {
		super();
		this.owner = owner;
		this.title = title;
		this.originalTitle = originalTitle;
		this.posterUrl = posterUrl;
		this.hostLinks = hostLinks;
		this.quality = quality;
		this.season = season;
		this.episodes = episodes;
		this.episodeIndex = episodeIndex;
		this.serverIndex = serverIndex;
		this.sourceIndex = sourceIndex;
		this.position = position;
		this.subtitle = subtitle;
		this.referer = referer;
		this.duration = duration;
	}

}
