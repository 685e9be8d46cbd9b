/*
 * Starts playback of a finished download once its database row arrives. onChanged reads one
 * Download, resolves the file's local path through the download system, then branches on the
 * item's media type "0", "1" or "anime". With a connected Cast session it offers a popup that
 * sends the download's link to the receiver; with the external-player setting on it shows a bottom
 * dialog of player choices; otherwise it opens IxvaRiaMainPlayer at once through playMovie,
 * playSerie or playAnime. The play methods pack the Download's fields into a media object for that
 * player. Each dialog row gets a listener built with this observer, the Download, the dialog and a
 * kind number.
 */
package com.ixlavex.trailers.ui.downloadmanager.ui.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.my.target.DialogSetupHelper;
import com.my.target.WindowBackgroundHelper;
import com.my.target.WindowAttributesCopier;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Download;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.ui.animes.MediaImageHelper;
import com.ixlavex.trailers.ui.home.adapters.CastQueueMenuListener;
import com.ixlavex.trailers.ui.downloadmanager.core.system.DownloadSystemFactory;
import com.ixlavex.trailers.ui.downloadmanager.core.system.DownloadSystemImpl;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.cast.queue.CastQueueManager;

import java.util.ArrayList;

public class DownloadItemObserver implements Observer {
    /**
     * The list entry whose info supplies the media type and the directory and file name of the
     * downloaded file.
     */
    public final DownloadItem item;
    /**
     * Used to start activities, build the popup and dialogs and reach Cast; playMovie casts it to
     * Activity, so it must be one.
     */
    public final Context context;
    /**
     * The row's view holder, giving the popup anchor and the owning fragment's settings and
     * download system.
     */
    public final DownloadListAdapter.ViewHolder host;
    /** The download's row; one value is taken from it, so later writes to the table start nothing. */
    public final LiveData<Download> row;

    public DownloadItemObserver(DownloadListAdapter.ViewHolder host, Context context, DownloadItem item, LiveData<Download> row) {
        this.host = host;
        this.context = context;
        this.item = item;
        this.row = row;
    }

    /**
     * Builds an anime launch for the built-in player. resolution and displayName must be decimal
     * integer strings, since new Integer and Integer.valueOf parse them and throw
     * NumberFormatException otherwise; for example resolution "720" becomes 720. The media object
     * takes tvId as its id and the fixed type "anime", and description fills two of its slots.
     */
    public final void playAnime(Download download, String streamUrl) {
        String name = download.getName();
        String link = download.link;
        String resolution = download.resolution;
        String display_name = download.displayName;
        String ep_title = download.episodeTitle;
        String description = download.description;
        String movie_thumbnail = download.thumbnail;
        String duration = download.duration;
        String tmdb = download.getTmdb();
        int imdb = download.imdb;
        int id = download.getInputId();
        int identifier = download.getIdentifier();
        Intent intent = new Intent(context, IxvaRiaMainPlayer.class);
        intent.putExtra("ixvaria_media_key", MediaFactory.create(
                download.tvId, null, null,
                "anime", name, streamUrl, tmdb, null,new Integer(resolution), movie_thumbnail
                , description, link, ep_title, duration, Integer.valueOf(display_name), description, Integer.valueOf(download.getPremium()), imdb, null,
                download.getBackdropPath(), download.getPosterPath(), id, identifier,
                download.server, null,0f,
                null, null, 0));
        // The same Download goes under both "movie" and "history". These key strings must match
        // the ones IxvaRiaMainPlayer reads.
        intent.putExtra("movie", download);
        intent.putExtra("history", download);
        intent.putExtra("from_download", "yes");
        context.startActivity(intent);
    }

    /**
     * Movie launch with only identifying fields filled: it uses getId rather than tvId, takes the
     * type from the Download and leaves the episode fields null. The Download itself is not
     * attached, unlike the anime and series launches. Casting context to Activity for the fade
     * transition needs an Activity context, else ClassCastException.
     */
    public final void playMovie(Download download, String streamUrl) {
        Intent intent = new Intent(context, IxvaRiaMainPlayer.class);

        intent.putExtra("ixvaria_media_key", MediaFactory.create(
                download.getId(), null, null,
                download.type, download.getName(), streamUrl, download.getTmdb(), null,
                null, null, null, null, null, null, null,
                null, Integer.valueOf(download.getPremium()), download.imdb, null,
                download.getBackdropPath(), null, download.getInputId(), download.getIdentifier(),
                download.server, null,0f,
                null, null, 0));
        intent.putExtra("from_download", "yes");
        context.startActivity(intent);
        ((android.app.Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Same as playAnime except the type slot holds "1" and seasonId is passed where anime passes
     * null; the same integer parsing rules for resolution and displayName apply.
     */
    public final void playSerie(Download download, String streamUrl) {
        String name = download.getName();
        String link = download.link;
        String resolution = download.resolution;
        String display_name = download.displayName;
        String ep_title = download.episodeTitle;
        String description = download.description;
        String movie_thumbnail = download.thumbnail;
        String duration = download.duration;
        String tmdb = download.getTmdb();
        int imdb = download.imdb;
        int id = download.getInputId();
        int identifier = download.getIdentifier();
        Intent intent = new Intent(context, IxvaRiaMainPlayer.class);
        intent.putExtra("ixvaria_media_key", MediaFactory.create(
                download.tvId, null, null,
                "1", name, streamUrl, tmdb, null,new Integer(resolution), movie_thumbnail
                , description, link, ep_title, duration, Integer.valueOf(display_name), description, Integer.valueOf(download.getPremium()), imdb, null,
                download.getBackdropPath(), download.getPosterPath(), id, identifier,
                download.server, download.seasonId,0f,
                null, null, 0));
        intent.putExtra("movie", download);
        intent.putExtra("history", download);
        intent.putExtra("from_download", "yes");
        context.startActivity(intent);
    }


    @Override
    public void onChanged(Object o) {
        Download download = (Download) o;
        // Unsubscribing comes first, so an exception in any branch below cannot leave this
        // observer attached.
        row.removeObserver(this);
        // Refreshes the fragment's shared downloadSystem field from the factory on every click;
        // the next line casts it to DownloadSystemImpl to reach getFilePath, so the factory must
        // return that class.
        host.fragment.downloadSystem = DownloadSystemFactory.getDownloadSystem(context);
        // streamUrl is built from the item's directory and file name and feeds the built-in and
        // external players, while the Cast branches send download.link instead.
        String streamUrl = String.valueOf(((DownloadSystemImpl) host.fragment.downloadSystem).getFilePath(item.info.dirPath , item.info.fileName));
        // Media types are compared with the literal first, so a null mediaType matches no branch
        // and the click does nothing.
        if ("0".equals(item.info.mediaType)){
            CastSession session = com.google.android.gms.internal.cast.CastSessionHelper.getCurrentCastSession(context);
            // Casting takes priority over both local options whenever a session exists and is
            // connected; a session that is present but not connected falls to the local path.
            if (session != null && session.isConnected()) {


                // Title and subtitle both carry the name; MediaImageHelper adds the poster as the
                // image and returns the track list attached below.
                MediaMetadata movieMetadata = new MediaMetadata(
                        MediaMetadata.MEDIA_TYPE_MOVIE);

                movieMetadata.putString(MediaMetadata.KEY_TITLE, download.getName());
                movieMetadata.putString(MediaMetadata.KEY_SUBTITLE,  download.getName());

                ArrayList<MediaTrack> tracks = MediaImageHelper.addImageToMetadata(movieMetadata, new WebImage(Uri.parse(download.getPosterPath())));

                // The receiver gets download.link as the content id with buffered streaming, not
                // the local streamUrl.
                MediaInfo mediaInfo = new MediaInfo.Builder(download.link)
                        .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                        .setMetadata(movieMetadata)
                        .setMediaTracks(tracks)
                        .build();

                RemoteMediaClient mRemoteMediaClient = session.getRemoteMediaClient();
                // Without a remote media client the click ends silently, with no popup and no
                // local playback.
                if (mRemoteMediaClient != null) {
                    CastQueueManager queue = CastQueueManager.getInstance(context);

                    PopupMenu popup = new PopupMenu(context, host.anchorView);

                    // Picks the menu by queue state: an attached queue with items, e.g. detached
                    // false and count 3, gets popup_add_to_queue; a detached queue or an empty
                    // one, count 0, gets the detached menu.
                    int menuId = !queue.detached && queue.getCount()!= 0 ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue;
                    popup.getMenuInflater()
                            .inflate(menuId, popup.getMenu());
                    // Menu choices go to CastQueueMenuListener with the built MediaInfo; the last
                    // argument is 0 here, 2 for series and 1 for anime.
                    PopupMenu.OnMenuItemClickListener click = new CastQueueMenuListener(
                            context,
                            mediaInfo,
                            mRemoteMediaClient, 0);
                    popup.setOnMenuItemClickListener(click);
                    popup.show();
                }

            }else {
                // Value 1 of the external-player setting shows the chooser dialog; any other value
                // plays in the built-in player at once.
                if (host.fragment.settings.getSettings().getExternalPlayerEnabled() == 1){

                    final Dialog dialog = new Dialog(context);

                    // Passes dialog_bottom_stream to the setup helper and takes back window
                    // params, which are then made full width and height with bottom gravity.
                    WindowManager.LayoutParams wlp = WindowBackgroundHelper.setBackgroundAndNewParams(0, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
                    WindowAttributesCopier.copyWindowAttributes(dialog, wlp);
                    wlp.gravity = Gravity.BOTTOM;
                    wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    LinearLayout vlcLayout = dialog.findViewById(R.id.vlc);
                    LinearLayout mxLayout = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout ixvariaLayout = dialog.findViewById(R.id.ixvariaPlayer);
                    // All four rows must exist in that layout; a missing id gives null and the
                    // setOnClickListener calls below throw.
                    LinearLayout fire = dialog.findViewById(R.id.webCast);


                    // The movie branch uses kinds 0, 2 and 3 for the external rows and 1 for the
                    // built-in row; the other branches pass their own numbers.
                    fire.setOnClickListener(new ExternalPlayerClickListener(DownloadItemObserver.this,streamUrl,download , context, dialog, 0));
                    vlcLayout.setOnClickListener(new ExternalPlayerClickListener(DownloadItemObserver.this,streamUrl ,download ,context, dialog, 2));
                    mxLayout.setOnClickListener(new ExternalPlayerClickListener(DownloadItemObserver.this, streamUrl,download , context, dialog, 3));
                    ixvariaLayout.setOnClickListener(new DownloadActionClickListener(DownloadItemObserver.this,download , streamUrl, dialog, 1));


                    // The params are applied to the window after show(), and the same object then
                    // goes to the closing helper together with the bt_close view.
                    dialog.show();
                    dialog.getWindow().setAttributes(wlp);
                    com.paypal.pyplcheckout.utils.AnimeDialogHelper.showAnimeDialogOnClick(dialog, 20, dialog.findViewById(R.id.bt_close), wlp);

                }else {
                    // No Cast session and no external chooser, so the movie opens in
                    // IxvaRiaMainPlayer now.
                    playMovie(download,streamUrl);
                }

            }
        }else if ("1".equals(item.info.mediaType) ) {
            CastSession session = com.google.android.gms.internal.cast.CastSessionHelper.getCurrentCastSession(context);
            if (session != null && session.isConnected()) {


                MediaMetadata movieMetadata = new MediaMetadata(
                        MediaMetadata.MEDIA_TYPE_MOVIE);

                movieMetadata.putString(MediaMetadata.KEY_TITLE, download.getName());
                movieMetadata.putString(MediaMetadata.KEY_SUBTITLE,  download.getName());

                ArrayList<MediaTrack> tracks = MediaImageHelper.addImageToMetadata(movieMetadata, new WebImage(Uri.parse(download.getPosterPath())));

                MediaInfo mediaInfo = new MediaInfo.Builder(download.link)
                        .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                        .setMetadata(movieMetadata)
                        .setMediaTracks(tracks)
                        .build();

                RemoteMediaClient mRemoteMediaClient = session.getRemoteMediaClient();
                if (mRemoteMediaClient != null) {
                    CastQueueManager queue = CastQueueManager.getInstance(context);

                    PopupMenu popup = new PopupMenu(context, host.anchorView);

                    int menuId = !queue.detached && queue.getCount()!= 0 ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue;
                    popup.getMenuInflater()
                            .inflate(menuId, popup.getMenu());
                    PopupMenu.OnMenuItemClickListener click = new CastQueueMenuListener(
                            context,
                            mediaInfo,
                            mRemoteMediaClient, 2);
                    popup.setOnMenuItemClickListener(click);
                    popup.show();
                }

            }else {
                if (host.fragment.settings.getSettings().getExternalPlayerEnabled() == 1){

                    final Dialog dialog = new Dialog(context);

                    WindowManager.LayoutParams wlp = WindowBackgroundHelper.setBackgroundAndNewParams(0, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
                    WindowAttributesCopier.copyWindowAttributes(dialog, wlp);
                    wlp.gravity = Gravity.BOTTOM;
                    wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    LinearLayout vlcLayout = dialog.findViewById(R.id.vlc);
                    LinearLayout mxLayout = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout ixvariaLayout = dialog.findViewById(R.id.ixvariaPlayer);
                    LinearLayout fire = dialog.findViewById(R.id.webCast);


                    fire.setOnClickListener(new ExternalPlayerClickListener(DownloadItemObserver.this,streamUrl , download ,context, dialog, 4));
                    vlcLayout.setOnClickListener(new ExternalPlayerClickListener(DownloadItemObserver.this, streamUrl,download ,context, dialog, 5));
                    mxLayout.setOnClickListener(new ExternalPlayerClickListener(DownloadItemObserver.this, streamUrl,download , context, dialog, 6));
                    ixvariaLayout.setOnClickListener(new DownloadActionClickListener(DownloadItemObserver.this,download , streamUrl, dialog, 2));


                    dialog.show();
                    dialog.getWindow().setAttributes(wlp);
                    com.paypal.pyplcheckout.utils.AnimeDialogHelper.showAnimeDialogOnClick(dialog, 18, dialog.findViewById(R.id.bt_close), wlp);

                }else {
                    playSerie(download,streamUrl);
                }
            }
        }else if ("anime".equals(item.info.mediaType)) {
            CastSession session = com.google.android.gms.internal.cast.CastSessionHelper.getCurrentCastSession(context);
            if (session != null && session.isConnected()) {

                // Prepare Cast Media Metadata
                MediaMetadata movieMetadata = new MediaMetadata(
                        MediaMetadata.MEDIA_TYPE_MOVIE);
                movieMetadata.putString(MediaMetadata.KEY_TITLE, download.getName());
                movieMetadata.putString(MediaMetadata.KEY_SUBTITLE,  download.getName());

                ArrayList<MediaTrack> tracks = MediaImageHelper.addImageToMetadata(movieMetadata, new WebImage(Uri.parse(download.getPosterPath())));

                // Like the other two branches, anime casts the download's link rather than the
                // resolved local path.
                MediaInfo mediaInfo = new MediaInfo.Builder(download.link)
                        .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                        .setMetadata(movieMetadata)
                        .setMediaTracks(tracks)
                        .build();

                RemoteMediaClient mRemoteMediaClient = session.getRemoteMediaClient();
                if (mRemoteMediaClient != null) {
                    CastQueueManager queue = CastQueueManager.getInstance(context);

                    PopupMenu popup = new PopupMenu(context, host.anchorView);

                    int menuId = !queue.detached && queue.getCount()!= 0 ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue;
                    popup.getMenuInflater()
                            .inflate(menuId, popup.getMenu());
                    PopupMenu.OnMenuItemClickListener click = new CastQueueMenuListener(
                            context,
                            mediaInfo,
                            mRemoteMediaClient, 1);
                    popup.setOnMenuItemClickListener(click);
                    popup.show();
                }

            }else {
                if (host.fragment.settings.getSettings().getExternalPlayerEnabled() == 1){

                    final Dialog dialog = new Dialog(context);

                    WindowManager.LayoutParams wlp = WindowBackgroundHelper.setBackgroundAndNewParams(0, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
                    WindowAttributesCopier.copyWindowAttributes(dialog, wlp);
                    wlp.gravity = Gravity.BOTTOM;
                    wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    LinearLayout vlcLayout = dialog.findViewById(R.id.vlc);
                    LinearLayout mxLayout = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout ixvariaLayout = dialog.findViewById(R.id.ixvariaPlayer);
                    LinearLayout fire = dialog.findViewById(R.id.webCast);


                    fire.setOnClickListener(new ExternalPlayerClickListener(DownloadItemObserver.this, streamUrl,download, context, dialog, 1));
                    // These two rows use VideoPlayerClickListener, built without streamUrl, unlike
                    // the external rows of the other two branches.
                    vlcLayout.setOnClickListener(new VideoPlayerClickListener(DownloadItemObserver.this, download ,context, dialog, 0));
                    mxLayout.setOnClickListener(new VideoPlayerClickListener(DownloadItemObserver.this,download ,context, dialog, 1));
                    ixvariaLayout.setOnClickListener(new DownloadActionClickListener(DownloadItemObserver.this, download ,streamUrl , dialog, 0));


                    dialog.show();
                    dialog.getWindow().setAttributes(wlp);
                    com.paypal.pyplcheckout.utils.AnimeDialogHelper.showAnimeDialogOnClick(dialog, 19, dialog.findViewById(R.id.bt_close), wlp);

                }else {
                    playAnime(download,streamUrl);
                }

            }
        }
    }
}
