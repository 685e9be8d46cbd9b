/*
 * Opens the selected stream in one of two external player packages, chosen by the kind passed last
 * to the constructor: 0 selects the first package and any other value the second. Both branches
 * build the same VIEW intent with the title, poster and one header bundle. They hide the dialog
 * only when the player activity starts; otherwise they open that package's store listing and leave
 * the dialog up.
 */
package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixlavex.trailers.data.local.entity.History;

import java.util.ArrayList;

public final class ExternalPlayerClickListener implements View.OnClickListener {
	/**
	 * Any value other than 0, not just 1, takes the default branch.
	 */
	public final int kind;
	public final StreamResolveCallback holder;
	public final ArrayList links;
	public final int position;
	public final History history;
	public final Dialog dialog;

	@Override
	public final void onClick(View view) {
		switch (kind) {
		case 0:
					StreamResolveCallback streamResolveCallback = holder;
					ArrayList arrayList = links;
					int i = position;
					History history = this.history;
					Dialog dialog = this.dialog;
					// The position must lie within links, or get throws before any activity
					// starts.
					Intent intent = new Intent("android.intent.action.VIEW");
					intent.setDataAndType(Uri.parse(((VideoSource) arrayList.get(i)).url), "video/*");
					intent.setPackage("org.videolan.vlc");
					intent.putExtra("title", history.getTitle());
					intent.putExtra("poster", history.getPosterPath());
					// The bundle's single entry is the settings' player-header value, stored under
					// User-Agent. It is attached under both the media HTTP-headers extra and a
					// plain headers key.
					Bundle bundle = new Bundle();
					bundle.putString("User-Agent", streamResolveCallback.owner.activity.configManager.getSettings().getPlayerHeader());
					intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
					intent.putExtra("headers", bundle);
					intent.putExtra("secure_uri", true);
					try {
						streamResolveCallback.owner.activity.startActivity(intent);
						dialog.hide();
						return;
					} catch (ActivityNotFoundException unused) {
						Intent intent2 = new Intent("android.intent.action.VIEW");
						intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
						streamResolveCallback.owner.activity.startActivity(intent2);
						return;
					}

		default:
					StreamResolveCallback mxCallback = holder;
					ArrayList mxLinks = links;
					int mxPosition = position;
					History mxHistory = this.history;
					Dialog mxDialog = this.dialog;
					// Same steps as kind 0, using the second package name for the intent and the
					// store fallback.
					Intent mxIntent = new Intent("android.intent.action.VIEW");
					mxIntent.setDataAndType(Uri.parse(((VideoSource) mxLinks.get(mxPosition)).url), "video/*");
					mxIntent.setPackage("com.mxtech.videoplayer.ad");
					mxIntent.putExtra("title", mxHistory.getTitle());
					mxIntent.putExtra("poster", mxHistory.getPosterPath());
					Bundle mxHeaders = new Bundle();
					mxHeaders.putString("User-Agent", mxCallback.owner.activity.configManager.getSettings().getPlayerHeader());
					mxIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", mxHeaders);
					mxIntent.putExtra("headers", mxHeaders);
					mxIntent.putExtra("secure_uri", true);
					try {
						mxCallback.owner.activity.startActivity(mxIntent);
						mxDialog.hide();
						return;
					} catch (ActivityNotFoundException unused) {
						Intent intent2 = new Intent("android.intent.action.VIEW");
						intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
						mxCallback.owner.activity.startActivity(intent2);
						return;
					}


		}
	}

	public ExternalPlayerClickListener(StreamResolveCallback streamResolveCallback, ArrayList arrayList, int i, History history, Dialog dialog, int i3) {
		this.kind = i3;
		this.holder = streamResolveCallback;
		this.links = arrayList;
		this.position = i;
		this.history = history;
		this.dialog = dialog;
	}
}
