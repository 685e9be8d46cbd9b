package com.ixlavex.trailers.ui.notifications;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.ui.animes.AnimeDetailsActivity;
import com.ixlavex.trailers.ui.library.ImageLoader;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;
import com.ixlavex.trailers.ui.moviedetails.MovieNotificationLaunchActivity;
import com.ixlavex.trailers.ui.seriedetails.EpisodeDetailsActivity;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;
import com.ixlavex.trailers.ui.splash.SplashActivity;
import com.ixlavex.trailers.ui.streaming.StreamingetailsActivity;
import com.ixlavex.trailers.util.UiUtils;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * The class does not override onNewToken, and the annotation silences the lint warning about that.
 * The class name hides android.app.NotificationManager, so the system service is always written
 * with its full package name.
 */
@SuppressLint("MissingFirebaseInstanceTokenRefresh")
public class NotificationManager extends FirebaseMessagingService {
    /**
     * Every path that posts a notification reads connectionManager for the channel name and the
     * separate-notifications flag, so it must be non-null before a message with data arrives.
     */
    public SettingsPreferences connectionManager;
    public static final int defaultId = 0;

    /**
     * Set at the start of each data message and read by the static show* methods through their
     * context argument, so it must be assigned before any of them run.
     */
    public Uri ringtoneUri;

    @Override
    public void onMessageReceived(@NotNull RemoteMessage remoteMessage) {


        // Must run before any ImageLoader.with call below.
        ImageLoader.init(this);
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {

            Map<String, String> data = remoteMessage.getData();

            // Every value can be null when its key is absent from the payload.
            String id = data.get("tmdb");
            String type = data.get("type");
            String title = data.get("title");
            String body = data.get("message");
            String image = data.get("image");
            String link = data.get("link");

        // Assigned before branching because the static show* methods take it from this instance,
        // not from a parameter.
        ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // A non-empty link takes priority: when it is present, type and tmdb are ignored and
            // the tap opens the link instead of an app screen.
            if (link!= null  && !link.isEmpty()) {
                if (image != null  && !image.isEmpty()) {
                    
                    // One-element array, so any bitmap stored in slot 0 is visible both here and
                    // inside the target.
                    final Bitmap[] bitmapObj = {null};
                    com.bumptech.glide.RequestBuilder<Bitmap> builderPlaceHolder
                            = ImageLoader.with(getApplicationContext())
                            .asBitmap()
                            .load(image);

                        // This path posts nothing itself; building and showing the notification is
                        // left to LinkNotificationTarget.
                        builderPlaceHolder.into(new LinkNotificationTarget(this,bitmapObj,title,body,link));

                }else {
                    // ACTION_VIEW on the parsed link lets the system choose which app handles the
                    // URI.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    // Create the TaskStackBuilder and add the intent, which inflates the back stack
                    TaskStackBuilder stackBuilder = TaskStackBuilder.create(getApplicationContext());
                    // Adds the parent activities declared for the target in the manifest, so Back
                    // from the opened screen goes to them instead of leaving the app.
                    stackBuilder.addNextIntentWithParentStack(intent);
                    // Get the PendingIntent containing the entire back stack
                    PendingIntent resultPendingIntent =
                            stackBuilder.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                    // The channel ID must match the channel created below, or the notification is
                    // not shown on Android 8.0 and later.
                    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "CHANNEL_ID");
                    mBuilder.setSmallIcon(R.drawable.notification_smal_size);
                    mBuilder.setContentTitle(title);
                    mBuilder.setContentText(body);
                    mBuilder.setAutoCancel(true); // auto cancel
                    mBuilder.setSound(ringtoneUri);
                    mBuilder.setContentIntent(resultPendingIntent);

                    android.app.NotificationManager notificationManager = (android.app.NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                    // Channels exist only from Android 8.0. Creating a channel that already exists
                    // with this ID does not change its importance, but it does update the name, so
                    // a changed channel name in the settings takes effect.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel channel = new NotificationChannel("CHANNEL_ID", connectionManager.getSettings().getChannelName(), android.app.NotificationManager.IMPORTANCE_DEFAULT);
                        notificationManager.createNotificationChannel(channel);
                    }
                    // When the setting is 1, each notification gets its own ID and stays in the
                    // shade. With any other value, ID 0 is reused, so each new notification
                    // replaces the previous one.
                    if (connectionManager.getSettings().getSeparateNotifications() == 1) {

                       int notifyID = UiUtils.generateId(2);
                        notificationManager.notify(notifyID, mBuilder.build());

                    } else {
                        // Same ID as defaultId, so it also replaces notifications posted by the
                        // static show* methods.
                        notificationManager.notify(0, mBuilder.build());

                    }


                }

            }else {
                // A null type or an unlisted type posts nothing, because the switch has no
                // default.
                if (type != null) {
                    switch (type) {
                        case "custom": // custom notification
                            if (image != null  && !image.isEmpty()) {
                             final Bitmap[] bitmapObj = {null};

                            com.bumptech.glide.RequestBuilder<Bitmap> builderPlaceHolder
                                    = ImageLoader.with(getApplicationContext())
                                    .asBitmap()
                                    .load(image);

                            builderPlaceHolder.into(new CustomNotificationTarget(this,bitmapObj,title,body));
                            }else {
                                // Without an image, a custom message opens the splash screen and
                                // is built inline, not through a target.
                                Intent intent = new Intent(this, SplashActivity.class);

                                // Create the TaskStackBuilder and add the intent, which inflates the back stack
                                TaskStackBuilder stackBuilder = TaskStackBuilder.create(getApplicationContext());
                                stackBuilder.addNextIntentWithParentStack(intent);
                                // Get the PendingIntent containing the entire back stack
                                PendingIntent resultPendingIntent =
                                        stackBuilder.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "CHANNEL_ID");
                                mBuilder.setSmallIcon(R.drawable.splash_logo);
                                mBuilder.setContentTitle(title);
                                mBuilder.setContentText(body);
                                mBuilder.setAutoCancel(true); // auto cancel
                                mBuilder.setSound(ringtoneUri);
                                mBuilder.setColor(ContextCompat.getColor(this, R.color.primary));
                                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                                bigTextStyle.bigText(body);
                                { // setStyle links the style and the builder
                                    mBuilder.setStyle(bigTextStyle);
                                    // (bigTextStyle is attached to the builder by setStyle above)
                                }
                                mBuilder.setContentIntent(resultPendingIntent); // Set the intent that will fire when the user taps the notification;

                                android.app.NotificationManager notificationManager = (android.app.NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    NotificationChannel channel = new NotificationChannel("CHANNEL_ID", connectionManager.getSettings().getChannelName(), android.app.NotificationManager.IMPORTANCE_DEFAULT);
                                    notificationManager.createNotificationChannel(channel);
                                }
                                if (connectionManager.getSettings().getSeparateNotifications() == 1) {
                                    int notifyID = UiUtils.generateId(2);

                                    notificationManager.notify(notifyID, mBuilder.build());

                                } else {
                                    notificationManager.notify(0, mBuilder.build());

                                }

                            }
                            break;

                        // Type codes: "3" movie, "2" series, "1" anime, "0" streaming. Only the
                        // pushed id is set on the Media (as its id and tmdb id); the detail screen
                        // receives nothing else from the payload.
                        case "3":
                            //Movie

                            final Bitmap[] bitmapMovie = {null};

                            Media movie = new Media();
                            // tmdb is passed through unchecked and may be null.
                            movie.setTmdbId(id);
                            movie.setId(id);

                            com.bumptech.glide.RequestBuilder<Bitmap> builderMovie
                                    = ImageLoader.with(getApplicationContext())
                                    .asBitmap()
                                    .load(image);

                            builderMovie.into(new MovieNotificationTarget(this,bitmapMovie,movie,title,body));

                            break;

                        case "2" :
                            //Series
                            final Bitmap[] bitmapSerie = {null};

                            Media serie = new Media();
                            serie.setTmdbId(id);
                            serie.setId(id);

                            com.bumptech.glide.RequestBuilder<Bitmap> builderSerie
                                    = ImageLoader.with(getApplicationContext())
                                    .asBitmap()
                                    .load(image);

                            builderSerie.into(new SerieNotificationTarget(this,bitmapSerie,serie,title,body));


                            break;


                        case "1" :
                            //Animes
                            final Bitmap[] bitmapAnime = {null};

                            Media anime = new Media();
                            anime.setTmdbId(id);
                            anime.setId(id);

                            com.bumptech.glide.RequestBuilder<Bitmap> builderAnime
                                    = ImageLoader.with(getApplicationContext())
                                    .asBitmap()
                                    .load(image);

                            builderAnime.into(new AnimeNotificationTarget(this,bitmapAnime,anime,title,body));


                            break;

                        // Streaming.
                        case "0" :
                            final Bitmap[] bitmapStreaming = {null};

                            Media streaming = new Media();
                            streaming.setTmdbId(id);
                            streaming.setId(id);

                            com.bumptech.glide.RequestBuilder<Bitmap> builderStreaming
                                    = ImageLoader.with(getApplicationContext())
                                    .asBitmap()
                                    .load(image);

                            builderStreaming.into(new StreamingNotificationTarget(this,bitmapStreaming,streaming,title,body));
                            break;

                        case "episode" :
                            final Bitmap[] bitmapEpisode = {null};

                            // The type string chooses between setSerieId and setAnimeId for the
                            // same LatestEpisodes model.
                            LatestEpisodes latestEpisodes = new LatestEpisodes();
                            latestEpisodes.setType("serie");
                            // tmdb must be a decimal integer here. Integer.parseInt throws
                            // NumberFormatException for null, an empty string or other text, and
                            // the exception leaves onMessageReceived.
                            latestEpisodes.setSerieId(Integer.parseInt(id));

                            com.bumptech.glide.RequestBuilder<Bitmap> builderEpisode
                                    = com.bumptech.glide.Glide.with(getApplicationContext())
                                    .asBitmap()
                                    .load(image);

                            builderEpisode.into(new EpisodeNotificationTarget(this,bitmapEpisode,latestEpisodes,title,body));
                            break;

                        case "episode_anime" :
                            final Bitmap[] bitmapEpisodeAnime = {null};

                            LatestEpisodes latestEpisodesAnime = new LatestEpisodes();
                            latestEpisodesAnime.setType("anime");
                            // Same numeric requirement on tmdb as the "episode" case.
                            latestEpisodesAnime.setAnimeId(Integer.parseInt(id));

                            com.bumptech.glide.RequestBuilder<Bitmap> builderEpisodeAnime
                                    = com.bumptech.glide.Glide.with(getApplicationContext())
                                    .asBitmap()
                                    .load(image);

                            builderEpisodeAnime.into(new AnimeEpisodeNotificationTarget(this,bitmapEpisodeAnime,latestEpisodesAnime,title,body));
                            break;
                    }
                }

            }





        }

    }



    /**
     * Builds the "play now" tap target for an episode. It opens EpisodeDetailsActivity with the
     * episode under the "movie" extra, with the play_now label and the ic_play icon.
     */
    public final NotificationCompat.Action createPlayAction(@NotNull LatestEpisodes latestEpisodes, int requestCode) {

        Intent intent = new Intent(this, EpisodeDetailsActivity.class);
        intent.putExtra("movie", latestEpisodes);

        // Create the TaskStackBuilder and add the intent, which inflates the back stack
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(getApplicationContext());
        stackBuilder.addNextIntentWithParentStack(intent);
        // Get the PendingIntent containing the entire back stack
        PendingIntent resultPendingIntent = null;

        // From Android 12 a PendingIntent must state its mutability, so FLAG_MUTABLE is passed
        // there along with FLAG_UPDATE_CURRENT, which earlier versions get alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The request code is the notification's id, so the play action of an older
            // notification does not match a newer one's and keeps its own extras
            // (FLAG_UPDATE_CURRENT replaces only the extras of a matching PendingIntent).
            resultPendingIntent = stackBuilder.getPendingIntent(requestCode,PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }else {
            // With FLAG_UPDATE_CURRENT, the extras of a matching PendingIntent that already exists
            // are replaced by this intent's extras; with its own request code, the action of each
            // notification matches only itself.
            resultPendingIntent = stackBuilder.getPendingIntent(requestCode,PendingIntent.FLAG_UPDATE_CURRENT);
        }

        String name =  getApplicationContext().getString(R.string.play_now);
        IconCompat iconPlayPressed = IconCompat.createWithResource(null,"",R.drawable.ic_play);

        return new NotificationCompat.Action.Builder(
                iconPlayPressed,
                name,
                resultPendingIntent).addExtras(new Bundle())
                .setAllowGeneratedReplies(true).setSemanticAction(0)
                .setShowsUserInterface(true)
                .setContextual(false).build();
    }



    /**
     * Decodes a new bitmap from resources on every call; nothing is cached.
     */
    public Bitmap getPlaceholderBitmap() {
        return BitmapFactory.decodeResource(getResources(), R.drawable.placehoder_episodes);
    }




    /**
     * Takes the service itself as context, because it reads its ringtoneUri and connectionManager fields
     * as well as Android context services.
     */
    public static void showSplashNotification(NotificationManager context, Bitmap bitmap, String title, String body) {

        Intent intent = new Intent(context, SplashActivity.class);

        // Create the TaskStackBuilder and add the intent, which inflates the back stack
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context.getApplicationContext());
        stackBuilder.addNextIntentWithParentStack(intent);
        // Get the PendingIntent containing the entire back stack
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Every static show* method posts to the same "CHANNEL_ID" channel, so they all share one
        // importance and one sound setting that the user controls.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "CHANNEL_ID");
        mBuilder.setSmallIcon(R.drawable.splash_logo);
        mBuilder.setLargeIcon(bitmap);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(body);
        mBuilder.setAutoCancel(true); // auto cancel
        mBuilder.setSound(context.ringtoneUri);
        mBuilder.setColor(ContextCompat.getColor(context, R.color.primary));
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(body);
        { // setStyle links the style and the builder
            mBuilder.setStyle(bigTextStyle);
            // (bigTextStyle is attached to the builder by setStyle above)
        }
        mBuilder.setContentIntent(resultPendingIntent); // Set the intent that will fire when the user taps the notification;

        android.app.NotificationManager notificationManager = (android.app.NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("CHANNEL_ID", context.connectionManager.getSettings().getChannelName(), android.app.NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        if (context.connectionManager.getSettings().getSeparateNotifications() == 1) {
            int notifyID = UiUtils.generateId(2);

            notificationManager.notify(notifyID, mBuilder.build());

        } else {
            // defaultId is 0. In non-separate mode every notification path shares this ID, so only
            // the newest notification stays visible.
            notificationManager.notify(defaultId, mBuilder.build());

        }

    }


    /**
     * Opens MovieDetailsActivity with the Media under the "movie" extra. The same extra key is
     * used for every media type in this class.
     */
    public static void showMovieNotification(NotificationManager context, Bitmap bitmap,Media EasyVODMovie, String title, String body) {

        final long timeInSecs   = System.currentTimeMillis() / 1000;

        Intent intent = new Intent(context.getApplicationContext(),MovieDetailsActivity.class);

        intent.putExtra("movie", EasyVODMovie);

        // Create the TaskStackBuilder and add the intent, which inflates the back stack
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context.getApplicationContext());
        stackBuilder.addNextIntentWithParentStack(intent);
        // The notification's id is also its intents' request code, so each notification keeps
        // its own extras.
        int notifyID = context.connectionManager.getSettings().getSeparateNotifications() == 1 ? UiUtils.generateId(2) : defaultId;
        // Get the PendingIntent containing the entire back stack
        PendingIntent resultPendingIntent = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            resultPendingIntent = stackBuilder.getPendingIntent(notifyID,PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }else {
            resultPendingIntent = stackBuilder.getPendingIntent(notifyID,PendingIntent.FLAG_UPDATE_CURRENT);
        }


        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "CHANNEL_ID");
        mBuilder.setSmallIcon(R.drawable.splash_logo);
        mBuilder.setLargeIcon(bitmap);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(body);
        mBuilder.setAutoCancel(true); // auto cancel
        mBuilder.setSound(context.ringtoneUri);
        mBuilder.setColor(ContextCompat.getColor(context, R.color.primary));
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(body);
        { // setStyle links the style and the builder
            mBuilder.setStyle(bigTextStyle);
            // (bigTextStyle is attached to the builder by setStyle above)
        }
        mBuilder.setContentIntent(resultPendingIntent); // Set the intent that will fire when the user taps the notification;

        // Optional "play now" action, enabled from the app settings
        if(context.connectionManager.getSettings().getNotificationPlayAction() ==1) {
            // The play action launches MovieNotificationLaunchActivity rather than the details
            // screen. It gets the same Media under the same extra key.
            Intent intentPlayMovieFromNotification = new Intent(context.getApplicationContext(),MovieNotificationLaunchActivity.class);
            intentPlayMovieFromNotification.putExtra("movie", EasyVODMovie);

            // Create the TaskStackBuilder and add the intent, which inflates the back stack
            TaskStackBuilder stackBuilderMoviesPlay = TaskStackBuilder.create(context.getApplicationContext());
            stackBuilderMoviesPlay.addNextIntentWithParentStack(intentPlayMovieFromNotification);
            // Get the PendingIntent containing the entire back stack
            PendingIntent resultPendingIntentPlayMovies = null;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Same request code as the main tap intent. They do not collide because the
                // target activities differ.
                resultPendingIntentPlayMovies = stackBuilderMoviesPlay.getPendingIntent(notifyID,PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            }else {
                resultPendingIntentPlayMovies = stackBuilderMoviesPlay.getPendingIntent(notifyID,PendingIntent.FLAG_UPDATE_CURRENT);
            }

            String name =  context.getApplicationContext().getString(R.string.play_now);;
            IconCompat iconPlay = IconCompat.createWithResource(null,"",R.drawable.ic_play);

            mBuilder.addAction(new NotificationCompat.Action.Builder(
                    iconPlay,
                    name,
                    resultPendingIntentPlayMovies).addExtras(new Bundle())
                    .setAllowGeneratedReplies(true).setSemanticAction(0)
                    .setShowsUserInterface(true)
                    .setContextual(false).build());

        }

        android.app.NotificationManager notificationManager = (android.app.NotificationManager)
                context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("CHANNEL_ID", context.connectionManager.getSettings().getChannelName(), android.app.NotificationManager.IMPORTANCE_DEFAULT);

            notificationManager.createNotificationChannel(channel);
        }
        if (context.connectionManager.getSettings().getSeparateNotifications() == 1) {


            notificationManager.notify(notifyID, mBuilder.build());

        } else {

            notificationManager.notify(defaultId, mBuilder.build());

        }

    }

    /**
     * Same layout as the movie notification, opening SerieDetailsActivity and with no play action.
     */
    public static void showSerieNotification(NotificationManager context, Bitmap bitmap,Media EasyVODSerie, String title, String body) {

        Intent intent = new Intent(context, SerieDetailsActivity.class);
        intent.putExtra("movie", EasyVODSerie);

        // Create the TaskStackBuilder and add the intent, which inflates the back stack
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(intent);
        // The notification's id is also its intents' request code, so each notification keeps
        // its own extras.
        int notifyID = context.connectionManager.getSettings().getSeparateNotifications() == 1 ? UiUtils.generateId(2) : defaultId;
        // Get the PendingIntent containing the entire back stack
        PendingIntent resultPendingIntent = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            resultPendingIntent = stackBuilder.getPendingIntent(notifyID,PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }else {
            resultPendingIntent = stackBuilder.getPendingIntent(notifyID,PendingIntent.FLAG_UPDATE_CURRENT);
        }



        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "CHANNEL_ID");
        mBuilder.setSmallIcon(R.drawable.splash_logo);
        mBuilder.setLargeIcon(bitmap);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(body);
        mBuilder.setAutoCancel(true); // auto cancel
        mBuilder.setSound(context.ringtoneUri);
        mBuilder.setColor(ContextCompat.getColor(context, R.color.primary));
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(body);
        { // setStyle links the style and the builder
            mBuilder.setStyle(bigTextStyle);
            // (bigTextStyle is attached to the builder by setStyle above)
        }
        mBuilder.setContentIntent(resultPendingIntent); // Set the intent that will fire when the user taps the notification;

        android.app.NotificationManager notificationManager = (android.app.NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("CHANNEL_ID", context.connectionManager.getSettings().getChannelName(), android.app.NotificationManager.IMPORTANCE_DEFAULT);

            notificationManager.createNotificationChannel(channel);
        }
        if (context.connectionManager.getSettings().getSeparateNotifications() == 1) {


            notificationManager.notify(notifyID, mBuilder.build());

        } else {

            notificationManager.notify(defaultId, mBuilder.build());

        }

    }

    /**
     * Same layout as the series notification, opening AnimeDetailsActivity.
     */
    public static void showAnimeNotification(NotificationManager context, Bitmap bitmap,Media EasyVODAnime, String title, String body) {

        Intent intent = new Intent(context, AnimeDetailsActivity.class);
        intent.putExtra("movie", EasyVODAnime);

        // Create the TaskStackBuilder and add the intent, which inflates the back stack
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(intent);
        // The notification's id is also its intents' request code, so each notification keeps
        // its own extras.
        int notifyID = context.connectionManager.getSettings().getSeparateNotifications() == 1 ? UiUtils.generateId(2) : defaultId;
        // Get the PendingIntent containing the entire back stack
        PendingIntent resultPendingIntent = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            resultPendingIntent = stackBuilder.getPendingIntent(notifyID,PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }else {
            resultPendingIntent = stackBuilder.getPendingIntent(notifyID,PendingIntent.FLAG_UPDATE_CURRENT);
        }



        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "CHANNEL_ID");
        mBuilder.setSmallIcon(R.drawable.splash_logo);
        mBuilder.setLargeIcon(bitmap);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(body);
        mBuilder.setAutoCancel(true); // auto cancel
        mBuilder.setSound(context.ringtoneUri);
        mBuilder.setColor(ContextCompat.getColor(context, R.color.primary));
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(body);
        { // setStyle links the style and the builder
            mBuilder.setStyle(bigTextStyle);
            // (bigTextStyle is attached to the builder by setStyle above)
        }
        mBuilder.setContentIntent(resultPendingIntent); // Set the intent that will fire when the user taps the notification;

        android.app.NotificationManager notificationManager = (android.app.NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("CHANNEL_ID", context.connectionManager.getSettings().getChannelName(), android.app.NotificationManager.IMPORTANCE_DEFAULT);

            notificationManager.createNotificationChannel(channel);
        }
        if (context.connectionManager.getSettings().getSeparateNotifications() == 1) {


            notificationManager.notify(notifyID, mBuilder.build());

        } else {

            notificationManager.notify(defaultId, mBuilder.build());

        }

    }

    /**
     * Unlike the other show* methods, this one shows the bitmap as a large picture and keeps the
     * small notification icon. It sets no accent color and no large icon.
     */
    public static void showStreamingNotification(NotificationManager context, Bitmap bitmap,Media EasyVODStreaming, String title, String body) {

        Intent intent = new Intent(context, StreamingetailsActivity.class);
        intent.putExtra("movie", EasyVODStreaming);

        // Create the TaskStackBuilder and add the intent, which inflates the back stack
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(intent);
        // The notification's id is also its intents' request code, so each notification keeps
        // its own extras.
        int notifyID = context.connectionManager.getSettings().getSeparateNotifications() == 1 ? UiUtils.generateId(2) : defaultId;
        // Get the PendingIntent containing the entire back stack
        PendingIntent resultPendingIntent = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            resultPendingIntent = stackBuilder.getPendingIntent(notifyID,PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }else {
            resultPendingIntent = stackBuilder.getPendingIntent(notifyID,PendingIntent.FLAG_UPDATE_CURRENT);
        }



        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "CHANNEL_ID");
        mBuilder.setSmallIcon(R.drawable.notification_smal_size);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(body);
        mBuilder.setAutoCancel(true); // auto cancel
        mBuilder.setSound(context.ringtoneUri);
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.bigPicture(bitmap);
        { // setStyle links the style and the builder
            mBuilder.setStyle(bigPictureStyle);
            // (bigPictureStyle is attached to the builder by setStyle above)
        }
        mBuilder.setContentIntent(resultPendingIntent); // Set the intent that will fire when the user taps the notification;

        android.app.NotificationManager notificationManager = (android.app.NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("CHANNEL_ID", context.connectionManager.getSettings().getChannelName(), android.app.NotificationManager.IMPORTANCE_DEFAULT);

            notificationManager.createNotificationChannel(channel);
        }
        if (context.connectionManager.getSettings().getSeparateNotifications() == 1) {


            notificationManager.notify(notifyID, mBuilder.build());

        } else {

            notificationManager.notify(defaultId, mBuilder.build());

        }

    }


    /**
     * Opens EpisodeDetailsActivity. When the setting allows it, the notification also gets a play
     * action whose target is the same activity.
     */
    public static void showEpisodeNotification(NotificationManager context, Bitmap bitmap,LatestEpisodes episode, String title,  String body) {

        Intent intent = new Intent(context, EpisodeDetailsActivity.class);
        intent.putExtra("movie", episode);

        // Create the TaskStackBuilder and add the intent, which inflates the back stack
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context.getApplicationContext());
        stackBuilder.addNextIntentWithParentStack(intent);
        // The notification's id is also its intents' request code, so each notification keeps
        // its own extras.
        int notifyID = context.connectionManager.getSettings().getSeparateNotifications() == 1 ? UiUtils.generateId(2) : defaultId;
        // Get the PendingIntent containing the entire back stack
        PendingIntent resultPendingIntent = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            resultPendingIntent = stackBuilder.getPendingIntent(notifyID,PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }else {
            resultPendingIntent = stackBuilder.getPendingIntent(notifyID,PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "CHANNEL_ID");
        mBuilder.setSmallIcon(R.drawable.splash_logo);
        mBuilder.setLargeIcon(bitmap);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(body);
        mBuilder.setAutoCancel(true); // auto cancel
        mBuilder.setSound(context.ringtoneUri);
        mBuilder.setColor(ContextCompat.getColor(context, R.color.primary));
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(body);
        { // setStyle links the style and the builder
            mBuilder.setStyle(bigTextStyle);
            // (bigTextStyle is attached to the builder by setStyle above)
        }
        mBuilder.setContentIntent(resultPendingIntent); // Set the intent that will fire when the user taps the notification;

        // Optional "play now" action, enabled from the app settings
        if(context.connectionManager.getSettings().getNotificationPlayAction() ==1) {
            // createPlayAction builds its own PendingIntent with this notification's id for
            // EpisodeDetailsActivity, which matches the tap intent above. As a result, both end up
            // carrying the same episode extras.
            NotificationCompat.Action actionPlayMovie = context.createPlayAction(episode, notifyID);

            mBuilder.addAction(actionPlayMovie);

        }

        android.app.NotificationManager notificationManager = (android.app.NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("CHANNEL_ID", context.connectionManager.getSettings().getChannelName(), android.app.NotificationManager.IMPORTANCE_DEFAULT);

            notificationManager.createNotificationChannel(channel);
        }
        if (context.connectionManager.getSettings().getSeparateNotifications() == 1) {

            notificationManager.notify(notifyID, mBuilder.build());

        } else {

            notificationManager.notify(defaultId, mBuilder.build());

        }

    }



    /**
     * Same body as showEpisodeNotification. It is kept separate so callers can treat the
     * latest-episode feed on its own.
     */
    public static void showLatestEpisodeNotification(NotificationManager context, Bitmap bitmap,LatestEpisodes episode, String title,  String body) {

        Intent intent = new Intent(context, EpisodeDetailsActivity.class);
        intent.putExtra("movie", episode);

        // Create the TaskStackBuilder and add the intent, which inflates the back stack
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context.getApplicationContext());
        stackBuilder.addNextIntentWithParentStack(intent);
        // The notification's id is also its intents' request code, so each notification keeps
        // its own extras.
        int notifyID = context.connectionManager.getSettings().getSeparateNotifications() == 1 ? UiUtils.generateId(2) : defaultId;
        // Get the PendingIntent containing the entire back stack
        PendingIntent resultPendingIntent = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            resultPendingIntent = stackBuilder.getPendingIntent(notifyID,PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }else {
            resultPendingIntent = stackBuilder.getPendingIntent(notifyID,PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "CHANNEL_ID");
        mBuilder.setSmallIcon(R.drawable.splash_logo);
        mBuilder.setLargeIcon(bitmap);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(body);
        mBuilder.setAutoCancel(true); // auto cancel
        mBuilder.setSound(context.ringtoneUri);
        mBuilder.setColor(ContextCompat.getColor(context, R.color.primary));
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(body);
        { // setStyle links the style and the builder
            mBuilder.setStyle(bigTextStyle);
            // (bigTextStyle is attached to the builder by setStyle above)
        }
        mBuilder.setContentIntent(resultPendingIntent); // Set the intent that will fire when the user taps the notification;

        // Optional "play now" action, enabled from the app settings
        if(context.connectionManager.getSettings().getNotificationPlayAction() ==1) {
            NotificationCompat.Action actionPlayMovie = context.createPlayAction(episode, notifyID);

            mBuilder.addAction(actionPlayMovie);

        }



        android.app.NotificationManager notificationManager = (android.app.NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("CHANNEL_ID", context.connectionManager.getSettings().getChannelName(), android.app.NotificationManager.IMPORTANCE_DEFAULT);

            notificationManager.createNotificationChannel(channel);
        }
        if (context.connectionManager.getSettings().getSeparateNotifications() == 1) {

            notificationManager.notify(notifyID, mBuilder.build());

        } else {

            notificationManager.notify(defaultId, mBuilder.build());

        }

    }


}
